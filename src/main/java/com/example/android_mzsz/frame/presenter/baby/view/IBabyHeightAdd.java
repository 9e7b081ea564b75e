/*
 * View callbacks reporting whether adding a height record succeeded; neither carries data.
 */
package com.example.android_mzsz.frame.presenter.baby.view;

public interface IBabyHeightAdd {

    public void heightAddSuccess();
    public void heightAddFailure();

}
