/*
 * Shows a grid of organization services, each with a name and an icon. Tapping a service opens
 * HtmlHospitalActivity full-screen on the service's page, with the current user and device details
 * encoded into its URL. The list can be replaced later through setData.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlHospitalActivity;
import com.example.android_mzsz.frame.bean.hospital.OrganizationServiceBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class CustomServiceAdapter extends RecyclerView.Adapter<CustomServiceAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 when the constructor receives null.
     */
    private List<OrganizationServiceBean> mData = new ArrayList<>();
    private Context mContext;
    private UserInfoBean user;

    public CustomServiceAdapter(Context cxt, List<OrganizationServiceBean> modleList) {
        mContext = cxt;
        // The caller's list is kept by reference, not copied.
        if (modleList != null) mData = modleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View conertview = LayoutInflater.from(mContext).inflate(R.layout.item_new_service, parent, false);
        ViewHolder holder = new ViewHolder(conertview);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(mData.get(position).ItemName);
        // The user is read again on every bind and stored in one field shared by all rows, so a
        // click uses whichever user the most recent bind saw.
        user = LoginBlock.getUserInfo();
        holder.imgIco.setImageURI(AddressBlock.getImgA() + mData.get(position).IconPath);
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when the row was bound. A click after the data changes
                // but before the row is rebound reads that index from the current list.
                OrganizationServiceBean data = mData.get(position);
                // With user code U1, district D1 and machine code M1, this gives "<device
                // type>&tel=U1&addrCode=D1&mac=M1". That string is then encoded with htmlBase64
                // and appended straight after the service's PageUrl as "value=", so PageUrl must
                // already end where a parameter can follow.
                String val = String.format("%s&tel=%s&addrCode=%s&mac=%s", UrlConstant.DEVICE_TYPE_,
                        user.UserCode, user.DistrictNo, LoginBlock.getMachineCode());
                String url = data.PageUrl + "value="
                        + AccountUtils.htmlBase64(val);
                Intent intent = new Intent(mContext, HtmlHospitalActivity.class);
                intent.putExtra("html_url",url);
                intent.putExtra("html_full",true);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument clears the held list in place, which also empties a list that the caller
     * passed in and still holds.
     */
    public void setData(ArrayList<OrganizationServiceBean> modelList) {
        if (modelList != null)
            mData = modelList;
        else
            mData.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public SimpleDraweeView imgIco;
        public LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            imgIco = (SimpleDraweeView) itemView.findViewById(R.id.img_icon);
            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }
}
