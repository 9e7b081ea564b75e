/*
 * Builds the last guide page on the shared guide layout. It binds the views and shows the fourth
 * background image. It then sets the title and text, hides the indicator row and shows the enter
 * button in its place. Tapping enter stores a true flag under GUIDE_ENTER in preferences, then
 * hands control to the host activity's guideFinish.
 */
package com.example.android_mzsz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.MainActivity;
import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

/**
 * description:  引导界面最后一页
 **/
public class GuideFourFragment extends BaseFragment {
    private TextView tvEnter, tvTitle, tvContent;
    private ImageView imgBg;
    private LinearLayout llGuide;
    private View v1, v2, v3, v4;

    /**
     * Preference key written when the user taps enter on this page.
     */
    public static final String GUIDE_ENTER = "guide_enter";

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
        imgBg.setImageResource(R.drawable.guide_four);
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initListener() {
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putBoolean(getContext(), GUIDE_ENTER, true);
                // The cast needs the hosting activity to be MainActivity; any other host throws
                // ClassCastException here.
                MainActivity activity = (MainActivity) getActivity();
                activity.guideFinish();
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("电子化母子健康手册");
        tvContent.setText("宝宝的健康档案");
        // This page swaps the dot indicators for the enter button, so no dot is highlighted.
        llGuide.setVisibility(View.GONE);
        tvEnter.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_guide;
    }

    /**
     * Resets all four dots to the plain drawable, then marks only the given one as selected.
     */
    private void setIndicator(View v) {
        v1.setBackgroundResource(R.drawable.guide_index);
        v2.setBackgroundResource(R.drawable.guide_index);
        v3.setBackgroundResource(R.drawable.guide_index);
        v4.setBackgroundResource(R.drawable.guide_index);
        v.setBackgroundResource(R.drawable.guide_index_select);
    }
}
