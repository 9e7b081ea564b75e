/*
 * Shows an update prompt built from a VersionBean. setData copies the bean into fields through the
 * chained setters, then calls build to bind views and listeners, then show. build reads desc and
 * isForced, so they must be set before it runs. A forced update hides the cancel button and
 * divider, leaving only update. Update installs the APK already cached under the expected name, or
 * else hands the URL to FileDownload.
 */
package com.example.android_mzsz.frame.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.bean.common.VersionBean;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.download.FileDownload;

import java.io.File;

/**
 * Describe：版本更新dialog
 */
public class DialogUpdate extends DialogBase {

    private TextView tvDesc;
    private TextView tvCancel;
    private TextView tvUpdate;
    private View line;
    private boolean isForced;

    private String fileName;
    private String url;

    private String desc;
    private int type;

    private IOnClick iOnClick;

    public DialogUpdate(Context context) {
        super(context, R.layout.dialog_update);
        setCancelable(false);
    }

    public void build() {
        tvDesc = (TextView) findViewById(R.id.tv_descriptions);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvUpdate = (TextView) findViewById(R.id.tv_update);
        line = findViewById(R.id.line);

        tvDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);

        // With cancel hidden and setCancelable(false) from the constructor, a forced prompt can
        // only be closed through the update button.
        if (isForced) {
            tvCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnClick != null) {
                    // The listener learns whether the update was forced before the dialog closes.
                    iOnClick.onClick(isForced);
                }
                dismiss();
            }
        });

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
                dismiss();
            }
        });
    }

    private void start() {
        // This must match the path FileDownload.download records (CACHE_APK plus fileName), or a
        // finished download would not be found here on the next attempt.
        File file = new File(Constant.CACHE_APK + fileName);
        FileDownload fileDownload = new FileDownload(getContext());
        if (file.exists()) {
            fileDownload.installAPK(file);
        } else {
            fileDownload.download(Constant.CACHE_APK_DOWNLOAD, fileName, url);
        }
    }


    public void setData(VersionBean bean) {
        if (bean.IsForcedUpdating)
            setUpdateForced();
        // Turns each backslash-backslash-n sequence in the description into a real line break.
        setDesc(bean.Descriptions.replace("\\\\n", "\n"))
                .setUpdateType(bean.UpdateType)
                .setUrl(bean.Url)
                .setFileName(new File(bean.Version + "_" + bean.AppName + ".apk").getName());
        build();
        show();
    }


    public DialogUpdate setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public DialogUpdate setUpdateType(int type) {
        this.type = type;
        return this;
    }

    public DialogUpdate setUpdateForced() {
        this.isForced = true;
        return this;
    }

    public DialogUpdate setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DialogUpdate setUrl(String url) {
        this.url = url;
        return this;
    }

    public DialogUpdate setListener(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    public interface IOnClick {
        void onClick(boolean isForced);

        void onContinue();
    }
}
