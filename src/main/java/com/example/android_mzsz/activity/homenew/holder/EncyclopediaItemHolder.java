/*
 * Binds one article row: title, subject, read count, a divider and a picture, and opens the
 * article web page when the row is tapped. If the article has no image of its own, the picture
 * comes from one of three four-entry drawable sets, chosen by the cached woman status. The
 * starting point in that set is a time-based offset fixed when the holder is built, so
 * neighbouring rows step through the set. The base holder calls initView with the row position and
 * the whole list, and the set helpers only turn an id into a picture URI.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.web.HtmlArticleActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EncyclopediaItemHolder extends BaseRecyclerHolder<KnowledgeBean> {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvBrowse;
    private SimpleDraweeView picture;
    private KnowledgeBean bean;
    private View line;
    private Integer[] readyImg = {R.mipmap.baike_img_yunqian_1, R.mipmap.baike_img_yunqian_2, R.mipmap.baike_img_yunqian_3, R.mipmap.baike_img_yunqian_4};
    private Integer[] preImg = {R.mipmap.baike_img_yunchanqi_1, R.mipmap.baike_img_yunchanqi_3, R.mipmap.baike_img_yunchanqi_4, R.mipmap.baike_img_yunchanqi_5};
    private Integer[] babyImg = {R.mipmap.baike_img_ertong_1, R.mipmap.baike_img_ertong_2, R.mipmap.baike_img_ertong_3, R.mipmap.baike_img_ertong_4};
    /**
     * Set once per holder from the saved current time modulo 5; for example, a time ending in 7
     * gives 2.
     */
    private long index;

    public EncyclopediaItemHolder(View itemView) {
        super(itemView);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvBrowse = itemView.findViewById(R.id.tv_browse);
        line = itemView.findViewById(R.id.line);
        index = DateUtils.getSaveCurrentTime() % 5;
    }

    @Override
    protected void initView(final int position, final List<KnowledgeBean> data) {
        bean = data.get(position);

        // Only the last row hides its divider, and every other row shows it again, so a recycled
        // holder that was last gets its divider back.
        if (position == data.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.ArticleImage)) {
            switch (CacheBlock.getWomanStatus(mContext)) {
                case 1:
                    // The index is (index + position) modulo the set's length. Example: index 2
                    // and position 3 give (2+3) % 4 = 1, the second image. Statuses 3 and 4 share
                    // the child set, and any other status sets no fallback picture.
                    setReady(((int) index + position) % readyImg.length);
                    break;
                case 2:
                    setPregnancy(((int) index + position) % preImg.length);
                    break;
                case 3:
                case 4:
                    setBaby(((int) index + position) % babyImg.length);
                    break;
            }
        } else {
            picture.setImageURI(AddressBlock.getImgA() + bean.ArticleImage);
        }

        tvTitle.setText(TextUtils.isEmpty(bean.ArticleTitle) ? "" : bean.ArticleTitle);
        tvContent.setText(!TextUtils.isEmpty(bean.ArticleSubject) ? bean.ArticleSubject : "");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(5000);
                Intent intent = new Intent(mContext, HtmlArticleActivity.class);
                // Reads the article from data at click time and adds the status of
                // HomeActivity.currentBook, which must be set when the tap happens.
                intent.putExtra("html_url", UrlConstant.HOT_ARTICLE + "&ArticleId=" + data.get(position).ArticleId + "&WomanStatus=" + HomeActivity.currentBook.Status);
                intent.putExtra("html_full", true);
                intent.putExtra("html_loading", false);
                mContext.startActivity(intent);
            }
        });
        tvBrowse.setText(bean.ReadCount);
    }

    private void setReady(int position) {
        picture.setImageURI("res://" + mContext.getPackageName() + "/" + readyImg[position]);
    }

    private void setPregnancy(int position) {
        picture.setImageURI("res://" + mContext.getPackageName() + "/" + preImg[position]);
    }

    private void setBaby(int position) {
        picture.setImageURI("res://" + mContext.getPackageName() + "/" + babyImg[position]);
    }

}
