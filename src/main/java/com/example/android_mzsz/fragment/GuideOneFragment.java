/*
 * Shows the first guide page on the shared guide layout, with the first background image, its own
 * title and text, and the first indicator dot highlighted. initData uses the view fields assigned
 * in initWidget, so it depends on that method having run; otherwise those fields are still null.
 */
package com.example.android_mzsz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseFragment;

public class GuideOneFragment extends BaseFragment {
    private TextView tvEnter, tvTitle, tvContent;
    private ImageView imgBg;
    private LinearLayout llGuide;
    private View v1, v2, v3, v4;

    @Override
    protected void initWidget() {
        v1 = findViewById(R.id.v_1);
        v2 = findViewById(R.id.v_2);
        v3 = findViewById(R.id.v_3);
        v4 = findViewById(R.id.v_4);
        llGuide = findViewById(R.id.ll_guide);
        tvEnter = findViewById(R.id.tv_enter);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        imgBg = findViewById(R.id.img_bg);
        imgBg.setImageResource(R.drawable.guide_one);
    }

    @Override
    protected void initValue() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Only v1 gets the selected drawable; setIndicator resets v2 to v4 to plain.
        setIndicator(v1);
        tvTitle.setText("孕检提醒");
        tvContent.setText("产检项目、产检重点、产前准备一目了然");
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_guide;
    }

    /**
     * Clears every dot to guide_index first, so only the argument ends up with the selected
     * drawable, whatever was highlighted before.
     */
    private void setIndicator(View v) {
        v1.setBackgroundResource(R.drawable.guide_index);
        v2.setBackgroundResource(R.drawable.guide_index);
        v3.setBackgroundResource(R.drawable.guide_index);
        v4.setBackgroundResource(R.drawable.guide_index);
        v.setBackgroundResource(R.drawable.guide_index_select);
    }
}
