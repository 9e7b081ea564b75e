/*
 * Drives the home screen and the screens it leads to under Robolectric, against the records held
 * in `server.store`. Each test signs in its own account, builds the home with home(), then clicks
 * views, feeds activity results or calls JavaScript bridge methods, and asserts on the intents
 * started, view states and URLs loaded. The helpers below handle a unit-test setting with no real
 * window or touch: they force a layout before reading rows, pick a tab's fragment by index,
 * advance the main looper past posted work, and call the refresh listener directly. Several tests
 * change the store's records and then need a reload to see them: a pull, a pause and resume, or a
 * freshly added fragment.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.activity.SearchArticleActivity;
import com.example.android_mzsz.activity.baby.MyBabyActivity;
import com.example.android_mzsz.activity.common.CaptureActivity;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.activity.message.HtmlMessageActivity;
import com.example.android_mzsz.activity.message.LocationJsMessage;
import com.example.android_mzsz.activity.message.MessageListActivity;
import com.example.android_mzsz.activity.mine.AccountManagerActivity;
import com.example.android_mzsz.activity.mine.system.SystemActivity;
import com.example.android_mzsz.activity.user.info.SelectStatusActivity;
import com.example.android_mzsz.activity.web.HtmlMCActivity;
import com.example.android_mzsz.activity.homenew.HtmlManualFragment;
import com.example.android_mzsz.activity.MoreActivity;
import com.example.android_mzsz.activity.home.CollectListActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.main.NXHomeFragment;
import com.example.android_mzsz.activity.main.fragment.HomeFragment;
import com.example.android_mzsz.activity.main.fragment.HospitalFragment;
import com.example.android_mzsz.activity.main.NewHomeFragment;
import com.example.android_mzsz.activity.mine.ModifyPassWordActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.activity.web.HtmlTopActivity;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.zd.fetalheart.activity.FHMainListActivity;
import com.zd.fetalheart.util.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.Store;

/**
 * The helpers called here without a definition (signedIn, waitFor, row, text, started, click,
 * dialogClick, awaitStarted, popup, clickItem, signedInAgain) and the server field are inherited
 * from AppTest.
 */
public class HomeJobsTest extends AppTest {
    /** The home screen as the login leaves it, its first home data loaded. */
    private ActivityController<HomeActivity> home() {
        // setup() runs the activity through create, start, resume and visible, as a launch would.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The controller is returned only once CacheBlock holds a home bean, so callers do not
        // read rows before the first load has filled them.
        waitFor("the home data", () -> CacheBlock.getHomeBean(controller.get()) != null);
        return controller;
    }

    /** The texts of all the list's rows, laid out. */
    private static String texts(RecyclerView list) {
        // The list has no window to size it, so it is measured here: exactly 720 px wide and at
        // most 20000 px tall. The RecyclerView then binds as many rows as fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Without the layout pass the adapter binds no children, and collect would find no text.
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        StringBuilder all = new StringBuilder();
        collect(list, all);
        return all.toString();
    }

    /**
     * Walks the views depth first and appends each TextView's text followed by a newline. EditText
     * and Button extend TextView, so their text is included too. Views that are neither add
     * nothing.
     */
    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    private static boolean hasImage(View row, int id) {
        // Throws ClassCastException if the id names another kind of view, and NullPointerException
        // if the row lacks it. The check is true once the drawee hierarchy holds a final image.
        return ((com.facebook.drawee.view.SimpleDraweeView) row.findViewById(id)).getHierarchy().hasImage();
    }

