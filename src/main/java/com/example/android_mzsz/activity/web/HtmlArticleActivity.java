/*
 * Shows an article page, keeps a collected flag and the share text in step with the page, and
 * shares the article link through the channels keyed wx, wxcircle and qq. The page reports its
 * collected state and Base64 share text through a LocationJs callback. collectSetSuccess from
 * ArticleCollectPresenter flips the flag and, for cached articles, records it in
 * YYQApp.articleCollect so a later open can restore it. Page-view analytics start in onResume and
 * end in onPause under the article title. The share SDK receives activity results and is released
 * on destroy.
 */
package com.example.android_mzsz.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.pop.SharePop;
import com.example.android_mzsz.frame.presenter.article.ArticleCollectPresenter;
import com.example.android_mzsz.frame.presenter.article.view.ICollect;
import com.example.android_mzsz.frame.utils.SystemBarUtil;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.umshare.UMSharedUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public class HtmlArticleActivity extends HtmlBaseActivity implements ICollect {
    /**
     * Intent extra keys read in initValue: the article id, the initial collected flag, and whether
     * the collected state is cached app-wide.
     */
    public static final String ARTICLE_ID = "article_id";
    public static final String ARTICLE_COLLECT = "article_collect";
    public static final String ARTICLE_CACHE = "article_cache";

    public static final String ARTICLE_HIND_SHARE = "article_hind_share";
    public static final String ARTICLE_HIND_COL = "article_hind_col";
    private String id, title;
    private boolean isCollect, isCache;
    private ArticleCollectPresenter presenter;
    private String shareContent="   ";
    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        SystemBarUtil.immersiveStatusBar(this);
        id = getIntent().getStringExtra(ARTICLE_ID);
        isCollect = getIntent().getBooleanExtra(ARTICLE_COLLECT, false);
        isCache = getIntent().getBooleanExtra(ARTICLE_CACHE, false);
        title = getIntent().getStringExtra("html_title");
        presenter = new ArticleCollectPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里"+title);
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
    }

    int mapId;
    SharePop pop;
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LocationJs js =new  LocationJs(webView, this);
        js.setListener(new LocationJs.CollectionState() {
            @Override
            public void onState(String state,String content) {
                // Any state other than the string "0" counts as collected.
                if (state.equals("0")){
                    isCollect = false;
                }else {
                    isCollect = true;
                }
                setCollectStatus();
                // The content arrives Base64-encoded. It is decoded with NO_WRAP and turned into
                // text with the platform default charset, and the result becomes the share text
                // that share sends.
                byte[] bytes = Base64.decode(content, Base64.NO_WRAP);

                shareContent= new String(bytes);
            }
        });
        webView.addJavascriptInterface(js, "AndroidMethod");
        // A cached value for this id overrides the ARTICLE_COLLECT extra, but only when caching
        // was requested and the map already holds the id.
        if (isCache && YYQApp.articleCollect.containsKey(id)) {
            isCollect = YYQApp.articleCollect.get(id);
        }

    }

    /**
     * Builds the share from the current title, the share text and the page address, with every
     * deviceType=3 in the addUrlParam result replaced by deviceType=5. A channel key other than
     * wxcircle, wx or qq shares nothing.
     */
    private void share(String s) {
        pop.popDismiss();
        UMSharedUtil utils = UMSharedUtil.getInstance().setContext(HtmlArticleActivity.this);
        utils.title = title;
        utils.shareUrl = addUrlParam(url).replace("deviceType=3", "deviceType=5");
        utils.content = shareContent;
        switch (s) {
            case "wxcircle":
                utils.shareWXCircle();
                break;
            case "wx":
                utils.shareWX();
                break;
            case "qq":
                utils.shareQQ();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start calls here and the end calls in onPause use the same title, so each visible
        // period is recorded against one page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(title);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first, so the share SDK sees every activity result whatever the checks below
        // match.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //点击选择地址
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            final CityBean city = (CityBean) data.getSerializableExtra("city_info");
            if (city != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(String.format("javascript:window['currentDistrict']('%s','%s')", city.districtNo, city.districtFullName));
                    }
                });
            }
        }

        if (requestCode == 1000 && resultCode == 921941) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:refresh()");
                }
            });
        }
    }

    @Override
    public void collectSetSuccess(boolean collect) {
        // The flag is toggled from its current value rather than set from the collect argument, so
        // each success flips it once; for example, true becomes false and the toast reports the
        // removal.
        isCollect = !isCollect;
        if (isCollect) {
            ToastYYQ.makeText("收藏成功");
        } else {
            ToastYYQ.makeText("取消收藏成功");
        }
        setCollectStatus();

        // Only cached articles write back, so YYQApp.articleCollect holds entries only for screens
        // opened with ARTICLE_CACHE, which read it again in initData.
        if (isCache) {
            YYQApp.articleCollect.put(id, isCollect);
        }
    }

    private void setCollectStatus() {
    }

    @Override
    public void collectSetFailure() {

    }
}
