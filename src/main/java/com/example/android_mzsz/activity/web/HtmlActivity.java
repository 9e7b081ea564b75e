/*
 * Shows a web page that can ask native code to record or pick a video, then uploads the file and
 * reports its address back to the page. initValue creates the VideoUpload presenter with this
 * activity as its callback. initData wires the LocationJs bridge and a client that starts page
 * audio. onActivityResult dispatches on request and result codes: city choices and refresh
 * requests become script calls, a recorded video is uploaded directly, and a picked file is
 * checked, compressed on a worker thread and then uploaded. uploadSuccess closes the loop by
 * calling the page's getVideoUrl with the returned address.
 */
package com.example.android_mzsz.activity.web;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.presenter.mine.VideoUpload;
import com.example.android_mzsz.frame.presenter.mine.view.IVideoUpload;
import com.example.android_mzsz.frame.utils.ResourceUri;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

public class HtmlActivity extends HtmlBaseActivity implements IVideoUpload {
    private VideoUpload videoUpload;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("html_title");
        if (TextUtils.isEmpty(title)) {
            getLlHeader().setVisibility(View.GONE);
        } else {
            setTitle(title);
        }
        // Both the recorded-video and picked-file branches of onActivityResult call upload on this
        // presenter; its outcome comes back through uploadSuccess or uploadFailure.
        videoUpload = new VideoUpload(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        webView.addJavascriptInterface(new LocationJs(webView, this), "AndroidMethod");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成后自动播放音频
                webView.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementsByTagName('audio'); " +
                        "for(var i=0;i<videos.length;i++){" +
                        "videos[i].play();" +
                        "}" +
                        "})()");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // With this left at its default, the autoplay script above would need a user tap before
        // audio could start.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击选择地址
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            final CityBean city = (CityBean) data.getSerializableExtra("city_info");
            if (city != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(String.format("javascript:window['currentDistrict']('%s','%s')", city.districtNo, city.districtFullName));
                    }
                });
            }
        }

        // Request code 1000 paired with result code 921941 tells the page to run its own refresh
        // function.
        if (requestCode == 1000 && resultCode == 921941) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:refresh()");
                }
            });
        }
        // The recording screen hands back its file path in video_uri. Any exception here is caught
        // and dropped, so the file-pick check below still runs.
        if (resultCode == 10000) {//录制完成后上传
            try {
                String videoPath = data.getStringExtra("video_uri");
                videoUpload.upload(videoPath);
            } catch (Exception e) {
            }
        }
        if (requestCode == 10001) {//选择文件结束上传
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String[] proj = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
            // Path lookup tries ResourceUri first and falls back to the DATA column from the
            // content resolver only when that returns null; the cursor is closed in either case.
            String path = ResourceUri.getPath(HtmlActivity.this, uri);
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (path == null && cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            if (cursor != null) {
                cursor.close();
            }
            // Without a file path there is nothing to compress, so the user is told and handling
            // stops.
            if (path == null) {
                ToastYYQ.makeText("该机型获取视频失败");
                return;
            }
            //视频尺寸较大时加大压缩比例
            int scal = 2;
            // Scale starts at 2 and becomes 3 when the width exceeds 720 or the height exceeds
            // 1280; for example, a 1080x1920 clip gets 3 and a 720x1280 clip keeps 2. If any
            // metadata read or parse throws, the exception is printed and the scale stays at 2.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(path);
                String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Duration arrives in milliseconds and integer division truncates, so 15999 ms
                // counts as 15 seconds when compared with LocationJs.maxTime.
                long duringtime = Long.valueOf(duration) / 1000;
                if (duringtime > LocationJs.maxTime) {
                    ToastYYQ.makeText(String.format("上传视频不能超过%s秒", LocationJs.maxTime));
                    // Returning here still runs the finally block, so the retriever is released on
                    // this path too.
                    return;
                }
                System.out.println(String.format("width   %s    --------- height   %s     duration  %s", width, height, duringtime));

                if (Integer.valueOf(width) > 720 || Integer.valueOf(height) > 1280) {
                    scal = 3;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mmr.release();
                } catch (Exception e) {
                }
            }

            // Compression uses automatic VBR H.264 at 20 frames per second, the scale chosen
            // above, and captureThumbnailsTime set to 1.
            AutoVBRMode autoVBRMode = new AutoVBRMode();
            final LocalMediaConfig config = new LocalMediaConfig.Buidler()
                    .setVideoPath(path)
                    .captureThumbnailsTime(1)
                    .doH264Compress(autoVBRMode)
                    .setFramerate(20)
                    .setScale(scal)
                    .build();
            // startCompress blocks until it finishes, so it runs on a new thread. The progress
            // dialog is shown and hidden through runOnUiThread, and upload is called on the UI
            // thread once the compressed file path is known.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog("压缩中...");
                        }
                    });

                    final OnlyCompressOverBean onlyCompressOverBean =
                            new LocalMediaCompress(config).startCompress();
                    System.out.println("video path ----- " + onlyCompressOverBean.getVideoPath());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog();
                            videoUpload.upload(onlyCompressOverBean.getVideoPath());
                        }
                    });
                }
            }).start();

        }
    }

    @Override
    public void uploadSuccess(final String url) {
        // The returned address is placed inside single quotes in the call to the page's
        // getVideoUrl handler.
        webView.loadUrl(String.format("javascript:window.pageData.vue['getVideoUrl']('%s')", url));
    }

    @Override
    public void uploadFailure() {

    }
}
