/*
 * Holds base addresses: API and web endpoints for two services, plus an image upload address.
 */
package com.example.android_mzsz.frame.bean.common;

import com.example.android_mzsz.frame.base.BaseBean;

public class ServiceAddressBean extends BaseBean {
    public String mzscApiAddress;
    public String mzscWebAddress;
    public String yyqApiAddress;
    public String yyqWebAddress;
    public String uploadImageAddress;
}
