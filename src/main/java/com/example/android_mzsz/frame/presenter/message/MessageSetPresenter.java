/*
 * Turns the notice for one message type on or off for the logged-in woman. msgSwitch shows the
 * activity's dialog, then sends the woman id, the bean's type id and name and the isOpen flag as
 * JSON to Message/SetMessageNotice via FormRequest. On success it hides the dialog, shows a fixed
 * toast and calls setSuccess on the IMsgSet view. On failure it toasts any non-empty server
 * message, calls setFailure and hides the dialog.
 */
package com.example.android_mzsz.frame.presenter.message;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.message.MessageBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.message.view.IMsgSet;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

public class MessageSetPresenter extends BasePresenter<IMsgSet> {

    public MessageSetPresenter(Context context, IMsgSet iView) {
        super(context, iView);
        setApiCode("6500");
    }

    /**
     * messageBean must be non-null; only its MessageTypeId and MessageTypeName are sent, and the
     * success result string is never parsed.
     */
    public void msgSwitch(MessageBean messageBean, boolean isOpen) {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> json = new HashMap<>();
        json.put("womanId", LoginBlock.getUserInfo().WomanId);
        json.put("typeId", messageBean.MessageTypeId);
        json.put("typeName", messageBean.MessageTypeName);
        json.put("isOpen", isOpen);
        request.methodName = "Message/SetMessageNotice";
        request.setJsonParam(json).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                ToastYYQ.makeText("保存成功");
                iView.setSuccess();
            }

            @Override
            public void failure(int errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastYYQ.makeText(message);
                }
                iView.setFailure();
                ((BaseActivity) mContext).hideDialog();

            }
        }).commit();
    }
}
