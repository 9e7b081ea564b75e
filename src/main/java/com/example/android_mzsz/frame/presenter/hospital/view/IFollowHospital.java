/*
 * Callbacks for a follow-hospital request: success carries no data, and failure gets a code and
 * message.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

public interface IFollowHospital {
    void followSuccess();
    void followFailure(int errorCode, String errorMsg);
}
