/*
 * Runs the splash screen's start-up sequence, where each step starts the next from a presenter or
 * dialog callback. The server address is fetched first, retrying and then switching to a second
 * address. On success come the privacy consent, the first-run guide pages, the root check and the
 * location permission; then goOn fetches a token, the version check runs, and location is started.
 * login() ends in jump(), which opens the home or login screen. The retry button restarts the
 * sequence at the address fetch, and preferences carry consent, guide and permission state across
 * launches.
 */
package com.example.android_mzsz;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.android_mzsz.activity.common.QiDongFragment;
import com.example.android_mzsz.activity.common.baidu.MapUtils;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.common.verison.UpdateActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.activity.user.info.SelectSexActivity;
import com.example.android_mzsz.fragment.GuideFourFragment;
import com.example.android_mzsz.fragment.GuideOneFragment;
import com.example.android_mzsz.fragment.GuideThreeFragment;
import com.example.android_mzsz.fragment.GuideTwoFragment;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.common.VersionBean;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.dialog.DialogPrivace;
import com.example.android_mzsz.frame.presenter.common.AppStatusPresenter;
import com.example.android_mzsz.frame.presenter.common.GetServiceAddressPresenter;
import com.example.android_mzsz.frame.presenter.common.GetTokenPresenter;
import com.example.android_mzsz.frame.presenter.common.GetVersionPresenter;
import com.example.android_mzsz.frame.presenter.common.view.GetTokenView;
import com.example.android_mzsz.frame.presenter.common.view.IAPPStatus;
import com.example.android_mzsz.frame.presenter.common.view.IGetServiceAddress;
import com.example.android_mzsz.frame.presenter.common.view.IGetVersion;
import com.example.android_mzsz.frame.presenter.home.HomePresenter;
import com.example.android_mzsz.frame.presenter.home.view.IHome;
import com.example.android_mzsz.frame.presenter.user.NXLoginPresenter;
import com.example.android_mzsz.frame.presenter.user.view.INXLogin;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SafetyUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.view.FragmentAdapter;

import java.text.ParseException;
import java.util.ArrayList;

import rx.functions.Action1;

public class MainActivity extends BaseActivity implements GetTokenView,IHome,IGetServiceAddress,IGetVersion,IAPPStatus,INXLogin  {

    private static final long WAITING_TIME = 2000;

    private ViewPager vPager;
    private FragmentAdapter fAdapter;
    private ImageView imgBg;

    private GetServiceAddressPresenter addressPresenter;
    private GetTokenPresenter presenter;
    private HomePresenter homePresenter;
    private GetVersionPresenter versionPresenter;
    private AppStatusPresenter statusPresenter;
    private NXLoginPresenter nxLoginPresenter;
    private boolean isJump;
    private TextView tvRetry;

    private int requestNumber;
    private long startTime;
    private boolean justRejectLocation = true;

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected int setBody() {
        return R.layout.activity_main;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setFull();

        // When the task already holds other activities and the launcher starts this one again,
        // finishing at once keeps a second splash from running on top of them.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Start of the splash time that jump() pads up to WAITING_TIME.
        startTime = System.currentTimeMillis();

        addressPresenter = new GetServiceAddressPresenter(this,this);
        presenter = new GetTokenPresenter(this, this);
        homePresenter = new HomePresenter(this, this);
        versionPresenter = new GetVersionPresenter(this, this);
        statusPresenter = new AppStatusPresenter(this, this);
        nxLoginPresenter = new NXLoginPresenter(this, this);

        imgBg = ((ImageView)findViewById(R.id.img_bg));
        imgBg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tvRetry = ((TextView) findViewById(R.id.tv_retry));
        vPager = ((ViewPager) this.findViewById(R.id.view_pager));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until getTokenFailure or getSAFailure enables it
                // again, so a second tap cannot start a parallel sequence.
                showDialog();

                tvRetry.setEnabled(false);
                addressPresenter.getAddress(GetServiceAddressPresenter.address1);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setBackgroundHit(false);
        // addressPresenter is null when initValue returned early for a repeated launcher start,
        // and then the sequence is not started.
        if (addressPresenter != null) {
            addressPresenter.getAddress(GetServiceAddressPresenter.address1);
        }

    }

