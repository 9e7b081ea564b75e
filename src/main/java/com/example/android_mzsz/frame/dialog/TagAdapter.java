/*
 * Renders each TagBean as a tag chip that toggles on tap. A selected bean gets the tag_select
 * background with white text, the others tag_select_no with grey text. The owner assigns the
 * public list directly, so selection lives in the beans themselves and the owner reads it back
 * from them.
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.bean.common.TagBean;

import java.util.ArrayList;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
    public ArrayList<TagBean> list = new ArrayList<>();
    private Context mContext;

    public TagAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false keeps the parent's layout params
        // without adding the view twice.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getLabelName());
        if (list.get(position).getSelect()) {
            holder.tvTitle.setBackgroundResource(R.drawable.tag_select);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.tag_select_no);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_666));
        }
        holder.tvTitle.setOnClickListener(v -> {
            // Flips the bean's flag and rebinds every row so the colors follow. The position used
            // is the one captured at bind time.
            list.get(position).setSelect(!list.get(position).getSelect());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
