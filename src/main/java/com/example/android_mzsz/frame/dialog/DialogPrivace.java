/*
 * A non-cancelable privacy consent dialog. builder() finds the views and calls initData(), which
 * assembles the message from plain text and two clickable, colored titles. Each title opens
 * HtmlActivity with its own URL in the "html_url" extra. tvCancel and tvConfirm are public and get
 * no listeners here, so the caller must attach them after builder().
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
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

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.contants.UrlConstant;

/**
 * 描述:隐私协议弹窗
 * <p>
 */
public class DialogPrivace extends DialogBase {

    /**
     * Assigned only in builder(); null until then.
     */
    public TextView tvCancel;
    public TextView tvConfirm;
    private TextView tvContent;

    public DialogPrivace(Context context) {
        super(context, R.layout.dialog_privace);
        setCancelable(false);
    }

    public void builder() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);


        initData();
    }

    protected void initData() {
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder("感谢您使用母子健康app，在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用。请您仔细阅读");

        SpannableString userServer = new SpannableString("《用户服务协议》");

        // Span offsets are relative to this standalone string before it is appended. 0 to 8 covers
        // all eight characters of 《用户服务协议》, and append carries the spans into the builder at their
        // new position.
        userServer.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                String url = UrlConstant.USER_AGREEMENT;
                Intent intent = new Intent(getContext(), HtmlActivity.class);
                intent.putExtra("html_url", url);
                mContext.startActivity(intent);
            }
        }), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userServer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.guide_main)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.append(userServer);
        spanStrBuilder.append("和");

        SpannableString userPolicy = new SpannableString("《隐私政策》");
        // 0 to 6 covers the six characters of 《隐私政策》.
        userPolicy.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = UrlConstant.USER_PRIVACY;
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", url);
                mContext.startActivity(intent);
            }
        }), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPolicy.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.guide_main)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.append(userPolicy);
        // The titles mentioned in this closing sentence are plain text, not links.
        spanStrBuilder.append("，并确定完全了解我们对您个人信息的处理规则。如果您同意《用户服务协议》和《隐私条款》，请点击“同意”开始使用母子健康app，我们会尽全力保护您的个人信息安全。");

        tvContent.setText(spanStrBuilder);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A ClickableSpan that forwards clicks to a View.OnClickListener. It draws the text in the
     * paint's link color with no underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(textPaint.linkColor);
            textPaint.setUnderlineText(false);    //去掉下划线
        }
    }
}
