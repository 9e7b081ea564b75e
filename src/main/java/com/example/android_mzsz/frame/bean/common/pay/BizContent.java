/*
 * Business payload of an Alipay order: subject, seller, merchant trade number, amount, body,
 * timeout and product code, all strings.
 */
package com.example.android_mzsz.frame.bean.common.pay;

import com.example.android_mzsz.frame.base.BaseBean;

public class BizContent extends BaseBean {
    public String subject;
    public String seller_id;
    public String out_trade_no;
    public String total_amount;
    public String body;
    public String timeout_express;
    public String product_code;
}
