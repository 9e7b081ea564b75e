/*
 * Fills one doctor row. The photo is chosen by sex, and name, post, hospital and remark are shown
 * with empty strings as the fallback. The price depends on FreeTimes: with free uses left it shows
 * zero and strikes through the normal fee. Strike-through styling is set once per holder, and each
 * bind only changes text and visibility.
 */
package com.zd.fetalheart.adapter.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.zd.fetalheart.bean.MonitorDoctorBean;

import java.util.List;

/**
 * 医生列表
 */

public class DoctorHolder extends BaseRecyclerHolder<MonitorDoctorBean>{
    private ImageView img_photo;

    private TextView money;
    private TextView money1;
    private TextView tv_money1_flag;
    private TextView tv_name;
    private TextView tv_post;
    private TextView tv_hospital;
    private TextView tv_desc;

    private MonitorDoctorBean bean;

    public DoctorHolder(View itemView) {
        super(itemView);

        img_photo = itemView.findViewById(R.id.img_photo);
        money = itemView.findViewById(R.id.tv_money);
        money1 = itemView.findViewById(R.id.tv_money1);
        tv_money1_flag = itemView.findViewById(R.id.tv_money1_flag);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_post = itemView.findViewById(R.id.tv_post);
        tv_hospital = itemView.findViewById(R.id.tv_hospital);
        tv_desc = itemView.findViewById(R.id.tv_desc);

        // setFlags replaces all paint flags, so anti-aliasing is added back next to
        // strike-through. Both views then draw crossed out for every record this holder binds
        // later.
        money1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        tv_money1_flag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void initView(int position, List<MonitorDoctorBean> data) {
        bean = data.get(position);

        // Only the exact value 男 selects the male photo; any other value gets the female photo.
        if(bean.Sex.equals("男")) {
            img_photo.setImageResource(com.zd.fetalheart.R.mipmap.photo_doctor_man);
        } else {
            img_photo.setImageResource(com.zd.fetalheart.R.mipmap.photo_doctor_woman);
        }
        tv_name.setText(TextUtils.isEmpty(bean.DoctorName) ? "" : bean.DoctorName);
        tv_post.setText(TextUtils.isEmpty(bean.Position) ? "" : bean.Position);
        tv_hospital.setText(TextUtils.isEmpty(bean.OrganName) ? "" : bean.OrganName);
        tv_desc.setText(TextUtils.isEmpty(bean.Remark) ? "" : bean.Remark);

        // Example: FreeTimes 2 and ServiceFee "30" give "0/条" plus a struck-through "30/条".
        // FreeTimes 0 gives just "30/条".
        if(bean.FreeTimes > 0) {
            money.setText("0/条");
            // The conditional covers the whole concatenation, so an empty fee yields "" rather
            // than "/条".
            money1.setText(TextUtils.isEmpty(bean.ServiceFee) ? "" : bean.ServiceFee + "/条");
            money1.setVisibility(View.VISIBLE);
        } else {
            money.setText(TextUtils.isEmpty(bean.ServiceFee) ? "" : bean.ServiceFee + "/条");
            // INVISIBLE keeps the view's space, so the row layout does not shift between the free
            // and paid cases.
            money1.setVisibility(View.INVISIBLE);
        }
    }

}
