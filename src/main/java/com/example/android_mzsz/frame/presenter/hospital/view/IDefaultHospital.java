/*
 * Callbacks for a default-hospital request: success gets an int position, and failure gets a code
 * and message.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

public interface IDefaultHospital {
    void defaultSuccess(int pos);
    void defaultFailure(int errorCode, String errorMsg);
}
