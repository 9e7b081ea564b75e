/*
 * Full-screen video player that takes a video address from the launching intent. It plays that
 * address, or a video bundled in the app's raw resources when none is given, and closes when the
 * close image is tapped. The address is read in initValue and used in initData, which also relies
 * on the views found in initWidget.
 */
package com.example.android_mzsz.activity.mother;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;

public class VideoActivity extends BaseActivity {
    /**
     * Intent extra key that callers use to pass the video address. An absent or empty value means
     * the bundled video plays.
     */
    public static final String VIDEO_URL = "videoUrl";
    private ImageView imgClose;
    private VideoView videoView;

    public String url;


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        url = getIntent().getStringExtra(VIDEO_URL);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        videoView = (VideoView) findViewById(R.id.video_view);
        imgClose = (ImageView) findViewById(R.id.img_close);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // TextUtils.isEmpty is true for both null and "", so a missing extra also falls back to
        // the raw resource, addressed through an android.resource URI built from this package
        // name.
        if (TextUtils.isEmpty(url)) {
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/home_video"));
        } else {
            videoView.setVideoURI(Uri.parse(url));
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });

        // start() may be called before preparation finishes; the prepared listener also starts the
        // player once it is ready.
        videoView.start();
    }

    @Override
    protected int setBody() {
        return R.layout.activity_video;
    }


    @Override
    protected int setHeader() {
        return -1;
    }
}
