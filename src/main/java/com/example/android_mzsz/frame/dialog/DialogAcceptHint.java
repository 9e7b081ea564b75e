/*
 * Shows a non-cancelable consent prompt in which part of the text links to the user agreement
 * page. The caller may change the text with setStrContent or setStrConfirm, then calls builder().
 * builder() finds the views, wires both buttons and applies the clickable span, but does not call
 * show(). Cancel finishes the hosting HomeActivity. Confirm, by default, records acceptance for
 * the current account and dismisses.
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.StatusBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;

/**
 * 描述:接收提示弹窗
 * <p>
 */
public class DialogAcceptHint extends DialogBase {

    private TextView tvConfirm, tvContent;
    private boolean isConfirm;

    private String strConfirm = "同意";

    private String strContent = "我们非常重视隐私和个人信息保护，请您先认真阅读《用户协议及隐私条款》的条款，接受条款后再开始使用我们的服务。";
    /**
     * The link bounds are taken from the two prefix lengths, 23 and 34, so characters 23 to 33
     * become the link. In the default text these are 《用户协议及隐私条款》. Custom content keeps these
     * offsets, so it needs at least 34 characters with the link text at the same place.
     */
    private String strStart = "我们非常重视隐私和个人信息保护，请您先认真阅读";
    private String strEnd = "我们非常重视隐私和个人信息保护，请您先认真阅读《用户协议及隐私条款》";

    public DialogAcceptHint(Context context) {
        super(context, R.layout.dialog_accept_hint);
        setCancelable(false);
    }

    /**
     * tvConfirm is only assigned in builder(), so this must be called after builder(); it then
     * replaces the default confirm listener.
     */
    public DialogAcceptHint setConfirmListener(View.OnClickListener listener) {

        isConfirm = true;
        tvConfirm.setOnClickListener(listener);
        return this;

    }

    public void builder() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) mContext).setBackgroundHit(false);
                ((HomeActivity) mContext).finish();
            }
        });

        tvConfirm.setText(strConfirm);
        setHint();

        // The default listener is installed only if no listener has been set yet.
        if (!isConfirm) {
            setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the account from LoginBlock.getAccountInfo() to StatusBlock.setAccept
                    // before closing.
                    StatusBlock.setAccept(LoginBlock.getAccountInfo().account);
                    dismiss();
                }
            });
        }
    }

    /**
     * 设置提示语内容
     *
     * @param content 内容
     * @return this
     */
    public DialogAcceptHint setStrContent(String content) {
        // A null or empty value keeps the default text. The new text only appears if this is
        // called before builder().
        if (!TextUtils.isEmpty(content)) {
            strContent = content;
        }
        return this;
    }


    /**
     * 设置确定按钮内容
     *
     * @param str 内容
     * @return this
     */
    public DialogAcceptHint setStrConfirm(String str) {
        if (!TextUtils.isEmpty(str)) {
            strConfirm = str;
        }
        return this;
    }

    private void setHint() {
        SpannableString ss = new SpannableString(strContent);
        ss.setSpan(null, strStart.length(), strEnd.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", UrlConstant.USER_ACCEPT);
                mContext.startActivity(intent);
            }
        };

        ss.setSpan(clickableSpan, strStart.length(), strEnd.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap background on the link. LinkMovementMethod is what
        // lets the ClickableSpan receive taps, and long-press is turned off.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(ss);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setLongClickable(false);
    }
}
