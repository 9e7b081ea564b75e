/*
 * Startup consent screen hosted by MainActivity. initData builds one agreement sentence in which
 * two phrases are coloured, tappable links, each opening HtmlActivity with its own URL. Both
 * buttons store true under the accept preference and then call the host's nextPermission, passing
 * true for OK and false for No. The cast to MainActivity means this fragment must only be attached
 * to that activity.
 */
package com.example.android_mzsz.activity.common;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.android_mzsz.MainActivity;
import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

public class QiDongFragment extends BaseFragment {
    /**
     * Preference key that both button handlers write before handing control back to MainActivity.
     */
    public static final String QI_DONG_ACCEPT = "accept";


    private TextView tvOk;

    @Override
    protected int setBody() {
        return R.layout.layout_qidong;
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initWidget() {
        tvOk = (TextView) findViewById(R.id.tv_ok);
    }

    @Override
    protected void initListener() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putBoolean(getContext(), QI_DONG_ACCEPT, true);
                ((MainActivity) getActivity()).nextPermission(true);
            }
        });

        View tvNo = findViewById(R.id.tv_no);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putBoolean(getContext(), QI_DONG_ACCEPT, true);
                ((MainActivity) getActivity()).nextPermission(false);
            }
        });
    }

    /**
     * Span that forwards a tap to the wrapped listener, so each link can carry its own action.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Paints the link text in the paint's link colour and removes the default underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected void initData() {
        String str1 = "您可以随时在系统设置中关闭以上权限，请在使用母子健康APP前查看并同意完整的";
        String highLightStr = "用户服务协议";

        String str2 = "以及";
        String highLightStr2 = "隐私条款";

        TextView tvAccept = (TextView) findViewById(R.id.tv_accept);

        // The builder starts with the plain lead-in text; the linked phrases are appended after it
        // so their spans keep offsets relative to their own strings.
        SpannableStringBuilder ssb = new SpannableStringBuilder(str1);

        SpannableString superLinkStr = new SpannableString(highLightStr);

        // The span covers the whole phrase, from 0 to the length of "用户服务协议", which is 6, so any
        // tap within it opens the user agreement. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at
        // either edge out of the span.
        superLinkStr.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = UrlConstant.USER_AGREEMENT;
                Intent intent = new Intent(getContext(), HtmlActivity.class);
                intent.putExtra("html_url", url);
                startActivity(intent);
            }
        }), 0, highLightStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        superLinkStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.guide_main)),
                0,
                highLightStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending a SpannableString to the builder carries its spans along, shifted to their new
        // position.
        ssb.append(superLinkStr);
        ssb.append(str2);

        SpannableString str2Link = new SpannableString(highLightStr2);

        // Same pattern as the first link, this time opening the privacy terms page.
        str2Link.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String SECRET_URL = UrlConstant.USER_PRIVACY;
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("html_url", SECRET_URL);
                startActivity(intent);
            }
        }), 0, highLightStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str2Link.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.guide_main)),
                0,
                highLightStr2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(str2Link);

        tvAccept.setText(ssb);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        tvAccept.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
