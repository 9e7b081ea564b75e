/*
 * Sets up a visitor session locally, without any network request, and reports success to the view.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.AddVisitorView;

public class AddVisitorPresenter extends BasePresenter<AddVisitorView> {
    public AddVisitorPresenter(Context context, AddVisitorView view) {
        super(context, view);
        setApiCode("1500");
    }

    public void add() {
        // The token is cleared only when no one is logged in, so an existing login session keeps
        // its token.
        if (!LoginBlock.isLogin())
            LoginBlock.setToken("");
        // Success is reported with a null payload on both branches.
        iView.addVisitorSuccess(null);
    }
}