    private void systemNotice(){
        checkStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned city opens SelectSexActivity and closes this screen; a missing city shows the
        // retry button instead.
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            CityBean bean = (CityBean) data.getSerializableExtra("city_info");
            if (bean != null) {
                startActivity(new Intent(this, SelectSexActivity.class));
                finish();
            } else {
                tvRetry.setVisibility(View.VISIBLE);
            }
        }
        // Result code 11 from any activity started here resumes the sequence at location().
        if (resultCode == 11) {
            location();
        }
    }

    private void privacy() {
        // Consent is stored under "privacy" only on confirm, and cancelling closes the screen, so
        // the dialog appears on each launch until it is accepted.
        if (PreferencesUtils.getBoolean(this, "privacy", false)) {
            systemNotice();
        } else {
            DialogPrivace privace = new DialogPrivace(this);
            privace.builder();
            privace.show();
            privace.tvCancel.setOnClickListener(v -> {
                finish();
            });
            privace.tvConfirm.setOnClickListener(v -> {
                PreferencesUtils.putBoolean(this,"privacy",true);
                systemNotice();
                privace.dismiss();
            });
        }
    }

    public void guideFinish(){
        // 未同意启动页的权限说明时先显示它，由它调用 nextPermission 继续
        if (!PreferencesUtils.getBoolean(this, QiDongFragment.QI_DONG_ACCEPT, false)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.qidong, new QiDongFragment()).commitAllowingStateLoss();
            return;
        }
        goOn();
    }

    /**
     * false skips the permission request and goes straight to goOn.
     */
    public void nextPermission(boolean acceptTip){
        if(acceptTip){
            getPermission();
        }else {
            goOn();
        }
    }

    private void getPermission(){
        long stime = PreferencesUtils.getLong(this,"permissionTime",0);
        // ask again once two days have passed since the last rationale
        boolean isJump = System.currentTimeMillis() - stime > 1000 * 60 * 60 * 24 * 2;
        // stime is 0 until a denial with a rationale has been stored; 1000*60*60*24*2 is 172800000
        // ms, which still fits in an int.
        if(stime == 0 || isJump){
            RxPermissions permissions = new RxPermissions(this);
            permissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Permission>(){

                @Override
                public void call(Permission permission) {
                    // Every outcome continues to goOn. Only a denial that may still show a
                    // rationale records the time, so a grant or a permanent denial leaves stime
                    // unchanged.
                    if(permission.granted){
                        System.out.println("sam.reed--->getPermissions 1");
                    }else{
                        if(permission.shouldShowRequestPermissionRationale){
                            PreferencesUtils.putLong(MainActivity.this,"permissionTime",System.currentTimeMillis());
                            System.out.println("sam.reed--->getPermissions 2");
                        }else{
                            System.out.println("sam.reed--->getPermissions 3");
                        }
                    }
                    goOn();
                }
            });
        }else {
            goOn();
        }
    }

    private void goOn() {
        ((YYQApp) (YYQApp.getInstance())).init();
        long current = DateUtils.getSaveCurrentTime();
        // The saved time is replaced when none is stored or when it falls on another day than now,
        // compared as yyyy-MM-dd strings; a time saved earlier today is kept.
        if (current != 0) {
            try {
                String str1 = DateUtils.longToString(current, "yyyy-MM-dd");
                String str2 = DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
                if (!str1.equals(str2)) {
                    DateUtils.saveCurrentTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            DateUtils.saveCurrentTime();
        }

        // The result arrives in getTokenSuccess or getTokenFailure.
        presenter.getToken();
    }

    private void login() {
        // A set currentVersionStatus logs the user out before jump(), whose delayed task checks
        // LoginBlock.isLogin() only when it runs; the flag is cleared after every call.
        if (LoginBlock.isLogin()) {
            boolean status = PreferencesUtils.getBoolean(this, "currentVersionStatus", false);
            if (status) {
                LoginBlock.loginOut();
                jump();
            } else {
                jump();
            }
        } else {
            jump();
        }
        PreferencesUtils.putBoolean(this, "currentVersionStatus", false);
    }

    /**
     * isJump ensures only one navigation, since login, homeSuccess and homeFailure can all reach
     * here. The navigation is posted with a delay, so the calling thread is not blocked.
     */
    private void jump() {
        if (isJump) {
            return;
        }
        isJump = true;

        long endTime = System.currentTimeMillis();

        // Pads the splash to WAITING_TIME. For example, a flow that took 700 ms waits 1300
        // ms. The navigation is posted to the main thread, so nothing is blocked.
        long sleepingTime = WAITING_TIME - (endTime - startTime);

        // A flow that took longer than WAITING_TIME navigates with no delay.
        if (sleepingTime <= 0) {
            sleepingTime = 0;
        }

        vPager.postDelayed(() -> {
            Intent intent = new Intent();
            // Login state is read when the delayed task runs, not when jump() was called.
            if (LoginBlock.isLogin()) {
                intent.setClass(this, HomeActivity.class);
            } else {
                intent.setClass(this, LoginActivity.class);
            }
            startActivityForResult(intent, 1000);
            finish();
        }, sleepingTime);
    }

    private void location() {
        System.out.println("sam.reed --->location");
        // The city given to result is only printed, and login() runs for any value.
        MapUtils.getInstance()
                .onCreate()
                .setIsFirst()
                .setListenerLocInfo(new MapUtils.ListenerLocInfo() {
                    @Override
                    public void result(String city) {
                        System.out.println("sam.reed --->city " + city);
                        login();
                    }
                }).start();
    }

    @Override
    public void getTokenSuccess() {
        // The version check follows the token.
        versionPresenter.getVersion();
    }

    @Override
    public void getTokenFailure(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastYYQ.makeText(message);
        }
        // The retry button restarts from the address fetch, not from the token request.
        tvRetry.setVisibility(View.VISIBLE);
        tvRetry.setEnabled(true);
        hideDialog();
    }

    @Override
    public void homeSuccess(HomeBean home) {
        jump();
    }

    @Override
    public void homeFailure(int code, String message) {
        // Code -100 logs out and closes the screen without navigating; any other failure still
        // navigates.
        if (-100 == code) {
            LoginBlock.loginOut();
            finish();
        } else {
            jump();
        }
    }

    final void checkStatus() {
        // With guide_enter false the guide pages are shown, and this path does not continue the
        // sequence itself.
        if (!PreferencesUtils.getBoolean(this, "guide_enter", false)) {
            // The one-second pause runs on its own thread, so the main thread is not blocked; the
            // adapter is then set through vPager.post, because views are changed on the main
            // thread.
            new Thread(() -> {
                try {
                    Thread.sleep(1000);
                }catch (Exception e){
                    e.printStackTrace();
                }
                ArrayList<Fragment> fragments = new ArrayList();
                fragments.add(new GuideOneFragment());
                fragments.add(new GuideTwoFragment());
                fragments.add(new GuideThreeFragment());
                fragments.add(new GuideFourFragment());
                vPager.post(()->{
                    fAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
                    // A limit of 4 keeps all four guide pages alive while the user swipes.
                    vPager.setOffscreenPageLimit(4);
                    vPager.setAdapter(fAdapter);
                    vPager.setCurrentItem(0);
                });
            }).start();
        } else {
            boolean status = PreferencesUtils.getBoolean(this, "accept", false);
            // Without "accept" the QiDongFragment step in guideFinish comes first. Otherwise a
            // rooted device must confirm a warning before getPermission, and cancelling closes the
            // screen.
            if(!status){
                guideFinish();
            }else if(SafetyUtils.isRoot()){
                DialogNormal normal = new DialogNormal(this, "您的应用环境不安全（如设备已root），请确认是否继续使用！");
                normal.setConfirmListener(new DialogNormal.OnClickListener() {
                    @Override
                    public void onClick(DialogNormal dialog) {
                        dialog.dismiss();
                        getPermission();
                    }
                }).setCancelListener(new DialogNormal.OnClickListener() {
                    @Override
                    public void onClick(DialogNormal dialog) {
                        MainActivity.this.finish();
                    }
                }).builder();
                normal.show();
            }else {
                getPermission();
            }
        }
    }

    @Override
    public void getSASuccess() {
        // With the address known, the privacy consent comes next.
        privacy();
    }

    @Override
    public void getSAFailure() {
        // requestNumber is never reset. Failures at 0 and 1 retry address1, failures at 2 and 3
        // try address2, and the fifth failure shows the retry button. After a retry tap, a single
        // failure shows the button again.
        if (requestNumber > 3) {
            tvRetry.setVisibility(View.VISIBLE);
            tvRetry.setEnabled(true);
            hideDialog();
            return;
        }
        if(requestNumber < 2) {
            requestNumber++;
            addressPresenter.getAddress(GetServiceAddressPresenter.address1);
        }else {
            requestNumber++;
            addressPresenter.getAddress(GetServiceAddressPresenter.address2);
        }
    }

    @Override
    public void getVersionSuccess(VersionBean bean, boolean showDialog) {
        if (showDialog) {
            if (bean != null) {
                // With showDialog set, a Version equal to the stored update_info (default 1.0.0)
                // skips the update screen; a null bean still opens UpdateActivity with a null
                // extra.
                if (bean.Version.equals(PreferencesUtils.getString(this, "update_info", "1.0.0"))) {
                    location();
                    return;
                }
            }
            Intent intent = new Intent(this, UpdateActivity.class);
            intent.putExtra("update_info", bean);
            // Request code 0; the sequence goes on from onActivityResult.
            startActivityForResult(intent, 0);
        } else {
            location();
        }
    }

    @Override
    public void getVersionFailure() {
        // A failed version check does not stop start-up.
        location();
    }


    @Override
    public void getStatusSuccess(boolean b) {
        // Status success and status failure both continue with the token request.
        presenter.getToken();
    }

    @Override
    public void getStatusFailure() {
        presenter.getToken();
    }

    @Override
    public void loginNXSuccess(UserInfoBean userInfo) {
        // A successful login continues like a status result.
        getStatusSuccess(true);
    }

    @Override
    public void loginNXFailure(int code, String message) {

    }
}
