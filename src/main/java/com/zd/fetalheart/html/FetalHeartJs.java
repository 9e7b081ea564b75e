/*
 * Bridges a WebView page to native code. HtmlFetalHeartActivity registers it under the name
 * AndroidMethod, the page calls these methods, and answers go back to the page as javascript: URLs
 * loaded through the activity's reLoad. The navigation methods start native screens with Intent
 * extras. The two payment methods parse a JSON payload from the page and hand it to the WeChat or
 * Alipay SDK. The Alipay path shares state across threads: payMoneyAliPay fills aliPay and payInfo
 * and starts payThreed, which posts the SDK result to mHandler, and mHandler shows the outcome and
 * navigates.
 */
package com.zd.fetalheart.html;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.common.pay.PayResult;
import com.example.android_mzsz.frame.bean.common.pay.ServiceAliPayBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.utils.InstallCheckUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zd.fetalheart.activity.BluetoothConnectActivity;
import com.zd.fetalheart.activity.FHMainListActivity;
import com.zd.fetalheart.activity.RecordOrderListActivity;
import com.zd.fetalheart.activity.RecordTocoActivityLocal;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.util.MD5;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 胎心监护与web交互js类
 */

public class FetalHeartJs {
    private WebView webView;
    /**
     * This is the context for every Intent and Toast here and the target of reLoad. Some methods
     * cast it, so it must be an HtmlFetalHeartActivity for methodInited and an HtmlBaseActivity
     * for Nativencrypting, otherwise those calls throw ClassCastException.
     */
    private Activity activity;

    private String signJson;

