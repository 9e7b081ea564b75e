/*
 * Binds a row of three shortcut entries (info, browse and birth) from the first user record inside
 * the first HomeWrapperBean, whatever position is passed in. That record's WomanStatus decides
 * whether the birth entry is shown and which screen the info entry opens. The browse entry builds
 * a web URL whose base depends on the logged-in user's DistrictNo prefix. Every click first sets
 * the static MZSCHomeFragment.isRefresh flag and then starts an activity through mContext.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baseinfo.ModifyNameActivity;
import com.example.android_mzsz.activity.baseinfo.MotherBaseInfoActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;

import java.util.ArrayList;
import java.util.List;

public class MZSCShortcutHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private LinearLayout llInfo,llBrowse,llBirth;
    /**
     * Last bound user record; the click listeners read it when tapped rather than when bound, so
     * they act on whatever record this holder bound most recently.
     */
    private UserInfoBean bean;
    private ArrayList<UserInfoBean> list;
    public MZSCShortcutHolder(View view) {
        super(view);
        llInfo = view.findViewById(R.id.ll_info);
        llBrowse = view.findViewById(R.id.ll_browse);
        llBirth =view.findViewById(R.id.ll_birth);
    }
    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        this.list = list.get(0).dtUserInfo;
        // With no user records the method returns before any listener is attached, so the entries
        // keep whatever listeners an earlier bind left, or none.
        if(null == this.list || this.list.size() == 0 ) return;
        bean = this.list.get(0);
        // Statuses 1 and 2 hide the birth entry and 3 and 4 show it; any other value leaves its
        // visibility as a previous bind set it.
        switch (bean.WomanStatus){
            case 1:
            case 2:
                llBirth.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                llBirth.setVisibility(View.VISIBLE);
                break;
        }

        llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(2000);
                MZSCHomeFragment.isRefresh = true;
                Intent intent = new Intent();
                // Status 1 opens the name editor with modify_type 11 and the current name as
                // modify_data; every other status opens the base info screen with an empty intent
                // target set below.
                if(bean.WomanStatus == 1){
                    Intent intent1 = new Intent(mContext, ModifyNameActivity.class);
                    intent1.putExtra("modify_type", 11);
                    intent1.putExtra("modify_data", bean.WomanName);
                    mContext.startActivity(intent1);
                }else {
                    intent.setClass(mContext, MotherBaseInfoActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        llBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(3000);
                MZSCHomeFragment.isRefresh = true;
                Intent intent = new Intent(mContext,HtmlActivity.class);
                // The base is picked by DistrictNo prefix: for example "610102" takes the first
                // branch (BOOK_ID and BOOK_NO), "410105" the second (BOOK_ID plus pdf=1), and
                // anything else, or no logged-in user, the MZSC_HOME default. A null DistrictNo or
                // one shorter than two characters throws inside the try, and the catch falls back
                // to that same default URL.
                try {
                    if (null != LoginBlock.getUserInfo() && LoginBlock.getUserInfo().DistrictNo.substring(0,2).equals("61")) {
                        String url = AddressBlock.getWAMZSC() + "Area/View/Home/Home.html"+UrlConstant.DEVICE_TYPE;
                        intent.putExtra("html_url", url + "&BOOK_ID=" + bean.BOOK_ID + "&BOOK_NO=" + bean.BOOK_NO);
                    }else if(null != LoginBlock.getUserInfo() && LoginBlock.getUserInfo().DistrictNo.startsWith("41")){
                        String url = AddressBlock.getWAMZSC2() + "HN1.0.0/Area/View/Home/Home.html"+UrlConstant.DEVICE_TYPE;
                        intent.putExtra("html_url", url + "&BOOK_ID=" + bean.BOOK_ID + "&pdf=1");
                    }else {
                        intent.putExtra("html_url", UrlConstant.MZSC_HOME + "&BOOK_ID=" + bean.BOOK_ID + "&BOOK_NO=" + bean.BOOK_NO);
                    }
                }catch (Exception e){
                    intent.putExtra("html_url", UrlConstant.MZSC_HOME + "&BOOK_ID=" + bean.BOOK_ID + "&BOOK_NO=" + bean.BOOK_NO);
                }
                mContext.startActivity(intent);
            }
        });

        llBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MZSCHomeFragment.isRefresh = true;
                Intent intent = new Intent(mContext,HtmlActivity.class);
                intent.putExtra("html_url",UrlConstant.MZSC_BIRTH_CERTIFICATE);
                mContext.startActivity(intent);
            }
        });
    }
}