    /** A tab's own view (several tabs share ids such as recycler and ll_msg). */
    private static View page(HomeActivity home, int index) {
        // The index follows the order in which the fragments were added. shellTabsPromptAndExit
        // shows it: 0 is home, 1 the handbook, 2 messages and 3 mine. getView() is null for a
        // fragment whose view was never created.
        return home.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Taps a bottom tab (the mine page has an ll_msg too); the switch is posted 10 ms later. */
    private static void tab(HomeActivity home, int id) {
        // Searching inside ll_bottom first picks the tab, not the first matching id that a search
        // of the whole activity would return.
        home.findViewById(R.id.ll_bottom).findViewById(id).performClick();
        // Running the tasks due within 20 ms carries the looper past the posted switch, so callers
        // can assert on the tab right away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static String countdown(View header) {
        // Concatenates the visible digits of tv_1, tv_2 and tv_3 in that order and skips hidden
        // ones. For example, with tv_1 gone and the others "3" and "0" it returns "30". With every
        // digit hidden it returns "".
        StringBuilder digits = new StringBuilder();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3}) {
            TextView digit = header.findViewById(id);
            if (digit.getVisibility() == View.VISIBLE) {
                digits.append(digit.getText());
            }
        }
        return digits.toString();
    }

    /** What a pull does: the layout's refresh listener runs. */
    private static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            // The private mListener field holds the listener given to setOnRefreshListener. A
            // renamed field surfaces as the AssertionError below.
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Setting the refreshing state first matches the layout's state after a real pull,
            // before onRefresh runs. A layout with no listener fails with NullPointerException.
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shell: four tabs, the weak-password prompt, and two Backs within a second to leave. */
    @Test
    public void shellTabsPromptAndExit() {
        // The phone number is unique per test, so each test gets its own account in the store.
        signedIn("13800000020");
        // Storing this password is what makes the weak-password dialog appear on the mine tab,
        // confirmed further down.
        LoginBlock.saveMM("123456");
        HomeActivity home = home().get();
        // The tab indices asserted below rely on this list's order.
        List<Fragment> tabs = home.getSupportFragmentManager().getFragments();
        assertFalse(tabs.get(0).isHidden());
        // Tapping a tab hides the fragment shown before, so the home page is hidden once messages
        // is selected.
        tab(home, R.id.ll_msg);
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(2).isHidden());
        tab(home, R.id.ll_manual);
        assertFalse(tabs.get(1).isHidden());
        tab(home, R.id.ll_mine);
        assertFalse(tabs.get(3).isHidden());

        // The dialog is up after the mine tab opens, and its confirm starts the password change
        // screen.
        dialogClick(R.id.tv_confirm);
        assertEquals(ModifyPassWordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The first Back shows the exit toast without finishing. Idling lets the toast post before
        // it is read.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second Back comes at once, well inside the one-second window, so the activity
        // finishes.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /** The dashboard of a pregnant account: week, countdown and its sections; pulled to refresh. */
    @Test
    public void dashboardShowsTheDefaultHandbook() {
        // The account's default handbook is a pregnancy one, so the header shows a week and a
        // countdown.
        Store.Woman w = signedIn("13800000021");
        HomeActivity home = home().get();
        RecyclerView list = home.findViewById(R.id.recycler);
        View header = row(list, 0);
        Store.Book book = w.defaultBook();
        // The week label is derived from the days since the last mense date. For example, 150 days
        // gives 150/7 = 21 and 150%7 = 3, so "孕21周+3天".
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(book.lastMenseDate), java.time.LocalDate.now());
        assertEquals("孕" + days / 7 + "周+" + days % 7 + "天", ((TextView) header.findViewById(R.id.tv_baby_time)).getText().toString());
        assertEquals("120", countdown(header));
        // header, messenger, knowledge, banner, articles, check reminder, tools, hospitals, services
        assertEquals(9, list.getAdapter().getItemCount());
        // the check reminder names the next check for week 22
        assertEquals("第3次产检", text(row(list, 5), R.id.tv_state));
        // Row 4 is the articles section. Its "more" link opens the list filtered by WomanStatus=2.
        row(list, 4).findViewById(R.id.tv_more).performClick();
        assertEquals(UrlConstant.ENCYCLOPEDIAS_LIST + "&WomanStatus=2", shadowOf(home).getNextStartedActivity().getStringExtra("html_url"));

        // Changing the stored book does not touch the screen until the refresh reloads it.
        book.expectedDate = java.time.LocalDate.now().plusDays(30).toString();
        book.lastMenseDate = java.time.LocalDate.now().minusDays(250).toString();
        pullToRefresh(home.findViewById(R.id.refresh));
        // With the expected date 30 days ahead, only two digits are shown, so the countdown reads
        // "30".
        waitFor("the new countdown", () -> "30".equals(countdown(row(list, 0))));
    }

    /** The state popup: another handbook chosen becomes the default, and the home follows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode only with the host's native graphics
    public void switchHandbookFromStatePopup() {
        // A second, baby handbook is created beside the default one. The popup later offers both.
        Store.Woman w = signedIn("13800000022");
        Store.Book baby = server.store.babyBook(w);
        Store.Child child = server.store.child(baby, null);
        child.nickName = "豆豆";
        child.sex = "女";
        // 400 days back renders below as one year and one month.
        child.birthday = java.time.LocalDate.now().minusDays(400).toString();
        HomeActivity home = home().get();
        // page(home, 0) is needed because other tabs also hold a view with id recycler.
        RecyclerView list = page(home, 0).findViewById(R.id.recycler);
        // the avatar, the way into the switch, shows its res:// picture
        waitFor("the avatar's picture", () -> hasImage(row(list, 0), R.id.picture));
        // Tapping the avatar opens the state popup fl_pop, whose list rv shows the handbooks.
        row(list, 0).findViewById(R.id.picture).performClick();
        assertEquals(View.VISIBLE, page(home, 0).findViewById(R.id.fl_pop).getVisibility());
        RecyclerView states = page(home, 0).findViewById(R.id.rv);
        // Row 1 of the popup is the baby handbook, as the isDefault check below confirms.
        row(states, 1).findViewById(R.id.cl_root).performClick();
        waitFor("the baby's home", () -> "豆豆".equals(((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString()));
        assertTrue(baby.isDefault);
        assertEquals("1岁1个月", ((TextView) row(list, 0).findViewById(R.id.tv_baby_time)).getText().toString());
        // the messenger opens on the card for the baby's age, the second of its two
        waitFor("the baby's card", () -> ((androidx.recyclerview.widget.LinearLayoutManager) ((RecyclerView) row(list, 1)
                .findViewById(R.id.recycler)).getLayoutManager()).findFirstVisibleItemPosition() % 2 == 1);
        // no countdown on a baby's handbook
        assertFalse(row(list, 0).findViewById(R.id.tv_1).isShown());
        // The user's status follows the switch to 3, the value the other tests pass to store.book
        // for a baby handbook.
        assertEquals(3, LoginBlock.getUserInfo().WomanStatus);
    }

    /** Search from the header: results for a keyword, the keyword kept, a result opened. */
    @Test
    public void searchArticles() {
        signedIn("13800000023");
        HomeActivity home = home().get();
        // The header's notice text is the way into search.
        row(page(home, 0).findViewById(R.id.recycler), 0).findViewById(R.id.tv_notice).performClick();
        SearchArticleActivity search = started(home, SearchArticleActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("孕期");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_result);
        waitFor("the results", () -> results.getAdapter().getItemCount() == 2);
        assertEquals("共2个结果", ((TextView) search.findViewById(R.id.tv_total)).getText().toString());
        // the panels switch: results in place of the history, and back once the word is cleared
        assertFalse(search.findViewById(R.id.rv_key).isShown());
        // Clearing the word swaps the panels back: the history shows and the result count hides.
        click(search, R.id.iv_clean);
        assertTrue(search.findViewById(R.id.rv_key).isShown());
        assertFalse(search.findViewById(R.id.tv_total).isShown());
        field.setText("孕期");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same search restores the results panel.
        waitFor("the results shown again", () -> results.isShown());
        // Opening a result starts a page whose URL carries that article's id and the woman's
        // status.
        row(results, 0).performClick();
        Intent article = shadowOf(search).getNextStartedActivity();
        assertEquals(UrlConstant.HOT_ARTICLE + "&ArticleId=201&WomanStatus=2", article.getStringExtra("html_url"));

        // A new search screen starts with a history holding one keyword, although the word was
        // searched twice. Repeated searches therefore leave a single entry.
        SearchArticleActivity again = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();
        RecyclerView keys = again.findViewById(R.id.rv_key);
        waitFor("the history", () -> keys.getAdapter().getItemCount() == 1);
        // Tapping a history entry runs that search again.
        row(keys, 0).performClick();
        RecyclerView results2 = again.findViewById(R.id.rv_result);
        waitFor("the results again", () -> results2.getAdapter().getItemCount() == 2);
    }

    /** The message centre: each type with its unread mark; a type's page and its bridge. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode only with the host's native graphics
    public void messageCentre() {
        Store.Woman w = signedIn("13800000024");
        // An unread message of type 1 is what gives the first type row its unread dot.
        server.store.sendMessage(w, 1, "请按时产检");
        HomeActivity home = home().get();
        tab(home, R.id.ll_msg);
        RecyclerView types = page(home, 2).findViewById(R.id.recycler);
        // The centre lists four types. Only the first, the one with a message, shows tv_point.
        waitFor("the message types", () -> types.getAdapter().getItemCount() == 4);
        waitFor("the type's icon", () -> hasImage(row(types, 0), R.id.picture));
        assertEquals(View.VISIBLE, row(types, 0).findViewById(R.id.tv_point).getVisibility());
        assertEquals(View.GONE, row(types, 1).findViewById(R.id.tv_point).getVisibility());
        row(types, 0).performClick();
        HtmlMessageActivity messages = started(home, HtmlMessageActivity.class);
        android.webkit.WebView web = messages.findViewById(R.id.web);
        // The message page URL is built from the type id, the machine code, the woman's id and the
        // app type, in that order.
        assertEquals(UrlConstant.MESSAGE_LIST + "&MessageTypeId=1&machineCode=" + LoginBlock.getMachineCode()
                + "&WomanId=" + w.id + "&APPType=mzsc", shadowOf(web).getLastLoadedUrl());

        // The bridge is registered on the WebView under the name "AndroidMethod".
        LocationJsMessage bridge = (LocationJsMessage) shadowOf(web).getJavascriptInterface("AndroidMethod");
        // Nativencrypting takes the data and the name of a page callback. The callback is later
        // called with the MD5 hex of a fixed prefix, the token and the data. Idling runs the
        // posted loadUrl.
        bridge.Nativencrypting("{\"page\":1}", "signed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window['signed']('" + MD5.hexdigest("SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + "{\"page\":1}") + "')",
                shadowOf(web).getLastLoadedUrl());
        // Each bridge method is checked through the intent it starts or through its effect on the
        // activity.
        bridge.viewDetail();
        assertEquals(UrlConstant.MESSAGE_DETAIL, shadowOf(messages).getNextStartedActivity().getStringExtra("html_url"));
        // viewOriginal opens the given address with html_normal set to true.
        bridge.viewOriginal("https://portal.example/news/1.html");
        assertTrue(shadowOf(messages).getNextStartedActivity().getBooleanExtra("html_normal", false));
        bridge.nativeGoBack();
        assertTrue(messages.isFinishing());

        // The header's message icon opens a list screen that shows the same four types.
        row(page(home, 0).findViewById(R.id.recycler), 0).findViewById(R.id.img_msg).performClick();
        MessageListActivity list = started(home, MessageListActivity.class);
        RecyclerView all = list.findViewById(R.id.recycler);
        waitFor("the list screen's types", () -> all.getAdapter().getItemCount() == 4);
    }

    /** The mine tab's links; the handbook manager's changes show on the home page when back. */
    @Test
    public void mineTabLinks() {
        Store.Woman w = signedIn("13800000025");
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        tab(home, R.id.ll_mine);
        View mine = page(home, 3);
        // Pairs of an id name and the activity class it should start, read two at a time below.
        String[] expected = {
                "tv_modify", AccountManagerActivity.class.getName(),
                "ll_status", SelectStatusActivity.class.getName(),
                "ll_help_feedback", HtmlActivity.class.getName(),
                "ll_msg", HtmlMCActivity.class.getName(),
                "ll_collect", HtmlActivity.class.getName(),
                "ll_system", SystemActivity.class.getName(),
                "ll_tag", HtmlActivity.class.getName(),
                "ll_my_baby", MyBabyActivity.class.getName(),
                "ll_manage_state", HtmlActivity.class.getName(),
                "ll_dzjk", HtmlActivity.class.getName(),
                "ll_book", HtmlTopActivity.class.getName()};
        for (int i = 0; i < expected.length; i += 2) {
            // getIdentifier resolves the name at runtime. An unknown name gives 0, findViewById
            // returns null and the click throws.
            mine.findViewById(home.getResources().getIdentifier(expected[i], "id", home.getPackageName())).performClick();
            // getNextStartedActivity takes the next queued intent, so the loop stays aligned only
            // while each click starts one activity.
            Intent next = shadowOf(home).getNextStartedActivity();
            // The id name is the assertion message, so a failure names the link at fault.
            assertEquals(expected[i], expected[i + 1], next.getComponent().getClassName());
        }
        // the handbook manager (a web page) adds a baby handbook and makes it the default
        Store.Child child = server.store.child(server.store.book(w, 3), null);
        child.nickName = "豆豆";
        child.birthday = java.time.LocalDate.now().minusDays(40).toString();
        // Pausing and resuming reloads the home, which then shows the new default handbook's
        // child.
        controller.pause().resume();
        RecyclerView list = page(home, 0).findViewById(R.id.recycler);
        waitFor("the reloaded home", () -> "豆豆".equals(((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString()));
    }

    /** A doctor's code scanned: doctor and hospital bound, the bound dialog, the overlay; the picker opens it. */
    @Test
    public void scanDoctorCodeBindsHospital() {
        Store.Woman w = signedIn("13800000026");
        // With the camera permission granted, the scan button starts the capture screen rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        HomeActivity home = home().get();
        row(page(home, 0).findViewById(R.id.recycler), 0).findViewById(R.id.img_sao).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers the scan as onActivityResult would, with the scanned JSON in the
        // "id" extra.
        shadowOf(home).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("id",
                "{\"organName\":\"苏州市妇幼保健院\",\"organId\":\"9001\",\"doctorId\":\"7001\",\"doctorName\":\"王医生\",\"deptId\":\"801\"}"));
        waitFor("the bound dialog", () -> dialogWith(R.id.tv_confirm) != null);
        // The binding is stored under the organId from the scanned JSON.
        assertEquals("7001", w.bindings.get("9001").doctorId);
        dialogClick(R.id.tv_confirm);
        // After the dialog is confirmed, the overlay rl_zhezhao shows the bound hospital's name.
        waitFor("the overlay", () -> home.findViewById(R.id.rl_zhezhao).getVisibility() == View.VISIBLE);
        assertEquals("苏州市妇幼保健院", ((TextView) home.findViewById(R.id.tv_title_jg)).getText().toString());
        click(home, R.id.tv_know);
        assertEquals(View.GONE, home.findViewById(R.id.rl_zhezhao).getVisibility());

        // The ll_jg tab starts the hospital screen for the bound organ rather than switching
        // fragments.
        tab(home, R.id.ll_jg);
        Intent hospital = awaitStarted(home);
        assertEquals(HospitalActivity.class.getName(), hospital.getComponent().getClassName());
        assertEquals("9001", hospital.getStringExtra("hospital_organId"));
    }

    /** The handbook tab's page and each method of its bridge, the video upload among them. */
    @Test
    public void handbookTabBridge() throws Exception {
        signedIn("13800000027");
        // The storage permissions are what allow the video picker further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = home().get();
        tab(home, R.id.ll_manual);
        android.webkit.WebView web = page(home, 1).findViewById(R.id.web);
        // The handbook page URL carries the id of the static currentBook.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&BookId=" + HomeActivity.currentBook.BookId + "&"));
        // Here the handbook fragment itself is the registered bridge.
        HtmlManualFragment bridge = (HtmlManualFragment) shadowOf(web).getJavascriptInterface("AndroidMethod");

        bridge.Nativencrypting("{}", "signed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window['signed']('" + MD5.hexdigest("SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + "{}") + "')",
                shadowOf(web).getLastLoadedUrl());
        bridge.viewDetail();
        assertEquals(UrlConstant.MESSAGE_DETAIL, shadowOf(home).getNextStartedActivity().getStringExtra("html_url"));
        bridge.viewOriginal("https://portal.example/news/2.html");
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("html_normal", false));
        bridge.toFetalHeartMonitor();
        assertEquals(FHMainListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // nativeJumpUrl treats its argument as a path under URL_WEB.
        bridge.nativeJumpUrl("Area/guide.html");
        assertEquals(UrlConstant.URL_WEB + "Area/guide.html", shadowOf(home).getNextStartedActivity().getStringExtra("html_url"));

        // pickVideoJava opens a popup. Its first item leads to an ACTION_GET_CONTENT picker.
        bridge.pickVideoJava("60");
        shadowOf(Looper.getMainLooper()).idle();
        clickItem(popup().findViewById(R.id.recycler), 0);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File video = new java.io.File(home.getCacheDir(), "clip.mp4");
        // A small file in the cache gives the returned Uri some content to upload.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        // Once the upload is done, the page callback getVideoUrlJava receives an address under the
        // server's /files/ path.
        String stored = "javascript:window['getVideoUrlJava']('" + server.url() + "/files/";
        waitFor("the uploaded video's address", () -> shadowOf(web).getLastLoadedUrl().startsWith(stored));
    }

    /** The variants nothing in the shown flow starts: each opens or is hosted and shows its data. */
    @Test
    public void unstartedHomeVariantsShowTheirData() {
        Store.Woman w = signedIn("13800000028");
        // The baby handbook with a child 200 days old is what makes each variant show baby-stage
        // articles.
        Store.Child child = server.store.child(server.store.book(w, 3), null);
        child.nickName = "豆豆";
        child.birthday = java.time.LocalDate.now().minusDays(200).toString();
        w.collected.add("301");
        server.store.sendMessage(w, 2, "孕妇学校开课通知");
        HomeActivity home = home().get();
        signedInAgain(w);
        for (Fragment variant : new Fragment[]{new MZSCHomeFragment(), new NXHomeFragment(), new HomeFragment()}) {
            // Clearing the cached bean makes each variant start without the data the home screen
            // already loaded.
            CacheBlock.setHomeBean(home, null);
            // commitNow attaches the fragment synchronously, so getView() is not null on the next
            // line.
            home.getSupportFragmentManager().beginTransaction().add(R.id.layFrame, variant).commitNow();
            RecyclerView list = variant.getView().findViewById(R.id.recycler);
            // the baby stage's articles
            waitFor(variant.getClass().getSimpleName() + "'s data", () -> texts(list).contains("母乳喂养的正确姿势"));
        }

        // Following hospital 9001 gives HospitalFragment services to list.
        w.followed.add("9001");
        HospitalFragment hospitals = new HospitalFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.layFrame, hospitals).commitNow();
        RecyclerView services = hospitals.getView().findViewById(R.id.recycler);
        waitFor("the followed hospital's services", () -> texts(services).contains("随访待办"));

        // The collected list shows exactly the one article id added to w.collected.
        CollectListActivity collected = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        RecyclerView list = collected.findViewById(R.id.recycler);
        waitFor("the collected articles", () -> list.getAdapter().getItemCount() == 1);
        // MoreActivity is only set up, so the test fails only if launching it throws.
        Robolectric.buildActivity(MoreActivity.class).setup();
    }
}
