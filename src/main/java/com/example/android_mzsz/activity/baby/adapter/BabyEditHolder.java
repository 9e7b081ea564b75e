/*
 * Binds one baby row in edit mode: the checkbox is hidden, the sex icon, name and birthday are
 * shown, and the divider is drawn under every row except the last. Tapping the edit icon or
 * anywhere on the row opens BabyAddActivity with that baby as a Serializable extra. The activity
 * is started for a result through MyBabyActivity, so its onActivityResult can reload the list
 * afterwards.
 */
package com.example.android_mzsz.activity.baby.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.MyBabyActivity;
import com.example.android_mzsz.activity.user.info.BabyAddActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;

import java.io.Serializable;
import java.util.List;

public class BabyEditHolder extends BaseRecyclerHolder<MyBabyBean> {

    private ImageView imgEdit, imgSex;
    private TextView tvName, tvBirthday;
    private CheckBox checkBox;
    private View line;
    private LinearLayout llRoot;
    /**
     * Holds the last bound item; the click listeners read data.get(position) instead of this
     * field.
     */
    private MyBabyBean bean;

    public BabyEditHolder(View itemView) {
        super(itemView);
        checkBox = (CheckBox) itemView.findViewById(R.id.cb_status);
        imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
        imgSex = (ImageView) itemView.findViewById(R.id.img_sex);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvBirthday = (TextView) itemView.findViewById(R.id.tv_birthday);
        line = (View) itemView.findViewById(R.id.line);
        llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
        checkBox.setVisibility(View.GONE);//编辑模式的holder不显示checkbox
    }

    @Override
    protected void initView(final int position, final List<MyBabyBean> data) {
        // The divider is hidden only on the final row; with 3 babies that is position 2.
        if (position == data.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        bean = data.get(position);
        // Sex must be non-null here. Only the exact value "男" shows the boy icon; any other value,
        // including empty, shows the girl icon.
        if (bean.Sex.equals("男")) {
            imgSex.setImageResource(R.mipmap.icon_boy);
        } else {
            imgSex.setImageResource(R.mipmap.icon_gril);
        }
        // A null or empty nickname is shown as empty text.
        tvName.setText(TextUtils.isEmpty(bean.NickName) ? "" : bean.NickName);
        tvBirthday.setText(!TextUtils.isEmpty(bean.Birthday) ? bean.Birthday : "");
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(mContext, BabyAddActivity.class);
                // Request code 1000; mContext must be a MyBabyActivity, or the cast on the next
                // line fails.
                in.putExtra("baby_modify_info", (Serializable) data.get(position));
                ((MyBabyActivity) mContext).startActivityForResult(in, 1000);
            }
        });
        // The whole row opens the same edit screen as the edit icon.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(mContext, BabyAddActivity.class);
                in.putExtra("baby_modify_info", (Serializable) data.get(position));
                ((MyBabyActivity) mContext).startActivityForResult(in, 1000);
            }
        });
    }
}
