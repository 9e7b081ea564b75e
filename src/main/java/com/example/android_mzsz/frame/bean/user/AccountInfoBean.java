/*
 * Pairs an account name with its password, both set by the constructor and left public.
 */
package com.example.android_mzsz.frame.bean.user;

import com.example.android_mzsz.frame.base.BaseBean;

public class AccountInfoBean extends BaseBean {
    public AccountInfoBean(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String account,password;
}
