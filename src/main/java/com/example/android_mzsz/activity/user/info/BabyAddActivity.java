/*
 * Collects a baby's nickname, birthday and sex, either to add a new baby or to edit the one passed
 * in the launching Intent under BABY_MODIFY_INFO. initValue picks the mode and builds the header,
 * initWidget binds the views, initListener wires the pickers and the Done button, and initData
 * pre-fills the form in edit mode. initListener needs llRight from initValue and the views from
 * initWidget to exist already. Edits and logged-in adds go through ModifyBabyInfoPresenter, whose
 * success returns MODIFY_BABY_RESULT_CODE and closes the screen; logged-out adds go through
 * SetUserStatusPresenter, whose success opens HomeActivity.
 */
package com.example.android_mzsz.activity.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.pop.DayPop;
import com.example.android_mzsz.frame.pop.TimePop;
import com.example.android_mzsz.frame.presenter.baby.ModifyBabyInfoPresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IModifyBabyInfo;
import com.example.android_mzsz.frame.presenter.user.SetUserStatusPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class BabyAddActivity extends BaseActivity implements ISetUserStatus, IModifyBabyInfo {
    /**
     * Set by modifyBabySuccess as this screen's result, so the launching screen can tell a saved
     * add or edit from any other return.
     */
    public static final int MODIFY_BABY_RESULT_CODE = 178232005;
    public static final String BABY_MODIFY_INFO = "baby_modify_info";
    private MyBabyBean babyBean;//有值为修改宝宝信息

    private LinearLayout llRight;
    //性别
    private ArrayList<String> sexArray;
    /**
     * Birthday from the picker or parsed from the existing baby; it stays null if neither happened
     * and is handed to the presenters as is.
     */
    private Date tempDate;
    private TextView tvBirthday;
    private TextView tvSex;
    private EditText etName;
    private SetUserStatusPresenter presenter;
    private InputMethodManager imm;
    private ModifyBabyInfoPresenter modifyBabyPresenter;//修改宝宝信息

    @Override
    protected int setBody() {
        return R.layout.activity_baby;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // A null extra means add mode; every later branch decides between add and edit by testing
        // babyBean.
        babyBean = (MyBabyBean) getIntent().getSerializableExtra(BABY_MODIFY_INFO);
        //判断有无宝宝信息
        if (babyBean != null) {
            setTitle("修改宝宝");
        } else {
            setTitle("添加宝宝");
        }

        llRight = getLlRight();
        // The header's right container holds the text view as its first child; the click listener
        // is set on the container llRight, not on this text.
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");

        sexArray = new ArrayList<>();
        sexArray.add("男宝宝");
        sexArray.add("女宝宝");

        presenter = new SetUserStatusPresenter(this, this);
        modifyBabyPresenter = new ModifyBabyInfoPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        etName = (EditText) findViewById(R.id.et_nickname);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any keyboard left open by the nickname field before the picker appears;
                // the sex picker below uses the same call with the same window token.
                imm.hideSoftInputFromWindow(tvBirthday.getWindowToken(), 0);
                new TimePop(BabyAddActivity.this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        // The picker returns both the display text and the Date: the text is
                        // shown, the Date is kept for submit, and the new background marks the
                        // field as filled.
                        tempDate = date;
                        tvBirthday.setText(time);
                        tvBirthday.setBackgroundResource(R.drawable.cycler_main_color_bg30);
                    }
                });
            }
        });
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(tvBirthday.getWindowToken(), 0);
                new DayPop(BabyAddActivity.this, new DayPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int position, String name) {
                        tvSex.setText(name);
                        tvSex.setBackgroundResource(R.drawable.cycler_main_color_bg30);
                    }
                }).setData(sexArray).setTitle("性别").show(0);
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three routes: edit keeps the existing ChildrenId, a logged-in add uses
                // ModifyBabyInfoPresenter, and a logged-out add goes to SetUserStatusPresenter.
                if (babyBean != null) {
                    modifyBabyPresenter.modifyBabyInfo(babyBean.ChildrenId, etName.getText().toString().trim(), tempDate, tvSex.getText().toString().trim());
                } else {
                    if (LoginBlock.isLogin()) {
                        //如果已经登录
                        modifyBabyPresenter.modifyBabyInfo("", etName.getText().toString().trim(), tempDate, tvSex.getText().toString().trim());
                    } else {
                        presenter.setBaby(etName.getText().toString().trim(), tempDate, tvSex.getText().toString().trim());
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //判断有无宝宝信息
        if (babyBean != null) {
            if (!TextUtils.isEmpty(babyBean.Birthday)) {
                // The stored birthday uses dashes and is shown with slashes, so "yyyy-MM-dd" text
                // appears as "yyyy/MM/dd", matching the parse format below.
                tvBirthday.setText(babyBean.Birthday.replace("-", "/"));
                try {
                    // If parsing fails the exception is only printed and tempDate keeps its
                    // previous value while the text still shows the stored birthday.
                    tempDate = DateUtils.stringToDate(babyBean.Birthday, "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The stored Sex lacks the suffix, so for example "女" becomes "女宝宝", the same form the
            // sex picker produces.
            tvSex.setText(babyBean.Sex + "宝宝");
            etName.setText(TextUtils.isEmpty(babyBean.NickName) ? "" : babyBean.NickName);
        }
    }

    @Override
    public void setUserInfoSuccess(UserInfoBean userInfoBean) {
        // Closes this screen and brings up HomeActivity, the same hand-off used by the other
        // status screens.
        finish();
        Intent intent = new Intent(this, HomeActivity.class);
        // When HomeActivity is reported present, CLEAR_TOP returns to it and drops whatever sits
        // above it; otherwise a new task is started and all other activities are cleared.
        if (ActivityUtils.isExistMainActivity(this, HomeActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public void setUserInfoFailure(int code, String msg) {

    }

    @Override
    public void modifyBabySuccess() {
        // Because && binds tighter than ||, this reads babyBean != null && ((IsDefault && status
        // == 3) || status == 6); so editing a non-default baby while WomanStatus is 6 still
        // broadcasts, but any add never does.
        if (babyBean != null && (babyBean.IsDefault && LoginBlock.getUserInfo().WomanStatus == 3 || LoginBlock.getUserInfo().WomanStatus == 6)) {
            SendBroadcastUtils.change(this);
        }
        // The result must be set before finish() for the caller to receive it.
        this.setResult(MODIFY_BABY_RESULT_CODE);
        finish();
    }
}
