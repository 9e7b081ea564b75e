/*
 * Shows the signed-in user's profile screen and sends each tapped row to an account, status, baby,
 * settings or web page screen. initData reads the user from LoginBlock and the book from the
 * static HomeActivity.currentBook, then fills the status label, masked phone, district, nickname
 * and avatar. It runs again on an EventRefresh, on a "broad_chang_status" broadcast, and in
 * onResume after account management or system settings was opened. The EventBus subscription and
 * receiver created in initValue are both released in onDestroy.
 */
package com.example.android_mzsz.activity.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.MyBabyActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.mine.AccountManagerActivity;
import com.example.android_mzsz.activity.mine.system.SystemActivity;
import com.example.android_mzsz.activity.user.info.SelectStatusActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.activity.web.HtmlMCActivity;
import com.example.android_mzsz.activity.web.HtmlTopActivity;
import com.example.android_mzsz.event.EventRefresh;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.NormalUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.SystemBarUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private ImageView tvModify;
    private SimpleDraweeView picture;
    private TextView nickName;
    private TextView tvPhone;
    private TextView tvAddress;
    private LinearLayout llStatus;
    private TextView tvStatus;
    private LinearLayout llMyBaby;
    private LinearLayout llCollect;
    private LinearLayout llTag;
    private LinearLayout llHelpFeedback;
    private LinearLayout llSystem;
    private LinearLayout llBook;
    private LinearLayout llMsg;
    private LinearLayout llManageState;
    private LinearLayout llYYQ;
    private LinearLayout llMZSC;

    /**
     * User snapshot loaded by initData. The onClick handlers read its fields to build URLs, so
     * initData must have run before any tap.
     */
    private UserInfoBean bean;

    @Override
    protected void initValue() {
        EventBus.getDefault().register(this);
        refreshReceiver = new RefreshReceiver();
        // The receiver goes in a field because onDestroy needs this same instance to unregister
        // it.
        SendBroadcastUtils.registerBroadcast(getContext(), refreshReceiver, "broad_chang_status");
        SystemBarUtil.immersiveStatusBar(getActivity());
    }

    @Override
    protected void initWidget() {
        tvModify = (ImageView) findViewById(R.id.tv_modify);
        picture = (SimpleDraweeView) findViewById(R.id.picture);
        nickName = (TextView) findViewById(R.id.tv_nickname);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        llStatus = (LinearLayout) findViewById(R.id.ll_status);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        llMyBaby = (LinearLayout) findViewById(R.id.ll_my_baby);
        llCollect = (LinearLayout) findViewById(R.id.ll_collect);
        llTag = (LinearLayout) findViewById(R.id.ll_tag);
        llHelpFeedback = (LinearLayout) findViewById(R.id.ll_help_feedback);
        llSystem = (LinearLayout) findViewById(R.id.ll_system);
        llBook = (LinearLayout) findViewById(R.id.ll_book);
        llMsg = (LinearLayout) findViewById(R.id.ll_msg);
        llYYQ = (LinearLayout) findViewById(R.id.ll_yyq);
        llMZSC = (LinearLayout) findViewById(R.id.ll_mzsc);
        llManageState = (LinearLayout) findViewById(R.id.ll_manage_state);
    }

    @Override
    protected void initListener() {
        tvModify.setOnClickListener(this);
        llStatus.setOnClickListener(this);
        llMyBaby.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        llHelpFeedback.setOnClickListener(this);
        llSystem.setOnClickListener(this);
        llBook.setOnClickListener(this);
        llMsg.setOnClickListener(this);
        llManageState.setOnClickListener(this);
        llTag.setOnClickListener(this);
        // The e-health row gets its listener by direct lookup, since it is not kept in a field.
        findViewById(R.id.ll_dzjk).setOnClickListener(this);
    }

    @Override
    protected int setBody() {
        return R.layout.fragment_mine;
    }

    /**
     * Set to true only just before AccountManagerActivity or SystemActivity starts. initData
     * clears it, so onResume reloads once after the user returns from one of those screens.
     */
    private boolean isRefresh;

    @Override
    protected void initData() {
        isRefresh = false;
        bean = LoginBlock.getUserInfo();
        // Each label covers two status codes: 1 and 4, 2 and 5, 3 and 6. Any other value leaves
        // the label's previous text in place.
        switch (bean.WomanStatus) {
            case 1:
            case 4:
                tvStatus.setText("正在备孕");
                break;
            case 2:
            case 5:
                tvStatus.setText("已经怀孕");
                break;
            case 3:
            case 6:
                tvStatus.setText("已有宝宝");
                break;
        }

        GenericDraweeHierarchy hierarchy = picture.getHierarchy();
        // A WomanType of 2 gets the dad placeholder, and every other value gets the other
        // drawable. The placeholder shows until an image URI loads.
        if (bean.WomanType == 2) {
            hierarchy.setPlaceholderImage(R.mipmap.photo_dad_default);
        } else {
            hierarchy.setPlaceholderImage(R.drawable.ic_home_state_2);
        }
        // The phone number is masked by NormalUtils.phoneMosaic. An empty UserCode keeps whatever
        // text the view already had.
        if (!TextUtils.isEmpty(bean.UserCode)) {
            tvPhone.setText(NormalUtils.phoneMosaic(bean.UserCode));
        }
        tvAddress.setText(TextUtils.isEmpty(bean.DistrictFullName) ? "" : bean.DistrictFullName);
        // When there is no current book, this whole nickname and avatar block is skipped and the
        // old values stay on screen.
        if (HomeActivity.currentBook != null) {
            // Book status "3" falls back to a "BB_" prefix and any other status to "MM_". For
            // example, an empty NickName with BookId 42 and Status "3" shows "BB_42".
            if (TextUtils.equals(HomeActivity.currentBook.Status, "3")) {
                nickName.setText(TextUtils.isEmpty(HomeActivity.currentBook.NickName) ? String.format("BB_%s", HomeActivity.currentBook.BookId) : HomeActivity.currentBook.NickName);
            } else {
                nickName.setText(TextUtils.isEmpty(HomeActivity.currentBook.NickName) ? String.format("MM_%s", HomeActivity.currentBook.BookId) : HomeActivity.currentBook.NickName);
            }
            if (TextUtils.isEmpty(HomeActivity.currentBook.IconPath)) {
                try {
                    int img = 0;
                    switch (HomeActivity.currentBook.Status) {
                        case "1":
                            img = R.drawable.mine_read;
                            break;
                        case "2":
                            img = R.drawable.mine_pre;
                            break;
                        case "3":
                            // A Sex of "1" selects mine_baby_1, and any other value, null
                            // included, selects mine_baby_2.
                            boolean isMale = TextUtils.equals(HomeActivity.currentBook.Sex, "1");
                            img = isMale ? R.drawable.mine_baby_1 : R.drawable.mine_baby_2;
                            break;
                    }
                    picture.setImageURI("res://" + getContext().getPackageName() + "/" + img);
                } catch (Exception e) {
                    picture.setImageURI(AddressBlock.getImgA() + HomeActivity.currentBook.IconPath);
                }

            } else {
                // The avatar URL is the AddressBlock.getImgA() base followed by the book's
                // relative IconPath.
                picture.setImageURI(AddressBlock.getImgA() + HomeActivity.currentBook.IconPath);
            }
        }
        setMZSC();
    }

    /**
     * Runs at the end of every initData. It leaves the YYQ row hidden and the collect row visible.
     */
    private void setMZSC() {
        llYYQ.setVisibility(View.GONE);
        llCollect.setVisibility(View.GONE);

        llCollect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload needs both conditions. Returning from screens that did not set isRefresh does
        // not refetch the user.
        if (getUserVisibleHint() && isRefresh) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids that have no case here, such as the avatar view, do nothing when tapped.
        switch (v.getId()) {
            case R.id.tv_modify:
                isRefresh = true;
                startActivity(new Intent(getContext(), AccountManagerActivity.class));
                break;
            case R.id.ll_status:
                startActivity(new Intent(getContext(), SelectStatusActivity.class));
                break;
            case R.id.ll_book:
                //掌上母子刷新
                MZSCHomeFragment.isRefresh = true;
                // Parameters are appended in this order: name, idCard, districtNo, districtName.
                // The first three become empty strings when null or empty, while the district name
                // is appended as stored.
                String url = UrlConstant.MZSC_MANAGE_HAND_BOOK
                        + "&name=" + (TextUtils.isEmpty(bean.RealName) ? "" : bean.RealName)
                        + "&idCard=" + (TextUtils.isEmpty(bean.IdentityCardNumber) ? "" : bean.IdentityCardNumber)
                        + "&districtNo=" + (!TextUtils.isEmpty(bean.DistrictNo) ? bean.DistrictNo : "")
                        + "&districtName=" + bean.DistrictFullName;
                Intent intent = new Intent(getContext(), HtmlTopActivity.class);
                intent.putExtra("html_url", url);
                startActivity(intent);
                break;
            case R.id.ll_help_feedback:
                Intent toWebH = new Intent(getContext(), HtmlActivity.class);
                // The feedback list receives the user's NickName as a query parameter. html_full
                // is set to true, as it is for the other HtmlActivity launches.
                toWebH.putExtra("html_url", UrlConstant.FEEDBACK_LIST + "&NickName=" + bean.NickName);
                toWebH.putExtra("html_full", true);
                startActivity(toWebH);
                break;
            case R.id.ll_msg:
                msg();
                break;
            case R.id.ll_collect:
                Intent intent1 = new Intent(getContext(), HtmlActivity.class);
                intent1.putExtra("html_url", UrlConstant.COLLECT_LIST);
                intent1.putExtra("html_full", true);
                startActivity(intent1);
                break;
            case R.id.ll_system:
                isRefresh = true;
                startActivity(new Intent(getContext(), SystemActivity.class));
                break;
            case R.id.ll_tag:
                // The tag page needs a book id, so without a current book the tap is ignored.
                if (HomeActivity.currentBook == null) {
                    return;
                }
                String url1 = AddressBlock.getImgA() + "YYQ.H5.web/#/Hobby?value=";
                // The key=value string is passed through AccountUtils.htmlBase64 and appended
                // after "value=" on the Hobby route of the image host. deviceType is always 3, and
                // the other five values come from the user and the current book.
                String htmlBase6 = AccountUtils.htmlBase64(String.format("tel=%s&addrCode=%s&deviceType=3&bookId=%s&machineCode=%s&WomanId=%s",
                        bean.UserCode,
                        bean.DistrictNo,
                        HomeActivity.currentBook.BookId,
                        bean.MachineCode,
                        bean.WomanId));
                Intent toTag = new Intent(getContext(), HtmlActivity.class);
                toTag.putExtra("html_url", url1 + htmlBase6);
                toTag.putExtra("html_full", true);
                startActivity(toTag);
                break;
            case R.id.ll_my_baby:
                Intent myBaby = new Intent(getContext(), MyBabyActivity.class);
                myBaby.putExtra("request_info", true);
                startActivity(myBaby);
                break;
            case R.id.ll_manage_state:
                // Like the tag row, this row does nothing until a current book exists.
                if (HomeActivity.currentBook == null) {
                    return;
                }
                Intent toweb = new Intent(getContext(), HtmlActivity.class);
                // The status sent comes from the current book's Status, not from the user's
                // WomanStatus.
                toweb.putExtra("html_url", UrlConstant.BOOK_MANAGE + "&WomanStatus=" + HomeActivity.currentBook.Status);
                toweb.putExtra("html_full", true);
                startActivity(toweb);
                break;
            case R.id.ll_dzjk:
                // The health card uses the same encoded "value=" scheme but sends the machine code
                // under "mac" and no book id, so it works without a current book.
                String url2 = UrlConstant.LAOLIANG_URL_DZJK + "/#/healthCard?value=";
                String htmlBase64 = AccountUtils.htmlBase64(String.format(
                        "tel=%s&mac=%s&addrCode=%s&deviceType=3",
                        bean.UserCode,
                        bean.MachineCode,
                        bean.DistrictNo
                ));
                Intent toDZJK = new Intent(getContext(), HtmlActivity.class);
                toDZJK.putExtra("html_url", url2 + htmlBase64);
                toDZJK.putExtra("html_full", true);
                startActivity(toDZJK);
                break;
        }
    }

    private void msg() {
        // Reads the cached HomeBean instead of LoginBlock. The local bean below shadows the field,
        // so the message page follows the cached user.
        HomeBean homeBean = CacheBlock.getHomeBean(getContext());
        // A missing cache or a null first user entry ends the method without opening anything.
        if (homeBean == null) {
            return;
        }
        UserInfoBean bean = homeBean.dtUserInfo.get(0);
        if (bean == null) {
            return;
        }
        Intent toMsg = new Intent(getContext(), HtmlMCActivity.class);
        String params = "";
        // Status 1 sends only the chapter, and status 2 adds the expected delivery date. Statuses
        // 3 and 4 add the birthday under different chapters. Any other status opens the base
        // MATERNAL_MESSENGER URL with no parameters.
        switch (bean.WomanStatus) {
            case 1:
                params = "&currentChapter=孕前篇";
                break;
            case 2:
                params = "&currentChapter=孕产期篇&subsidiaryParams=" + bean.PreExpectedDate;
                break;
            case 3:
                //传递出生日期
                params = "&currentChapter=儿童篇&subsidiaryParams=" + bean.Birthday;
                break;
            case 4:
                params = "&currentChapter=预防接种篇&subsidiaryParams=" + bean.Birthday;
                break;
        }

        toMsg.putExtra("html_title", "母婴信使");
        toMsg.putExtra("html_url", UrlConstant.MATERNAL_MESSENGER
                + params);
        startActivity(toMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both subscriptions here stops the event and the broadcast from calling
        // initData after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        SendBroadcastUtils.unregisterBroadcast(getContext(), refreshReceiver);
    }

    /**
     * Delivered on the main thread, so initData can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRefresh event) {
        initData();
    }

    private RefreshReceiver refreshReceiver;

    /**
     * 广播接收，刷新数据
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posts initData to the UI thread through the host activity, because initData updates
            // views.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }
    }
}
