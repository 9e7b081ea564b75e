/*
 * Shows one article from the item's dtLocalMessage list as a title plus a subject line. The
 * refresh icon moves on to the next article, and "more" opens the health-talk list page. The index
 * that picks the article lives in the holder, so it carries over when the holder is rebound.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.DtLocalMessage;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

/**
 * 健康小讲：显示一条本地消息，刷新换下一条，"更多"打开消息列表
 */
public class HomeJKXJnHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private TextView tvTitle, tvContent, tvMore, tvYyzd;
    private ImageView imgRefresh;
    /**
     * Not reset in initView, so a refreshed position survives rebinding.
     */
    private int index;

    public HomeJKXJnHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tvYyzd = (TextView) itemView.findViewById(R.id.tv_yyzd);
        imgRefresh = (ImageView) itemView.findViewById(R.id.img_refresh);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        final List<DtLocalMessage> messages = list.get(position).dtLocalMessage;
        tvYyzd.setText("健康小讲");
        show(messages);
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on by one; show wraps it with modulo.
                index++;
                show(messages);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", UrlConstant.JKXJ);
                intent.putExtra("html_title", "健康小讲");
                mContext.startActivity(intent);
            }
        });
    }

    private void show(List<DtLocalMessage> messages) {
        // With no messages both texts are cleared, so a recycled holder never shows an old
        // article.
        if (messages == null || messages.isEmpty()) {
            tvTitle.setText("");
            tvContent.setText("");
            return;
        }
        // Modulo wraps the index: with 3 messages, index 4 shows message 1.
        DtLocalMessage message = messages.get(index % messages.size());
        tvTitle.setText(TextUtils.isEmpty(message.ArticleTitle) ? "" : message.ArticleTitle);
        // When the subject is empty the whole line is empty, and the organ name is not shown;
        // otherwise it is appended after two spaces, as in "A" + "B" giving "A  B".
        tvContent.setText(TextUtils.isEmpty(message.ArticleSubject) ? "" : message.ArticleSubject
                + (TextUtils.isEmpty(message.OrganName) ? "" : "  " + message.OrganName));
    }
}
