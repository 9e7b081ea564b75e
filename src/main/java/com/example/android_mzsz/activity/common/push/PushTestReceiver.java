/*
 * Receives callbacks from the Baidu push SDK, logs each one, and turns a tapped notification into
 * a screen to open. onBind saves the user and channel ids to preferences when binding succeeds.
 * The message, arrival, tag and unbind callbacks only build a log line and pass it to
 * updateContent. onNotificationClicked parses the notification's custom-content JSON into a
 * MsgBean with Gson and hands it to jump, which opens the home screen, a single message's detail
 * page or a message list page.
 */
package com.example.android_mzsz.activity.common.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.example.android_mzsz.activity.message.HtmlMessageActivity;
import com.example.android_mzsz.frame.base.BaseBean;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.example.android_mzsz.frame.utils.LogUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTestReceiver extends PushMessageReceiver {
    /** TAG to Log */
    public static final String TAG = PushTestReceiver.class.getSimpleName();

    /**
     * 调用PushManager.startWork后，sdk将对push
     * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。 如果您需要用单播推送，需要把这里获取的channel
     * id和user id上传到应用server中，再调用server接口用channel id和user id给单个手机或者用户推送。
     * 
     * @param context
     *            BroadcastReceiver的执行Context
     * @param errorCode
     *            绑定接口返回值，0 - 成功
     * @param appid
     *            应用id。errorCode非0时为null
     * @param userId
     *            应用user id。errorCode非0时为null
     * @param channelId
     *            应用channel id。errorCode非0时为null
     * @param requestId
     *            向服务端发起的请求id。在追查问题时有用；
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        // Every callback builds a one-line summary like this one; only onBind writes it through
        // LogUtil with the context, while the others use Log.d.
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        LogUtil.makeLog(context, TAG, responseString);

        // 绑定成功，保存userId和channelId
        if (errorCode == 0) {
            LogUtil.makeLog(context, TAG, "绑定成功");
            // The ids are stored only when errorCode is zero, so a failed bind never overwrites
            // previously saved ids with the nulls it delivers.
            PreferencesUtils.putString(context, "userId", userId);
            PreferencesUtils.putString(context, "channelId", channelId);
        }
        updateContent(context, responseString);
    }

    /**
     * 接收透传消息的函数。
     * 
     * @param context
     *            上下文
     * @param message
     *            推送的消息
     * @param customContentString
     *            自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 onMessage=\"" + message
                + "\" customContentString=" + customContentString;
        Log.d(TAG, messageString);

        // 自定义内容获取方式，mykey对应透传消息推送时自定义内容中设置的键
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                // A malformed custom-content string makes this constructor throw JSONException,
                // which is caught and printed, so the callback still reaches updateContent. The
                // isNull check guards getString, which would throw for an absent key.
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        updateContent(context, messageString);
    }

    /**
     * 接收通知到达的函数。
     * 
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知到达 onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);

        // 自定义内容获取方式，mykey对应通知推送时自定义内容中设置的键
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                // This is the same parsing as in onMessage: bad JSON is printed and skipped, and
                // isNull covers both an absent key and a JSON null before getString runs.
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        updateContent(context, notifyString);
    }

    /**
     * 接收通知点击的函数。注：推送通知被用户点击前，应用无法通过接口获取通知的内容。
     * 
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 onNotificationClicked title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);

        // 自定义内容解析为消息实体
        MsgBean mBean = null;
        // Empty or null custom content leaves mBean null, which jump treats as a notification with
        // no message data. Non-empty text that is not valid JSON makes Gson throw, and jump is
        // then not reached.
        if(!TextUtils.isEmpty(customContentString)){
            mBean = new Gson().fromJson(customContentString,MsgBean.class);
        }
        jump(context,mBean);
    }

    /**
     * setTags() 的回调函数。
     * 
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示成功
     * @param sucessTags
     *            设置成功的tag
     * @param failTags
     *            设置失败的tag
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        updateContent(context, responseString);
    }

    /**
     * delTags() 的回调函数。
     * 
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示成功
     * @param sucessTags
     *            成功删除的tag
     * @param failTags
     *            删除失败的tag
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        updateContent(context, responseString);
    }

    /**
     * listTags() 的回调函数。
     * 
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示列举tag成功；非0表示失败。
     * @param tags
     *            当前应用设置的所有tag。
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d(TAG, responseString);

        updateContent(context, responseString);
    }

    /**
     * PushManager.stopWork() 的回调函数。
     * 
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d(TAG, responseString);

        // 解绑定成功
        if (errorCode == 0) {
            Log.d(TAG, "解绑成功");
        }
        updateContent(context, responseString);
    }

    /**
     * 根据点击的通知跳转到对应页面。
     *
     * @param context
     *          上下文
     *@param msgBean
     *          msgBean 为空或者信使消息
     */
    public void jump(Context context,MsgBean msgBean)
    {
        // A null bean opens nothing while isBackground reports false, that is, while the app is in
        // front. Otherwise the home screen is launched through the implicit action and category,
        // which must match an intent filter declared for that screen.
        if(msgBean == null){
            boolean isApplicationBroughtToBackground = ActivityUtils.isBackground(context);
            System.out.println("------------- " + isApplicationBroughtToBackground);
            if (!isApplicationBroughtToBackground)
            {
                return;
            }
            Intent intent = new Intent("action.homeActivity");
            intent.addCategory("category.homeActivity");
            // The receiver's Context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK. The detail and list intents below set the same flag for the
            // same reason.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }

        Intent intent = new Intent(context, HtmlMessageActivity.class);
        // A real message id opens that message's detail page. Empty, "0" and "-1" all count as no
        // id and fall through to the list page. For example, myMessageId "57" gives MESSAGE_DETAIL
        // + "&MyMessageId=57", while "0" goes on to the switch.
        if(!TextUtils.isEmpty(msgBean.myMessageId)&& !TextUtils.equals(msgBean.myMessageId,"0") && !TextUtils.equals(msgBean.myMessageId,"-1")){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("html_title","详情");
            intent.putExtra("html_url",UrlConstant.MESSAGE_DETAIL + "&MyMessageId=" + msgBean.myMessageId);
            context.startActivity(intent);
            return;
        }

        // String.valueOf stops a null messageTypeId from throwing in the switch: it becomes
        // "null", matches no case, and the list opens with no html_title extra. Type "2" gets the
        // title 医院消息 and a URL ending "&MessageTypeId=2"; an unlisted type such as "5" also gets
        // no title.
        switch (String.valueOf(msgBean.messageTypeId)){
            case "1":
                intent.putExtra("html_title","医生消息");
                break;
            case "2":
                intent.putExtra("html_title","医院消息");
                break;
            case "3":
                intent.putExtra("html_title","客服消息");
                break;
            case "4":
                intent.putExtra("html_title","系统消息");
                break;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("html_url",UrlConstant.MESSAGE_LIST + "&MessageTypeId=" + msgBean.messageTypeId);
        context.startActivity(intent);
    }

    private void updateContent(Context context, String content) {
    }


    /**
     * Gson fills these public fields by matching JSON keys to the field names exactly, so a
     * custom-content key must be spelled myMessageId or messageTypeId to affect jump. Keys with no
     * matching field are ignored. Only those two fields steer jump.
     */
    public static class MsgBean extends BaseBean{

        public String consultationId;
        public String myMessageId;
        public String womanId;
        /**
         * 消息类型 1:医生消息 2:医院消息 3:客服消息 4:系统消息
         */
        public String messageTypeId;
    }
}
