/*
 * Binds a check-up reminder card whose title, list page and detail page depend on the first user's
 * WomanStatus. Status 2 selects the pregnancy check reminders, and statuses 3 and 4 select the
 * child check reminders. initView stores the first reminder of the chosen list in remindBean and
 * sets url and setTimeUrl, both prefixed by AddressBlock.getImgA(). The two tap listeners read
 * those fields at click time, pass their query strings through AccountUtils.htmlBase64 and append
 * the result after "value=".
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.RemindBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

public class NewRemindTimeHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private ArrayList<UserInfoBean> list;
    private MyHandbooksBean bookBean;
    private UserInfoBean bean;
    private TextView tvRemind;
    private TextView tvStatus;
    private TextView tvContent;
    private RemindBean remindBean;
    /**
     * Assigned only for statuses 2, 3 and 4. For any other status they keep the previous bind's
     * addresses, or "" on a new holder.
     */
    String url = "";
    String setTimeUrl = "";
    private TextView tvMore;
    private TextView tvSetTime;
    private View view;

    public NewRemindTimeHolder(View itemView) {
        super(itemView);
        view = itemView;
        tvRemind = (TextView) itemView.findViewById(R.id.tv_remind);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_state);
        tvContent = (TextView) itemView.findViewById(R.id.tv_state_info);
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tvSetTime = (TextView) itemView.findViewById(R.id.tv_set_time);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> beans) {
        // Reset before the early return, so a date tap left over from an earlier bind finds null
        // and does nothing.
        remindBean = null;
        list = beans.get(0).dtUserInfo;
        bookBean = beans.get(0).bookBean;
        if (null == list || 0 == list.size()) {
            return;
        }
        bean = list.get(0);
        // There is no default branch: for other statuses the title keeps its previous text,
        // remindBean stays null and the texts below are cleared.
        switch (bean.WomanStatus) {
            case 2:
                tvRemind.setText("产检提醒");
                url = AddressBlock.getImgA() + "YYQ.H5.web/#/PEPregnantWList?value=";
                setTimeUrl = AddressBlock.getImgA() + "YYQ.H5.web/#/PEPregnantWDetail?value=";
                ArrayList<RemindBean> womanCheckRemind = beans.get(0).womanCheckRemind;
                if (null != womanCheckRemind && !womanCheckRemind.isEmpty()) {
                    remindBean = womanCheckRemind.get(0);
                }
                break;
            case 3:
            case 4:
                tvRemind.setText("儿童体检与提醒");
                url = AddressBlock.getImgA() + "YYQ.H5.web/#/PEChildList?value=";
                setTimeUrl = AddressBlock.getImgA() + "YYQ.H5.web/#/PEChildDetail?value=";
                ArrayList<RemindBean> childCheckRemind = beans.get(0).childCheckRemind;
                if (null != childCheckRemind && !childCheckRemind.isEmpty()) {
                    remindBean = childCheckRemind.get(0);
                }
                break;
        }
        // The three texts are always rewritten, so a recycled card never shows a previous
        // reminder.
        if (remindBean != null) {
            tvStatus.setText(remindBean.itemName);
            tvContent.setText(remindBean.itemKeypoint);
            tvSetTime.setText(TextUtils.isEmpty(remindBean.checkDate) ? "设置日期" : remindBean.checkDate);
        } else {
            tvStatus.setText("");
            tvContent.setText("");
            tvSetTime.setText("");
        }

        tvMore.setOnClickListener(v -> {
            //孕期产检    pregnancy
            //儿童体检    baby
            UserInfoBean userInfo = bean;
            // tel is filled from UserCode and addrCode from DistrictNo of the bound user, with
            // deviceType fixed at 3.
            String info = String.format("tel=%s&addrCode=%s&deviceType=3&bookId=%s&MachineCode=%s&WomanId=%s",
                    userInfo.UserCode, userInfo.DistrictNo, bookBean.BookId, userInfo.MachineCode, userInfo.WomanId);
            String baseHtml = AccountUtils.htmlBase64(info);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("html_url", url + baseHtml);
            intent.putExtra("html_full", true);
            mContext.startActivity(intent);
        });

        tvSetTime.setOnClickListener(v -> {
            // Without a reminder there is no itemId for the detail page, so the tap is ignored.
            if (remindBean == null) return;
            // WomanId comes from the bound user, not the logged-in one, so the page matches the
            // card's data.
            String info = String.format("itemId=%s&deviceType=3&bookId=%s&WomanId=%s",
                    remindBean.itemId, bookBean.BookId, bean.WomanId);
            String baseHtml = AccountUtils.htmlBase64(info);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("html_url", setTimeUrl + baseHtml);
            intent.putExtra("html_full", true);
            mContext.startActivity(intent);
        });
    }
}
