/*
 * Alipay request parameters: app id, method, charset, sign type, timestamp, version, notify URL,
 * the nested BizContent and a signature, all strings except the nested object.
 */
package com.example.android_mzsz.frame.bean.common.pay;

import com.example.android_mzsz.frame.base.BaseBean;

public class ServiceAliPayBean extends BaseBean {
    /**
     * app_id : 2
     * method : 1
     * charset : 1
     * sign_type : 1
     * timestamp : 1
     * version : 1
     * notify_url : 1
     * biz_content : {"subject":"1","seller_id":"1","out_trade_no":"1","total_amount":"1","body":"1","timeout_express":"10","product_code":"QUICK_MSECURITY_PAY"}
     * sign : 12
     */

    public String app_id;
    public String method;
    public String charset;
    public String sign_type;
    public String timestamp;
    public String version;
    public String notify_url;
    /**
     * Typed as an object, not a string. The class comment's sample shows it with exactly
     * BizContent's keys.
     */
    public BizContent biz_content;
    public String sign;
}
