/*
 * Fills one notification-type row with a switch. A tap asks MessageSetPresenter to change the
 * state of that type. When the change succeeds, the holder casts mContext to MessageSwitchActivity
 * and has it reload the whole list, so the row must be hosted by that activity.
 */
package com.example.android_mzsz.activity.message.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.message.MessageSwitchActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.message.MessageBean;
import com.example.android_mzsz.frame.presenter.message.MessageSetPresenter;
import com.example.android_mzsz.frame.presenter.message.view.IMsgSet;

import java.util.List;

public class MessageSwitchHolder extends BaseRecyclerHolder<MessageBean> implements IMsgSet {

    private TextView tvTitle;
    private CheckBox cbSwitch;

    private MessageBean bean;
    private MessageSetPresenter presenter = new MessageSetPresenter(mContext, this);

    public MessageSwitchHolder(View itemView) {
        super(itemView);
        // control
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        cbSwitch = (CheckBox) itemView.findViewById(R.id.cb_switch);
    }

    @Override
    protected void initView(int position, List<MessageBean> data) {
        bean = data.get(position);
        tvTitle.setText(TextUtils.isEmpty(bean.MessageTypeName) ? "" : bean.MessageTypeName);
        cbSwitch.setChecked(bean.IsOpen);

        cbSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already flipped the box, so isChecked() gives the new state being
                // asked for. The box is then flipped back, so the row keeps its old state until a
                // successful change reloads the list and binds IsOpen again.
                presenter.msgSwitch(data.get(position), cbSwitch.isChecked());
                cbSwitch.setChecked(!cbSwitch.isChecked());
            }
        });
    }

    @Override
    public void setSuccess() {
        ((MessageSwitchActivity) mContext).isRefresh();
    }

    @Override
    public void setFailure() {

    }

}
