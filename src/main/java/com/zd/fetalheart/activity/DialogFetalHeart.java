/*
 * Shows a modal text dialog with an optional checkbox and two buttons, and reports which button
 * was pressed along with the checkbox state. The constructor inflates the layout and blocks
 * back-press and outside-touch dismissal. setDialog must run before setContent or setSelectText,
 * because it looks up the views those two methods use, and it also wires the callback. The buttons
 * never dismiss the dialog themselves, so the IFetalHeart implementation has to do that.
 */
package com.zd.fetalheart.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.dialog.DialogBase;

/**
 * @Description : 胎心共用的dialog
 */
public class DialogFetalHeart extends DialogBase {

    private TextView tvContent;
    private TextView cancel;
    private TextView confirm;
    private CheckBox cbSelect;
    private IFetalHeart iFetalHeart;

    public DialogFetalHeart(Context context) {
        super(context, R.layout.fh_dialog_fetal_heart);
        setCancelable(false);
    }

    /**
     * Returns this so callers can chain show(). Calling it again replaces the stored callback and
     * both click listeners.
     */
    public DialogFetalHeart setDialog(String content, String str, final IFetalHeart iFetalHeart) {
        this.iFetalHeart = iFetalHeart;
        tvContent = (TextView) findViewById(R.id.tv_content);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        confirm = (TextView) findViewById(R.id.tv_confirm);
        cbSelect = findViewById(R.id.cb_select);
        setContent(content);
        setSelectText(str);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox state is read at click time, so the callback gets whatever the user
                // last toggled. A hidden checkbox still reports its value, which is unchecked
                // unless something else changed it.
                iFetalHeart.onLeft(cbSelect.isChecked());
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iFetalHeart.onRight(cbSelect.isChecked());
            }
        });
        return this;
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // A null or empty string hides the text view entirely rather than showing a blank
            // line.
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
    }

    public void setSelectText(String str) {
        if (TextUtils.isEmpty(str)) {
            // With no label, the checkbox is hidden, but the buttons still pass its checked state.
            cbSelect.setVisibility(View.GONE);
        } else {
            cbSelect.setText(str);
            cbSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onLeft is bound to the cancel view and onRight to the confirm view.
     */
    public interface IFetalHeart {
        void onLeft(boolean isCheck);

        void onRight(boolean isCheck);
    }
}
