/*
 * Binds a home-list card that shows the first vaccine reminder and wires four taps, each opening
 * HtmlActivity full-screen with a built URL. initView reads only the first wrapper in beans,
 * whatever the position. From it, it takes the user list, the handbook and the vaccine reminder
 * list. If the user list is null or empty, it returns before touching any view or binding any
 * listener in that call. The two image taps compute the child's month count from the handbook
 * birthday. The list and date taps read the current book held statically by HomeActivity at click
 * time.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.RemindBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class NewRemindHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private RelativeLayout rlYm;
    private TextView tvTimeList;
    private TextView tv_state_info;
    private TextView tv_state;
    private TextView tvTimeSet;
    private UserInfoBean bean;
    /**
     * Read by the date-set listener at click time, so it must hold the reminder of the latest
     * bind; initView resets it before choosing a new one.
     */
    RemindBean remindBean;
    private ArrayList<UserInfoBean> list;
    private MyHandbooksBean bookBean;
    //防疫 喂养
    private ImageView imgFy;
    private ImageView imgWy;

    public NewRemindHolder(View itemView) {
        super(itemView);
        imgFy = (ImageView) itemView.findViewById(R.id.img_fy);
        imgWy = (ImageView) itemView.findViewById(R.id.img_wy);
        rlYm = (RelativeLayout) itemView.findViewById(R.id.rl_ym);
        tvTimeList = (TextView) itemView.findViewById(R.id.tv_more);
        tvTimeSet = (TextView) itemView.findViewById(R.id.tv_set_time);
        tv_state = (TextView) itemView.findViewById(R.id.tv_state);
        tv_state_info = (TextView) itemView.findViewById(R.id.tv_state_info);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> beans) {
        // Index 0 is used instead of position, so the card's data always comes from the first
        // wrapper; an empty beans list makes get(0) throw.
        list = beans.get(0).dtUserInfo;
        bookBean = beans.get(0).bookBean;
        if (null == list || 0 == list.size()) {
            return;
        }

        // Only the first user entry is used, and its WomanStatus decides whether reminder text is
        // written below.
        bean = list.get(0);
        ArrayList<RemindBean> vaccineRemind = beans.get(0).vaccineRemind;
        // Reset so that a recycled holder cannot keep a reminder from an earlier bind when the new
        // list is null or empty.
        remindBean = null;
        if (null != vaccineRemind && !vaccineRemind.isEmpty()) {
            remindBean = vaccineRemind.get(0);
        }
        // Reminder text is filled only for WomanStatus 3 or 4, and cleared there when no reminder
        // exists. For other statuses the three views keep what they held.
        if (bean.WomanStatus == 3 || bean.WomanStatus == 4) {
            if (remindBean != null) {
                tv_state.setText(remindBean.vaccineName);
                tv_state_info.setText("第" + remindBean.currentVaccinationTimes + "次");
                // An empty or null checkDate shows the "设置日期" prompt instead of a date, on the
                // same view that opens the date-setting page.
                tvTimeSet.setText(TextUtils.isEmpty(remindBean.checkDate) ? "设置日期" : remindBean.checkDate);
            } else {
                tv_state.setText("");
                tv_state_info.setText("");
                tvTimeSet.setText("");
            }
        }
        imgFy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month count stays "0" when the birthday is empty, when parsing throws, or
                // when DateUtils returns "-1". Otherwise only the part before the first hyphen is
                // sent; a result of "5-12" would send "5".
                String monthString = "0";
                try {
                    // bookBean is the field from the last bind, read when the image is tapped
                    // rather than when the listener is set.
                    if (!TextUtils.isEmpty(bookBean.ChildBirthday)) {
                        monthString = DateUtils.monthAndDay(bookBean.ChildBirthday, "yyyy-MM-dd");
                        if (!monthString.equals("-1")) {
                            monthString = monthString.split("-")[0];
                        } else {
                            monthString = "0";
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // A null or empty BookId is sent as an empty value, so the page address is still
                // well formed.
                String substring = UrlConstant.GROWTH_PROMOTE + String.format("&BOOK_ID=%s&childrenMonth=%s",
                        TextUtils.isEmpty(bookBean.BookId) ? "" : bookBean.BookId, monthString);
                intent.putExtra("html_url", substring);
                intent.putExtra("html_full", true);
                mContext.startActivity(intent);
            }
        });
        // Same month computation as the image above, but appended to the feeding-and-sleep page
        // address.
        imgWy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String monthString = "0";
                try {
                    if (!TextUtils.isEmpty(bookBean.ChildBirthday)) {
                        monthString = DateUtils.monthAndDay(bookBean.ChildBirthday, "yyyy-MM-dd");
                        if (!monthString.equals("-1")) {
                            monthString = monthString.split("-")[0];
                        } else {
                            monthString = "0";
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, HtmlActivity.class);
                String substring = UrlConstant.FEEDING_AND_SLEEP + String.format("&BOOK_ID=%s&childrenMonth=%s",
                        TextUtils.isEmpty(bookBean.BookId) ? "" : bookBean.BookId, monthString);
                intent.putExtra("html_url", substring);
                intent.putExtra("html_full", true);
                mContext.startActivity(intent);
            }
        });
        // Parameters come from LoginBlock.getUserInfo and HomeActivity.currentBook at tap time,
        // not from the bound user, and childBirthDate is filled from ChineseBirthday.
        tvTimeList.setOnClickListener(v -> {
            //疫苗接种列表
            String url = UrlConstant.VACCINATE_REPORT_NEW;
            String param;
            UserInfoBean userInfo = LoginBlock.getUserInfo();
            param = String.format("&BOOK_ID=%s&machineCode=%s&WomanId=%s&childBirthDate=%s",
                    HomeActivity.currentBook.BookId, userInfo.MachineCode, userInfo.WomanId, userInfo.ChineseBirthday);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("html_url", url + param);
            intent.putExtra("html_full", true);
            mContext.startActivity(intent);
        });
        tvTimeSet.setOnClickListener(v -> {
            // With no reminder bound there is no item id to edit, so the tap does nothing.
            if (remindBean==null){
                return;
            }
            String url = UrlConstant.VACCINATE_REPORT_TIME_SET;
            // The reminder's itemId travels as sysId, appended as plain query text after the base
            // page address.
            String param = String.format("&bookId=%s&sysId=%s",
                    HomeActivity.currentBook.BookId, remindBean.itemId);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("html_url", url + param);
            intent.putExtra("html_full", true);
            mContext.startActivity(intent);
        });
    }
}
