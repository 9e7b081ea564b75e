/*
 * Shows the next prenatal check date and wires four entries: check, school, diary and video. User
 * data is always read from the first list item, whatever this holder's position is. Three entries
 * open HtmlActivity through open, with addresses built from that user, and the video entry starts
 * VideoActivity.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.mother.VideoActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.DtRecordBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

/**
 * 产检、孕妇学校、孕妇日记、视频入口；下次产检日期取首页头部数据的 dtRecord
 */
public class MZSCGoReportHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private TextView tvTime;

    public MZSCGoReportHolder(View itemView) {
        super(itemView);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        // Uses index 0 because the date and user info are carried by the header item, not by the
        // item at position.
        HomeWrapperBean header = list.get(0);
        List<DtRecordBean> records = header.dtRecord;
        // Only the first record is used; when there are no records or no date, the "no check
        // scheduled" text is shown.
        String next = records == null || records.isEmpty() ? null : records.get(0).NextCheckDate;
        tvTime.setText(TextUtils.isEmpty(next) ? "暂无产检安排" : "下次产检 " + next);
        // Null when there is no user info; the click handlers then fall back to empty parameters.
        final UserInfoBean user = header.dtUserInfo == null || header.dtUserInfo.isEmpty() ? null : header.dtUserInfo.get(0);
        findViewById(R.id.rl_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(UrlConstant.PREGNANCY_CHECK, "孕期检查");
            }
        });
        findViewById(R.id.rl_school).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BOOK_ID is appended without encoding, for example "123" gives "&BOOK_ID=123";
                // when it is missing the result is "&BOOK_ID=".
                open(UrlConstant.LESSON_RECORD + String.format("&BOOK_ID=%s", user == null || TextUtils.isEmpty(user.BOOK_ID) ? "" : user.BOOK_ID), "孕妇学校");
            }
        });
        findViewById(R.id.rl_diary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is URI-encoded through enc; without a user no parameters are appended
                // at all.
                String params = user == null ? "" : String.format("&bookId=%s&name=%s&lastMensesDate=%s&preExpectedDate=%s",
                        enc(user.BOOK_ID), enc(user.NickName), enc(user.LastMensesDate), enc(user.PreExpectedDate));
                open(UrlConstant.WOMAN_DIARY + params, "孕妇日记");
            }
        });
        findViewById(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, VideoActivity.class));
            }
        });
    }

    private void open(String url, String title) {
        Intent intent = new Intent(mContext, HtmlActivity.class);
        intent.putExtra("html_url", url);
        intent.putExtra("html_title", title);
        mContext.startActivity(intent);
    }

    private static String enc(String value) {
        // Null becomes an empty string; otherwise reserved characters are escaped, so a space
        // becomes "%20".
        return value == null ? "" : Uri.encode(value);
    }
}
