/*
 * Runs the system settings screen. initValue creates the logout, version, identity and city
 * presenters, each with this activity as its callback. initWidget binds the rows, and initListener
 * sends every tap to onClick. initData fills in the version, identity label, cache size and
 * address, and starts the version check. Presenter results come back through the ILoginOut,
 * IGetVersion, ISetUserStatus and ISetCity methods, which set isUpdate and versionBean and refresh
 * the labels. The city picker and share results both come back through onActivityResult.
 */
package com.example.android_mzsz.activity.mine.system;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.common.verison.UpdateActivity;
import com.example.android_mzsz.activity.message.MessageSwitchActivity;
import com.example.android_mzsz.activity.mine.ModifyPassWordActivity;
import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.dialog.DialogUnregister;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.common.VersionBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.presenter.common.GetVersionPresenter;
import com.example.android_mzsz.frame.presenter.common.view.IGetVersion;
import com.example.android_mzsz.frame.presenter.user.LoginOutPresenter;
import com.example.android_mzsz.frame.presenter.user.SetCityPresenter;
import com.example.android_mzsz.frame.presenter.user.SetUserStatusPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ILoginOut;
import com.example.android_mzsz.frame.presenter.user.view.ISetCity;
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.example.android_mzsz.frame.utils.DataCleanManager;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.umshare.UMSharedUtil;
import com.umeng.socialize.UMShareAPI;

public class SystemActivity extends BaseActivity implements View.OnClickListener, ILoginOut, IGetVersion, ISetUserStatus, ISetCity {

    //消息通知
    private LinearLayout llMsg;

    //设置
    private LinearLayout llSet;


    //个人信息
    private TextView tvStatus;
    /**
     * Shows the cache size computed in initData; after clearing it is set to "0M" without
     * recomputing.
     */
    private TextView tvCache;

    //清理缓存
    private LinearLayout llCache;
    //分享
    private LinearLayout llShare;

    //去应用市场评分
    private LinearLayout llGrade;

    //更新
    private LinearLayout llUpdate;

    /**
     * Hidden in initWidget and shown only when getVersionSuccess reports a newer version.
     */
    private ImageView imgUpdate;

    //版本号
    private TextView tvVersion;

    //关于我们
    private LinearLayout llAbout;

    //切换身份
    private LinearLayout llStatus;

    //退出按钮
    private TextView tvLoginOut;

    //presenter
    private LoginOutPresenter presenter;

    /**
     * Starts false and becomes true only when getVersionSuccess reports a new version; onClick
     * uses it to choose between opening UpdateActivity and showing a toast.
     */
    private boolean isUpdate;
    /**
     * Its answer arrives through getVersionSuccess or getVersionFailure.
     */
    private GetVersionPresenter versionPresenter;

    //更新信息
    private VersionBean versionBean;

    private View lineStatus;

    //切换准妈妈/准爸爸
    private SetUserStatusPresenter sexPresenter;

    //接受协议
    private LinearLayout llAccept;

    //隐私政策
    private LinearLayout llPrivacy;

    //居住地
    private TextView tvAddress;

    /**
     * setAddress sends the chosen district, and the label is refreshed in setCitySuccess.
     */
    private SetCityPresenter cityPresenter;

    //修改密码
    private LinearLayout llModifyPw;

    //地址
    private LinearLayout llAddress;


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("系统设置");

        // Each presenter gets this activity as both its context and its result callback, so they
        // must exist before initData starts the version request.
        presenter = new LoginOutPresenter(this, this);

        versionPresenter = new GetVersionPresenter(this, this);

        sexPresenter = new SetUserStatusPresenter(this, this);

        cityPresenter = new SetCityPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        llMsg = (LinearLayout) findViewById(R.id.ll_message);
        llSet = (LinearLayout) findViewById(R.id.ll_setting);
        llCache = (LinearLayout) findViewById(R.id.ll_clear_cache);
        tvCache = (TextView) findViewById(R.id.tv_cache);
        llShare = (LinearLayout) findViewById(R.id.ll_share);
        llGrade = (LinearLayout) findViewById(R.id.ll_grade);
        llUpdate = (LinearLayout) findViewById(R.id.ll_update);
        imgUpdate = (ImageView) findViewById(R.id.img_update);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        llAbout = (LinearLayout) findViewById(R.id.ll_about);
        llStatus = (LinearLayout) findViewById(R.id.ll_status);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvLoginOut = (TextView) findViewById(R.id.tv_login_out);

