/*
 * Binds one baby row in select mode: the edit icon is hidden, and the checkbox shows whether that
 * baby is the default. Tapping the checkbox hands the row index to MyBabyActivity.changeBaby,
 * which sends the change to the server. The checked state is only confirmed when the list is
 * rebound later.
 */
package com.example.android_mzsz.activity.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.MyBabyActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;

import java.util.List;

public class BabySelectHolder extends BaseRecyclerHolder<MyBabyBean> {

    private ImageView imgEdit, imgSex;
    private TextView tvName, tvBirthday;
    private CheckBox checkBox;
    private View line;
    private MyBabyBean bean;
    /**
     * Must be a MyBabyActivity, because the checkbox click casts it to call changeBaby.
     */
    private Context context;

    public BabySelectHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        checkBox = (CheckBox) itemView.findViewById(R.id.cb_status);
        imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
        imgSex = (ImageView) itemView.findViewById(R.id.img_sex);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvBirthday = (TextView) itemView.findViewById(R.id.tv_birthday);
        line = (View) itemView.findViewById(R.id.line);

        imgEdit.setVisibility(View.GONE);//选择模式的holder不显示
    }

    @Override
    protected void initView(final int position, List<MyBabyBean> data) {
        if (position == data.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        bean = data.get(position);
        if (bean.Sex.equals("男")) {
            imgSex.setImageResource(R.mipmap.icon_boy);
        } else {
            imgSex.setImageResource(R.mipmap.icon_gril);
        }
        tvName.setText(TextUtils.isEmpty(bean.NickName) ? "" : bean.NickName);
        tvBirthday.setText(!TextUtils.isEmpty(bean.Birthday) ? bean.Birthday : "");
        // The checkbox reflects IsDefault on each bind, so a reload or a failed change resets what
        // the user tapped.
        checkBox.setChecked(bean.IsDefault);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces the checkbox to checked even if the tap toggled it off, so tapping the
                // current default still shows it checked and sends the change again.
                checkBox.setChecked(true);
                ((MyBabyActivity) context).changeBaby(position);
            }
        });

    }
}
