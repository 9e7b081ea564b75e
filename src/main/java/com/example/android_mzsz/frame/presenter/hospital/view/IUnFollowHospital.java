/*
 * Implemented for UnFollowHospitalPresenter: success takes no arguments, and failure receives the
 * server's code and message.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

public interface IUnFollowHospital {
    void unFollowSuccess();
    void unFollowFailure(int errorCode, String errorMsg);
}
