/*
 * Single view callback signalling that a baby's information was modified successfully.
 */
package com.example.android_mzsz.frame.presenter.baby.view;

public interface IModifyBabyInfo {
    public void modifyBabySuccess();
}
