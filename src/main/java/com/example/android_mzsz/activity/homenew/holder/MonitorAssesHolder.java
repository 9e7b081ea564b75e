/*
 * Fills a home-screen card with a horizontal row of monitoring shortcuts chosen by the status of
 * the current handbook, and wires two image buttons that open web pages in HtmlActivity. The
 * constructor builds the row with an empty MonitorItemAdapter. Each initView call reads the user
 * list and handbook from the first wrapper element, rebuilds the shared monitorList, hands it to
 * the adapter and re-registers both click listeners. The listeners read the bookBean field when
 * tapped, so they use the handbook from the most recent bind.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.MonitorItemAdapter;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.MonitorItemBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;

import java.util.ArrayList;
import java.util.List;

public class MonitorAssesHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private ImageView ivSc, ivWd;
    private RecyclerView rlService;
    /**
     * Starts with null data; items arrive only through setData in initView.
     */
    private MonitorItemAdapter adapter;

    /**
     * Reused across binds: it is cleared and refilled rather than replaced, and passed to the
     * adapter on each bind that reaches setData.
     */
    private ArrayList<MonitorItemBean> monitorList;

    public MonitorAssesHolder(View itemView) {
        super(itemView);

        ivSc = (ImageView) itemView.findViewById(R.id.img_sc);
        ivWd = (ImageView) itemView.findViewById(R.id.img_wd);
        rlService = (RecyclerView) itemView.findViewById(R.id.rl_service);
        adapter = new MonitorItemAdapter(mContext, null);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlService.setLayoutManager(manager);
        rlService.setAdapter(adapter);

        monitorList = new ArrayList<>();
    }

    /**
     * Both fields are overwritten on every bind from element 0 of the data list, not from the
     * bound position.
     */
    private ArrayList<UserInfoBean> list;
    private MyHandbooksBean bookBean;

    @Override
    protected void initView(final int position, List<HomeWrapperBean> listData) {
        list = listData.get(0).dtUserInfo;
        bookBean = listData.get(0).bookBean;

        // With no user info the method stops before clearing monitorList or touching the
        // listeners, so whatever the previous bind set stays on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        monitorList.clear();
        // A missing handbook or blank Status leaves monitorList cleared but skips setData, so the
        // adapter keeps the items it already had.
        if (bookBean == null || TextUtils.isEmpty(bookBean.Status)) {
            return;
        }
        // A Status that does not parse as an integer leaves 0, which matches no case, so an empty
        // list is handed to the adapter; for example "abc" gives 0 and no shortcuts.
        int womanStatus = 0;
        try {
            womanStatus = Integer.valueOf(bookBean.Status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (womanStatus) {
            case 1: //备孕期

                monitorList.add(new MonitorItemBean(R.drawable.icon_bmi, "BMI评估", 11));
                monitorList.add(new MonitorItemBean(R.drawable.icon_tiwen, "体温记录", 13));
                monitorList.add(new MonitorItemBean(R.drawable.ic_ystx, "叶酸提醒", 106));

                break;
            // Status 3 and 4 share the same six shortcuts.
            case 3:
            case 4: //产后期

                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_31, "生长发育", 17));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_34, "产后抑郁评估", 109));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_33, "家庭安全...", 18));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_35, "识别异常", 105));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_32, "出牙记录", 101));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jts, "家庭树", 102));

                break;
            // Status 2 yields the longest list, eleven entries.
            case 2:

                monitorList.add(new MonitorItemBean(R.drawable.ic_ti_zhong, "体重监测", 19));
                monitorList.add(new MonitorItemBean(R.drawable.ic_xue_tang_jian_ce, "血糖监测", 23));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_35, "血红蛋白监测", 24));
                monitorList.add(new MonitorItemBean(R.drawable.ic_yun_dong_jian_ce, "运动监测", 20));
                monitorList.add(new MonitorItemBean(R.drawable.icon_shu_tai_dong, "数胎动", 15));
                monitorList.add(new MonitorItemBean(R.drawable.ic_yfxx, "孕妇学校", 108));
                monitorList.add(new MonitorItemBean(R.drawable.ic_yfrj, "孕妇日记", 107));
                monitorList.add(new MonitorItemBean(R.drawable.ic_txjh, "胎心监护", 22));
                monitorList.add(new MonitorItemBean(R.drawable.ic_rsfxgl, "妊娠风险...", 21));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_35, "识别异常", 105));
                monitorList.add(new MonitorItemBean(R.drawable.ic_jc_34, "产后抑郁评估", 109));

                break;
        }

        adapter.setData(monitorList);

        ivSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(3000);

                // Sets the static refresh flag on MZSCHomeFragment before leaving the screen.
                MZSCHomeFragment.isRefresh = true;
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The target page depends on the prefix of the logged-in user's DistrictNo: "61"
                // and "41" pick different base addresses, the "41" branch also appends pdf=1, and
                // every other prefix uses MZSC_HOME. Any exception here, such as a null DistrictNo
                // making startsWith throw, falls back to MZSC_HOME with the same BOOK_ID.
                try {
                    if (LoginBlock.getUserInfo() != null && LoginBlock.getUserInfo().DistrictNo.startsWith("61")) {
                        String url = AddressBlock.getWAMZSC() + "Area/View/Home/Home.html" + UrlConstant.DEVICE_TYPE;
                        intent.putExtra("html_url", url + "&BOOK_ID=" + bookBean.BookId);
                    } else if (LoginBlock.getUserInfo() != null && LoginBlock.getUserInfo().DistrictNo.startsWith("41")) {
                        String url = AddressBlock.getWAMZSC2() + "HN1.0.0/Area/View/Home/Home.html" + UrlConstant.DEVICE_TYPE;
                        intent.putExtra("html_url", url + "&BOOK_ID=" + bookBean.BookId + "&pdf=1");
                    } else {
                        intent.putExtra("html_url", UrlConstant.MZSC_HOME + "&BOOK_ID=" + bookBean.BookId);
                    }
                } catch (Exception e) {
                    intent.putExtra("html_url", UrlConstant.MZSC_HOME + "&BOOK_ID=" + bookBean.BookId);
                }
                intent.putExtra("html_full", true);
                mContext.startActivity(intent);
            }
        });

        ivWd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(4000);
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // Passes the raw Status string, not the parsed value, so a non-numeric Status is
                // sent as it is.
                intent.putExtra("html_url", UrlConstant.FERTILITY_Q_A_NEW + "&WomanStatus=" + bookBean.Status);
                intent.putExtra("html_full",true);
                mContext.startActivity(intent);
            }
        });
    }
}
