/*
 * Single success callback for a user info change, with no failure counterpart.
 */
package com.example.android_mzsz.frame.presenter.mine.view;

public interface IModifyUserInfo {
    void modifySuccess();
}
