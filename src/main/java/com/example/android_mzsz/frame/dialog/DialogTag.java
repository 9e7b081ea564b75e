/*
 * Shows a dialog the user can't back out of, for picking tags on first entry, and posts the chosen
 * ones. builder() wires the finish button, a RecyclerView laid out by FlowLayoutManager and backed
 * by TagAdapter, and the TagRequest callbacks. It then requests labels only while the "firstTag"
 * preference is still true (default true). The dialog is shown from getLabelList, once data has
 * arrived, and that callback clears the flag so later launches skip the request.
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.bean.common.TagBean;
import com.example.android_mzsz.frame.presenter.common.TagRequest;
import com.example.android_mzsz.frame.utils.FlowLayoutManager;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * Describe：首次进入时选择标签
 */
public class DialogTag extends DialogBase {
    private TagAdapter tagAdapter;
    ArrayList<TagBean> tagList = new ArrayList<>();
    private boolean isConfirm;
    private String tempTag = "";
    private TagRequest tagRequest;

    public DialogTag(Context context) {
        super(context, R.layout.dialog_tag);
        setCancelable(false);
        tagRequest = new TagRequest(context);
    }

    public void builder() {
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            for (TagBean bean : tagList) {
                if (bean.getSelect()) {
                    // Joins the selected ids with a trailing comma, e.g. ids 3 and 7 give "3,7,".
                    // With nothing selected tempTag stays empty and no request is sent.
                    tempTag += bean.getSYS_ID() + ",";
                }
            }
            if (!TextUtils.isEmpty(tempTag))
                tagRequest.addLabel(tempTag);
            dismiss();
        });

        tagAdapter = new TagAdapter(mContext);
        RecyclerView rvTag = (RecyclerView) findViewById(R.id.rv_tag);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvTag.setLayoutManager(flowLayoutManager);
        rvTag.setAdapter(tagAdapter);

        tagRequest.setIGetLabel(new TagRequest.IGetLabel() {
            @Override
            public void getMyLabelList(ArrayList<TagBean> list) {
                tagList.addAll(list);
                if (list.isEmpty())
                    tagRequest.getLabel();
            }

            @Override
            public void getLabelList(ArrayList<TagBean> list) {
                tagList.addAll(list);
                // The adapter gets this same list, so its toggles change the very beans the finish
                // handler reads.
                tagAdapter.list = tagList;
                tagAdapter.notifyDataSetChanged();
                show();
                PreferencesUtils.putBoolean(mContext, "firstTag", false);
            }
        });
        if (PreferencesUtils.getBoolean(mContext, "firstTag", true))
            tagRequest.getLabel();
    }
}
