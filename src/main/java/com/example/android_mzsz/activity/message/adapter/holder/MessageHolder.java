/*
 * Fills one message-type row: icon, type name, time of the latest message, an unread marker and
 * the divider lines. Tapping the row opens HtmlMessageActivity on the list page for that type.
 * initView receives the row position and the adapter's whole list. It uses the list to find this
 * row's bean and to tell whether the row is the last one.
 */
package com.example.android_mzsz.activity.message.adapter.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.message.HtmlMessageActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.message.MessageBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MessageHolder extends BaseRecyclerHolder<MessageBean> {

    private MessageBean bean;
    private SimpleDraweeView picture;
    private TextView tvTitle, tvTime, tvPoint;
    private View line, line2;

    public MessageHolder(View itemView) {
        super(itemView);
        // control
        picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvPoint = (TextView) itemView.findViewById(R.id.tv_point);
        line = itemView.findViewById(R.id.line);
        line2 = itemView.findViewById(R.id.line2);
    }

    @Override
    protected void initView(int position, List<MessageBean> data) {
        bean = data.get(position);
        picture.setImageURI(AddressBlock.checkPrefix(bean.ImagePath));
        tvTitle.setText(TextUtils.isEmpty(bean.MessageTypeName) ? "" : bean.MessageTypeName);

        // An empty time string means there are no messages of this type yet, so placeholder text
        // is shown in its place.
        if (TextUtils.isEmpty(bean.TimaSpan)) {
            tvTime.setText("暂无消息");
        } else {
            tvTime.setText(bean.TimaSpan);
        }

        // Any NewCount other than zero shows the marker, negative values included. This code never
        // puts the count into tvPoint.
        if (bean.NewCount != 0) {
            tvPoint.setVisibility(View.VISIBLE);
        } else {
            tvPoint.setVisibility(View.GONE);
        }

        // Only the last row swaps line for line2; with 5 items, only position 4 shows line2. Both
        // views are set on every bind because holders are recycled, and a recycled row could still
        // show the other state.
        if (position == data.size() - 1) {
            line.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
        }

        // Each bind sets a new listener that replaces the old one. It reads data.get(position) at
        // click time, using the position captured when the row was bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlMessageActivity.class);
                intent.putExtra("html_title", TextUtils.isEmpty(data.get(position).MessageTypeName) ? "" : data.get(position).MessageTypeName);
                // The type id is joined onto MESSAGE_LIST with '&' as one more query parameter.
                intent.putExtra("html_url", UrlConstant.MESSAGE_LIST + "&MessageTypeId="+data.get(position).MessageTypeId);
                mContext.startActivity(intent);

            }
        });
    }

}
