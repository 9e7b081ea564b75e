/*
 * Fills an auto-playing banner from the item's banner list and hides it when that list is empty.
 * Each image path is made absolute with the image base address unless it already starts with
 * "http". Tapping a slide opens that banner's Url in HtmlActivity when the Url is not empty.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.BannerHomeLoader;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图，点击打开图片配置的页面
 */
public class HomeFeiYanHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private Banner banner;
    /**
     * Reused across binds and cleared before each refill, so slides from a previous item do not
     * stay behind.
     */
    private final ArrayList<String> images = new ArrayList<>();

    public HomeFeiYanHolder(View itemView) {
        super(itemView);
        banner = (Banner) itemView.findViewById(R.id.banner);
        banner.setImageLoader(new BannerHomeLoader());
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        final ArrayList<BannerBean> banners = list.get(position).banners;
        // 没有轮播图时不显示
        if (banners == null || banners.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        images.clear();
        for (BannerBean bean : banners) {
            // ImagePath wins over BannerImage when both are set.
            String path = TextUtils.isEmpty(bean.ImagePath) ? bean.BannerImage : bean.ImagePath;
            images.add(path != null && path.startsWith("http") ? path : AddressBlock.getImgA() + path);
        }
        banner.setImages(images);
        // Each slide stays 3000 ms before the next one.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int index) {
                // Slides are in the same order as banners, so the click index selects the matching
                // bean.
                String url = banners.get(index).Url;
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    intent.putExtra("html_url", url);
                    mContext.startActivity(intent);
                }
            }
        });
        // Called after images, timing and listener are configured, since it starts display and
        // auto-play.
        banner.start();
    }
}
