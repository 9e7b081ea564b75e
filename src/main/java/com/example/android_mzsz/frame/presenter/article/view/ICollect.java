/*
 * Callbacks a collect or uncollect request uses to report its outcome.
 */
package com.example.android_mzsz.frame.presenter.article.view;

public interface ICollect {

    void collectSetSuccess(boolean isSuccess);

    void collectSetFailure();
}
