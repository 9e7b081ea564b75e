package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.frame.block.NewTokenBlock;
import com.example.android_mzsz.frame.dialog.DialogPrivace;
import com.example.android_mzsz.fragment.GuideFourFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartChainTest extends AppTest {
    /** A new install: privacy accepted, the four guide pages, a device token, then the login screen. */
    @Test
    public void newInstallReachesLogin() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        DialogPrivace privacy = (DialogPrivace) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.tvConfirm.performClick();

        ViewPager pager = main.findViewById(R.id.view_pager);
        waitFor("the guide pages", () -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        waitFor("the last guide page", () -> lastPage(main) != null);
        lastPage(main).findViewById(R.id.tv_enter).performClick();

        LoginActivity login = awaitStarted(main, LoginActivity.class);
        assertTrue("the device token comes from the server", server.store.validDeviceToken(NewTokenBlock.getToken()));
        assertNotNull(login.findViewById(R.id.tv_login));
    }

    private static View lastPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideFourFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
