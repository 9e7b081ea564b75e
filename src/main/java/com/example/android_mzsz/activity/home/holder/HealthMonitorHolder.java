/*
 * Renders one health-monitoring entry on the home screen and sends its click to the matching
 * screen. initView sets the divider, title, status marker, text and icon from the row's bean, and
 * reads the cached home user record. The click listener switches on the bean's type. Most types
 * open HtmlActivity with a URL constant followed by the booking id and number from that record.
 * Several branches first require a filled-in field and otherwise show a dialog that leads to
 * MotherBaseInfoActivity. Some branches set MZSCHomeFragment.isRefresh before leaving.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.ChildGrowthMonitorActivity;
import com.example.android_mzsz.activity.baseinfo.MotherBaseInfoActivity;
import com.example.android_mzsz.activity.hospital.weight.WeightManagerActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.mother.PregnantWeightMonitor;
import com.example.android_mzsz.activity.mother.ReadyHeightWeightSetActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.activity.web.HtmlWeightActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zd.fetalheart.activity.FHMainListActivity;

import java.util.List;

public class HealthMonitorHolder extends BaseRecyclerHolder<HealthMonitorBean> {
    private SimpleDraweeView logo;
    private ImageView imgRight;
    private TextView tvTitle;
    private TextView tvStatus;
    private TextView tvContent;
    private View line;
    /**
     * The row currently bound. The click listener reads this field when it fires, so it reflects
     * the latest bind of this holder.
     */
    private HealthMonitorBean bean;
    /**
     * Cached home user record read at bind time. Every branch that needs it does nothing when it
     * is null.
     */
    private UserInfoBean userInfoBean;

    public HealthMonitorHolder(View itemView) {
        super(itemView);

        logo = (SimpleDraweeView) itemView.findViewById(R.id.logo);
        line = itemView.findViewById(R.id.line_bottom);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        imgRight = (ImageView) itemView.findViewById(R.id.img_right);
    }

    @Override
    protected void initView(int position, List<HealthMonitorBean> list) {
        bean = list.get(position);

        // The bottom divider is hidden only for the last row, so the list ends without a trailing
        // line.
        if (position == list.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.title);
        }

        // Both views are reset on every bind because holders are reused. Without this, a row that
        // once held type 14 would keep the status label and lose its arrow.
        imgRight.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);

        // Type 14 shows a label in the main color in place of the arrow.
        if (bean.type == 14) {
            imgRight.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("去记录");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }

        // A null or empty content string becomes an empty text instead of the word null.
        tvContent.setText(TextUtils.isEmpty(bean.content) ? "" : bean.content);

        // The icon is loaded as an app resource through a res URI, so bean.icon must hold a
        // resource id number.
        logo.setImageURI("res://" + mContext.getPackageName() + "/" + bean.icon);

        // Re-read on each bind so the listener uses the cache as it stood at the latest bind.
        userInfoBean = CacheBlock.getHomeUserInfo();

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 11 to 20 and 22 have branches. Any other type, 21 included, ignores the
                // click.
                switch (bean.type) {
                    case 11:
                        //身高体重设置
                        Intent intent = new Intent(mContext, ReadyHeightWeightSetActivity.class);
                        // The refresh flag is set before leaving for types 11, 14 and 20, and for
                        // 15 once its check passes. The other branches leave it untouched.
                        MZSCHomeFragment.isRefresh = true;
                        mContext.startActivity(intent);
                        break;
                    case 12:
                        // A missing user record ends the click silently, with no dialog or
                        // message.
                        if (userInfoBean == null) {
                            return;
                        }
                        intent = new Intent(mContext, HtmlActivity.class);
                        // Null or empty booking fields are passed as empty parameters, giving
                        // &BOOK_ID=&BOOK_NO=. Passing them straight to String.format would write
                        // the text null.
                        intent.putExtra("html_url", UrlConstant.READY_SELF_RECORD
                                + String.format("&BOOK_ID=%s&BOOK_NO=%s",
                                TextUtils.isEmpty(userInfoBean.BOOK_ID) ? "" : userInfoBean.BOOK_ID,
                                TextUtils.isEmpty(userInfoBean.BOOK_NO) ? "" : userInfoBean.BOOK_NO));
                        mContext.startActivity(intent);
                        break;
                    case 13:
                        if (userInfoBean == null) {
                            return;
                        }
                        //姨妈记录
                        intent = new Intent(mContext, HtmlActivity.class);
                        // Built the same way as type 12, with the menstruation record URL as the
                        // base.
                        intent.putExtra("html_url", UrlConstant.MENSTRUATION_RECORD
                                + String.format("&BOOK_ID=%s&BOOK_NO=%s",
                                TextUtils.isEmpty(userInfoBean.BOOK_ID) ? "" : userInfoBean.BOOK_ID,
                                TextUtils.isEmpty(userInfoBean.BOOK_NO) ? "" : userInfoBean.BOOK_NO));
                        mContext.startActivity(intent);
                        break;
                    case 14:
                        if (userInfoBean == null) {
                            return;
                        }
                        // Type 14, whose row shows the status label, is the only booking-page
                        // branch here that sets the refresh flag without a field check.
                        MZSCHomeFragment.isRefresh = true;
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.NEW_EUGENICS
                                + String.format("&BOOK_ID=%s&BOOK_NO=%s",
                                TextUtils.isEmpty(userInfoBean.BOOK_ID) ? "" : userInfoBean.BOOK_ID,
                                TextUtils.isEmpty(userInfoBean.BOOK_NO) ? "" : userInfoBean.BOOK_NO));
                        mContext.startActivity(intent);
                        break;
                    case 15:
                        if (userInfoBean == null) {
                            return;
                        }
                        // Without an expected date the page is not opened. The dialog's confirm
                        // button opens MotherBaseInfoActivity and dismisses the dialog. The return
                        // keeps the refresh flag unset.
                        if (TextUtils.isEmpty(userInfoBean.PreExpectedDate)) {
                            DialogNormal dialogNormal = new DialogNormal(mContext, "请先填写预产期后再使用本功能。");
                            dialogNormal.setStrCancel("取消")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("去填写")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialogNormal) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialogNormal.dismiss();
                                        }
                                    }).builder();
                            dialogNormal.show();
                            return;
                        }

                        MZSCHomeFragment.isRefresh = true;

                        //胎动记录
                        intent = new Intent(mContext, HtmlActivity.class);
                        // Reached only with a non-empty expected date. The URL carries just the
                        // booking parameters, not the date.
                        intent.putExtra("html_url", UrlConstant.MOVEMENT_RECORD
                                + String.format("&BOOK_ID=%s&BOOK_NO=%s",
                                TextUtils.isEmpty(userInfoBean.BOOK_ID) ? "" : userInfoBean.BOOK_ID,
                                TextUtils.isEmpty(userInfoBean.BOOK_NO) ? "" : userInfoBean.BOOK_NO));
                        mContext.startActivity(intent);
                        break;
                    case 16://疫苗接种
                        if (userInfoBean == null) {
                            return;
                        }
                        // The child's birth date is required here and is also passed in the URL as
                        // childBirthDate.
                        if (TextUtils.isEmpty(userInfoBean.Birthday)) {
                            DialogNormal dialogNormal = new DialogNormal(mContext, "请补充儿童的出生日期");
                            dialogNormal.setStrCancel("返回")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("前往补充")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialogNormal) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialogNormal.dismiss();
                                        }
                                    }).builder();
                            dialogNormal.show();
                            return;
                        }

                        //疫苗接种报告
                        intent = new Intent(mContext, HtmlActivity.class);
                        // Birthday is known to be non-empty at this point, so its empty-string
                        // fallback never applies.
                        intent.putExtra("html_url", UrlConstant.VACCINATE_REPORT_NEW
                                + String.format("&BOOK_ID=%s&BOOK_NO=%s&childBirthDate=%s",
                                TextUtils.isEmpty(userInfoBean.BOOK_ID) ? "" : userInfoBean.BOOK_ID,
                                TextUtils.isEmpty(userInfoBean.BOOK_NO) ? "" : userInfoBean.BOOK_NO,
                                TextUtils.isEmpty(userInfoBean.Birthday) ? "" : userInfoBean.Birthday));
                        mContext.startActivity(intent);
                        break;
                    case 17:
                        if (userInfoBean == null) {
                            return;
                        }
                        // The click event is recorded before the checks, so it counts even when a
                        // dialog then stops the flow.
                        UMengEvent.click(10000);
                        if (TextUtils.isEmpty(userInfoBean.ChildSex)) {
                            DialogNormal dialogNormal = new DialogNormal(mContext, "请先填写儿童性别后再使用本功能。");
                            dialogNormal.setStrCancel("取消")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("去填写")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialogNormal) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialogNormal.dismiss();
                                        }
                                    }).builder();
                            dialogNormal.show();
                            return;
                        } else if (userInfoBean.ChildSex.equals("未知")) {
                            DialogHint dialogHint = new DialogHint(mContext, "暂不支持未知性别生长发育监测");
                            dialogHint.setStrConfirm("我知道了")
                                    .builder();
                            dialogHint.show();
                            return;
                        }

                        //生长发育监测
                        intent = new Intent(mContext, ChildGrowthMonitorActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 18:
                        //安全性评估
                        intent = new Intent(mContext, HtmlActivity.class);
                        // This page needs no user data, so it opens even when userInfoBean is
                        // null.
                        intent.putExtra("html_url", UrlConstant.SAFETY_EVALUATION);
                        mContext.startActivity(intent);
                        break;
                    case 19:
                        // Needs both the cached pregnancy record and the user record. If either is
                        // missing, the click does nothing.
                        PregnantInfoBean pregnancyBean = CacheBlock.getPregnancyBean(mContext);
                        if (pregnancyBean == null || userInfoBean == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(userInfoBean.PreExpectedDate)) {
                            DialogNormal dialogNormal = new DialogNormal(mContext, "请先填写预产期后再使用本功能。");
                            dialogNormal.setStrCancel("取消")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("去填写")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialogNormal) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialogNormal.dismiss();
                                        }
                                    }).builder();
                            dialogNormal.show();
                            return;
                        }

                        // Created without a target because the target class is chosen below.
                        intent = new Intent();
                        // A missing expected date, or a weight or height of exactly 0.0, counts as
                        // incomplete. In that case the web weight form opens with whatever values
                        // exist; otherwise WeightManagerActivity opens.
                        if (TextUtils.isEmpty(pregnancyBean.PRE_EXPECTED_DATE)
                                || pregnancyBean.PRE_WEIGHT == 0.0D
                                || pregnancyBean.HEIGHT == 0.0D) {
                            intent.setClass(mContext, HtmlWeightActivity.class);
                            // Zero values are sent as blanks, so weight 55.0 with height 0.0 gives
                            // PreWeight=55.0&Height=. The bookId comes from the logged-in user,
                            // not from the cached home record.
                            intent.putExtra("html_url", UrlConstant.WEIGHT_MONITOR
                                    + "&PreExpectedDate=" + (TextUtils.isEmpty(pregnancyBean.PRE_EXPECTED_DATE) ? "" : pregnancyBean.PRE_EXPECTED_DATE)
                                    + "&PreWeight=" + (pregnancyBean.PRE_WEIGHT == 0.0D ? "" : pregnancyBean.PRE_WEIGHT)
                                    + "&Height=" + (pregnancyBean.HEIGHT == 0.0D ? "" : pregnancyBean.HEIGHT)
                                    + "&bookId=" + LoginBlock.getUserInfo().BOOK_ID);
                        } else {
                            intent.setClass(mContext, WeightManagerActivity.class);
                        }
                        mContext.startActivity(intent);
                        break;
                    case 20:
                        // Runs without any user or cache checks, unlike the branches above.
                        MZSCHomeFragment.isRefresh = true;

                        intent = new Intent(mContext, PregnantWeightMonitor.class);
                        mContext.startActivity(intent);
                        break;
                    case 22:
                        // Opens FHMainListActivity with no checks, extras or refresh flag.
                        mContext.startActivity(new Intent(mContext, FHMainListActivity.class));
                        break;
                }
            }
        });
    }
}
