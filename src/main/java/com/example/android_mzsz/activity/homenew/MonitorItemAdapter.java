/*
 * Binds a list of MonitorItemBean entries into RecyclerView tiles, each showing the entry's name
 * and a packaged icon, and turns a tap into navigation chosen by the entry's integer flag. Each
 * bind reads the logged-in user and the current handbook (HomeActivity.currentBook) into fields.
 * The click handler then uses those values to build query strings for HtmlActivity pages, or to
 * open native screens directly. Some branches first check handbook fields such as the expected
 * date or the child's sex; when a field is missing they show a dialog that leads to
 * MotherBaseInfoActivity instead. Several branches raise a static isRefresh flag on a home
 * fragment before leaving, and setData swaps the list and redraws every tile.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.ChildGrowthMonitorActivity;
import com.example.android_mzsz.activity.baseinfo.MotherBaseInfoActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.main.NewHomeFragment;
import com.example.android_mzsz.activity.mother.PregnantWeightMonitor;
import com.example.android_mzsz.activity.mother.ReadyHeightWeightSetActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.bean.home.MonitorItemBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.network2.AESCipher;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zd.fetalheart.activity.FHMainListActivity;

import java.util.ArrayList;
import java.util.List;

public class MonitorItemAdapter extends RecyclerView.Adapter<MonitorItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 when the constructor gets null; a non-null list
     * passed in is held by reference, so later changes the caller makes to it show up here.
     */
    private List<MonitorItemBean> mData = new ArrayList<>();
    /**
     * Overwritten on every bind, so the click handler sees whatever the most recent bind of any
     * tile stored.
     */
    private UserInfoBean user;
    private MyHandbooksBean bookBean;

    public MonitorItemAdapter(Context context, List<MonitorItemBean> data) {
        this.mContext = context;
        if (data != null) {
            mData = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the inflated tile take the parent's layout
        // params while RecyclerView itself attaches the view.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(mData.get(position).name);
        // Reloaded on each bind so a tap uses the current login and handbook rather than the
        // values from when the adapter was built.
        user = LoginBlock.getUserInfo();
        bookBean = HomeActivity.currentBook;
        holder.imgIco.setImageURI("res://" + mContext.getPackageName() + "/" + mData.get(position).icon);
        // The listener captures the position passed to this bind, so it reads the entry that sat
        // at that index when the tile was bound.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The entry's flag alone picks the destination; a flag with no matching case makes
                // the tap do nothing.
                switch (mData.get(position).flag) {
                    case 20: //孕妇体重监测
                        // Raises the static refresh flag on MZSCHomeFragment before opening the
                        // weight monitor screen.
                        MZSCHomeFragment.isRefresh = true;
                        intent = new Intent(mContext, PregnantWeightMonitor.class);
                        mContext.startActivity(intent);
                        break;
                    case 105:
                        // Status is held as a string and parsed here; the value 2 takes the
                        // pregnancy branch and any other number takes the child branch.
                        if (Integer.valueOf(HomeActivity.currentBook.Status) == 2) {
                            // Default stage, kept when the expected date is empty or when
                            // DateUtils.preWeek throws.
                            String period = "孕1-3月";
                            try {
                                int preWeek = 0;
                                if (!TextUtils.isEmpty(bookBean.ExpectedDate))
                                    preWeek = DateUtils.preWeek(bookBean.ExpectedDate, "yyyy-MM-dd");
                                // Maps the week count to a stage label, e.g. 10 gives 孕1-3月, 20
                                // gives 孕4-7月, 35 gives 孕8-10月 and 45 gives 产褥期.
                                if (preWeek > 12) {
                                    if (preWeek <= 28)
                                        period = "孕4-7月";
                                    else if (preWeek <= 40)
                                        period = "孕8-10月";
                                    else
                                        period = "产褥期";
                                }
                            } catch (Exception e) {
                                // The exception can only come from preWeek, which runs before any
                                // reassignment, so period keeps its default.
                                e.printStackTrace();
                            }
                            intent = new Intent(mContext, HtmlActivity.class);
                            // The stage label is appended as the womanLevel query parameter of the
                            // pregnancy abnormality page.
                            intent.putExtra("html_url", UrlConstant.WOMAN_EXCEPTION + "&womanLevel=" + period);
                            intent.putExtra("html_full", true);
                            mContext.startActivity(intent);
                        } else {
                            // The "0-0" default makes the split below yield "0" when no birthday
                            // is set or monthAndDay throws.
                            String momath = "0-0";
                            try {
                                if (!TextUtils.isEmpty(bookBean.ChildBirthday))
                                    momath = DateUtils.monthAndDay(bookBean.ChildBirthday, "yyyy-MM-dd");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            intent = new Intent(mContext, HtmlActivity.class);
                            // Only the part before the first dash is sent as childrenMonth; e.g. a
                            // result of "14-3" sends "14".
                            intent.putExtra("html_url", UrlConstant.CHILDREN_EXCEPTION + "&childrenMonth=" + momath.split("-")[0]);
                            intent.putExtra("html_full", true);//不带标题
                            mContext.startActivity(intent);
                        }
                        break;
                    case 11: //孕体重身高设置
                        intent = new Intent(mContext, ReadyHeightWeightSetActivity.class);
                        MZSCHomeFragment.isRefresh = true;
                        mContext.startActivity(intent);
                        break;
                    case 21:
                        // This local shadows the user field and is fetched fresh at tap time.
                        UserInfoBean user = LoginBlock.getUserInfo();
                        // Phone, machine code and district number are formatted with deviceType=3
                        // into one query string, encoded by AccountUtils.htmlBase64, and appended
                        // below after "value=".
                        String value = AccountUtils.htmlBase64(String.format("tel=%s&mac=%s&addrCode=%s&deviceType=3", user.UserCode, user.MachineCode, user.DistrictNo));
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.PRE_RS_MANAGER + "value=" + value);
                        mContext.startActivity(intent);
                        break;
                    case 106:   //补充叶酸
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.FOLIC_ACID);
                        mContext.startActivity(intent);
                        break;
                    case 107:   //孕妇日记
                        // The diary needs an expected date; when it is empty, a dialog offers to
                        // open the base-info screen, and cancelling just closes it.
                        if (TextUtils.isEmpty(bookBean.ExpectedDate)) {
                            DialogNormal dialogNormal7 = new DialogNormal(mContext, "请先填写预产期后再使用本功能");
                            dialogNormal7.setStrCancel("取消")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("去填写")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialog) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .builder();
                            dialogNormal7.show();
                        } else {
                            // Only the nickname is URI-encoded; the book id and both dates are
                            // inserted as stored.
                            String params = String.format("&bookId=%s&name=%s&lastMensesDate=%s&preExpectedDate=%s", bookBean.BookId, Uri.encode(bookBean.NickName), bookBean.LastMenseDate, bookBean.ExpectedDate);
                            intent = new Intent(mContext, HtmlActivity.class);
                            intent.putExtra("html_url", UrlConstant.WOMAN_DIARY + params);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 13: //经期记录
                        intent = new Intent(mContext, HtmlActivity.class);
                        // BOOK_NO is always sent empty, and BOOK_ID is empty when the handbook has
                        // no id.
                        intent.putExtra("html_url", UrlConstant.MENSTRUATION_RECORD + String.format("&BOOK_ID=%s&BOOK_NO=%s", TextUtils.isEmpty(bookBean.BookId) ? "" : bookBean.BookId, ""));
                        mContext.startActivity(intent);
                        break;
                    case 15: //胎动计
                        if (TextUtils.isEmpty(bookBean.ExpectedDate)) {
                            DialogNormal dialogNormal6 = new DialogNormal(mContext, "请先填写预产期后再使用本功能。");
                            dialogNormal6.setStrCancel("取消")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("去填写")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialog) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .builder();
                            dialogNormal6.show();
                        } else {
                            // The refresh flag is raised only when the movement page actually
                            // opens, not when the dialog is shown.
                            MZSCHomeFragment.isRefresh = true;
                            intent = new Intent(mContext, HtmlActivity.class);
                            // The whole query, with childrenMonth fixed at "0" and a constant WX
                            // value, is encrypted with AESCipher; the ciphertext becomes the first
                            // part of the URL's query.
                            String params = AESCipher.encrypt("YOUR_AES_KEY", String.format("childrenMonth=%s&lastMensesDate=%s&PreExpectedDate=%s&deviceType=3&" +
                                    "name=%s&bookId=%s&BOOK_ID=%s&WX=%s&womanLevel=%s", "0", bookBean.LastMenseDate, bookBean.ExpectedDate, bookBean.NickName,
                                    bookBean.BookId, bookBean.BookId, "H5mzsc", bookBean.Timespan));
                            // The URL is the host from AddressBlock.getWAMZSC2(), a fixed path
                            // segment, MOVEMENT_RECORD, then "?" with the encrypted block and a
                            // plain copy of BOOK_ID.
                            intent.putExtra("html_url", AddressBlock.getWAMZSC2() + "V5.4.1" + UrlConstant.MOVEMENT_RECORD + String.format("?%s&BOOK_ID=%s", params, TextUtils.isEmpty(bookBean.BookId) ? "" : bookBean.BookId));
                            mContext.startActivity(intent);
                        }
                        break;
                    case 17: //生长发育
                        //如果未填写孩子性别
                        UMengEvent.click(10000);
                        // There are three outcomes: an empty sex shows a fill-in dialog, "未知"
                        // shows a confirm-only hint, and any other value opens the growth monitor.
                        if (TextUtils.isEmpty(HomeActivity.currentBook.Sex)) {
                            DialogNormal dialogBaby = new DialogNormal(mContext, "请先填写儿童性别后再使用本功能。");
                            dialogBaby.setStrCancel("取消")
                                    .setCancelColor(R.color.main_hint)
                                    .setStrConfirm("去填写")
                                    .setConfirmListener(new DialogNormal.OnClickListener() {
                                        @Override
                                        public void onClick(DialogNormal dialog) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MotherBaseInfoActivity.class);
                                            mContext.startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .builder();
                            dialogBaby.show();
                        } else if (HomeActivity.currentBook.Sex.equals("未知")) {
                            DialogHint dialogHint = new DialogHint(mContext, "暂不支持未知性别生长发育监测");
                            dialogHint.setStrConfirm("我知道了")
                                    .builder();
                            dialogHint.show();
                        } else {
                            intent = new Intent(mContext, ChildGrowthMonitorActivity.class);
                            intent.putExtra("html_full", true);//不带标题
                            mContext.startActivity(intent);
                        }
                        break;
                    case 18: //安全评估
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.SAFETY_EVALUATION);
                        intent.putExtra("html_full", true);//不带标题
                        mContext.startActivity(intent);
                        break;
                    case 19: //孕妇体征
                        MZSCHomeFragment.isRefresh = true;
                        intent = new Intent(mContext, HtmlActivity.class);
                        // The three health-data cases open the same page and differ only in
                        // JumpType: 1 here, absent for flag 23, and 3 for flag 24.
                        intent.putExtra("html_url", AddressBlock.getWA2() + "V7.0.0/#/healthData" + UrlConstant.DEVICE_TYPE + String.format("&BOOK_ID=%s&JumpType=1", !TextUtils.isEmpty(bookBean.BookId) ? bookBean.BookId : ""));
                        mContext.startActivity(intent);
                        break;
                    case 23:
                        MZSCHomeFragment.isRefresh = true;
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", AddressBlock.getWA2() + "V7.0.0/#/healthData" + UrlConstant.DEVICE_TYPE + String.format("&BOOK_ID=%s", !TextUtils.isEmpty(bookBean.BookId) ? bookBean.BookId : ""));
                        mContext.startActivity(intent);
                        break;
                    case 24:    //儿童体征
                        MZSCHomeFragment.isRefresh = true;
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", AddressBlock.getWA2() + "V7.0.0/#/healthData" + UrlConstant.DEVICE_TYPE + String.format("&BOOK_ID=%s&JumpType=3", !TextUtils.isEmpty(bookBean.BookId) ? bookBean.BookId : ""));
                        mContext.startActivity(intent);
                        break;
                    case 22://胎心监测
                        // Opens the fetal-heart list screen with no extras and without checking
                        // the handbook.
                        mContext.startActivity(new Intent(mContext, FHMainListActivity.class));
                        break;
                    case 102://家谱
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.FAMILY_TREE + String.format("&BOOK_ID=%s", !TextUtils.isEmpty(bookBean.BookId) ? bookBean.BookId : ""));
                        mContext.startActivity(intent);
                        break;
                    case 101://出牙记录
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.TEETHING_RECORD + String.format("&BOOK_ID=%s", !TextUtils.isEmpty(bookBean.BookId) ? bookBean.BookId : ""));
                        intent.putExtra("html_full", true);
                        mContext.startActivity(intent);
                        break;
                    case 108: //课程记录
                        // Unlike the other branches, this one raises NewHomeFragment's flag
                        // instead of MZSCHomeFragment's.
                        NewHomeFragment.isRefresh = true;
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", UrlConstant.LESSON_RECORD + String.format("&BOOK_ID=%s", !TextUtils.isEmpty(bookBean.BookId) ? bookBean.BookId : ""));
                        mContext.startActivity(intent);
                        break;
                    case 109: //Aidingbao
                        // The device-type string is sent twice: once in plain form in the route's
                        // query, and once inside the encoded value together with the user's
                        // WomanId.
                        String url = AddressBlock.getImgA() + "YYQ.H5.web/index.html#/Aidingbao?" + UrlConstant.DEVICE_TYPE_;
                        intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("html_url", url + "&value=" + AccountUtils.htmlBase64(String.format("%s&WomanId=%s", UrlConstant.DEVICE_TYPE_, LoginBlock.getUserInfo().WomanId)));
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument clears the list currently held, which may be the caller's own list, instead
     * of replacing it; either way the whole RecyclerView is redrawn.
     */
    public void setData(ArrayList<MonitorItemBean> data) {
        if (data == null) {
            mData.clear();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the title, the clickable root and the icon views found once per inflated tile, so
     * binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public LinearLayout llRoot;
        public SimpleDraweeView imgIco;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgIco = (SimpleDraweeView) view.findViewById(R.id.img_icon);
            llRoot = view.findViewById(R.id.ll_root);
        }
    }
}
