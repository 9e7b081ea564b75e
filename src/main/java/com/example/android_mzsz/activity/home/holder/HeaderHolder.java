/*
 * Fills the home list's header row with an avatar, a headline, a date line and a tip title, chosen
 * by the logged-in user's status. initView takes the user record and the optional tip from the
 * row's wrapper and resets the title texts. It then hands off to one of three fillers: preparing,
 * pregnant or postpartum. Each filler counts days by subtracting epoch milliseconds and dividing
 * by one day's milliseconds, and shows empty or raw text when parsing fails. Clicking the change
 * area opens SelectStatusActivity.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.user.info.SelectStatusActivity;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.TipBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class HeaderHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private LinearLayout llChange;
    private SimpleDraweeView picture;
    private TextView tvInfo;
    private TextView tvContent;
    private TextView tvContent1;
    private TextView tvTitle, tvTipTitle;
    private TextView tvLevel;
    private UserInfoBean bean;
    /**
     * Set only when the row carries tips. Otherwise it keeps the value from an earlier bind of
     * this reused holder, or stays null.
     */
    private TipBean tipBean;

    public HeaderHolder(View itemView) {
        super(itemView);

        llChange = (LinearLayout) itemView.findViewById(R.id.ll_exchange);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
        tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        tvContent1 = (TextView) itemView.findViewById(R.id.tv_content1);
        tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvTipTitle = (TextView) itemView.findViewById(R.id.tv_tip_title);
        // Hidden once at construction; no filler changes it.
        tvLevel.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        // The row must carry at least one user record, and only the first is used.
        bean = list.get(position).dtUserInfo.get(0);

        if (list.get(position).dtTip != null && list.get(position).dtTip.size() > 0) {
            tipBean = list.get(position).dtTip.get(0);
        }

        // Reset before the switch because holders are reused. Only setPregnancy shows the tip
        // title and may replace this text.
        tvTitle.setText("温馨提示");
        tvTipTitle.setVisibility(View.GONE);

        // The status comes from the logged-in user, not from the row. Values other than 1 to 6
        // leave the text views as the previous bind left them.
        switch (LoginBlock.getUserInfo().WomanStatus) {
            case 1:
            case 4:
                setReady();
                break;
            case 2:
            case 5:
                setPregnancy();
                break;
            case 3:
            case 6:
                setBaby();
                break;
        }

        llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectStatusActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 孕备期
     */
    private void setReady() {
        //用户头像
        picture.setImageURI(AddressBlock.getImgA()
                + LoginBlock.getUserInfo().ImagePath);

        try {
            // Today is formatted down to the day and parsed back, so it counts from midnight and
            // the difference is whole days. If PreExpectedDate is two days before today,
            // 172,800,000 / 86,400,000 = 2, and the text reads day 3 because the start day counts
            // as day one.
            long num = DateUtils.stringToLong(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")
                    - DateUtils.stringToLong(bean.PreExpectedDate, "yyyy-MM-dd");
            num = num / (24 * 60 * 60 * 1000);
            tvInfo.setText(String.format("第%s天", num + 1));
        } catch (Exception e) {
            e.printStackTrace();
            tvInfo.setText("");
        }

        try {
            tvContent.setText(DateUtils.longToString(System.currentTimeMillis(), "MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
            tvContent.setText("");
        }

        tvContent1.setText("");
    }

    /**
     * 孕期
     */
    private void setPregnancy() {
        //用户头像
        picture.setImageURI(AddressBlock.getImgA()
                + LoginBlock.getUserInfo().ImagePath);
        //用户昵称
        String name = bean.NickName;
        if (TextUtils.isEmpty(name)) {
            name = "暂无昵称";
        }
        tvInfo.setText(name);

        try {
            // The subtraction runs the other way from setReady. A positive result means days left
            // until the expected date and a negative one means days past it. Integer division
            // drops any partial day.
            long num = DateUtils.stringToLong(bean.PreExpectedDate, "yyyy-MM-dd")
                    - DateUtils.stringToLong(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            num = num / (24 * 60 * 60 * 1000);
            if (num == 0) {
                tvContent.setText("今天是预产期");
            } else if (num < 0) {
                tvContent.setText("已超预产期" + (Math.abs(num)) + "天");
            } else {
                // The week text comes from the tip's own day count, not from num. Days 45 gives 45
                // / 7 = 6 and 45 % 7 = 3, shown as 6周+3天. Without a tip the expected date itself
                // is shown.
                if (tipBean != null) {
                    tvContent.setText(String.format("%s周+%s天", tipBean.Days / 7, tipBean.Days % 7));
                } else {
                    tvContent.setText("预产期" + bean.PreExpectedDate);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the unparsed date string is shown as it is, or nothing if it is
            // empty.
            tvContent.setText(TextUtils.isEmpty(bean.PreExpectedDate) ? "" : bean.PreExpectedDate);
        }
        try {
            tvContent1.setText(DateUtils.longToString(System.currentTimeMillis(), "MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
            tvContent1.setText("");
        }
        tvTipTitle.setVisibility(View.VISIBLE);
        tvTipTitle.setText("今日宝宝发育变化");

        // Without a tip the title keeps the default set in initView.
        if (tipBean != null) {
            tvTitle.setText(String.format("胎儿体重约%sg | 头臀长约%scm", tipBean.Weight, tipBean.Length));
        }
    }

    /**
     * 产后
     */
    private void setBaby() {
        //用户头像
        picture.setImageURI("res://" + YYQApp.getInstance().getPackageName() + "/2131492956");

        //用户昵称
        String name = bean.NickName;
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        tvInfo.setText(name);

        long mills = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();

        try {
            // Birthday must be year-month-day joined by hyphens. The month is reduced by one
            // because Calendar months start at zero. The calendar keeps the current time of day,
            // so the result is whole days since birth: a child born ten days ago gives 10. A null
            // birthday, fewer than three parts or a non-numeric part clears the text.
            String[] birthday = bean.Birthday.split("-");
            calendar.set(Integer.valueOf(birthday[0]), Integer.valueOf(birthday[1]) - 1, Integer.valueOf(birthday[2]));
            long hours = (mills - calendar.getTimeInMillis()) / (24 * 60 * 60 * 1000);
            tvContent.setText(String.format("宝宝出生%s天", hours));
        } catch (Exception e) {
            e.printStackTrace();
            tvContent.setText("");
        }

        try {
            String time = DateUtils.longToString(System.currentTimeMillis(), "MM月dd日");
            tvContent1.setText(time);
        } catch (ParseException e) {
            tvContent1.setText("");
        }
    }
}
