/*
 * Walks the first-launch chain from MainActivity: the privacy dialog, four guide pages, the
 * consent page, then login. The Geocoder shadow is installed for the whole class, so any
 * coordinates resolve to one fixed address that the app stores. The last guide page is reached by
 * paging to index 3 and finding GuideFourFragment's view, because the pager creates a fragment's
 * view only once its page is near the current one.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.android_mzsz.activity.common.QiDongFragment;
import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.block.NewTokenBlock;
import com.example.android_mzsz.frame.dialog.DialogPrivace;
import com.example.android_mzsz.fragment.GuideFourFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Config(shadows = StartChainTest.KnownPlace.class)
public class StartChainTest extends AppTest {
    /** The device's geocoder: it knows the place the test puts the device at. */
    @Implements(Geocoder.class)
    public static class KnownPlace {
        /**
         * Ignores the coordinates and maxResults and always returns one address with a province,
         * city and district.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setAdminArea("江苏省");
            place.setLocality("苏州市");
            place.setSubLocality("姑苏区");
            return Collections.singletonList(place);
        }
    }

    /**
     * A new install: privacy accepted, the four guide pages, a device token, the device's place
     * stored as "province city district", then the login screen.
     */
    @Test
    public void newInstallReachesLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before launch, and the simulated network fix gives the app a
        // position to geocode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.30);
        here.setLongitude(120.58);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Right after setup, the privacy dialog is the latest dialog; the cast would fail if
        // another dialog had been shown after it.
        DialogPrivace privacy = (DialogPrivace) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.tvConfirm.performClick();

        ViewPager pager = main.findViewById(R.id.view_pager);
        waitFor("the guide pages", () -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        lastPageOf(main, pager).findViewById(R.id.tv_enter).performClick();
        waitFor("the consent page", () -> main.findViewById(R.id.tv_no) != null);
        // Declining with tv_no still leads to login, while the second test accepts with tv_ok.
        main.findViewById(R.id.tv_no).performClick();

        LoginActivity login = awaitStarted(main, LoginActivity.class);
        // The token the app holds must be one the store issued, which shows it was fetched from
        // the server during the chain.
        assertTrue("the device token comes from the server", server.store.validDeviceToken(NewTokenBlock.getToken()));
        assertNotNull(login.findViewById(R.id.tv_login));
        // The geocoder's three parts are joined with single spaces.
        assertEquals("江苏省 苏州市 姑苏区", PreferencesUtils.getString(app, "location"));
    }

    /**
     * First run: the privacy links open the agreement pages; consent is given on the consent page
     * with the location permission granted, and the chain goes on to login.
     */
    @Test
    public void firstRunOpensAgreementsAndConsents() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogPrivace privacy = (DialogPrivace) ShadowDialog.getLatestDialog();
        CharSequence text = ((TextView) privacy.findViewById(R.id.tv_content)).getText();
        // The first clickable span in the privacy text opens the user agreement, as the checks
        // below confirm.
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(privacy.findViewById(R.id.tv_content));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(UrlConstant.USER_AGREEMENT, page.getStringExtra("html_url"));
        privacy.tvConfirm.performClick();

        PreferencesUtils.putBoolean(main, "guide_enter", true);
        ViewPager pager = main.findViewById(R.id.view_pager);
        waitFor("the guide pages", () -> pager.getAdapter() != null);
        lastPageOf(main, pager).findViewById(R.id.tv_enter).performClick();
        waitFor("the consent page", () -> main.findViewById(R.id.tv_ok) != null);
        main.findViewById(R.id.tv_ok).performClick();

        awaitStarted(main, LoginActivity.class);
        // The acceptance flag is stored under QI_DONG_ACCEPT once tv_ok is clicked.
        assertTrue(PreferencesUtils.getBoolean(main, QiDongFragment.QI_DONG_ACCEPT, false));
    }

    private static View lastPageOf(MainActivity main, ViewPager pager) {
        // Moving to index 3 shows the fourth page, whose fragment view appears only after the
        // pager's transaction runs; hence the wait.
        pager.setCurrentItem(3);
        waitFor("the last guide page", () -> lastPage(main) != null);
        return lastPage(main);
    }

    private static View lastPage(MainActivity main) {
        // Scans every attached fragment and returns null until the last guide fragment has a view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideFourFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
