/*
 * Loads the message types for the logged-in woman and hands them to an IMessageList view. msgList
 * shows a dialog on the BaseActivity the context must be, and posts the woman id as JSON to the
 * Message/GetMessageType method through a FormRequest. On success it parses the result string with
 * Gson into a MessageBean list. On failure it toasts any non-empty server message and calls
 * msgListFailure. The dialog is hidden on both paths.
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
import com.example.android_mzsz.frame.presenter.message.view.IMessageList;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageListPresenter extends BasePresenter<IMessageList> {

    public MessageListPresenter(Context context, IMessageList iView) {
        super(context, iView);
        // Registers this presenter's code with BasePresenter; the status presenter uses a
        // different code.
        setApiCode("6001");
    }

    public void msgList() {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> json = new HashMap<>();
        json.put("womanId", LoginBlock.getUserInfo().WomanId);
        request.methodName = "Message/GetMessageType";
        request.setJsonParam(json).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                // Gson returns null for an empty result string, and that null is passed straight
                // to the view.
                ArrayList<MessageBean> messageBeans = new Gson().fromJson(result, new TypeToken<ArrayList<MessageBean>>() {
                }.getType());
                iView.msgList(messageBeans);
            }

            @Override
            public void failure(int errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastYYQ.makeText(message);
                }
                // Failure is reported to the view before the dialog is hidden, the reverse of the
                // order on the success path.
                iView.msgListFailure();
                ((BaseActivity) mContext).hideDialog();
            }
        }).commit();
    }
}
