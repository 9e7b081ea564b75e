/*
 * Renders each ItemBean as a titled icon tile and turns a tap into navigation chosen by the item's
 * flag code. Items arrive through setData, which swaps the whole list and redraws.
 * onBindViewHolder sets the title and icon and attaches a click handler that looks the item up
 * again when tapped. Flags 202–208 and 211–213 share one path: a hash route is picked, and the
 * signed-in user's code, district and machine code are packed into one query. That query is
 * encoded with AccountUtils.htmlBase64 and opened full screen in HtmlHospitalActivity. Other flags
 * open native screens or fixed web pages, and a flag with no case does nothing.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.MoreActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.message.MessageListActivity;
import com.example.android_mzsz.activity.mother.ReadyHeightWeightSetActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.activity.web.HtmlHospitalActivity;
import com.example.android_mzsz.frame.bean.ItemBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.example.android_mzsz.utils.WXUtils;

import java.util.ArrayList;
import java.util.List;

public class NX5ItemAdapter extends RecyclerView.Adapter<NX5ItemAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData later replaces this
     * reference rather than copying into it.
     */
    private List<ItemBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Refreshed from LoginBlock on every bind and read by the click handler at tap time, so a tap
     * uses the user fetched by the most recent bind of any row.
     */
    private UserInfoBean user;


    public NX5ItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public NX5ItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NX5ItemAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_nx, parent, false));
    }

    @Override
    public void onBindViewHolder(NX5ItemAdapter.ViewHolder holder, final int i) {
        holder.tvTitle.setText(mData.get(i).name);
        // Re-read on each bind; the icon below is passed to Glide as an Integer, which Glide
        // treats as a drawable resource id, with default_hospital_list shown as placeholder until
        // it loads.
        user = LoginBlock.getUserInfo();
        ((RequestBuilder) Glide.with(mContext).load(Integer.valueOf(mData.get(i).icon))
                .placeholder(R.mipmap.default_hospital_list)).into(holder.imgIco);

        // The lambda captures the bind-time position i and calls mData.get(i) only when tapped, so
        // it reads the list as it stands at click time.
        holder.llRoot.setOnClickListener(v -> {
            switch (mData.get(i).flag) {
                case 201: {
                    // Records click event 1000 through UMengEvent before the message list is
                    // opened.
                    UMengEvent.click(1000);
                    Intent OSsrintent = new Intent(mContext, MessageListActivity.class);
                    mContext.startActivity(OSsrintent);
                }
                break;
                case 202:  //预约
                case 203:
                case 204:
                case 205: {
                    // Only the route fragment differs between these four flags: 202 selects the
                    // appointment route, while 203, 204 and 205 all share the report route.
                    String lookIsHeath = "";
                    switch (mData.get(i).flag) {
                        case 202:
                            lookIsHeath = "/#/makeAppointment?";
                            break;
                        case 203:
                        case 204:
                        case 205:
                            lookIsHeath = "/#/report?";
                            break;
                    }
                    // The query is DEVICE_TYPE_ followed by tel, addrCode and mac parameters; user
                    // must be non-null here because UserCode and DistrictNo are read from it
                    // directly.
                    String value = String.format("%s&tel=%s&addrCode=%s&mac=%s", UrlConstant.DEVICE_TYPE_, user.UserCode, user.DistrictNo, LoginBlock.getMachineCode());
                    // Example: flag 203 yields LAOLIANG_URL_DZJK + "/#/report?value=" + the
                    // encoded query, so the whole parameter set travels as a single value
                    // argument.
                    lookIsHeath = UrlConstant.LAOLIANG_URL_DZJK + lookIsHeath + "value=" + AccountUtils.htmlBase64(value);
                    Intent htmlintent = new Intent(mContext, HtmlHospitalActivity.class);
                    htmlintent.putExtra("html_url", lookIsHeath);
                    // html_full is set to true for every HtmlHospitalActivity page opened from
                    // this adapter.
                    htmlintent.putExtra("html_full", true);
                    mContext.startActivity(htmlintent);
                }
                break;
                case 206://证书
                case 207:
                case 208:
                case 211:
                case 212:
                case 213: {
                    // Same URL building as the block above; each of these six flags maps to its
                    // own route and none share one.
                    String lookIsHeath = "";
                    switch (mData.get(i).flag) {
                        case 206:
                            lookIsHeath = "/#/ningXiacertificate?";
                            break;
                        case 207:
                            lookIsHeath = "/#/registerMan?";
                            break;
                        case 208:
                            lookIsHeath = "/#/registerWoman?";
                            break;
                        case 211:
                            lookIsHeath = "/#/VisitQuestionaire?";
                            break;
                        case 212:
                            lookIsHeath = "/#/monitorChildList?";
                            break;
                        case 213:
                            lookIsHeath = "/#/testList?";
                            break;
                    }
                    String value = String.format("%s&tel=%s&addrCode=%s&mac=%s", UrlConstant.DEVICE_TYPE_, user.UserCode, user.DistrictNo, LoginBlock.getMachineCode());
                    lookIsHeath = UrlConstant.LAOLIANG_URL_DZJK + lookIsHeath + "value=" + AccountUtils.htmlBase64(value);
                    Intent htmlintent = new Intent(mContext, HtmlHospitalActivity.class);
                    htmlintent.putExtra("html_url", lookIsHeath);
                    htmlintent.putExtra("html_full", true);
                    mContext.startActivity(htmlintent);
                }
                break;
                case 209:
                    WXUtils.Companion.wxMini("");
                    break;
                case 210: //更多
                    mContext.startActivity(new Intent(mContext, MoreActivity.class));
                    break;
                case 214: //记身高  体重
                    Intent izenduanintent = new Intent(mContext, ReadyHeightWeightSetActivity.class);
                    // Sets the static refresh flag on MZSCHomeFragment before the height and
                    // weight screen is launched.
                    MZSCHomeFragment.isRefresh = true;
                    mContext.startActivity(izenduanintent);
                    break;
                case 215: // 经期 记录
                    Intent JingQiRecordintent = new Intent(mContext, HtmlActivity.class);
                    // BOOK_ID falls back to an empty string when the current book's BookId is null
                    // or empty, and BOOK_NO is always sent empty; HomeActivity.currentBook itself
                    // must be set.
                    JingQiRecordintent.putExtra("html_url",
                            UrlConstant.MENSTRUATION_RECORD + String.format("&BOOK_ID=%s&BOOK_NO=%s",
                                    TextUtils.isEmpty(HomeActivity.currentBook.BookId) ? "" : HomeActivity.currentBook.BookId, ""));

                    mContext.startActivity(JingQiRecordintent);
                    break;
                case 216:  //喊你囤叶酸啦

                    // Opens the fixed FOLIC_ACID page in HtmlActivity without the html_full extra.
                    Intent tunis = new Intent(mContext, HtmlActivity.class);
                    tunis.putExtra("html_url", UrlConstant.FOLIC_ACID);
                    mContext.startActivity(tunis);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list object itself, so the caller's later edits appear after the next
     * refresh; data must not be null, since getItemCount calls size() on it.
     */
    public void setData(ArrayList<ItemBean> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * Finds the title, icon and clickable root once per inflated item_new_nx row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageFilterView imgIco;
        public LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgIco = itemView.findViewById(R.id.img_icon);
            llRoot = itemView.findViewById(R.id.ll_root);
        }

    }
}
