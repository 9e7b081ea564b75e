/*
 * Shows the share popup with three tappable rows and attaches to each row the click listener given
 * through the chainable setters. The rows receive whatever the fields hold when callbackView runs,
 * so callers set the listeners first and then call show.
 */
package com.example.android_mzsz.frame.pop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;

/**
 * @describe 分享弹窗
 */
public class SharePop extends BasePopupWindow {

    private View.OnClickListener qqClick, wxClick, wxCircleClick;
    private LinearLayout llQQ, llWX, llWXCircle;

    public SharePop(Activity activity) {
        super(activity, R.layout.pop_share, false);
    }

    @Override
    protected void callbackView(View contentView) {
        llQQ = contentView.findViewById(R.id.ll_qq);
        llWX = contentView.findViewById(R.id.ll_wx);
        llWXCircle = contentView.findViewById(R.id.ll_wx_circle);

        // A listener left unset is still null here, so that row gets no click handler.
        llQQ.setOnClickListener(qqClick);
        llWX.setOnClickListener(wxClick);
        llWXCircle.setOnClickListener(wxCircleClick);
    }

    public SharePop setClickQQ(View.OnClickListener click) {
        this.qqClick = click;
        return this;
    }

    public SharePop setClickWX(View.OnClickListener click) {
        this.wxClick = click;
        return this;
    }

    public SharePop setClickWXCircle(View.OnClickListener click) {
        this.wxCircleClick = click;
        return this;
    }

    public void show() {
        initView();
    }


}
