package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.google.gson.Gson;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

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
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the folders of the first context that asked, in a static; each test has new ones. */
    protected static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app as after its first start: YYQApp.init has set up Fresco, the city database and the SDKs. */
    protected static void appInitialised() {
        ((YYQApp) RuntimeEnvironment.getApplication()).init();
        waitFor("the app's init", Fresco::hasBeenInitialized);
    }

    /**
     * An account with a district and a pregnancy handbook, logged in on this device as the login
     * screen leaves it; the app initialised.
     */
    protected Store.Woman signedIn(String phone) {
        Store.Woman w = server.store.createAccount(phone, PASSWORD);
        w.districtNo = "320508";
        w.districtFullName = "江苏省 苏州市 姑苏区";
        w.nickName = "小雨";
        Store.Book book = server.store.book(w, 2);
        book.expectedDate = DateUtils.dateToString(DateUtils.getSetTime(120), "yyyy-MM-dd");
        book.lastMenseDate = DateUtils.getMCYJ(book.expectedDate);
        signedInAgain(w);
        return w;
    }

    /** Logs the account in on this device again, as the login screen does. */
    protected void signedInAgain(Store.Woman w) {
        server.store.login(w);
        NewTokenBlock.setToken(server.store.issueDeviceToken("device-" + w.phone));
        UserInfoBean info = new Gson().fromJson(new Gson().toJson(server.store.userRow(w)), UserInfoBean.class);
        info.isLogin = true;
        LoginBlock.setToken(info.Token);
        LoginBlock.setUserInfo(info);
        LoginBlock.setAccountInfo(new AccountInfoBean(w.phone, PASSWORD));
        LoginBlock.saveMM(PASSWORD);
        appInitialised();
    }

    protected static final String PASSWORD = "abc12345";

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

    /** Waits until `from` starts something, and answers the intent. */
    protected static Intent awaitStarted(Activity from) {
        waitFor("an activity to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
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

    /** The list's row at that adapter position, the list laid out (and scrolled to it) so that it is bound. */
    protected static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list row at that adapter position. */
    protected static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The popup window shown last, as a view to tap in. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** What the screen's web view ran last, once the main looper has run. */
    protected static String ran(Activity page) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The open dialog shown last that has that view (a loading dialog may come later), or null. */
    protected static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    protected static void dialogClick(int id) {
        Dialog dialog = dialogWith(id);
        assertNotNull("no open dialog with that view", dialog);
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
