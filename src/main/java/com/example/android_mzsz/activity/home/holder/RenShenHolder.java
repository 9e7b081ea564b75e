/*
 * Binds one row of a health-monitor list and overlays it with pregnancy-risk state held statically
 * in CacheBlock. The bean supplies the title, content, icon and row divider, but
 * CacheBlock.renShenBean and CacheBlock.gradeList then replace the title and content text and
 * decide up to two coloured grade badges. setBg picks each badge background from the grade's
 * colour name. Tapping a row whose type is 21 opens the risk-management web page with the
 * logged-in user's details passed as an encoded value parameter.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HealthMonitorBean;
import com.example.android_mzsz.frame.bean.home.RenShenBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 妊娠风险管理
 */
public class RenShenHolder extends BaseRecyclerHolder<HealthMonitorBean> {
    private SimpleDraweeView logo;
    private View line;
    private TextView tvTitle, tvContent, tvFlag, tvFlag2, tvStatus;
    private ImageView imgRight;
    private HealthMonitorBean bean;
    private UserInfoBean userInfoBean;

    public RenShenHolder(View view) {
        super(view);
        logo = view.findViewById(R.id.logo);
        line = view.findViewById(R.id.line_bottom);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvFlag = view.findViewById(R.id.tv_flag);
        tvFlag2 = view.findViewById(R.id.tv_flag2);
        tvStatus = view.findViewById(R.id.tv_status);
        imgRight = view.findViewById(R.id.img_right);
    }

    @Override
    protected void initView(int position, List<HealthMonitorBean> list) {
        bean = list.get(position);
        // The bottom divider is hidden only on the last row, so the list ends without a trailing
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
        imgRight.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
        tvContent.setText(TextUtils.isEmpty(bean.content) ? "" : bean.content);
        logo.setImageURI("res://" + mContext.getPackageName() + "/" + bean.icon);


        userInfoBean = CacheBlock.getHomeUserInfo();

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.type == 21) {
                    UserInfoBean currUserInfoBean = LoginBlock.getUserInfo();

                    // The query string, e.g. tel=U&mac=M&addrCode=D&deviceType=3, goes through
                    // AccountUtils.htmlBase64 and is appended after value= to PRE_RS_MANAGER;
                    // LoginBlock must hold a logged-in user at click time.
                    String value = String.format("tel=%s&mac=%s&addrCode=%s&deviceType=%s",
                            currUserInfoBean.UserCode,
                            currUserInfoBean.MachineCode,
                            currUserInfoBean.DistrictNo, "3");
                    String base64Str = AccountUtils.htmlBase64(value);

                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    intent.putExtra("html_url", UrlConstant.PRE_RS_MANAGER + "value=" + base64Str);
                    mContext.startActivity(intent);
                }
            }
        });

        // Every branch below rewrites the tvTitle and tvContent text, so the bean's own title and
        // content never stay on screen; in the null and unrecognized branches the title's
        // visibility stays as the bean.title check set it. A null renShenBean and an unknown
        // result show the same not-opened text.
        if (CacheBlock.renShenBean == null) {
            tvTitle.setText("妊娠风险管理（需要验证孕妇建卡信息）");
            tvContent.setText("妊娠风险未开通");
            tvFlag.setVisibility(View.GONE);
            tvFlag2.setVisibility(View.GONE);
        } else if (TextUtils.equals(CacheBlock.renShenBean.result, "success")) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("妊娠风险管理");
            tvContent.setText("妊娠风险");
            // At most two grades are shown: tvFlag2 is hidden first and only reappears when the
            // list holds a second grade, while an empty list leaves tvFlag's visibility as it was.
            if (CacheBlock.gradeList != null) {
                tvFlag2.setVisibility(View.GONE);
                ArrayList<RenShenBean.GradeBean> gradeList = CacheBlock.gradeList;
                if (gradeList.size() > 0) {
                    setBg(tvFlag, gradeList.get(0).color);
                    tvFlag.setVisibility(View.VISIBLE);
                    tvFlag.setText(gradeList.get(0).grade);
                }
                if (gradeList.size() > 1) {
                    setBg(tvFlag2, gradeList.get(1).color);
                    tvFlag2.setVisibility(View.VISIBLE);
                    tvFlag2.setText(gradeList.get(1).grade);
                }
            } else {
                tvFlag.setVisibility(View.GONE);
                tvFlag2.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(CacheBlock.renShenBean.result, "fail")) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("妊娠风险管理");
            tvContent.setText("请前往医院进行孕妇建卡");
            tvFlag.setVisibility(View.GONE);
            tvFlag2.setVisibility(View.GONE);
        } else {
            tvTitle.setText("妊娠风险管理（需要验证孕妇建卡信息）");
            tvContent.setText("妊娠风险未开通");
            tvFlag.setVisibility(View.GONE);
            tvFlag2.setVisibility(View.GONE);
        }


    }

    /**
     * Chooses a badge background by checking the colour name for 绿, 黄, 橙, 红 and 紫 in that order,
     * so the first match wins, e.g. "橙色" gives renshen_2. An empty or unmatched name gives
     * renshen_0, the same as 绿.
     */
    private void setBg(View view, String color) {
        if (TextUtils.isEmpty(color)) {
            view.setBackgroundResource(R.drawable.renshen_0);
        } else if (color.contains("绿")) {
            view.setBackgroundResource(R.drawable.renshen_0);
        } else if (color.contains("黄")) {
            view.setBackgroundResource(R.drawable.renshen_1);
        } else if (color.contains("橙")) {
            view.setBackgroundResource(R.drawable.renshen_2);
        } else if (color.contains("红")) {
            view.setBackgroundResource(R.drawable.renshen_3);
        } else if (color.contains("紫")) {
            view.setBackgroundResource(R.drawable.renshen_4);
        } else {
            view.setBackgroundResource(R.drawable.renshen_0);
        }
    }
}
