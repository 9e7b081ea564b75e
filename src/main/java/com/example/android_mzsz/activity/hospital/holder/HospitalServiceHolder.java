/*
 * Binds the hospital service card: a four-column grid of the wrapper's serviceBeans, where each
 * entry opens a web page for the current hospital. Each bind replaces the grid's list and installs
 * a click handler. That handler builds the page URL from the service entry, the hospital bean and
 * the logged-in user, then opens HtmlHospitalActivity. For service ids 63 and 24 it also posts
 * EventRefreshHospital when HospitalActivity's static counters are positive.
 */
package com.example.android_mzsz.activity.hospital.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.activity.hospital.adapter.HospitalServiceAdapter;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.activity.web.HtmlHospitalActivity;
import com.example.android_mzsz.event.EventRefreshHospital;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;
import com.example.android_mzsz.frame.bean.hospital.HospitalWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HospitalServiceHolder extends BaseRecyclerHolder<HospitalWrapperBean> {

    /**
     * Created with a null list when the field is initialised; initView fills it through getData().
     */
    private HospitalServiceAdapter adapter = new HospitalServiceAdapter(mContext, null);
    private LoadMoreRecyclerView recycler;
    HospitalWrapperBean bean;
    /**
     * Read from LoginBlock on each bind. It must be non-null when a service is tapped, because the
     * URL builder reads its fields directly.
     */
    UserInfoBean user;

    public HospitalServiceHolder(View itemView) {
        super(itemView);
        recycler = (LoadMoreRecyclerView) itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler.setAdapter(adapter);
        // This title-based listener is replaced by the one installed in initView on the first
        // bind.
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Ignores positions outside the current service list.
                if (adapter.getData().size() > position) {
                    onJump(adapter.getData().get(position).title);
                }
            }
        });
    }

    @Override
    protected void initView(int position, List<HospitalWrapperBean> data) {
        bean = data.get(position);
        user = LoginBlock.getUserInfo();
        // The holder is reused for different items, so the list is cleared before this item's
        // services are added and the grid is redrawn.
        adapter.getData().clear();
        adapter.getData().addAll(bean.serviceBeans);
        adapter.notifyDataSetChanged();
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Looks up the entry without a bounds check, so position must index the service
                // list.
                HospitalServiceBean serviceBean = adapter.getData().get(position);
                String url;
                // IsMchisURI equal to 1 packs the query into one base64 value parameter. Any other
                // value appends plain query parameters after PageUrl.
                if (serviceBean.IsMchisURI == 1) {
                    String src = String.format("%s&organCode=%s&organName=%s&tel=%s&addrCode=%s&mac=%s&womanId=%s&organId=%s",
                            UrlConstant.DEVICE_TYPE_, bean.bean.OrganCode, bean.bean.OrganName, user.UserCode,bean.bean.DistrictNo,
                            LoginBlock.getMachineCode(), LoginBlock.getUserInfo().WomanId,bean.bean.OrganId);
                    // Service ids 63 and 24 each get their own fixed busRole appended to the
                    // packed query; other ids get none.
                    if (TextUtils.equals(serviceBean.SYS_ID, "63")) {
                        src = src + "&busRole=9e61983d33204ab1b7ee41f5f1c4a3ee";
                    } else if (TextUtils.equals(serviceBean.SYS_ID, "24")) {
                        src = src + "&busRole=6a899fb205004acbb18606508bb8b890";
                    }
                    // The value parameter is joined according to what PageUrl already holds: 'a?'
                    // gives 'a?value=..', 'a?x=1' gives 'a?x=1&value=..', and 'a' gives
                    // 'a?value=..'.
                    if (serviceBean.PageUrl.endsWith("?")) {
                        url = serviceBean.PageUrl +"value=" + AccountUtils.htmlBase64(src);
                    } else {
                        if(serviceBean.PageUrl.contains("?")){
                            url = serviceBean.PageUrl + "&value=" + AccountUtils.htmlBase64(src);
                        }else{
                            url = serviceBean.PageUrl + "?value=" + AccountUtils.htmlBase64(src);
                        }
                    }
                } else {
                    // DEVICE_TYPE follows PageUrl directly, then the hospital and user fields.
                    // String.format inserts all values without URL encoding.
                    url = String.format("%s%s&OrganId=%s&organName=%s&WomanStatus=%s&bookId=%s&childBirthday=%s&childSex=%s&appVersion=%s&districtNo=%s",
                            serviceBean.PageUrl, UrlConstant.DEVICE_TYPE, bean.bean.OrganId,bean.bean.OrganName, user.WomanStatus,
                            user.BOOK_ID, user.ChineseBirthday, user.ChildSex, DeviceUtil.getVersionName(mContext),bean.bean.DistrictNo);
                }
                // A result that does not start with http is made absolute with the web base
                // address; for example, 'page.html?..' becomes base+'page.html?..'.
                if (!url.startsWith("http")) {
                    url = AddressBlock.getWA() + url;
                }
                Intent intent = new Intent(mContext, HtmlHospitalActivity.class);
                intent.putExtra("html_url", url);
                mContext.startActivity(intent);
                // After the page opens, id 63 posts refresh event 0 only while sfTotal is
                // positive, and id 24 posts event 1 only while ycyyTotal is positive.
                if (HospitalActivity.sfTotal > 0) {
                    if (TextUtils.equals(serviceBean.SYS_ID, "63")) {
                        EventBus.getDefault().post(new EventRefreshHospital(0));
                    }
                }
                if (HospitalActivity.ycyyTotal > 0) {
                    if (TextUtils.equals(serviceBean.SYS_ID, "24")) {
                        EventBus.getDefault().post(new EventRefreshHospital(1));
                    }
                }

            }
        });
    }

    /**
     * Builds a service list: two extra entries when OrganName exactly equals one particular name,
     * followed by the online consultation entry in every case.
     */
    private ArrayList<HospitalServiceBean> setData(HospitalWrapperBean bean) {
        ArrayList<HospitalServiceBean> list = new ArrayList<>();
        if (bean.bean.OrganName.equals("江苏省妇幼保健院")) {
            list.add(new HospitalServiceBean(R.mipmap.hospital_icon_book, "孕妇信息"));
            list.add(new HospitalServiceBean(R.mipmap.hospital_icon_report, "产前初检"));
        }
        list.add(new HospitalServiceBean(R.drawable.icon_zaixianzixun, "在线咨询"));
        return list;
    }

    /**
     * Maps a service title to a fixed page URL shown in HtmlActivity, and the consultation page
     * also gets the bound hospital's OrganId. A title not in the switch shows a toast and returns
     * before any activity starts.
     */
    private void onJump(String title) {
        Intent intent = new Intent(mContext, HtmlActivity.class);
        switch (title) {
            case "孕妇信息":
                intent.putExtra("html_url", UrlConstant.WOMAN_INFO);
                break;
            case "产前初检":
                intent.putExtra("html_url", UrlConstant.FORM_SCHEDULE);
                break;
            case "孕妇学校":
                intent.putExtra("html_url", UrlConstant.HOSPITAL_LESSON_RECORD);
                break;
            case "在线咨询":
                intent.putExtra("html_url", UrlConstant.ONLINE_CONSULTATION + "&OrganId=" + bean.bean.OrganId);
                break;
            default:
                ToastYYQ.makeText("医院暂未开通本服务！");
                return;

        }
        mContext.startActivity(intent);
    }

}
