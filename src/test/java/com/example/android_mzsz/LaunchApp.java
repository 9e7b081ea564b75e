/*
 * Produces console output and one image instead of assertions, so a run passes whenever nothing
 * throws. The printed view tree and the screenshot show the first screen on a 360x640 dp
 * extra-high-density display.
 */
package com.example.android_mzsz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (README): the host's part only. It starts the backend replacement, launches the
 * manifest's launcher activity, runs the main looper until the app waits for the user, then prints
 * the shown screen's view tree and writes target/screenshots/launch.png. Left out of the normal
 * test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTest {
    @Test
    public void launch() throws Exception {
        // The backend starts before the activity so the app's first requests during setup reach
        // it. Its URL is printed for use outside the test.
        System.out.println("backend replacement at " + BackendServer.start().url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is looked up through the package manager, so it follows the manifest.
        // get(0) throws if no activity matches.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<?> launcher = Class.forName(found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        android.app.Activity activity = Robolectric.buildActivity((Class<android.app.Activity>) launcher, main).setup().get();
        // Fifty rounds of idling with 20 ms pauses, about one second, let background work post its
        // results to the main looper. A fixed count is used because no single condition marks the
        // app as settled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("launched " + launcher.getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed and drawn; a dismissed one is ignored.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("over it, a dialog:");
            print(dialogRoot, "");
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            // 0x99000000 is black at alpha 153 of 255, dimming the screen before the dialog is
            // drawn over it.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog. For example, a 720 px wide screen (360 dp at xhdpi) and a 600 px
            // dialog give an x offset of 60 px.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The pixel one in from the left and two up from the bottom decides the label: a
        // transparent pixel there reports "empty".
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + (bitmap.getPixel(1, root.getHeight() - 2) != Color.TRANSPARENT ? "drawn" : "empty") + ")");
    }

    private static void print(View view, String indent) {
        // A view without an id (0 or below) prints no name, which keeps getResourceEntryName from
        // being asked for one.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight() + text + shown);
        // Children of a gone group are skipped, since nothing of them is on screen.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
