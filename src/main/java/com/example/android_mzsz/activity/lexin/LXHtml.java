/*
 * Shows a web page and watches its navigation for the callback URL. When that URL appears, the
 * authorization code is cut out of it, stored in preferences under "lx_code", and handed to the
 * presenter for exchange. The presenter answers through the ILXOpenId callbacks: a token sets
 * result code 999 and closes the screen, while a failure only hides the progress dialog.
 */
package com.example.android_mzsz.activity.lexin;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.presenter.ILXOpenId;
import com.example.android_mzsz.activity.lexin.presenter.LXOpenIdPresenter;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.lexin.LXUtils;

public class LXHtml extends HtmlBaseActivity implements ILXOpenId {

    public static final int result_code = 999;

    LXOpenIdPresenter presenter;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("");
        // The activity is passed as both context and view, so the presenter's callbacks land on
        // the methods below.
        presenter = new LXOpenIdPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other URL returns false so the WebView loads it normally; returning true for
                // the callback keeps it from being loaded.
                if (url.contains(LXUtils.back_url)) {
                    int loc = url.indexOf("&code=");
                    if (loc < 0) {
                        // "?code=" is also 6 characters, for code as the first parameter
                        loc = url.indexOf("?code=");
                    }
                    if (loc < 0) {
                        // no code in the callback url, nothing to exchange
                        return true;
                    }
                    // For "cb?state=x&code=ab12&foo=1", loc points at "&", loc + 6 skips "&code=",
                    // code is "ab12&foo=1", end is 4, and last_code is "ab12".
                    String code = url.substring(loc + 6);
                    // code may be the last parameter of the callback url
                    int end = code.indexOf("&");
                    String last_code = end >= 0 ? code.substring(0, end) : code;
                    PreferencesUtils.putString(LXHtml.this, "lx_code", last_code);
                    presenter.getOpenId();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void openId(LXOpenidBean bean) {
        setResult(result_code); // 通知
        finish();
    }

    @Override
    public void lxFailure() {
        hideDialog();
    }

    @Override
    public void lxData(Object o, int type) {

    }
}
