/*
 * Shows the second guide page on the shared guide layout, with the second background image, its
 * own title and text, and the second indicator dot highlighted. initData reads the view fields
 * that initWidget assigns, so it depends on that method having run; otherwise the fields are still
 * null.
 */
package com.example.android_mzsz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseFragment;

public class GuideTwoFragment extends BaseFragment {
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
        imgBg.setImageResource(R.drawable.guide_two);
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Only v2 gets the selected drawable; setIndicator resets v1, v3 and v4 to plain.
        setIndicator(v2);
        tvTitle.setText("儿童疫苗接种");
        tvContent.setText("接种提醒、预防疾病、接种注意事项一应俱全");
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_guide;
    }

    /**
     * Clears every dot to guide_index first, so only the argument ends up selected, whatever was
     * highlighted before.
     */
    private void setIndicator(View v) {
        v1.setBackgroundResource(R.drawable.guide_index);
        v2.setBackgroundResource(R.drawable.guide_index);
        v3.setBackgroundResource(R.drawable.guide_index);
        v4.setBackgroundResource(R.drawable.guide_index);
        v.setBackgroundResource(R.drawable.guide_index_select);
    }
}
