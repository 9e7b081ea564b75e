/*
 * Shows article categories as icon tiles and opens the category's article list in
 * HtmlArticleActivity when a tile is tapped. Each row's image is loaded by URI from AddressBlock's
 * image base plus the item's TypeImage. The click URL combines the item's TypeId with the current
 * handbook's Status, read at tap time. Data comes from the constructor or setData, and a null list
 * never replaces the held one.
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
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.web.HtmlArticleActivity;
import com.example.android_mzsz.frame.bean.article.HomeZSArticleBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class YYZSAdapter extends RecyclerView.Adapter<YYZSAdapter.ViewHolder> {
    private List<HomeZSArticleBean> mData = new ArrayList<>();
    private Context mContext;
    private UserInfoBean user;


    /**
     * A null list keeps the empty ArrayList, so getItemCount returns 0.
     */
    public YYZSAdapter(Context mContext, List<HomeZSArticleBean> datas) {
        this.mContext = mContext;
        if (datas != null) {
            mData = datas;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        holder.tvTitle.setText(mData.get(i).TypeName);
        user = LoginBlock.getUserInfo();
        // TypeImage is appended directly to the base from AddressBlock.getImgA(), so it must be a
        // path relative to that base.
        holder.imgIco.setImageURI(AddressBlock.getImgA() + mData.get(i).TypeImage);
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent vintent = new Intent(mContext, HtmlArticleActivity.class);
                // Example: TypeId 5 and Status 2 give YY_LIST + "&TypeId=5&WomanStatus=2";
                // HomeActivity.currentBook must be set when the tile is tapped.
                vintent.putExtra("html_url", UrlConstant.YY_LIST + "&TypeId=" + mData.get(i).TypeId
                        + "&WomanStatus=" + HomeActivity.currentBook.Status);
                // Opens the page full screen with the html_loading extra turned off.
                vintent.putExtra("html_full", true);
                vintent.putExtra("html_loading", false);

                mContext.startActivity(vintent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument empties the held list in place instead of replacing it, then all rows are
     * redrawn.
     */
    public void setData(ArrayList<HomeZSArticleBean> data) {
        if (data == null) {
            mData.clear();
        } else {
            mData = data;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Finds the title, Fresco image view and clickable root once per item_new_service row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public SimpleDraweeView imgIco;
        public LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgIco = itemView.findViewById(R.id.img_icon);
            llRoot = itemView.findViewById(R.id.ll_root);
        }

    }
}
