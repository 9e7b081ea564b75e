/*
 * Login screen flow: the account and password go to LoginPresenter, and on success the activity
 * either sends the user to city selection (when the stored user info has no district) or loads
 * home data through HomePresenter. Both home outcomes end in jump(), which opens HomeActivity or
 * returns to it. Clear icons beside each field follow text and focus changes. Pressing back while
 * HomeActivity exists relaunches this activity in a cleared task with a finishApp extra, and that
 * new instance finishes itself, closing the task. Other links open registration, password reset,
 * an about page and a web page.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.mine.system.MZSCAboutActivity;
import com.example.android_mzsz.activity.user.info.SelectSexActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.presenter.home.HomePresenter;
import com.example.android_mzsz.frame.presenter.home.view.IHome;
import com.example.android_mzsz.frame.presenter.user.LoginPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ILogin;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;

public class LoginShanXiActivity extends BaseActivity implements View.OnClickListener, ILogin, IHome {

    /**
     * Intent extra key; when it is true and HomeActivity is still alive, jump() just finishes
     * instead of starting a new HomeActivity.
     */
    public static final String RE_LOGIN = "reLogin";

    private EditText etAccount;
    private EditText etPassword;

    private ImageView clearAccount;
    private ImageView clearPassword;

    private TextView tvLogin;
    private TextView tvRegister;
    private TextView tvForget;
    private TextView tvService;
    private TextView tvCasual;
    private LoginPresenter presenter;
    private HomePresenter homePresenter;

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected int setBody() {
        return R.layout.activity_login_zd_shanxi;
    }


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Intent intent = getIntent();
        if(intent!=null){
            // Set by onKeyDown on the relaunch that clears the task; finish() only marks this
            // instance to close, so the presenters below are still created.
            if(intent.hasExtra("finishApp")){
                finish();
            }
        }
        presenter = new LoginPresenter(this, this);
        // Both presenters receive this activity: LoginPresenter reports through the ILogin
        // methods, HomePresenter through the IHome methods.
        homePresenter = new HomePresenter(this,this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etAccount = findViewById(R.id.edit_account);
        etPassword = findViewById(R.id.edit_password);
        clearAccount = findViewById(R.id.img_clear_account);
        clearPassword = findViewById(R.id.img_clear_password);
        tvLogin = findViewById(R.id.tv_login);
        tvRegister = findViewById(R.id.tv_register);
        tvForget = findViewById(R.id.tv_forget);
        tvService = findViewById(R.id.tv_service);
        tvCasual = findViewById(R.id.tv_casual);
        // Icons start hidden; the text watchers and focus listeners decide when they show.
        clearAccount.setVisibility(View.GONE);
        clearPassword.setVisibility(View.GONE);
        TextView hintTv = findViewById(R.id.tv_hint);
        // Html.fromHtml renders the font tag, so the middle part of the notice shows in the tag's
        // colour.
        hintTv.setText(Html.fromHtml("感谢您的关注，<font color='#ff70b5'>本产品处于试用阶段</font>，任何问题或建议" +
                "欢迎到“我的-帮助与反馈”中进行反馈。"));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        clearAccount.setOnClickListener(this);
        clearPassword.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvCasual.setOnClickListener(this);

        // Shows the clear icon whenever the account text is non-empty, whatever the focus; e.g.
        // typing one character shows it and deleting that character hides it.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    clearAccount.setVisibility(View.VISIBLE);
                } else {
                    clearAccount.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    clearPassword.setVisibility(View.VISIBLE);
                } else {
                    clearPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // On focus loss the icon always hides; on focus gain it shows only if the field already
        // has text, so the icon disappears whenever focus moves to another view.
        etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!TextUtils.isEmpty(etAccount.getText().toString())&&b){
                    clearAccount.setVisibility(View.VISIBLE);
                }else {
                    clearAccount.setVisibility(View.GONE);
                }
            }
        });
        // Same focus rule as the account field, applied to the password clear icon.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!TextUtils.isEmpty(etPassword.getText().toString())&&b){
                    clearPassword.setVisibility(View.VISIBLE);
                }else {
                    clearPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Prefills the stored account so a returning user only has to type the password.
        AccountInfoBean infoBean = LoginBlock.getAccountInfo();
        if (infoBean != null) {
            etAccount.setText(infoBean.account);
            // setText can fire the account TextWatcher, which would show the clear icon for the
            // prefilled text; hiding it here keeps the icon off until the user focuses or edits
            // the field.
            clearAccount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //注册按钮
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            //登录按钮
            case R.id.tv_login:
                UMengEvent.click(15000);
                // Both fields are trimmed before login, so leading and trailing spaces never reach
                // the presenter; an empty field is passed on as an empty string.
                String account = etAccount.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // The presenter reports back through loginSuccess or loginFailure below.
                presenter.login(account, password);
                break;
            case R.id.img_clear_account:
                // Clearing the text fires the TextWatcher with length 0, which hides this clear
                // icon itself.
                etAccount.setText("");
                break;
            case R.id.img_clear_password:
                etPassword.setText("");
                break;
            case R.id.tv_service:
                startActivity(new Intent(this, MZSCAboutActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPwInputPhoneActivity.class));
                break;
            case R.id.tv_casual:
                UMengEvent.click(17000);
                // Opens the web screen with the URL constant passed under the html_url key.
                Intent mIntent = new Intent(this, HtmlActivity.class);
                mIntent.putExtra("html_url", UrlConstant.MOTHER_AND_CHILD_MANUAL);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code 1000 used in loginSuccess, so any
        // result carrying CitySelectActivity.RESULT_CODE lands here.
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            CityBean cityBean = (CityBean) data.getSerializableExtra("city_info");
            if (cityBean != null) {
                // A chosen city leads on to the sex selection step; the city itself is not used
                // further in this activity.
                startActivity(new Intent(this, SelectSexActivity.class));
            } else {
                ToastYYQ.makeTextTest("没选择城市");
            }
        }
    }



    /**
     * Called after the home request either succeeds or fails. When this login was started with
     * RE_LOGIN true and HomeActivity is still alive, finishing returns to that existing home
     * screen; otherwise a new HomeActivity is started before finishing.
     */
    private void jump(){
        if (ActivityUtils.isExistMainActivity(this, HomeActivity.class)&&getIntent().getBooleanExtra(RE_LOGIN,false)) {
            finish();

        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Only when HomeActivity is alive: NEW_TASK with CLEAR_TASK removes every activity in
            // the task, and the new login instance sees finishApp and finishes, leaving the task
            // empty.
            if (ActivityUtils.isExistMainActivity(this, HomeActivity.class)) {
                Intent  intent= new Intent(this, LoginShanXiActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("finishApp",true);
                startActivity(intent);
            }
        }
        // The back key is still passed to the base handler, so this activity's normal back
        // handling also runs.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {
        // Reads the stored user info from LoginBlock rather than the callback argument; an empty
        // DistrictNo sends the user to city selection first (request 1000), and the flow continues
        // in onActivityResult.
        if (LoginBlock.getUserInfo() != null && TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictNo)) {
            Intent intent = new Intent(this, CitySelectActivity.class);
            intent.putExtra("location_info", PreferencesUtils.getString(this, "location"));
            intent.putExtra("is_login", true);
            startActivityForResult(intent, 1000);
        } else {
            // Users with a district skip city selection; the home request's success and failure
            // both lead to jump().
            homePresenter.getHome();
        }
    }

    @Override
    public void loginFailure(int code,String smg) {

    }

    @Override
    public void homeSuccess(HomeBean homeBean) {
        jump();
    }

    @Override
    public void homeFailure(int code, String msg) {
        // A failed home load still goes on to the home screen.
        jump();
    }
}
