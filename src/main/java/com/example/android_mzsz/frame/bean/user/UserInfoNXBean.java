/*
 * Login result holding a certificate serial, token, login type and corporate name, with the
 * person's identity and contact details in the nested UserInfoBeanBean.
 */
package com.example.android_mzsz.frame.bean.user;

import com.example.android_mzsz.frame.base.BaseBean;

public class UserInfoNXBean extends BaseBean {

    public String certificateSno;
    public String token;
    public String loginType;
    public UserInfoBeanBean userInfoBean;
    public String corpName;

    /**
     * Static, so it can be created without an outer UserInfoNXBean instance.
     */
    public static class UserInfoBeanBean {
        public String certNo;
        public String certType;
        public String certTypeCode;
        public String custName;
        public String flag;
        public String idenFlag;
        public String idenLevel;
        public String personCertificationLevel;
        public String phoneNo;
        public String userId;
    }
}
