/*
 * Shows the shared MessageFragment as a standalone screen. The fragment is added once, in
 * initValue, into the body container of the base activity.
 */
package com.example.android_mzsz.activity.message;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.android_mzsz.activity.main.fragment.MessageFragment;
import com.example.android_mzsz.frame.base.BaseActivity;

public class MessageListActivity extends BaseActivity {

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("消息");

        MessageFragment fragment = new MessageFragment();
        // The flag is set before the fragment is added, so it is already in place when the
        // fragment attaches.
        fragment.setFragmentShow(true);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(getBodyLayout().getId(), fragment);
        transaction.commit();
    }

}
