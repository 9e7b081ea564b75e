/*
 * Plays the video whose URL arrives in the VIDEO_TYPE extra, as ChildCareHtml.videoRecord sends
 * it. The VIDEO_TITLE extra serves only as the MobclickAgent page name. initData sets up
 * JCVideoPlayerStandard, starts playback at once, and hides the fullscreen and back buttons,
 * leaving the tiny back image as the on-screen exit. onPause releases every video and onDestroy
 * calls JCVideoPlayer.backPress.
 */
package com.example.android_mzsz.activity.childCare;

import android.os.Bundle;
import android.view.View;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ChildCareVideoActivity extends BaseActivity {

    /**
     * Despite its name, this key carries the video URL rather than a type.
     */
    public final static String VIDEO_TYPE = "video_type";

    public final static String VIDEO_TITLE = "video_title";

    private JCVideoPlayerStandard jcVideoPlayerStandard;

    private String title;

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected int setBody() {
        return R.layout.activity_child_care_video;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        title = getIntent().getStringExtra(VIDEO_TITLE);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.video_player);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // The tiny back image is the only on-screen exit, because initData hides the player's own
        // back button.
        jcVideoPlayerStandard.tinyBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        String url = getIntent().getStringExtra(VIDEO_TYPE);

        jcVideoPlayerStandard.setUp(url, 2, "");
        jcVideoPlayerStandard.fullscreenButton.setVisibility(View.GONE);
        jcVideoPlayerStandard.startVideo();
        jcVideoPlayerStandard.backButton.setVisibility(View.GONE);
        // NORMAL_ORIENTATION and TOOL_BAR_EXIST are static fields of JCVideoPlayer. The values set
        // here therefore apply to every player in the process from now on, not just this screen.
        JCVideoPlayer.NORMAL_ORIENTATION = 0;
        jcVideoPlayerStandard.tinyBackImageView.setVisibility(View.VISIBLE);
        JCVideoPlayer.TOOL_BAR_EXIST = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        // Leaving the screen, even briefly, stops and releases all playback, not only this
        // player's.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.backPress();
    }
}
