/*
 * Binds the home screen's four shortcut tiles; the views are looked up once when the holder is
 * built, and click listeners are attached each time the base holder calls initView. Only the
 * mother-and-child tile opens a page: it starts HtmlActivity with a URL that carries the logged-in
 * user's code.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

public class ShortcutHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private LinearLayout llMother;
    private LinearLayout llHealth;
    private LinearLayout llHelp;
    private LinearLayout llCollect;


    public ShortcutHolder(View itemView) {
        super(itemView);

        // The tiles are resolved once per item view, so later binds of the same holder reuse these
        // references.
        llMother = itemView.findViewById(R.id.ll_mother);
        llHealth = itemView.findViewById(R.id.ll_health);
        llHelp = itemView.findViewById(R.id.ll_help);
        llCollect = itemView.findViewById(R.id.ll_collect);
    }

    @Override
    protected void initView(final int position, List<HomeWrapperBean> dataList) {
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The user code is appended as "&mobileTel=" to the constant URL, and an empty
                // string is used when the code is empty. The parameter is therefore always
                // present, for example "...&mobileTel=" when no code is set.
                intent.putExtra("html_url", UrlConstant.MOTHER_AND_CHILD_MANUAL+"&mobileTel="+
                        (TextUtils.isEmpty(LoginBlock.getUserInfo().UserCode)?"":LoginBlock.getUserInfo().UserCode));
                mContext.startActivity(intent);
            }
        });

        llHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
