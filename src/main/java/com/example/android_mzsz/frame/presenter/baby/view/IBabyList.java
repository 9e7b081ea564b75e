/*
 * View callbacks for the baby list load: beans on success, a code and message on failure.
 */
package com.example.android_mzsz.frame.presenter.baby.view;

import com.example.android_mzsz.frame.bean.baby.MyBabyBean;

import java.util.ArrayList;

public interface IBabyList {

    public void babyListSuccess(ArrayList<MyBabyBean> babyBeans);
    public void babyListFailure(int i, String s);

}
