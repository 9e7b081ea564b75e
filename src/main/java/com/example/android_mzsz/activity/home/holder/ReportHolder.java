/*
 * Binds one stage node in a horizontal timeline of handbook reports and opens the matching web
 * report when tapped. The node's connectors and background come from its position and its status
 * and select flags. A click reads the cached home user, builds a BOOK_ID/BOOK_NO query into
 * strParam and sets MZSCHomeFragment.isRefresh. It then hands bean.type to pregnancyJump when
 * WomanStatus is 2, or to babyJump otherwise; each maps the type to a UrlConstant base and starts
 * HtmlActivity with that base plus strParam.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.ReportBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

/**
 * 妈妈手册 阶段
 */
public class ReportHolder extends BaseRecyclerHolder<ReportBean> {
    private TextView tvStatus;
    private LinearLayout llStatus;
    private View lineLeft,lineRight;
    private ReportBean bean;
    /**
     * Query suffix shared with pregnancyJump and babyJump; it is only filled in the click listener
     * right before they run, so it must be set before either jump method is called.
     */
    String strParam;
    public ReportHolder(View itemView) {
        super(itemView);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        llStatus = (LinearLayout) itemView.findViewById(R.id.ll_status);
        lineLeft = itemView.findViewById(R.id.line_left);
        lineRight = itemView.findViewById(R.id.line_right);
    }
    @Override
    protected void initView(int position, List<ReportBean> list) {
        bean = list.get(position);
        // Alpha is reset on every bind because a recycled view may still carry the 0.5 set for an
        // earlier item whose status was above 0.
        tvStatus.setAlpha(1f);
        // The first node hides its left connector and the last hides its right; a one-item list
        // takes the first branch, leaving the right connector visible.
        if(position == 0){
            lineLeft.setVisibility(View.INVISIBLE);
            lineRight.setVisibility(View.VISIBLE);
        }else if(position == list.size()-1){
            lineLeft.setVisibility(View.VISIBLE);
            lineRight.setVisibility(View.INVISIBLE);
        }else {
            lineLeft.setVisibility(View.VISIBLE);
            lineRight.setVisibility(View.VISIBLE);
        }
        llStatus.setBackgroundResource(R.drawable.cycler_blue);
        // The dimmed label from this check stays, while the background chosen here is replaced by
        // the select check that follows.
        if(bean.status > 0){
            tvStatus.setAlpha((float) 0.5);
            llStatus.setBackgroundResource(R.drawable.cycler_blue_e4f6ff);
        }
        //选中的
        if(bean.select){
            llStatus.setBackgroundResource(R.drawable.cycler_main_color);
        }else {
            llStatus.setBackgroundResource(R.drawable.cycler_blue);
        }
        tvStatus.setText(bean.title);

        // The listener reads the bean field at click time, so it acts on the item this holder
        // bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read from the cache when tapped, not at bind; with no cached user
                // the tap does nothing.
                UserInfoBean userInfoBean = CacheBlock.getHomeUserInfo();

                if(null != userInfoBean){
                    // Empty IDs become blank values, e.g. BOOK_ID "A1" with no BOOK_NO yields
                    // "&BOOK_ID=A1&BOOK_NO=".
                    strParam = String.format("&BOOK_ID=%s&BOOK_NO=%s",
                            TextUtils.isEmpty(userInfoBean.BOOK_ID) ? "":userInfoBean.BOOK_ID,
                            TextUtils.isEmpty(userInfoBean.BOOK_NO) ? "":userInfoBean.BOOK_NO);
                    MZSCHomeFragment.isRefresh = true;
                    // Only WomanStatus 2 uses the pregnancy table; every other status, including
                    // unknown ones, goes to the baby table, so the same type number opens
                    // different reports depending on status.
                    if(userInfoBean.WomanStatus == 2){
                        pregnancyJump(bean.type);
                    }else {
                        babyJump(bean.type);
                    }
                }
            }
        });
    }



    /*
    * 怀孕阶段跳转url
    * */
    private void pregnancyJump(int type){
        // Maps types 1 through 13 to pregnancy and postpartum report URLs, each followed by
        // strParam; types 3 to 6 have check counterparts five higher, e.g. 3 is ONE_TO_THREE_MONTH
        // and 8 is CHECK_ONE_TO_THREE_MONTH. A type outside 1 to 13 adds no html_url extra, yet
        // HtmlActivity is still started.
        Intent intent = new Intent(mContext, HtmlActivity.class);
        switch (type){
            case 1: //甜蜜时刻
                intent.putExtra("html_url", UrlConstant.SWEET_TIME+strParam);
                break;
            case 2: //准妈妈介绍
                intent.putExtra("html_url", UrlConstant.MOTHER_TO_BE_INFO+strParam);
                break;
            case 3://1--3个月的报告
                intent.putExtra("html_url", UrlConstant.ONE_TO_THREE_MONTH+strParam);
                break;
            case 4://4--7个月的报告
                intent.putExtra("html_url", UrlConstant.FOUR_TO_SEVEN_MONTH+strParam);
                break;
            case 5://8--10个月的报告
                intent.putExtra("html_url", UrlConstant.EIGHT_TO_TEN_MONTH+strParam);
                break;
            case 6://生育报告
                intent.putExtra("html_url", UrlConstant.CHILD_BIRTH+strParam);
                break;
            case 7://产妇报告
                intent.putExtra("html_url", UrlConstant.PUERPERIUM+strParam);
                break;
            case 8://（检）1--3个月产检
                intent.putExtra("html_url", UrlConstant.CHECK_ONE_TO_THREE_MONTH+strParam);
                break;
            case 9://（检）4--7个月产检
                intent.putExtra("html_url", UrlConstant.CHECK_FOUR_TO_SEVEN_MONTH+strParam);
                break;
            case 10://（检）8--10个月产检
                intent.putExtra("html_url", UrlConstant.CHECK_EIGHT_TO_TEN_MONTH+strParam);
                break;
            case 11://（检）检生育报告
                intent.putExtra("html_url", UrlConstant.CHECK_CHILD_BIRTH+strParam);
                break;
            case 12://（检）产后访视
                intent.putExtra("html_url", UrlConstant.CHECK_POSTPARTUM_VISITS+strParam);
                break;
            case 13://（检）产后42天
                intent.putExtra("html_url", UrlConstant.CHECK_POSTPARTUM_42_DAY+strParam);
                break;
        }
        mContext.startActivity(intent);
    }


    /*
    * 宝宝阶段跳转url
    * */
    private void babyJump(int type){
        // Maps types 1 through 15 to report URLs and 16 through 28 to check reports in the same
        // age order, so types 3 to 15 each have a check counterpart 13 higher, e.g. type 4 opens
        // ONE_MONTH and type 17 CHECK_ONE_MONTH. Types 1 and 2 have no check counterpart, and an
        // unmatched type starts HtmlActivity with no html_url extra.
        Intent intent = new Intent(mContext, HtmlActivity.class);
        switch (type){
            case 1:   //宝宝出生报告
                intent.putExtra("html_url", UrlConstant.BABY_BIRTH+strParam);
                break;
            case 2: //家长附言
                intent.putExtra("html_url", UrlConstant.PARENT_REMARKS+strParam);
                break;
            case 3://早期
                intent.putExtra("html_url", UrlConstant.EARLY_STAGE_REPORT+strParam);
                break;
            case 4:  //1月
                intent.putExtra("html_url", UrlConstant.ONE_MONTH+strParam);
                break;
            case 5: //3月
                intent.putExtra("html_url", UrlConstant.THREE_MONTH+strParam);
                break;
            case 6: //6月
                intent.putExtra("html_url", UrlConstant.SIX_MONTH+strParam);
                break;
            case 7: //8月
                intent.putExtra("html_url", UrlConstant.EIGHT_MONTH+strParam);
                break;
            case 8:  //一周岁
                intent.putExtra("html_url", UrlConstant.ONE_YEAR+strParam);
                break;
            case 9:  //一周岁半
                intent.putExtra("html_url", UrlConstant.ONE_AND_HALF_YEAR+strParam);
                break;
            case 10:  //两周岁
                intent.putExtra("html_url", UrlConstant.TWO_YEAR+strParam);
                break;
            case 11:  //两周岁半
                intent.putExtra("html_url", UrlConstant.TWO_AND_HALF_YEAR+strParam);
                break;
            case 12:  //三周岁
                intent.putExtra("html_url", UrlConstant.THREE_YEAR+strParam);
                break;
            case 13:  //四周岁
                intent.putExtra("html_url", UrlConstant.FOUR_YEAR+strParam);
                break;
            case 14:  //五周岁
                intent.putExtra("html_url", UrlConstant.FIVE_YEAR+strParam);
                break;
            case 15:  //六周岁
                intent.putExtra("html_url", UrlConstant.SIX_YEAR+strParam);
                break;
            case 16:    //（检）早期
                intent.putExtra("html_url", UrlConstant.CHECK_EARLY_STAGE+strParam);
                break;
            case 17:
                intent.putExtra("html_url", UrlConstant.CHECK_ONE_MONTH+strParam);
                break;
            case 18:
                intent.putExtra("html_url", UrlConstant.CHECK_THREE_MONTH+strParam);
                break;
            case 19:
                intent.putExtra("html_url", UrlConstant.CHECK_SIX_MONTH+strParam);
                break;
            case 20:
                intent.putExtra("html_url", UrlConstant.CHECK_EIGHT_MONTH+strParam);
                break;
            case 21:
                intent.putExtra("html_url", UrlConstant.CHECK_ONE_YEAR+strParam);
                break;
            case 22:
                intent.putExtra("html_url", UrlConstant.CHECK_ONE_AND_HALF_YEAR+strParam);
                break;
            case 23:
                intent.putExtra("html_url", UrlConstant.CHECK_TWO_YEAR+strParam);
                break;
            case 24:
                intent.putExtra("html_url", UrlConstant.CHECK_TWO_AND_HALF_YEAR+strParam);
                break;
            case 25:
                intent.putExtra("html_url", UrlConstant.CHECK_THREE_YEAR+strParam);
                break;
            case 26:
                intent.putExtra("html_url", UrlConstant.CHECK_FOUR_YEAR+strParam);
                break;
            case 27:
                intent.putExtra("html_url", UrlConstant.CHECK_FIVE_YEAR+strParam);
                break;
            case 28:
                intent.putExtra("html_url", UrlConstant.CHECK_SIX_YEAR+strParam);
                break;
        }
        mContext.startActivity(intent);
    }


}
