/*
 * Binds a HealthMonitorBean into a baby tool tile and opens the matching web page when the tile is
 * tapped. initView fills the title, content and icon, reads the cached user profile into
 * userInfoBean, and installs a click listener. On a click, bean.type 101 to 104 picks a
 * UrlConstant base and appends BOOK_ID and BOOK_NO. For 103 and 104 it also appends the child's
 * age in months, then starts HtmlActivity with the result under html_url.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.ParseException;
import java.util.List;

public class BabyModuleHolder extends BaseRecyclerHolder<HealthMonitorBean> {

    private SimpleDraweeView logo;
    private TextView tvTitle,tvContent;



    public BabyModuleHolder(View itemView) {
        super(itemView);

        logo = (SimpleDraweeView) itemView.findViewById(R.id.logo);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    }

    private HealthMonitorBean bean;

    @Override
    protected void initView(int position, List<HealthMonitorBean> datas) {

        bean = datas.get(position);

        // With no title, the content gets two lines and takes the title's space; with a title, it
        // is held to one line.
        if (TextUtils.isEmpty(bean.title) ) {
            tvTitle.setVisibility(View.GONE);
            tvContent.setMaxLines(2);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.title);
            tvContent.setMaxLines(1);
        }

        // Null content becomes empty text so that a recycled tile drops the previous text.
        tvContent.setText(TextUtils.isEmpty(bean.content)?"":bean.content);

        logo.setImageURI("res://"+mContext.getPackageName()+"/"+bean.icon);

        // The profile is looked up again on every bind. A click uses the profile cached at the
        // last bind, and a null result makes taps do nothing.
        userInfoBean = CacheBlock.getHomeUserInfo();///获取个人资料


        // The listener reads the bean and userInfoBean fields when clicked, so it follows whatever
        // was bound last to this holder.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(userInfoBean==null) return;

                Intent intent;
                // Types other than 101 to 104 fall through the switch and start nothing.
                switch (bean.type){
                    case 101:
                        intent = new Intent(mContext, HtmlActivity.class);
                        // A null or empty BOOK_ID or BOOK_NO is replaced by an empty string, since
                        // String.format would otherwise write the text null into the query.
                        intent.putExtra("html_url", UrlConstant.TEETHING_RECORD + String.format("&BOOK_ID=%s&BOOK_NO=%s", TextUtils.isEmpty(userInfoBean.BOOK_ID)?"": userInfoBean.BOOK_ID,TextUtils.isEmpty(userInfoBean.BOOK_NO)?"":userInfoBean.BOOK_NO));
                        mContext.startActivity(intent);
                        break;
                    case 102:
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.FAMILY_TREE + String.format("&BOOK_ID=%s&BOOK_NO=%s", TextUtils.isEmpty(userInfoBean.BOOK_ID)?"": userInfoBean.BOOK_ID,TextUtils.isEmpty(userInfoBean.BOOK_NO)?"":userInfoBean.BOOK_NO));
                        mContext.startActivity(intent);
                        break;
                    case 103:
                        // Stays 0 when the birthday is empty, when monthAndDay returns -1, or when
                        // parsing throws.
                        String childrenMonth = "0";
                        try {//计算孩子月
                            if(!TextUtils.isEmpty(userInfoBean.Birthday)){
                                String s = DateUtils.monthAndDay(userInfoBean.Birthday, "yyyy-MM-dd");
                                // The part before the first dash is taken as the month count, so a
                                // result of 7-12 gives 7.
                                if (!s.equals("-1")) childrenMonth = s.split("-")[0];
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.GROWTH_PROMOTE + String.format("&BOOK_ID=%s&BOOK_NO=%s&childrenMonth=%s", TextUtils.isEmpty(userInfoBean.BOOK_ID)?"":userInfoBean.BOOK_ID,TextUtils.isEmpty(userInfoBean.BOOK_NO)?"":userInfoBean.BOOK_NO, childrenMonth));
                        mContext.startActivity(intent);
                        break;
                    case 104:
                        // Same month calculation as in case 103, kept in its own variable for the
                        // feeding and sleep page.
                        String childrenMonths = "0";
                        if(!TextUtils.isEmpty(userInfoBean.Birthday)){
                            try {//计算孩子月
                                if(!TextUtils.isEmpty(userInfoBean.Birthday)){
                                    String s = DateUtils.monthAndDay(userInfoBean.Birthday, "yyyy-MM-dd");
                                    if (!s.equals("-1")) childrenMonths = s.split("-")[0];
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.FEEDING_AND_SLEEP + String.format("&BOOK_ID=%s&BOOK_NO=%s&childrenMonth=%s", TextUtils.isEmpty(userInfoBean.BOOK_ID)?"":userInfoBean.BOOK_ID,TextUtils.isEmpty(userInfoBean.BOOK_NO)?"":userInfoBean.BOOK_NO, childrenMonths));
                        mContext.startActivity(intent);
                        break;
                }

            }
        });
    }
    private UserInfoBean userInfoBean;
}
