/*
 * Runs the main tabbed screen. A bottom bar of clickable layouts switches among four fragments
 * that are stacked in one frame, with a hospital tab index that selects none of them. initValue
 * creates the binding request that initListener observes, so it must run first. A scan event
 * checks the camera permission and then starts the capture screen. Its JSON result goes to that
 * request, and each result it emits opens a dialog. An overlay event fills and shows an
 * organization panel, and the back key exits only on a second press within one second.
 */
package com.example.android_mzsz.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.common.CaptureActivity;
import com.example.android_mzsz.activity.homenew.HtmlManualFragment;
import com.example.android_mzsz.activity.main.fragment.HospitalFragment;
import com.example.android_mzsz.activity.main.fragment.MessageFragment;
import com.example.android_mzsz.activity.main.fragment.MineFragment;
import com.example.android_mzsz.activity.mine.ModifyPassWordActivity;
import com.example.android_mzsz.bean.SaoHospital;
import com.example.android_mzsz.dialog.DialogBindHospitalResult;
import com.example.android_mzsz.dialog.DialogJG;
import com.example.android_mzsz.event.EventSaoYiSao;
import com.example.android_mzsz.event.EventZheZhao;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.StatusBlock;
import com.example.android_mzsz.frame.dialog.DialogAcceptHint;
import com.example.android_mzsz.frame.dialog.DialogEnterHome;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.dialog.DialogTag;
import com.example.android_mzsz.frame.utils.FragmentUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.vm.HospitalDialogRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlZZ;
    private FrameLayout layFrame;
    private LinearLayout llHome, llHospital, llMine, llMsg, llManual, llJG;
    private TextView tvHome, tvHospital, tvMsg, tvMine, tvManual;
    private ImageView imgHome, imgHospital, imgMsg, imgMine, ivManual;
    private List<Fragment> fragments;
    public BaseFragment hf;
    public HospitalFragment sf;

    /**
     * These values are indexes into fragments and must match the order in which initData adds
     * them. PAGER_MAX is the count added.
     */
    private static final int PAGER_HOME = 0;
    private static final int PAGER_MANUAL = 1;
    /**
     * It matches no list index, yet setShow still uses it to highlight the hospital tab.
     */
    private static final int PAGER_HOSPITAL = 112; //占位 不放到Fragment中
    private static final int PAGER_MSG = 2;
    private static final int PAGER_MINE = 3;
    private static final int PAGER_MAX = 4;
    /**
     * Being static, it is shared across instances and reachable without an activity reference.
     */
    public static MyHandbooksBean currentBook; //当前书册
    /**
     * Set by setShow. It starts at home to match the index 0 shown by initData.
     */
    private int currentPager = PAGER_HOME;


    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected int setBody() {
        return R.layout.activity_home2;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Paired with unregister in onDestroy. Both @Subscribe handlers below are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
        // Created here because initListener observes its result and would fail on a null field.
        hospitalDialogRequest = new HospitalDialogRequest(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        layFrame = findViewById(R.id.layFrame);
        llHome = findViewById(R.id.ll_home);
        llHospital = findViewById(R.id.ll_hospital);
        llJG = findViewById(R.id.ll_jg);
        llMine = findViewById(R.id.ll_mine);
        llMsg = findViewById(R.id.ll_msg);
        tvHome = findViewById(R.id.tv_home);
        tvHospital = findViewById(R.id.tv_hospital);
        tvMsg = findViewById(R.id.tv_msg);
        tvMine = findViewById(R.id.tv_mine);
        imgHome = findViewById(R.id.img_home);
        imgHospital = findViewById(R.id.img_hospital);
        imgMsg = findViewById(R.id.img_msg);
        imgMine = findViewById(R.id.img_mine);

        llManual = findViewById(R.id.ll_manual);
        ivManual = findViewById(R.id.img_manual);
        tvManual = findViewById(R.id.tv_manual);
        rlZZ =findViewById(R.id.rl_zhezhao);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llHome.setOnClickListener(this);
        llHospital.setOnClickListener(this);
        llMine.setOnClickListener(this);
        llManual.setOnClickListener(this);
        llMsg.setOnClickListener(this);
        llJG.setOnClickListener(this);

        // Each SaoHospital emitted after bindingHospital (called from onActivityResult) builds and
        // shows a new result dialog.
        hospitalDialogRequest.getIBindResult().observeForever(new Observer<SaoHospital>() {
            @Override
            public void onChanged(SaoHospital hospital) {
                DialogBindHospitalResult dialog = new DialogBindHospitalResult(HomeActivity.this, hospital);
                dialog.getD().show();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Insertion order defines the indexes: home 0, manual 1, message 2, mine 3, matching the
        // PAGER constants.
        fragments = new ArrayList<>();
        hf = new NewHomeFragment();
        hf.setFragmentShow(true);
        fragments.add(hf);
        HtmlManualFragment htmlManualFragment = new HtmlManualFragment();
        htmlManualFragment.setFragmentShow(true);
        fragments.add(htmlManualFragment);
        MessageFragment msgFragment = new MessageFragment();
        Bundle arg = new Bundle();
        // This is read by MessageFragment through its arguments bundle.
        arg.putBoolean("show_header", true);
        msgFragment.setArguments(arg);
        msgFragment.setFragmentShow(true);
        fragments.add(msgFragment);

        MineFragment mineFragment = new MineFragment();
        mineFragment.setFragmentShow(true);
        fragments.add(mineFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Clears fragments the manager already holds, such as ones restored on recreation, so the
        // new set is not stacked over old copies.
        FragmentUtils.removeAll(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All four share the layFrame container, and FragmentUtils.showHide decides which one is
        // visible.
        for (int i = 0; i < PAGER_MAX; i++)
            transaction.add(R.id.layFrame, fragments.get(i));
        // commitAllowingStateLoss does not throw if state was already saved.
        // executePendingTransactions applies the adds synchronously, so showHide acts on attached
        // fragments.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        FragmentUtils.showHide(0, fragments);
        showTagDialog();
        // When the password fails the level check, a dialog's confirm opens the password change
        // screen and closes itself.
        if (!LoginBlock.checkoutLevel()) {
            DialogNormal d = new DialogNormal(this, "密码强度不够请修改密码");
            d.setConfirmListener(dialog -> {
                startActivity(new Intent(this, ModifyPassWordActivity.class));
                d.dismiss();
            });
            d.builder();
            d.show();
        }
    }

    //二维码扫描返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches both startActivityForResult calls in the scan event handler.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getExtras() == null) return;
                Bundle bundle = data.getExtras();
                String ret = bundle.getString("id");
                if (!TextUtils.isEmpty(ret)) {
                    // Only text containing both keys is treated as hospital JSON, so any other
                    // scanned text is silently ignored.
                    if (ret.contains("doctorId") && ret.contains("doctorName")) {
                        System.out.println("scan-----> " + ret);
                        SaoHospital hospital;
                        try {
                            // Malformed JSON ends the method without binding. Valid JSON goes to
                            // bindingHospital, whose result reaches the observer set in
                            // initListener.
                            hospital = new Gson().fromJson(ret, SaoHospital.class);
                        } catch (JsonSyntaxException e) {
                            return;
                        }
                        hospitalDialogRequest.bindingHospital(hospital);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here and never reaches the base handler.
            DblClickExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private long first;
    private long second;

    /**
     * first starts at 0, so the first press always gives a large gap, stores the time and shows
     * the toast. With first=5000 and a press at 5600, the gap is 600 ms, not over 1000, so the
     * activity finishes. A gap above 1000 restarts the window.
     */
    private void DblClickExit() {
        second = System.currentTimeMillis();
        if (second - first > 1000) {
            first = System.currentTimeMillis();
            ToastYYQ.makeText("再按一次退出程序");
        } else {
            setBackgroundHit(false);
            super.finish();//退出程序
            // Resetting both values means a later press is treated as a first press again.
            first = 0;
            second = 0;
        }
    }

    @Override
    public void onClick(final View v) {
        // Handling runs 10 ms later on llHome's message queue. v is final so the runnable can read
        // its id, and an id not listed does nothing.
        llHome.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (v.getId()) {
                    case R.id.ll_home:
                        setShow(PAGER_HOME);
                        break;
                    case R.id.ll_hospital:
                        setShow(PAGER_HOSPITAL);
                        break;
                    case R.id.ll_jg:
                        new DialogJG(HomeActivity.this);
                        break;
                    case R.id.ll_mine:
                        setShow(PAGER_MINE);
                        break;

                    case R.id.ll_manual:
                        setShow(PAGER_MANUAL);
                        break;

                    case R.id.ll_msg:
                        setShow(PAGER_MSG);
                        break;

                }
            }
        },10);

    }

    /**
     * Every tab label and icon is reset to its default first, then only the chosen index is
     * highlighted. The ll_jg entry has no label, so it is never highlighted.
     */
    private void setShow(int i) {
        currentPager = i;
        FragmentUtils.showHide(i, fragments);
        tvHome.setTextColor(getResources().getColor(R.color.main_text));
        tvHospital.setTextColor(getResources().getColor(R.color.main_text));
        tvMine.setTextColor(getResources().getColor(R.color.main_text));
        tvMsg.setTextColor(getResources().getColor(R.color.main_text));
        tvManual.setTextColor(getResources().getColor(R.color.main_text));

        imgHome.setImageResource(R.drawable.icon_home);
        imgHospital.setImageResource(R.mipmap.icon_hospital);
        imgMsg.setImageResource(R.drawable.tab_msg);
        imgMine.setImageResource(R.drawable.icon_my);

        ivManual.setImageResource(R.drawable.home_shouce);

        // PAGER_HOSPITAL highlights the hospital tab even though showHide has no fragment at that
        // index.
        switch (i) {
            case PAGER_MANUAL:
                tvManual.setTextColor(getResources().getColor(R.color.colorAccent));
                ivManual.setImageResource(R.drawable.home_shouce_select);
                break;
            case PAGER_HOME:
                tvHome.setTextColor(getResources().getColor(R.color.colorAccent));
                imgHome.setImageResource(R.drawable.icon_home_select);
                break;
            case PAGER_HOSPITAL:
                tvHospital.setTextColor(getResources().getColor(R.color.colorAccent));
                imgHospital.setImageResource(R.mipmap.icon_hospital_select);
                break;
            case PAGER_MSG:
                tvMsg.setTextColor(getResources().getColor(R.color.colorAccent));
                imgMsg.setImageResource(R.drawable.tab_msg_select);
                break;

            case PAGER_MINE:
                tvMine.setTextColor(getResources().getColor(R.color.colorAccent));
                imgMine.setImageResource(R.drawable.icon_my_select);
                break;
        }
    }

    //展示简介页面
    private void showFirst() {
        // The flag defaults to false, so nothing shows unless the launching intent set it.
        boolean has = getIntent().getBooleanExtra("requestContent", false);
        if (!has) return;
        // Removing the extra makes a later call on the same intent return early, so the intro
        // dialog appears once.
        getIntent().removeExtra("requestContent");

        DialogEnterHome enterHome = new DialogEnterHome(this);
        enterHome.build();
    }

    private void acceptHint() {
        AccountInfoBean bean = LoginBlock.getAccountInfo();
        // The hint is skipped when no account is logged in or that account has already accepted.
        if (TextUtils.isEmpty(bean.account)) return;
        if (StatusBlock.getAccept(bean.account)) return;

        DialogAcceptHint hint = new DialogAcceptHint(this);
        hint.builder();
        hint.show();
    }

    //科室标签dialog
    private void showTagDialog() {
        DialogTag tag = new DialogTag(this);
        tag.builder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventSaoYiSao event) {
        // RxPermissions is built for this activity on each event and used only in the request
        // branch.
        RxPermissions rxPermissions = new RxPermissions(this);
        // If the camera is already granted, the explanation dialog is skipped and the scanner
        // opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//先判断是否被赋予权限
            DialogNormal normal = new DialogNormal(HomeActivity.this, "相机权限使用说明:用于扫码拍照二维码绑定医院信息");
            normal.setStrConfirm("同意");
            normal.builder();
            normal.setConfirmListener(dialog -> {
                normal.dismiss();
                //申请权限
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // Only a grant opens the scanner. Both denial branches just log, so the
                        // user gets no further prompt here.
                        if (permission.granted) {//同意了权限
                            startActivityForResult(new Intent(HomeActivity.this, CaptureActivity.class), 1);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //只是用户拒绝了上次的弹窗，用户下次进来还是可以显示申请的权限弹窗
                            System.out.println("jo.park--->getPermissions 2");
                        } else {
                            //用户选择了不再显示并且禁止了权限，这时候我们就可以提示用户去设置中手动开启了；
                            System.out.println("jo.park--->getPermissions 3");
                        }
                    }
                });
            });
            normal.show();
        } else {
            startActivityForResult(new Intent(HomeActivity.this, CaptureActivity.class), 1);

        }

    }

    /**
     * Assigned in initValue and used by initListener and onActivityResult.
     */
    private HospitalDialogRequest hospitalDialogRequest;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventZheZhao event) {
        rlZZ.setVisibility(View.VISIBLE);
        // The empty listener consumes taps on the overlay, so they do not reach views beneath it.
        rlZZ.setOnClickListener(v -> {

        });
        // tv_know is the only control here that hides the overlay again.
        findViewById(R.id.tv_know).setOnClickListener(v -> {
            rlZZ.setVisibility(View.GONE);
        });
        TextView tvTit = findViewById(R.id.tv_title_jg);
        TextView tvAddr = findViewById(R.id.tv_address_jg);
        // The title and address come straight from the event's bean fields each time the event
        // arrives.
        tvTit.setText(event.bean.OrganName);
        tvAddr.setText(event.bean.Address);
    }
}
