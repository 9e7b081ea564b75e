/*
 * Fetches the per-type notice settings for the logged-in woman and delivers them through the same
 * IMessageList callbacks that MessageListPresenter uses. msgStatusList follows the identical flow
 * of dialog, JSON with the woman id, FormRequest commit and Gson parse into a MessageBean list. It
 * calls Message/GetMessageNotice instead and registers a different api code. A view served by both
 * presenters therefore cannot tell from the msgList callback alone which request answered.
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

public class MessageStatusPresenter extends BasePresenter<IMessageList> {

    public MessageStatusPresenter(Context context, IMessageList iView) {
        super(context, iView);
        setApiCode("6000");
    }

    public void msgStatusList() {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> json = new HashMap<>();
        json.put("womanId", LoginBlock.getUserInfo().WomanId);
        request.methodName = "Message/GetMessageNotice";
        request.setJsonParam(json).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                // As in the list presenter, an empty result parses to null and reaches the view
                // unchecked.
                ArrayList<MessageBean> messageBeans = new Gson().fromJson(result, new TypeToken<ArrayList<MessageBean>>() {
                }.getType());
                iView.msgList(messageBeans);
            }

            @Override
            public void failure(int errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastYYQ.makeText(message);
                }
                // The view hears of the failure while the dialog is still showing; it is hidden
                // right after.
                iView.msgListFailure();
                ((BaseActivity) mContext).hideDialog();
            }
        }).commit();
    }

}
