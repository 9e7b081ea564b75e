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

import com.baidu.location.LocationClient;
import com.example.android_mzsz.activity.common.QiDongFragment;
import com.example.android_mzsz.activity.common.baidu.MapUtils;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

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
        lastPageOf(main, pager).findViewById(R.id.tv_enter).performClick();
        waitFor("the consent page", () -> main.findViewById(R.id.tv_no) != null);
        main.findViewById(R.id.tv_no).performClick();

        LoginActivity login = awaitStarted(main, LoginActivity.class);
        assertTrue("the device token comes from the server", server.store.validDeviceToken(NewTokenBlock.getToken()));
        assertNotNull(login.findViewById(R.id.tv_login));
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
        assertTrue(PreferencesUtils.getBoolean(main, QiDongFragment.QI_DONG_ACCEPT, false));
    }

    /** The location step: the device's place, through the geocoder, stored as "province city district". */
    @Test
    public void locationStepStoresThePlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationClient.setAgreePrivacy(true); // as YYQApp.initMeta does
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.30);
        here.setLongitude(120.58);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("江苏省");
        address.setLocality("苏州市");
        address.setSubLocality("姑苏区");

        MapUtils utils = MapUtils.getInstance().onCreate();
        Field client = MapUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Field geocoder = LocationClient.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        shadowOf((Geocoder) geocoder.get(client.get(utils))).setFromLocation(Collections.singletonList(address));
        String[] city = new String[1];
        utils.setIsFirst().setListenerLocInfo(c -> city[0] = c).start();
        waitFor("the location", () -> city[0] != null);
        assertEquals("苏州市", city[0]);
        assertEquals("江苏省 苏州市 姑苏区", PreferencesUtils.getString(app, "location"));
    }

    private static View lastPageOf(MainActivity main, ViewPager pager) {
        pager.setCurrentItem(3);
        waitFor("the last guide page", () -> lastPage(main) != null);
        return lastPage(main);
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
