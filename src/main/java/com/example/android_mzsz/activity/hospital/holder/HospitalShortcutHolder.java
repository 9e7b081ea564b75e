/*
 * Binds one recycler row of four hospital shortcut areas to web pages. Binding stores the row's
 * OrganBean, and each area's click handler builds a query URL from that bean and opens a web-page
 * activity with it. The URL builders read the stored bean only when clicked, so initView must have
 * run for the row before any click is handled.
 */
package com.example.android_mzsz.activity.hospital.holder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.Html2Activity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.HospitalWrapperBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

public class HospitalShortcutHolder extends BaseRecyclerHolder<HospitalWrapperBean> {

    private LinearLayout llHospital;
    private LinearLayout llNews;
    private LinearLayout llDoctor;
    private LinearLayout llEducation;

    /**
     * Set on each bind and read later by the URL builders at click time, so a reused holder always
     * builds links for the item it was bound to last.
     */
    private OrganBean bean;

    public HospitalShortcutHolder(View itemView) {
        super(itemView);
        llHospital = itemView.findViewById(R.id.ll_hospital);
        llNews = itemView.findViewById(R.id.ll_news);
        llDoctor = itemView.findViewById(R.id.ll_doctor);
        llEducation = itemView.findViewById(R.id.ll_education);
    }

    @Override
    protected void initView(int position, List<HospitalWrapperBean> mData) {
        // The wrapper's bean field holds the organisation whose id and name go into every shortcut
        // link below.
        bean = mData.get(position).bean;
        llHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The URL is built inside onClick, not at bind time, so it reflects the current
                // bean and the current login state when tapped.
                intent.putExtra("html_url", getHospitalShortcutUrl());
                intent.putExtra("html_title", "医院概况");
                mContext.startActivity(intent);
            }
        });

        llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // Unlike the other three shortcuts, no html_title extra is put here, so
                // HtmlActivity receives no title for this page.
                intent.putExtra("html_url", getHospitalNewsUrl());
                mContext.startActivity(intent);
            }
        });

        llDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", getHospitalDoctorUrl());
                // An empty title is passed explicitly rather than omitted.
                intent.putExtra("html_title", "");
                mContext.startActivity(intent);
            }
        });

        llEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this shortcut opens Html2Activity instead of HtmlActivity.
                Intent intent = new Intent(mContext, Html2Activity.class);
                intent.putExtra("html_url", getHospitalEducationUrl());
                intent.putExtra("html_title", "");
                mContext.startActivity(intent);
            }
        });
    }

    /*
     * 医院概况
     * */
    private String getHospitalShortcutUrl() {
        // OrganName is concatenated as-is with no URL encoding, so the value passes into the link
        // unchanged.
        return UrlConstant.HOSPITAL_INTRODUCTION + "&OrganId=" + bean.OrganId + "&OrganName=" + bean.OrganName;
    }

    /*
     * 医院资讯
     * */
    private String getHospitalNewsUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(UrlConstant.EXPERT_NEWS);
        // Parameters are appended with '&' directly after the base constant, e.g. OrganId 12 gives
        // base + "&OrganId=12".
        sb.append("&OrganId=").append(bean.OrganId);
        return sb.toString();
    }

    /*
     * 专家介绍
     * */
    private String getHospitalDoctorUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(UrlConstant.EXPERT_INTRODUCTION);
        sb.append("&OrganId=").append(bean.OrganId);

        return sb.toString();
    }

    /*
     * 健康教育
     * */
    private String getHospitalEducationUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(UrlConstant.HEALTH_EDUCATION);
        sb.append("&OrganId=").append(bean.OrganId);
        // Reads the logged-in user's WomanStatus at click time, so this link depends on LoginBlock
        // holding a user when tapped.
        sb.append("&WomanStatus=").append(LoginBlock.getUserInfo().WomanStatus);

        return sb.toString();
    }

}
