/*
 * Edits one name field, chosen by the type passed in MODIFY_TYPE, with the current value passed in
 * MODIFY_DATA. initValue shows a confirm label in the title bar's right area, and initData fills
 * the field, sets the title and a 50-character limit, and closes on an unknown type. Confirm
 * records the trimmed text as the activity result and sends it to the presenter: modifyChildName
 * for the baby name type, modifyName for all other types. modifySuccess marks the home fragment
 * for refresh and closes.
 */
package com.example.android_mzsz.activity.baseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.presenter.mine.ModifyUserInfoPresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IModifyUserInfo;
import com.example.android_mzsz.frame.utils.ToastYYQ;

/**
 * 类的用途:修改备孕妈妈姓名、孕妈妈姓名、儿童姓名、妈妈姓名
 */

public class ModifyNameActivity extends BaseActivity implements IModifyUserInfo {

    public static final String MODIFY_TYPE = "modify_type";
    public static final String MODIFY_DATA = "modify_data";
    public static final String MODIFY_RESULT = "modify_result";
    /**
     * These type values are also the result codes passed to setResult, so the caller can tell
     * which name changed from resultCode alone.
     */
    public final static int BASE_INFO_READY_MOTHER_NAME = 11;
    public final static int BASE_INFO_PRE_MOTHER_NAME = 12;
    public final static int BASE_INFO_BABY_NAME = 13;
    public final static int BASE_INFO_MOTHER_NAME = 14;
    /**
     * Set to -1 when the extra is missing, which sends initData to the default branch.
     */
    private int type;

    private String name;
    private EditText etContent;
    private TextView tvHint;
    private ModifyUserInfoPresenter presenter;
    private LinearLayout llRight;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        llRight = getLlRight();
        // Assumes the first child of the right-hand title area is a TextView.
        TextView tv = (TextView) llRight.getChildAt(0);
        tv.setText("确定");
        tv.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra(MODIFY_TYPE, -1);
        name = getIntent().getStringExtra(MODIFY_DATA);
        presenter = new ModifyUserInfoPresenter(this, this);
    }

    @Override
    protected int setBody() {
        return R.layout.activity_modify_base_info;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        tvHint = (TextView) findViewById(R.id.tv_hint);
        etContent = (EditText) findViewById(R.id.et_content);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra(MODIFY_RESULT, etContent.getText().toString().trim());
                // The result is recorded now but only reaches the caller when this activity
                // finishes, which modifySuccess does.
                setResult(type, intent);
                // Only BASE_INFO_BABY_NAME goes to the child-name call; types 11, 12 and 14 all
                // use modifyName.
                if (type != BASE_INFO_BABY_NAME) {
                    presenter.modifyName(etContent.getText().toString().trim());
                }else{
                    presenter.modifyChildName(etContent.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        etContent.setText(TextUtils.isEmpty(name) ? "" : name);
        // Puts the cursor after the preloaded text.
        etContent.setSelection(etContent.getText().toString().length());
        tvHint.setText("限50字");

        switch (type) {
            case BASE_INFO_READY_MOTHER_NAME:
                setTitle("备孕妈妈姓名");
                // When the cached home user info has a non-empty BOOK_NO, the ready-mother name is
                // locked: confirm is hidden and disabled, and the field cannot take focus.
                if (!TextUtils.isEmpty(CacheBlock.getHomeUserInfo().BOOK_NO)) {
                    llRight.setVisibility(View.INVISIBLE);
                    llRight.setEnabled(false);
                    //禁止编辑
                    etContent.setFocusable(false);
                    etContent.setFocusableInTouchMode(false);
                }
                // The filter is set after the setText above, so it limits later typing but not the
                // preloaded name.
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            case BASE_INFO_PRE_MOTHER_NAME:
                setTitle("孕妈妈姓名");
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            case BASE_INFO_BABY_NAME:
                setTitle("儿童姓名");
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            case BASE_INFO_MOTHER_NAME:
                setTitle("妈妈姓名");
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            // Reached for a missing type (-1) or any value outside 11–14.
            default:
                ToastYYQ.makeText("缺少修改类型");
                finish();
                break;
        }

    }

    @Override
    public void modifySuccess() {
        // Sets the fragment's static refresh flag before this screen closes.
        MZSCHomeFragment.isRefresh = true;
        ToastYYQ.makeText("保存成功");
        finish();
    }
}
