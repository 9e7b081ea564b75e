/*
 * Callbacks receiving the knowledge entry list from BaiKePresenter, or an error code with a
 * display message.
 */
package com.example.android_mzsz.frame.presenter.home.view;

import com.example.android_mzsz.frame.bean.home.KnowledgeBean;

import java.util.ArrayList;

/**
 * 百科状态回调
 */

public interface IBaiKe {
    void baiKeSuccess(ArrayList<KnowledgeBean> list);
    void baiKeFailure(int code, String message);
}
