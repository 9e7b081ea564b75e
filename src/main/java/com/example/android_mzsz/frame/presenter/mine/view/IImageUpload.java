/*
 * View callbacks for an image upload; success carries updated user info.
 */
package com.example.android_mzsz.frame.presenter.mine.view;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;

public interface IImageUpload {
    void uploadSuccess(UserInfoBean back);

    void uploadFailure();
}
