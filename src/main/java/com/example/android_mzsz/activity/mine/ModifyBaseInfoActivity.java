/*
 * Lets the user edit one profile field (nickname, real name, phone number or ID card number),
 * chosen by the int extra MODIFY_TYPE with values 1 to 4. initValue reads the cached user info
 * from LoginBlock and the type. initData prefills the EditText and applies that field's title,
 * hint and input limits. The confirm button in the title bar sends the trimmed text to the
 * matching ModifyUserInfoPresenter method, and the presenter reports back through modifySuccess,
 * which closes the screen. A missing or unknown type shows a toast and finishes at once.
 */
package com.example.android_mzsz.activity.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.presenter.mine.ModifyUserInfoPresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IModifyUserInfo;
import com.example.android_mzsz.frame.utils.ToastYYQ;

public class ModifyBaseInfoActivity extends BaseActivity implements IModifyUserInfo {
    /**
     * Intent extra key whose int value picks the field: 1 nickname, 2 real name, 3 phone, 4 ID
     * card number.
     */
    public static final String MODIFY_TYPE = "modify_type";

    private LinearLayout llRight;
    private EditText etContent;
    private UserInfoBean userInfo;
    private TextView tvHint;

    /**
     * Field selector read from MODIFY_TYPE; it is -1 when the extra is absent, and initData treats
     * that as an error.
     */
    private int type;
    private ModifyUserInfoPresenter presenter;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        LinearLayout llLeft = getLeftView();
        // The left title slot's first child is hidden and its second child, cast to TextView,
        // shows the cancel label, so the left view must hold at least two children.
        llLeft.getChildAt(0).setVisibility(View.GONE);
        TextView tvLeft = (TextView) llLeft.getChildAt(1);
        tvLeft.setText("取消");
        tvLeft.setVisibility(View.VISIBLE);

        llRight = getLlRight();
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);

        userInfo = LoginBlock.getUserInfo();
        type = getIntent().getIntExtra(MODIFY_TYPE, -1);
        // This activity is passed for both constructor arguments; as IModifyUserInfo it receives
        // modifySuccess.
        presenter = new ModifyUserInfoPresenter(this, this);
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
        // Uses llRight set in initValue. Each branch trims the text first, so leading and trailing
        // spaces never reach the presenter; a type outside 1 to 4 sends nothing.
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        presenter.modifyNickName(etContent.getText().toString().trim());
                        break;
                    case 2:
                        presenter.modifyName(etContent.getText().toString().trim());
                        break;
                    case 3:
                        presenter.modifyPhone(etContent.getText().toString().trim());
                        break;
                    case 4:
                        presenter.modifyIDCard(etContent.getText().toString().trim());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on etContent and tvHint bound in initWidget and userInfo loaded in initValue. An
        // empty or null field is shown as an empty box through TextUtils.isEmpty.
        switch (type) {
            case 1:
                etContent.setText(TextUtils.isEmpty(userInfo.NickName) ? "" : userInfo.NickName);
                setTitle("修改昵称");
                tvHint.setText("限50字");
                // Caps input at 50 characters, matching the hint text; setFilters replaces any
                // filters the layout declared.
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            case 2:
                etContent.setText(TextUtils.isEmpty(userInfo.RealName) ? "" : userInfo.RealName);
                setTitle("修改姓名");
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;
            case 3:
                etContent.setText(TextUtils.isEmpty(userInfo.UserCode) ? "" : userInfo.UserCode);
                setTitle("修改手机号");
                // The hint is hidden for phone and ID card, which have no length note.
                tvHint.setVisibility(View.GONE);
                // Phone keypad plus an 11-character cap, e.g. a full mobile number fits but a 12th
                // digit is rejected.
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 4:
                etContent.setText(TextUtils.isEmpty(userInfo.IdentityCardNumber) ? "" : userInfo.IdentityCardNumber);
                setTitle("修改身份证号");
                tvHint.setVisibility(View.GONE);
                // Accepts only digits and x or X, with no length filter, so both the digit body
                // and a trailing check letter can be typed.
                etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
                break;
            default:
                // Reached for -1 or any other unknown type, so the screen never stays open without
                // a field to edit.
                ToastYYQ.makeText("缺少修改类型");
                finish();
                break;
        }
    }

    @Override
    public void modifySuccess() {
        finish();
    }

    @Override
    protected int setBody() {
        return R.layout.activity_modify_base_info;
    }
}
