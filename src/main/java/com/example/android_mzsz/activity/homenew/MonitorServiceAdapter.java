/*
 * Shows a list of OrganBean organizations as RecyclerView rows with grade, name, a fixed followed
 * label, address, an image from the image host and a binding badge. A tap on a row opens
 * HospitalActivity for that organization's id, and setData replaces the list and redraws every
 * row.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MonitorServiceAdapter extends RecyclerView.Adapter<MonitorServiceAdapter.ViewHolder> {
    private Context mContext;
    private List<OrganBean> mData = new ArrayList<>();

    public MonitorServiceAdapter(Context context, List<OrganBean> data) {
        this.mContext = context;
        if (data != null) {
            mData = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvLevel.setText(mData.get(position).Grade);
        holder.tvTitle.setText(mData.get(position).OrganName);
        // Every row gets the same followed label, whatever the organization's data.
        holder.tvAttention.setText("已关注");
        // A null or empty address leaves only the "地址：" prefix.
        holder.tvAddress.setText("地址：" + (TextUtils.isEmpty(mData.get(position).Address) ? "" : mData.get(position).Address));
        // The image URL is the host from AddressBlock.getImgA() with TypeImage appended directly.
        holder.photo.setImageURI(AddressBlock.getImgA() + mData.get(position).TypeImage);
        // The badge shows only when IS_BIND is 1; any other value hides it with GONE so it takes
        // no space.
        holder.tvBind.setVisibility(mData.get(position).IS_BIND == 1 ? View.VISIBLE : View.GONE);
        holder.llRoot.setOnClickListener((view) -> {
            Intent intent = new Intent(mContext, HospitalActivity.class);
            // Prefixing "" turns OrganId into a string extra under the key hospital_organId.
            intent.putExtra("hospital_organId", "" + mData.get(position).OrganId);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument clears the held list in place rather than replacing it, then every row is
     * redrawn.
     */
    public void setData(ArrayList<OrganBean> data) {
        if (data == null) {
            mData.clear();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvLevel;//级别
        public TextView tvAddress;//地址
        public TextView tvAttention;//关注
        public TextView tvBind;
        public LinearLayout llRoot;
        public SimpleDraweeView photo;//图标

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title_jg);
            tvLevel = (TextView) view.findViewById(R.id.tv_level);
            tvAddress = (TextView) view.findViewById(R.id.tv_address_jg);
            tvAttention = (TextView) view.findViewById(R.id.tv_attention);
            photo = (SimpleDraweeView) view.findViewById(R.id.picture);
            llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
            tvBind = (TextView) view.findViewById(R.id.tv_binding);
        }
    }
}
