/*
 * Login screen. It validates account and password, posts them with device and push details as the
 * Woman/LoginIn form request, and stores the returned token, account and user info through
 * LoginBlock. A user without a district goes to CitySelectActivity; the chosen city is saved
 * locally and sent through SetCityPresenter. The login callback and setCitySuccess then apply the
 * same baby-record check, sending users without BOOK_ID to SelectSexActivity and the rest to
 * HomeActivity via jump. The back key and the finishApp extra together clear the task to exit the
 * app.
 */
package com.example.android_mzsz.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.user.LoginPresenter;
import com.example.android_mzsz.frame.presenter.user.SetCityPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ILogin;
import com.example.android_mzsz.frame.presenter.user.view.ISetCity;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.md5.Md5Util;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 登录成功，获取地址是否为空。
 * 为空则先显示城市选择页面。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ILogin, ISetCity {
    /**
     * Intent extra set when login is reopened while HomeActivity is still alive. With it, jump
     * only finishes instead of starting a second HomeActivity.
     */
    public static final String RE_LOGIN = "reLogin";
    private ImageView clearAccount, clearPassword;
    private TextView tvLogin, tvRegister, tvForget, tvService, tvCasual, tvName;
    private EditText etAccount, etPassword;

    private LoginPresenter presenter;
    /**
     * Sends the district picked on the city screen. Its callbacks setCitySuccess and
     * setCityFailure continue the login routing.
     */
    private SetCityPresenter cityPresenter;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Intent intent = getIntent();
        // onKeyDown sets this extra when backing out of a task that still holds HomeActivity; the
        // task is cleared and this fresh instance closes itself. finish() does not return, so the
        // presenters below are still created.
        if (null != intent && intent.hasExtra("finishApp")) {
            finish();
        }

        presenter = new LoginPresenter(this, this);
        cityPresenter = new SetCityPresenter(this, this);
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etAccount = (EditText) findViewById(R.id.edit_account);
        etPassword = (EditText) findViewById(R.id.edit_password);
        clearAccount = (ImageView) findViewById(R.id.img_clear_account);
        clearPassword = (ImageView) findViewById(R.id.img_clear_password);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvForget = (TextView) findViewById(R.id.tv_forget);
        tvService = (TextView) findViewById(R.id.tv_service);
        tvCasual = (TextView) findViewById(R.id.tv_casual);
        tvName = (TextView) findViewById(R.id.tv_name);
        clearAccount.setVisibility(View.GONE);
        clearPassword.setVisibility(View.GONE);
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

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon tracks content: it shows once the field has any text and hides
                // when the field is emptied.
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

        etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the icon appears only if the field has text; losing focus
                // always hides it.
                if (TextUtils.isEmpty(etAccount.getText().toString()) || !b) {
                    clearAccount.setVisibility(View.GONE);
                } else {
                    clearAccount.setVisibility(View.VISIBLE);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (TextUtils.isEmpty(etPassword.getText().toString()) || !b) {
                    clearPassword.setVisibility(View.GONE);
                } else {
                    clearPassword.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved account is prefilled; this method never restores the password field.
        AccountInfoBean bean = LoginBlock.getAccountInfo();
        if (null != bean) {
            // setText fires the text watcher, which shows the clear icon. The next line hides it
            // again, so a prefilled account shows no icon until the field gets focus.
            etAccount.setText(bean.account);
            clearAccount.setVisibility(View.GONE);
        }

        tvName.setText(Constant.app_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clear_account:
                etAccount.setText("");
                break;
            case R.id.img_clear_password:
                etPassword.setText("");
                break;
            case R.id.tv_login:
                UMengEvent.click(15000);
                // Both inputs are trimmed, so values of only whitespace count as empty in
                // loginApp.
                loginApp(etAccount.getText().toString().trim(), etPassword.getText().toString().trim());
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPwInputPhoneActivity.class));
                break;
            case R.id.tv_casual:
                UMengEvent.click(17000);
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("html_url", UrlConstant.MOTHER_AND_CHILD_MANUAL);
                startActivity(intent);
                break;
            case R.id.tv_service:
                startActivity(new Intent(LoginActivity.this, MZSCAboutActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not the request code 1000. A chosen city is written into the
        // stored user info, creating one if none is stored, before the server update. The local
        // copy therefore already carries the district when setCitySuccess runs.
        if (resultCode == CitySelectActivity.RESULT_CODE) {

            CityBean info = (CityBean) data.getSerializableExtra("city_info");
            if (info != null) {
                UserInfoBean userInfo = LoginBlock.getUserInfo();
                if (userInfo == null) {
                    userInfo = new UserInfoBean();
                }
                userInfo.DistrictFullName = info.districtFullName;
                userInfo.DistrictNo = info.districtNo;
                LoginBlock.setUserInfo(userInfo);

                cityPresenter.setAddress(info.districtNo, info.districtFullName);
            } else {
                ToastYYQ.makeTextTest("没选择城市");
            }
        }
    }

    /**
     * 登录
     */
    private void loginApp(final String account, final String pw) {

        // A user not marked as logged in starts with an empty machine code.
        if (!LoginBlock.isLogin()) {
            LoginBlock.setMachineCode("");
        }
        //判断账号密码是否为空
        if (TextUtils.isEmpty(account)) {
            ToastYYQ.makeText("请输入用户名");
        } else if (TextUtils.isEmpty(pw)) {
            ToastYYQ.makeText("请输入密码");
        } else {
            showDialog(getResources().getString(R.string.login_load));
            // Request body: the account Base64-encoded via AccountUtils, the hashed password, and
            // push ids read from the preference keys userId and channelId. It also holds fixed
            // deviceType and appType values, plus app version, model and SDK level from
            // DeviceUtil.
            HashMap<String, Object> map = new HashMap<>();
            map.put("userCode", AccountUtils.accountBase64(account));
            //md5(md5(editpwd));
            map.put("passWord", Md5Util.MD5(Md5Util.MD5(pw).toUpperCase()).toUpperCase());
            map.put("baiduPushUserId", PreferencesUtils.getString(this, "userId"));
            map.put("baiduPushChannelId", PreferencesUtils.getString(this, "channelId"));
            map.put("deviceType", "3");
            map.put("appVersion", DeviceUtil.getVersionName(this));
            map.put("mobileType", DeviceUtil.getSystemModel());
            map.put("mobileSystem", DeviceUtil.getSdkVersion());
            map.put("appType", "mzsc");

            // Runs before the request is sent, so the password is saved whether or not the login
            // later succeeds.
            LoginBlock.saveMM(pw);

            FormRequest request = new FormRequest(this);
            request.methodName = "Woman/LoginIn";
            request.setJsonParam(map).requestCallBack(new IRequestCallBack() {
                @Override
                public void success(String s) {
                    Gson gson = new Gson();
                    ArrayList<UserInfoBean> list = gson.fromJson(s, new TypeToken<ArrayList<UserInfoBean>>() {
                    }.getType());

                    // The response must be a JSON array of user records with at least one entry;
                    // only the first entry is used.
                    UserInfoBean info = list.get(0);
                    // Notifies other components through SendBroadcastUtils before any user data is
                    // stored.
                    SendBroadcastUtils.change(LoginActivity.this);
                    //保存用户信息
                    LoginBlock.setToken(info.Token);
                    LoginBlock.setAccountInfo(new AccountInfoBean(account, pw));
                    // Routing by server data. A DistrictNo that is empty or "0" leads to city
                    // selection. Otherwise a BOOK_ID that is empty or "0" leads to baby setup, and
                    // otherwise the user is marked logged in. For example, DistrictNo "5" with
                    // BOOK_ID "0" takes the second branch. Only the last branch sets isLogin
                    // before storing.
                    if (TextUtils.isEmpty(info.DistrictNo) || TextUtils.equals(info.DistrictNo, "0")) {
                        LoginBlock.setUserInfo(info);
                        //为空进入地址选择页面
                        Intent intent = new Intent(LoginActivity.this, CitySelectActivity.class);
                        intent.putExtra("location_info", PreferencesUtils.getString(LoginActivity.this, "location"));
                        intent.putExtra("is_login", true);
                        startActivityForResult(intent, 1000);
                    } else if (TextUtils.isEmpty(info.BOOK_ID) || TextUtils.equals(info.BOOK_ID, "0")) {
                        LoginBlock.setUserInfo(info);
                        //不为空但是没有宝宝信息，进入添加宝宝页面
                        setBookInfo();
                    } else {
                        info.isLogin = true;
                        LoginBlock.setUserInfo(info);
                        loginSuccess(info);
                    }

                    // The dialog is hidden after every success branch, including those that start
                    // another activity.
                    hideDialog();
                }

                @Override
                public void failure(int errorCode, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastYYQ.makeText(msg);
                    }
                    // Failure shows the server message when there is one and always hides the
                    // loading dialog.
                    hideDialog();
                }
            }).commit();
        }
    }

    private void jump() {
        // With HomeActivity still present and RE_LOGIN set, login only finishes. In every other
        // case a new HomeActivity is started and login closes.
        if (ActivityUtils.isExistMainActivity(LoginActivity.this, HomeActivity.class)) {
            if (getIntent().getBooleanExtra(RE_LOGIN, false)) {
                finish();
                return;
            }
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }


    /**
     * 登录页面 按返回键退出应用程序
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        // Back while HomeActivity is still alive restarts LoginActivity in a cleared new task
        // carrying finishApp; its initValue finishes it, so the app closes. The default back
        // handling still runs afterwards.
        if ((keycode == KeyEvent.KEYCODE_BACK)) {
            if (ActivityUtils.isExistMainActivity(LoginActivity.this, HomeActivity.class)) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("finishApp", true);
                startActivity(intent);
            }
        }
        return super.onKeyDown(keycode, event);
    }


    @Override
    protected int setBody() {
        return R.layout.activity_login_zd;
    }

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    public void loginSuccess(UserInfoBean bean) {
        jump();
    }

    @Override
    public void loginFailure(int code, String msg) {

    }

    @Override
    public void setCitySuccess() {
        UserInfoBean info = LoginBlock.getUserInfo();
        // A missing stored user info is treated like one without a baby record.
        if (info == null || TextUtils.isEmpty(info.BOOK_ID) || TextUtils.equals(info.BOOK_ID, "0")) {
            setBookInfo();
        } else {
            info.isLogin = true;
            LoginBlock.setUserInfo(info);
            loginSuccess(info);
        }
    }

    private void setBookInfo() {
        // Login finishes, so returning from baby setup does not land back on this screen.
        startActivity(new Intent(this, SelectSexActivity.class));
        finish();
    }

    @Override
    public void setCityFailure(int code, String msg) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }
}
