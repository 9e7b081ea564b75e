/*
 * A loading dialog with optional text. setMessage stores the hint, and show hides the hint view
 * when the hint is null or empty, or fills it otherwise.
 */
package com.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;

public class WaitDialog extends Dialog {
    String hint;
    private Context mContext;

    private TextView tvHint;
    public WaitDialog(Context context) {
        super(context, R.style.myDialogTheme);
        mContext = context;
        setContentView(R.layout.dialog_waitting);
        tvHint = (TextView) findViewById(R.id.tv_hint);
    }
    /**
     * The hint is only recorded here, so a dialog already on screen keeps its old text until show
     * runs again.
     */
    public void setMessage(String hint){
        this.hint =hint;
    }
    @Override
    public void show() {
        if (TextUtils.isEmpty(hint)){
            tvHint.setVisibility(View.GONE);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(hint);
        }
        super.show();
    }
}
