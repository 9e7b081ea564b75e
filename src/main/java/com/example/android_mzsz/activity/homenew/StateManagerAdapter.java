/*
 * Lists the user's handbooks as selectable state cards and reports a tap by posting the handbook's
 * BookId on the default EventBus. onBindViewHolder parses each item's Status into a number. That
 * number picks the title fallback, photo, subtitle and countdown visibility. The item whose
 * IsDefault is "1" is marked as chosen. Data comes from the constructor or setData, and a null
 * list never replaces the held one.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.event.EventMessage;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StateManagerAdapter extends RecyclerView.Adapter<StateManagerAdapter.ViewHolder> {
    private Context mContext;
    private List<MyHandbooksBean> mData = new ArrayList<>();

    /**
     * A null list leaves the empty ArrayList in place, so getItemCount returns 0.
     */
    public StateManagerAdapter(Context context, List<MyHandbooksBean> data) {
        mContext = context;
        if (data != null) {
            mData = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_state_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        // Status defaults to 1 when empty or not a number; for example "2" gives 2, while "" or
        // "x" both give 1 because the parse error is caught.
        int status = 1;
        try {
            if (!TextUtils.isEmpty(mData.get(i).Status)) {
                status = Integer.valueOf(mData.get(i).Status);
            }
        } catch (Exception e) {
            status = 1;
        }
        switch (status) {
            case 1:
                // Content and countdown visibility is set explicitly in each case because holders
                // are reused across rows with different states.
                if (TextUtils.isEmpty(mData.get(i).NickName)) {
                    holder.tvTitle.setText("备孕中");
                } else {
                    holder.tvTitle.setText(mData.get(i).NickName);
                }
                holder.tvContent.setVisibility(View.GONE);
                holder.llCountDown.setVisibility(View.GONE);
                holder.imgPhoto.setImageResource(R.drawable.ic_home_state_1);
                break;
            case 2:
                // Without a nickname the title becomes MM_ plus the BookId, so BookId 42 shows
                // "MM_42"; the countdown row is shown only in this state.
                holder.tvTitle.setText(TextUtils.isEmpty(mData.get(i).NickName) ? String.format("MM_%s", mData.get(i).BookId) : mData.get(i).NickName);
                holder.tvContent.setText(TextUtils.isEmpty(mData.get(i).Timespan) ? "预产期 未填预产期" : mData.get(i).Timespan);
                holder.imgPhoto.setImageResource(R.drawable.ic_home_state_2);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.llCountDown.setVisibility(View.VISIBLE);
                holder.tvCountDown.setText(mData.get(i).CountdownDays);
                break;
            case 3:
            case 4:
                // Status 3 and 4 share one layout; Sex "1" chooses qiehuan_1, and any other value,
                // including null, chooses qiehuan_2.
                holder.tvTitle.setText(TextUtils.isEmpty(mData.get(i).NickName) ? String.format("BB_%s", mData.get(i).BookId) : mData.get(i).NickName);
                holder.tvContent.setText(TextUtils.isEmpty(mData.get(i).Timespan) ? "未填出生日期" : mData.get(i).Timespan);
                if (TextUtils.equals(mData.get(i).Sex, "1")) {
                    holder.imgPhoto.setImageResource(R.drawable.qiehuan_1);
                } else {
                    holder.imgPhoto.setImageResource(R.drawable.qiehuan_2);
                }
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.llCountDown.setVisibility(View.GONE);
                break;
        }

        // Only an IsDefault of exactly "1" shows the check mark; null or any other value hides it.
        if (!TextUtils.equals(mData.get(i).IsDefault, "1")) { //不是选中的
            holder.imgChoose.setVisibility(View.GONE);
        } else {
            holder.imgChoose.setVisibility(View.VISIBLE);
        }

        holder.clRoot.setOnClickListener(view -> {
            // Posts event code 2 with the tapped BookId; the list is not changed here, so the
            // check mark moves only when new data is set.
            EventBus.getDefault().post(new EventMessage(2, mData.get(i).BookId));
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * A null argument empties the held list in place, and that list is the one passed to the
     * constructor if setData has not yet replaced it.
     */
    public void setData(ArrayList<MyHandbooksBean> data) {
        if (data == null) {
            mData.clear();
        } else {
            mData = data;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Holds the row's views, found once when item_home_state_manager is inflated; llCountDown and
     * tvCountDown are shown only for status 2.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgPhoto;
        public TextView tvTitle;
        public TextView tvContent;
        public ImageView imgChoose;
        public ConstraintLayout clRoot;
        LinearLayout llCountDown;
        TextView tvCountDown;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            imgChoose = itemView.findViewById(R.id.img_choose);
            clRoot = itemView.findViewById(R.id.cl_root);
            llCountDown = itemView.findViewById(R.id.ll_count_down);
            tvCountDown = itemView.findViewById(R.id.tv_count_down);
        }
    }
}
