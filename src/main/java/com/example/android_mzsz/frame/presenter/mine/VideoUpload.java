/*
 * Uploads a local video file and hands the result to an IVideoUpload view. upload sends the file
 * through a FileRequest callback and shows the activity's progress dialog while it runs.
 * uploadFile sends it through the Rx ApiExecutor pipeline with a time-stamped AES sign, and parses
 * the JSON reply into UpLoadBean. Both methods check that the path exists before building a
 * request; a missing file produces only a toast, with no view callback.
 */
package com.example.android_mzsz.frame.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.base.BaseBean;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.network2.FileRequest;
import com.example.android_mzsz.frame.network2.IRequestCall2Back;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IVideoUpload;
import com.example.android_mzsz.frame.network2.AESCipher;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * mContext is cast to BaseActivity for the progress dialog in upload, so the context passed in
 * must be a BaseActivity or that method throws ClassCastException.
 */
public class VideoUpload extends BasePresenter<IVideoUpload> {
    public VideoUpload(Context context, IVideoUpload iUpdate) {
        super(context, iUpdate);
    }

    /**
     * Shows the dialog first, so every exit path below must hide it again, including the early
     * return for a missing file.
     */
    public void upload(String path) {
        ((BaseActivity) mContext).showDialog();
        File file = new File(path);
        // A missing file is reported only by a toast; the view gets neither uploadSuccess nor
        // uploadFailure here.
        if (!file.exists()) {
            ((BaseActivity) mContext).hideDialog();
            ToastYYQ.makeText("上传视频失败");
            return;
        }
        // FileRequest is configured through public fields (name, absolute path, endpoint method)
        // before the callback is attached and commit() sends it.
        FileRequest request = new FileRequest(mContext);
        request.fileName = file.getName();
        request.filePath = file.getAbsolutePath();
        request.methodName = "Common/PostFiles";
        // The view's success value comes from getToken, not from success(result), which only
        // dismisses the dialog and passes nothing to the view.
        request.requestCallBack(new IRequestCall2Back() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
            }

            @Override
            public void getToken(String token) {
                iView.uploadSuccess(token);
                ((BaseActivity) mContext).hideDialog();
            }

            // An empty or null server message suppresses the toast, but uploadFailure still
            // reaches the view in every failure case.
            @Override
            public void failure(int code, String message) {
                ((BaseActivity) mContext).hideDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastYYQ.makeText(message);
                }
                iView.uploadFailure();
            }
        }).commit();
    }

    /**
     * Unlike upload, this path shows no dialog of its own; progress UI is left to
     * RxSubscriber.onStart.
     */
    public void uploadFile(String url) {
        File file = new File(url);
        if (!file.exists()) {
            ToastYYQ.makeText("上传视频失败");
            return;
        }
        // The body is typed with the wildcard video media type, whatever the file's actual format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/*"), file);
        MultipartBody.Part part=MultipartBody.Part.createFormData("file",file.getName(),requestBody);

        // Sign: AES-encrypted "userCode#timestamp" followed by '$'
        String aes = AESCipher.encrypt("AES_KEY_16_CHARS", LoginBlock.getUserInfo().UserCode + "#" + System.currentTimeMillis());

        // trim strips any leading or trailing whitespace from the cipher text before the
        // terminator is appended.
        String sign=aes.trim()+"$";
        ApiExecutor.getInstance().uploadVideoJava(UrlConstant.LAOLIANG_URL+"/mobile-controller/service/file/upload/MarryBasePhoto",sign, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<>())
                .subscribe(new RxSubscriber<WrapperBean<String>>() {
                    @Override
                    public void onStart() {
                        super.onStart(mContext, -1, true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();


                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs the shared error handling first; then the view is
                        // told the upload failed.
                        super.onError(e);
                        iView.uploadFailure();

                    }

                    @Override
                    public void onNext(WrapperBean<String> data) {
                        try {

                            // dtData holds a JSON string that is parsed a second time with Gson.
                            // Only the first entry's fileUrl is used. A null or empty data list
                            // throws, and the catch below turns that into uploadFailure.
                            UpLoadBean bean = new Gson().fromJson(data.dtData, UpLoadBean.class);
                            iView.uploadSuccess(bean.data.get(0).fileUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                            iView.uploadFailure();
                        }

                    }
                });
    }

    /**
     * Gson target for the upload reply; field names must match the JSON keys exactly for values to
     * bind.
     */
    public static class UpLoadBean extends BaseBean{

        public String result;
        public int pages;
        public int total;
        public String message;
        public ArrayList<DataBean> data;

        /**
         * One uploaded file's record; only fileUrl is read by uploadFile.
         */
        public static class DataBean extends BaseBean{

            public int sortNo;
            public String fileUrl;
            public String fileName;
            public int fileSize;
            public String message;
            public String batchNo;
            public int state;
            public String category;
        }
    }
}
