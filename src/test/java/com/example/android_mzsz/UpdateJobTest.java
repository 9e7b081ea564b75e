/*
 * Publishes a newer version in the store and sets the start preferences so launch goes straight to
 * the version check. It fakes the package manager's view of the download so the signatures of the
 * installed app and the archive match. MainActivity then starts UpdateActivity, the update click
 * downloads the bytes and starts an install intent, and Back on this optional update finishes with
 * UPDATE_CODE.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.KeyEvent;
import android.widget.TextView;

import com.example.android_mzsz.activity.common.verison.UpdateActivity;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

public class UpdateJobTest extends AppTest {
    /** A newer version on the server: the update screen, the download, then the install intent. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        byte[] apk = "an update package".getBytes();
        // The description is what the screen must show, and the bytes are what the download must
        // reproduce.
        server.store.publishVersion("6.4.0", false, "修复已知问题", apk);
        android.app.Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBoolean(app, "privacy", true);
        PreferencesUtils.putBoolean(app, "guide_enter", true);
        PreferencesUtils.putBoolean(app, "accept", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // the platform reads the downloaded package as this app, signed alike
        Signature signature = new Signature("0102030405");
        // Any signature value works as long as the installed package and the archive carry the
        // same one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{signature};
        // The archive info is registered at the exact path the download writes to, so the lookup
        // for that file finds it.
        File downloaded = new File(app.getApplicationInfo().dataDir, "download/AndroidBredPou.apk");
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(downloaded.getAbsolutePath(), archive);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateActivity update = awaitStarted(main, UpdateActivity.class);
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_desc)).getText().toString());
        click(update, R.id.ll_update);

        Intent install = awaitStarted(update);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Byte equality shows the file was written in full from the server's package.
        assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(downloaded.toPath())));

        // Back on an optional update goes on with the start, as 取消 does
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both key-down and key-up are sent because the platform acts on Back at key-up.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(update.isFinishing());
        // UPDATE_CODE is the result the starting activity receives.
        assertEquals(UpdateActivity.UPDATE_CODE, shadowOf(update).getResultCode());
    }
}
