/*
 * RecyclerView adapter that repeats three stage tiles (trying to conceive, pregnant, baby born)
 * without end, choosing each tile from position % 3. It marks the tile whose position equals
 * showSelect with a check icon. Each tile's root is sized to a third of the screen width and made
 * square, so three tiles fill one screen width in a horizontal list.
 */
package com.example.android_mzsz.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.utils.DeviceUtil;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {
    /**
     * Adapter position, not stage index, that shows the select icon; it defaults to 0, the first
     * tile. Rows already bound only change after the adapter is notified.
     */
    public int showSelect;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_state, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stage comes from position alone, e.g. position 7 gives 7 % 3 = 1, the pregnant tile;
        // positions 0, 3, 6 give the first stage.
        switch (position % 3) {
            case 0:
                holder.ivIcon.setImageResource(R.mipmap.chapter_select_ready);
                holder.tvState.setText("备孕中");
                break;
            case 1:
                holder.ivIcon.setImageResource(R.mipmap.chapter_select_pre);
                holder.tvState.setText("怀孕中");
                break;
            case 2:
                holder.ivIcon.setImageResource(R.mipmap.chapter_select_baby);
                holder.tvState.setText("宝宝已出生");
                break;
        }
        // Both branches set visibility, because recycled holders would otherwise keep the icon
        // from an earlier binding.
        if (showSelect == position) {
            holder.icSelect.setVisibility(View.VISIBLE);
        } else {
            holder.icSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows make the list practically endless; no data list backs them, since
        // every row is computed from its position.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public ImageView icSelect;
        public TextView tvState;
        public LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);

            ivIcon = (ImageView) itemView.findViewById(R.id.img_state);
            icSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);

            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            // The cast assumes ll_root sits inside a RelativeLayout. For example, a screen width
            // of 1080 gives 1080 / 3f = 360, so each tile is 360 by 360 pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llRoot.getLayoutParams();
            layoutParams.width = (int) (DeviceUtil.getScreenWidth()/3f);
            layoutParams.height = layoutParams.width;
            llRoot.setLayoutParams(layoutParams);
        }
    }

}
