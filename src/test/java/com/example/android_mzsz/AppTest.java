package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.NewTokenBlock;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Every test runs the app's own classes on Robolectric against the backend replacement, starting
 * as a fresh install: logged out, no tokens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startFresh() {
        server = BackendServer.start();
        // the app keeps these in statics, which outlive one test
        LoginBlock.loginOut();
        LoginBlock.setMachineCode("");
        LoginBlock.setToken("");
        NewTokenBlock.setToken("");
        AddressBlock.setServiceAddress(null);
    }

    /** The app as after its first start: YYQApp.init has set up Fresco, the city database and the SDKs. */
    protected static void appInitialised() {
        ((YYQApp) RuntimeEnvironment.getApplication()).init();
        waitFor("the app's init", Fresco::hasBeenInitialized);
    }

    /** Runs the main looper (and gives worker threads time) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that `from` started next, created and resumed as the system would. */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until `from` starts an activity of that type, then creates it. */
    protected static <T extends Activity> T awaitStarted(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            next[0] = shadowOf(from).peekNextStartedActivity();
            return next[0] != null;
        });
        return started(from, type);
    }

    /** Taps the list row at that adapter position, laying the list out first. */
    protected static void clickItem(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The popup window shown last, as a view to tap in. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
    }
}