        // The update badge starts hidden, so it appears only after a positive version check.
        imgUpdate.setVisibility(View.GONE);
        lineStatus = findViewById(R.id.line_status);
        llAccept = (LinearLayout) findViewById(R.id.ll_accept);
        llPrivacy = (LinearLayout) findViewById(R.id.ll_privacy);
        tvAddress = (TextView) findViewById(R.id.tv_address);

        llModifyPw = (LinearLayout) findViewById(R.id.ll_modify_pw);

        llAddress = (LinearLayout) findViewById(R.id.ll_address);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        llMsg.setOnClickListener(this);
        llSet.setOnClickListener(this);
        llCache.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llGrade.setOnClickListener(this);
        llUpdate.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llStatus.setOnClickListener(this);
        tvLoginOut.setOnClickListener(this);
        llAccept.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);

        llModifyPw.setOnClickListener(this);
        llAddress.setOnClickListener(this);

        //注销
        findViewById(R.id.tv_unregister).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvVersion.setText(DeviceUtil.getVersionName(this));

        // WomanType 1 gives the mother label and any other value gives the father label;
        // String.replace swaps every "%s", so "妈" gives "我是准妈/宝妈".
        if (LoginBlock.getUserInfo().WomanType == 1) {
            tvStatus.setText("我是准%s/宝%s".replace("%s", "妈"));
        } else {
            tvStatus.setText("我是准%s/宝%s".replace("%s", "爸"));
        }

        // getTotalCacheSize can throw; if it does, the label keeps its layout text and the screen
        // still opens.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Until a callback sets isUpdate, tapping the update row shows the "already latest" toast.
        versionPresenter.getVersion();//获取版本信息

        // A null or empty district name is shown as an empty label.
        tvAddress.setText(TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictFullName) ? "" : LoginBlock.getUserInfo().DistrictFullName);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //消息通知
            case R.id.ll_message:

                startActivity(new Intent(this, MessageSwitchActivity.class));

                break;

            //清理缓存
            case R.id.ll_clear_cache:
                DataCleanManager.clearAllCache(this);
                tvCache.setText("0M");
                //清除webView的cookie
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } else {
                    CookieSyncManager.createInstance(this);
                    CookieManager.getInstance().removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                    CookieSyncManager.getInstance().startSync();
                }
                break;

            //关于我们
            case R.id.ll_about:
                Intent intent = new Intent();
                intent.setClass(SystemActivity.this, MZSCAboutActivity.class);
                startActivity(intent);
                break;

            //分享
            case R.id.ll_share:
                UMSharedUtil.getInstance().setContext(this).shareWX();
                break;

            //检查更新
            case R.id.ll_update:
                if (isUpdate) {
                    Intent intent1 = new Intent(this, UpdateActivity.class);
                    intent1.putExtra("update_info", versionBean);
                    // A negative request code makes Android deliver no result, so this acts like a
                    // plain startActivity.
                    startActivityForResult(intent1, -1);
                } else {
                    ToastYYQ.makeText("当前已经是最新版");
                }

                break;


            case R.id.tv_login_out:
                // Whatever the server answers, the user is still sent to the login screen, because
                // both logout callbacks call loginOut.
                DialogNormal normal = new DialogNormal(SystemActivity.this, "确定要退出登录吗？");
                normal.setConfirmColor(R.color.main_hint)
                        .setConfirmListener(new DialogNormal.OnClickListener() {
                            @Override
                            public void onClick(DialogNormal d) {
                                presenter.loginOut();
                                normal.dismiss();
                            }
                        }).builder();
                normal.show();
                break;

            //切换身份
            case R.id.ll_status:
                DialogNormal d = new DialogNormal(SystemActivity.this, "确定要切换爸爸/妈妈的身份？");
                d.setConfirmListener(new DialogNormal.OnClickListener() {
                    @Override
                    public void onClick(DialogNormal d) {
                        // The dialog is dismissed before the identity request starts.
                        d.dismiss();
                        selectSex();
                    }
                }).builder();
                d.show();

                break;

            //接受协议
            case R.id.ll_accept:

                // "html_full" asks HtmlActivity for its full-page mode; the privacy row below uses
                // the same extras.
                Intent ai = new Intent(this, HtmlActivity.class);
                ai.putExtra("html_url", UrlConstant.USER_AGREEMENT);
                ai.putExtra("html_full", true);
                startActivity(ai);
                break;

            //隐私政策
            case R.id.ll_privacy:

                Intent pi = new Intent(this, HtmlActivity.class);
                pi.putExtra("html_url", UrlConstant.USER_PRIVACY);
                pi.putExtra("html_full", true);
                startActivity(pi);

                break;

            //修改密码
            case R.id.ll_modify_pw:
                startActivity(new Intent(this, ModifyPassWordActivity.class));

                break;

            //修改位置地址
            case R.id.ll_address:
                Intent ci = new Intent(this, CitySelectActivity.class);
                String location = PreferencesUtils.getString(this, "location");
                String address = LoginBlock.getUserInfo().DistrictFullName;
                // The picker gets the user's saved district name, or the cached "location"
                // preference if that name is empty, so it can show the current place.
                ci.putExtra("location_info", TextUtils.isEmpty(address) ? location : address);
                startActivityForResult(ci, 1000);
                break;


            //注销Id
            case R.id.tv_unregister:
                DialogUnregister unregister = new DialogUnregister(this);
                unregister.getD().show();

                break;
        }
    }

    /**
     * 选择性别
     */
    private void selectSex() {
        // The hint is set and the other WomanType saved under "sp_status_sex" before the request
        // is sent. WomanStatus picks the request: 1 is ready, 2 is pregnancy, and any other value
        // is the baby stage.
        sexPresenter.hint = R.string.change_hint;
        UserInfoBean bean = LoginBlock.getUserInfo();
        PreferencesUtils.putInt(this, "sp_status_sex", bean.WomanType == 1 ? 2 : 1);

        switch (bean.WomanStatus) {
            //备孕爸爸或妈妈
            case 1:
                sexPresenter.changeReady();
                break;
            //孕期爸爸或妈妈
            case 2:
                sexPresenter.changePregnancy();
                break;
            //育期爸爸或妈妈
            default:
                sexPresenter.changeBaby();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are told apart by resultCode, not requestCode; any result other than the city
        // picker's goes to UMShareAPI so share callbacks still arrive.
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            CityBean city = (CityBean) data.getSerializableExtra("city_info");
            if (city != null) {
                // setCitySuccess reads the name from LoginBlock again, so the label shows what the
                // user info holds, not this picked city.
                cityPresenter.setAddress(city.districtNo, city.districtFullName);
            } else {
                ToastYYQ.makeTextTest("设置城市失败");
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int setBody() {
        return R.layout.activity_system;
    }

    @Override
    public void loginOutSuccess() {
        // Success and failure both end in the same local logout.
        loginOut();
    }

    @Override
    public void loginOutFailure(int code, String msg) {
        loginOut();
    }

    /**
     * The settings screen finishes first. If ActivityUtils finds a LoginActivity in the stack,
     * CLEAR_TOP brings it forward and closes the screens above it. Otherwise NEW_TASK with
     * CLEAR_TASK starts login in a fresh task and removes every other activity.
     */
    private void loginOut() {
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        if (ActivityUtils.isExistMainActivity(this, LoginActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }


    /**
     * 版本更新
     */
    @Override
    public void getVersionSuccess(VersionBean data, boolean hasNewVersion) {

        // With no new version, isUpdate goes back to false and any earlier versionBean and badge
        // stay as they were.
        if (!hasNewVersion) {
            isUpdate = false;
            return;
        }

        // Kept so the update row can pass it to UpdateActivity as "update_info".
        versionBean = data;

        imgUpdate.setVisibility(View.VISIBLE);

        isUpdate = true;
    }

    @Override
    public void getVersionFailure() {
        isUpdate = false;
    }

    /**
     * 切换身份
     */
    @Override
    public void setUserInfoSuccess(UserInfoBean bean) {
        // Uses the WomanType in the returned bean, with the same label rule as initData.
        if (bean.WomanType == 1) {
            tvStatus.setText("我是准%s/宝%s".replace("%s", "妈"));
        } else {
            tvStatus.setText("我是准%s/宝%s".replace("%s", "爸"));
        }

        ToastYYQ.makeText("切换身份成功");
    }

    @Override
    public void setUserInfoFailure(int code, String msg) {

    }


    @Override
    public void setCitySuccess() {
        // Shows an empty label when the stored district name is null or empty.
        tvAddress.setText(TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictFullName) ? "" : LoginBlock.getUserInfo().DistrictFullName);
    }

    @Override
    public void setCityFailure(int code, String errDesc) {
        // An error with no text gives no toast at all.
        if (!TextUtils.isEmpty(errDesc)) {
            ToastYYQ.makeText(errDesc);
        }
    }
}
