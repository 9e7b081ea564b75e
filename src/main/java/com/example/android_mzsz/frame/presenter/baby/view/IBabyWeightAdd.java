/*
 * View callbacks reporting whether adding a weight record succeeded; neither carries data.
 */
package com.example.android_mzsz.frame.presenter.baby.view;

public interface IBabyWeightAdd {
    public void weightAddSuccess();
    public void weightAddFailure();

}