    public FetalHeartJs(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void nativeGoBack() {
        activity.finish();
    }

    /**
     * 加密
     *
     * @param nonce
     * @param callback
     */
    @JavascriptInterface
    public void Nativencrypting(String nonce, String callback) {
        String salt = "YOUR_SIGN_SALT";
        signJson = salt + nonce;
        // The digest is the MD5 hex of salt followed by nonce. JSONObject.quote turns the callback
        // name into a quoted JS string, so callback onSign yields
        // javascript:window["onSign"]('<digest>'), which calls the page's global function of that
        // name with the digest as one string.
        String sign = MD5.hexdigest(signJson);
        ((HtmlBaseActivity) activity).reLoad(String.format("javascript:window[%s]('%s')", JSONObject.quote(callback), sign));
    }

    /**
     * 开通监护服务
     */
    @JavascriptInterface
    public void chooseDevice() {
        Intent intent = new Intent(activity, BluetoothConnectActivity.class);
        intent.putExtra("open_service", true);
        activity.startActivity(intent);
    }

    /**
     * 查看我的订单
     *
     * @param orderNumber
     */
    @JavascriptInterface
    public void viewMyServices(String orderNumber) {
        Intent intent = new Intent(activity, RecordOrderListActivity.class);
        intent.putExtra("order_number", orderNumber);
        activity.startActivity(intent);
    }

    /**
     * 查看订单详情
     */
    @JavascriptInterface
    public void viewDetail() {
        // Without a logged-in user the call returns and the page gets no response.
        if (LoginBlock.getUserInfo() == null)
            return;

        String userCode = LoginBlock.getUserInfo().UserCode;
        // ORDER_DETAIL already ends with ?deviceType=3, so the user code is joined with &, giving
        // for user U1 .../OrderDetail.html?deviceType=3&UserCode=U1.
        String orderUrl = UrlConstantFetal.ORDER_DETAIL + "&UserCode=" + userCode;
        Intent intent = new Intent(activity, HtmlFetalHeartActivity.class);
        intent.putExtra("html_url", orderUrl);
        intent.putExtra("html_title", "订单详情");
        activity.startActivity(intent);
    }

    /**
     * Android与H5交互消息传递
     */
    @JavascriptInterface
    public void methodInited(String methodName) {

        // The record comes from a static field of RecordTocoActivityLocal, so it must be set
        // before the page calls this; if it is null, the first put throws a NullPointerException.
        RecordBean recordBean = RecordTocoActivityLocal.recordBean;
        Map<String, String> params = new HashMap<>();
        params.put("womanName", recordBean.WomanName);
        params.put("remark", recordBean.Remark);
        params.put("monitorTime", recordBean.MonitorTime);
        params.put("doctorAsked", recordBean.DoctorAsked);
        params.put("mobileTel", recordBean.MobileTel);
        params.put("identityCard", recordBean.IdentityCardNo);
        // Duration and PregnancyDays become strings through concatenation, so every value in the
        // resulting JSON is a string.
        params.put("duration", recordBean.Duration + "");
        params.put("pregnancyDays", recordBean.PregnancyDays + "");

        Gson gson = new Gson();
        String s = gson.toJson(params);
        // The JSON is inserted unquoted, so the page callback receives an object, as in
        // window["onInit"]({"womanName":"..."}); HashMap gives no fixed key order.
        String format = String.format("javascript:window[%s](%s)", JSONObject.quote(methodName), s);
        ((HtmlFetalHeartActivity) activity).reLoad(format);
    }

    /**
     * 查看我的胎心监护
     */
    @JavascriptInterface
    public void myFetalMonitors() {
        //胎心监护订单
        activity.finish();
        // finish only schedules this activity's end, so it can still serve as the Intent's
        // context. CLEAR_TOP removes activities above an existing FHMainListActivity in the task,
        // so that screen comes to the top.
        Intent intent = new Intent(activity, FHMainListActivity.class);
        intent.putExtra("pay_success", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * A new instance is created on each WeChat payment, using the appid from that payment's
     * payload.
     */
    protected IWXAPI api;

    /**
     * 微信支付
     */
    @JavascriptInterface
    public void payMoneyWeChat(String callbackJson) {
        try {
            // A null or empty payload returns silently. Malformed JSON or a missing dtData object
            // throws JSONException, which the catch below only logs.
            if (TextUtils.isEmpty(callbackJson))
                return;
            JSONObject callbackObject = new JSONObject(callbackJson);
            JSONObject dtData = callbackObject.getJSONObject("dtData");
            // optString returns an empty string for a missing key, so absent fields reach PayReq
            // as empty values instead of failing. Key names, including the mixed-case prepayId,
            // nonceStr and timeStamp, must match the payload exactly.
            String appId = dtData.optString("appid");
            api = WXAPIFactory.createWXAPI(activity, appId);
            api.registerApp(appId);

            if (!api.isWXAppInstalled()) {
                Toast.makeText(activity, "请安装微信后使用", Toast.LENGTH_LONG).show();
                return;
            }
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = dtData.optString("partnerid");
            request.prepayId = dtData.optString("prepayId");
            request.nonceStr = dtData.optString("nonceStr");
            request.timeStamp = dtData.optString("timeStamp");
            request.packageValue = dtData.optString("package");
            request.sign = dtData.optString("sign");
            // sendReq returns no payment result here; success is handled by the wechat_pay_success
            // receiver in HtmlFetalHeartActivity.
            api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * payMoneyAliPay sets this to the dtData part of the page's payload, and getOrderInfo reads
     * it.
     */
    private ServiceAliPayBean aliPay;

    /**
     * 支付宝支付
     *
     * @param callbackJson
     */
    @JavascriptInterface
    public void payMoneyAliPay(String callbackJson) {
        // The install check comes first, so nothing is parsed when Alipay is absent.
        if (!InstallCheckUtils.checkAliPayInstalled(activity)) {
            Toast.makeText(activity, "请安装支付宝后使用", Toast.LENGTH_LONG).show();
            return;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds dtData as a
        // ServiceAliPayBean instead of a map.
        Type type = new TypeToken<WrapperBean<ServiceAliPayBean>>() {
        }.getType();
        WrapperBean<ServiceAliPayBean> wrapperBean = gson.fromJson(callbackJson, type);
        // dtData and its biz_content must be non-null, or getOrderInfo throws. aliPay and payInfo
        // are both set before Thread.start, which makes these writes visible to payThreed.
        aliPay = wrapperBean.dtData;
        payInfo = getOrderInfo();
        new Thread(payThreed).start();
    }


    /**
     * 支付宝支付
     */
    private String payInfo;

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. The result
     * map goes back to mHandler as what=1, so the UI work runs on the handler's thread.
     */
    private Runnable payThreed = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Handler() binds to the looper of the thread that constructs this FetalHeartJs, and
     * handleMessage runs there; only what=1 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings({"unused", "unchecked"})
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // There are three outcomes. 9000 finishes the page and opens the monitoring
                    // list, as myFetalMonitors does. 8000 only shows a toast that the result is
                    // being confirmed. Any other status shows a failure toast and leaves the page
                    // open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        activity.finish();
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(activity, FHMainListActivity.class);
                        intent.putExtra("pay_success", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Rebuilds the Alipay order string from the server-provided fields. Top-level keys go out in
     * alphabetical order as key=value joined by &. biz_content is a JSON object whose keys keep
     * LinkedHashMap insertion order, e.g.
     * app_id=A&biz_content={"timeout_express":...,"out_trade_no":...}&charset=...&sign=...
     */
    private String getOrderInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("app_id=");
        sb.append(aliPay.app_id);

        Map<String, Object> bizContent = new LinkedHashMap<>();
        bizContent.put("timeout_express", aliPay.biz_content.timeout_express);
        bizContent.put("seller_id", aliPay.biz_content.seller_id);
        bizContent.put("product_code", aliPay.biz_content.product_code);
        bizContent.put("total_amount", aliPay.biz_content.total_amount);
        bizContent.put("subject", aliPay.biz_content.subject);
        bizContent.put("body", aliPay.biz_content.body);
        bizContent.put("out_trade_no", aliPay.biz_content.out_trade_no);

        Gson gson = new Gson();
        // Only the sign value is URL-encoded further down; the other values, this JSON included,
        // are appended raw.
        String s = gson.toJson(bizContent);

        sb.append("&biz_content=");
        sb.append(s);

        sb.append("&charset=");
        sb.append(aliPay.charset);

        sb.append("&method=");
        sb.append(aliPay.method);

        sb.append("&notify_url=");
        sb.append(aliPay.notify_url);

        sb.append("&sign_type=");
        sb.append(aliPay.sign_type);

        sb.append("&timestamp=");
        sb.append(aliPay.timestamp);

        sb.append("&version=");
        sb.append(aliPay.version);

        try {
            // &sign= is appended before encoding, so if encoding failed the string would end with
            // an empty sign.
            sb.append("&sign=");
            sb.append(URLEncoder.encode(aliPay.sign, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
