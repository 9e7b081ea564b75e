/*
 * Binds a card that lists followed hospitals in a nested vertical RecyclerView, and opens an
 * all-hospitals web page for the user's district. initView passes the wrapper's organList to
 * MonitorServiceAdapter and switches between the list and an empty-state layout with a different
 * button label. allHospital resolves a district name and code from the logged-in user first.
 * Failing that, it uses the saved "location" preference, and then a DBCityHelper lookup with "苏州市"
 * as the fallback city. It sends both values as query parameters.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.MonitorServiceAdapter;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.db.dbHelper.DBCityHelper;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NewServiceHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private TextView tvMore;
    /**
     * Built with a null data list; setData fills it on each bind.
     */
    private MonitorServiceAdapter adapter = new MonitorServiceAdapter(mContext, null);
    private RecyclerView recycler;
    private TextView tvAttention;
    private LinearLayout llNotHospital;

    public NewServiceHolder(View itemView) {
        super(itemView);
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tvAttention = (TextView) itemView.findViewById(R.id.tv_attention);
        llNotHospital = (LinearLayout) itemView.findViewById(R.id.ll_not_hospital);
        recycler = itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> beans) {
        // Reads the wrapper at position, so beans must hold at least position + 1 elements.
        adapter.setData(beans.get(position).organList);
        // A null or empty list shows the empty-state layout and labels the button "关注医院";
        // otherwise the layout is hidden and the label is "更多". Both buttons open the same page.
        if (beans.get(position).organList == null || beans.get(position).organList.size() == 0) {
            tvMore.setText("关注医院");
            llNotHospital.setVisibility(View.VISIBLE);
        } else {
            tvMore.setText("更多");
            llNotHospital.setVisibility(View.GONE);
        }
        tvAttention.setOnClickListener(v -> allHospital());
        tvMore.setOnClickListener(v -> allHospital());
    }

    private void allHospital() {
        Intent intent = new Intent(mContext, HtmlActivity.class);
        intent.putExtra("html_title", "全部医院");
        String name = "";
        String CityNo = "";
        UserInfoBean userInfo = LoginBlock.getUserInfo();
        // When the user has both a full district name and a code, they are sent unchanged.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.DistrictFullName) && !TextUtils.isEmpty(userInfo.DistrictNo)) {
            name = userInfo.DistrictFullName;
            CityNo = userInfo.DistrictNo;
        }else {
            // Otherwise the last space-separated word of DistrictFullName becomes the name; "A B
            // C" gives "C".
            name=userInfo != null&& !TextUtils.isEmpty(userInfo.DistrictFullName)?userInfo.DistrictFullName.split(" ")[userInfo.DistrictFullName.split(" ").length - 1] : "";
            if (TextUtils.isEmpty(name)) {
                String address = PreferencesUtils.getString(mContext, "location");
                // The saved location is split the same way, its last word becoming the name.
                name = TextUtils.isEmpty(address) ? "" : address.split(" ")[address.split(" ").length - 1];
            }
            String cityName = TextUtils.isEmpty(name) ? "苏州市" : name;
            ArrayList<CityBean> cityName1 = DBCityHelper.getInstance().nameQueryInfo(cityName);
            // An unknown city name falls back to the "苏州市" query; get(0) below relies on that
            // query returning a row.
            if (cityName1.size() == 0) {
                cityName1 = DBCityHelper.getInstance().nameQueryInfo("苏州市");
            }

            String[] cNo = cityName1.get(0).districtFullName.split(" ");
            name = cityName1.get(0).districtFullName;
            // Keeps at most the first two words of the stored full name; "X Y Z" becomes "X Y",
            // and a single word stays whole.
            if (cNo.length > 1) {
                name = String.format("%s %s", cNo[0], cNo[1]);
            }
            CityNo = cityName1.get(0).districtNo;
            // Keeps the first four characters of the code, so "320500" becomes "3205". A shorter
            // code makes substring throw, and the full code is kept.
            try{
                CityNo = cityName1.get(0).districtNo.substring(0, 4);
            }catch (Exception e){ };

        }
        intent.putExtra("html_url", UrlConstant.ALL_HOSPITAL + String.format("&DistrictNo=%s&DistrictName=%s", CityNo, name));
        mContext.startActivity(intent);
    }
}
