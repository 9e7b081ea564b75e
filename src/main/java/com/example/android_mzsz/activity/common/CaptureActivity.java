/*
 * Scans a QR code, either from the live camera preview or from an image the user picks, and hands
 * its text back to the caller. openCamera is called from three places: surfaceCreated, a granted
 * permission result and onResume. It does nothing until a surface exists, no camera is open and
 * the permission is granted, so whichever of these comes last starts the preview. Preview frames
 * and picked photos both go through decode. On the first success, decode closes the camera, sets
 * RESULT_OK with the text under extra "id" and finishes. onPause and surfaceDestroyed release the
 * camera.
 */
package com.example.android_mzsz.activity.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.android_mzsz.R;
import com.example.android_mzsz.databinding.MoScannerMainBinding;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;

/**
 * 扫二维码：相机预览逐帧识别，也可从相册选图识别
 * 识别成功后 RESULT_OK 返回，extras 中 "id" 为二维码内容
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PHOTO = 2;
    private MoScannerMainBinding binding;
    /**
     * The same reader is shared by preview frames and picked photos; decode resets it after every
     * attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Torch state, flipped by the light button; onPause sets it back to false so the first tap
     * after resuming turns the torch on.
     */
    private boolean light;

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected int setBody() {
        return R.layout.mo_scanner_main;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Registering the surface callback makes surface creation and destruction drive camera
        // open and close.
        binding = MoScannerMainBinding.bind(getBodyLayout().getChildAt(0));
        binding.moScannerPreviewView.getHolder().addCallback(this);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        binding.moScannerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_CANCELED so the caller can tell that no code was read.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        binding.moScannerLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLight(!light);
            }
        });
        binding.moScannerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back in onActivityResult under REQUEST_PHOTO.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PHOTO);
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // When permission is already granted nothing happens here; the camera opens through
        // surfaceCreated or onResume instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults, as when the request is interrupted, is handled like a denial
            // and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastYYQ.makeText("没有相机权限，无法扫码");
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Kept so that a later openCamera from the permission result or onResume can attach the
        // preview.
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared before closing so openCamera returns early until a new surface exists.
        this.holder = null;
        closeCamera();
    }

    private void openCamera() {
        // Example: onResume runs before the surface exists, so holder is null and this returns;
        // surfaceCreated then calls again and succeeds.
        if (camera != null || holder == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open returns null when the device has no back-facing camera.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait; the frame bytes given to
            // onPreviewFrame stay unrotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ToastYYQ.makeText("打开相机失败");
            // Releases a half-configured camera and nulls the field so a later openCamera can try
            // again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is removed before stop and release so no frame is delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void setLight(boolean on) {
        // A tap while no camera is open is ignored and light keeps its value.
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        light = on;
    }

    /**
     * 预览帧(NV21)的亮度部分就是灰度图，直接交给 zxing
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The whole frame is the crop area (offset 0,0, full width and height), and it is not
        // mirrored.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Uri is ignored without a message; only a failed read or
        // decode shows the toast.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = readBitmap(data.getData());
            // A null bitmap short-circuits, so luminance is never given null.
            if (bitmap == null || !decode(luminance(bitmap))) {
                ToastYYQ.makeText("未识别到二维码");
            }
        }
    }

    private Bitmap readBitmap(Uri uri) {
        // try-with-resources closes the stream; a SecurityException for a Uri the app cannot read
        // yields null like an I/O error.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private LuminanceSource luminance(Bitmap bitmap) {
        // One packed ARGB int per pixel, for example 1080×1920 gives 2,073,600 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    private boolean decode(LuminanceSource source) {
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Closing the camera first stops later frames from decoding again and calling
            // setResult and finish a second time.
            closeCamera();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("id", result.getText());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } catch (NotFoundException e) {
            return false;
        } finally {
            // Runs on success and on failure so each attempt starts from a fresh reader.
            reader.reset();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume reopens it if
        // the surface still exists.
        closeCamera();
        light = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }
}
