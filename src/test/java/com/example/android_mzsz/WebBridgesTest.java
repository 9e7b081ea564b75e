package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.util.Base64;
import android.webkit.WebView;

import com.example.android_mzsz.activity.common.CaptureActivity;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.activity.hospital.weight.WeightManagerActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.NewHomeFragment;
import com.example.android_mzsz.activity.mother.VideoActivity;
import com.example.android_mzsz.activity.childCare.ChildCareHtml;
import com.example.android_mzsz.activity.childCare.ChildCareImageHtml;
import com.example.android_mzsz.activity.childCare.ChildCareVideoActivity;
import com.example.android_mzsz.activity.web.Html2Activity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.activity.web.HtmlHospitalActivity;
import com.example.android_mzsz.activity.web.HtmlMCActivity;
import com.example.android_mzsz.activity.web.HtmlNativeJumpActivity;
import com.example.android_mzsz.activity.web.HtmlWeightActivity;
import com.example.android_mzsz.activity.web.JsWeight;
import com.example.android_mzsz.activity.web.LocationJs2;
import com.example.android_mzsz.activity.web.HtmlArticleActivity;
import com.example.android_mzsz.activity.web.HtmlTopActivity;
import com.example.android_mzsz.activity.web.LocationJs;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.zd.fetalheart.util.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

public class WebBridgesTest extends AppTest {
    /** A web screen opened with that page, as its callers open it. */
    private static <T extends Activity> T page(Class<T> type, String url) {
        return Robolectric.buildActivity(type, new Intent().putExtra("html_url", url)).setup().get();
    }

    private static WebView web(Activity page) {
        return page.findViewById(R.id.web);
    }

    private static String url(Activity from) {
        return shadowOf(from).getNextStartedActivity().getStringExtra("html_url");
    }

    /** The system calendar, as far as the reminder uses it: one account, events kept. */
    public static class Calendar extends ContentProvider {
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            calendars.addRow(new Object[]{1L});
            return calendars;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.equals(CalendarContract.Events.CONTENT_URI)) {
                events.add(values);
            }
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = events.size();
            events.removeIf(e -> e.getAsString(CalendarContract.Events.TITLE).equals(args[0]));
            return before - events.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** HtmlActivity's bridge: each method that opens a page or screen opens it. */
    @Test
    public void pageBridgeOpensItsScreens() {
        Store.Woman w = signedIn("13800000050");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("the home data", () -> CacheBlock.getHomeUserInfo() != null);
        HtmlActivity page = page(HtmlActivity.class, UrlConstant.FEEDBACK_LIST);
        LocationJs bridge = (LocationJs) shadowOf(web(page)).getJavascriptInterface("AndroidMethod");

        bridge.viewDetail();
        assertEquals(UrlConstant.FEEDBACK_DETAIL, url(page));
        bridge.toFeedback();
        assertEquals(UrlConstant.FEEDBACK_EDIT + "&NickName=小雨", url(page));
        bridge.viewHospitalDetail("9001");
        assertEquals("9001", shadowOf(page).getNextStartedActivity().getStringExtra("hospital_organId"));
        bridge.bindhandbook("B1");
        assertEquals(UrlConstant.MZSC_BIND_HAND_BOOK + "&BOOK_ID=B1&MobileTel=" + w.phone, url(page));
        bridge.choosehandbook("B2");
        assertEquals(UrlConstant.MZSC_CHOOSE_HAND_BOOK + "&BOOK_ID=B2&MobileTel=" + w.phone, url(page));
        bridge.viewInformedConsent();
        assertEquals(UrlConstant.MZSC_INFORMED_CONSENT, url(page));
        bridge.viewBaseInfo("B1", "N1");
        assertEquals(UrlConstant.MZSC_BASIC_INFO + "&BOOK_NO=N1&BOOK_ID=B1", url(page));
        bridge.viewRecord("Area/check.html?");
        assertEquals(UrlConstant.URL_MZSC + "Area/check.html?" + UrlConstant.DEVICE_TYPE + "&BOOK_ID=" + w.defaultBook().id + "&BOOK_NO=", url(page));
        bridge.viewDetail(1, "201", "孕期营养怎么吃");
        assertEquals(UrlConstant.ENCYCLOPEDIAS_DETAIL + "&ArticleId=201", url(page));
        bridge.viewDetail("1", "1", 1, "202", "第一次产检", "Area/article.html?");
        assertEquals(UrlConstant.URL_WEB + "Area/article.html?ArticleId=202&WomanId=" + w.id, url(page));
        bridge.videoRecord("https://portal.example/v.mp4", "60");
        assertEquals("https://portal.example/v.mp4", shadowOf(page).getNextStartedActivity().getStringExtra("videoUrl"));
        bridge.recordWeight();
        assertEquals(WeightManagerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.manageHandbooks();
        ShadowActivityResult manage = new ShadowActivityResult(page);
        assertEquals(HtmlTopActivity.class.getName(), manage.intent.getComponent().getClassName());
        assertEquals(1000, manage.requestCode);
        bridge.scan();
        assertEquals(CaptureActivity.class.getName(), new ShadowActivityResult(page).intent.getComponent().getClassName());
        bridge.shareChat();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());
        bridge.refreshHome();
        assertTrue(NewHomeFragment.isRefresh);

        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        browser.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/")), browser);
        bridge.openExternalBrowser("https://portal.example/");
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Uri.parse("https://portal.example/"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        bridge.nativeGoBack();
        assertTrue(page.isFinishing());
    }

    /** The activity started for a result last, with its request code. */
    private static final class ShadowActivityResult {
        final Intent intent;
        final int requestCode;

        ShadowActivityResult(Activity from) {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            intent = next.intent;
            requestCode = next.requestCode;
            shadowOf(from).getNextStartedActivity();
        }
    }

    /**
     * Constant's folders are static, fixed in the first test of this JVM, while each test gets new
     * storage: this test's storage is put where they point, as it is in one run of the app.
     */
    private static void useConstantFolders() {
        String root = Constant.CACHE_ROOT.substring(0, Constant.CACHE_ROOT.indexOf("/Android/"));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(root));
        forgetFileProviderRoots();
    }

    /** HtmlActivity's bridge: signing, choosing a district, the reminder, files, and the ways back. */
    @Test
    public void pageBridgeSignsChoosesAndSaves() throws Exception {
        signedIn("13800000051");
        HtmlActivity page = page(HtmlActivity.class, UrlConstant.FEEDBACK_LIST);
        LocationJs bridge = (LocationJs) shadowOf(web(page)).getJavascriptInterface("AndroidMethod");

        bridge.Nativencrypting("{}", "signed");
        assertEquals("javascript:window[\"signed\"](\"" + MD5.hexdigest("SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + "{}") + "\")", ran(page));

        bridge.changeDistrict("320505", "picked");
        ShadowActivityResult choose = new ShadowActivityResult(page);
        CitySelectActivity city = Robolectric.buildActivity(CitySelectActivity.class, choose.intent).setup().get();
        click(city, R.id.base_activity_ll_right);
        shadowOf(page).receiveResult(choose.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("javascript:window['currentDistrict']('320505','江苏省 苏州市 虎丘区')", ran(page));

        Calendar calendar = Robolectric.buildContentProvider(Calendar.class).create("com.android.calendar").get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_CALENDAR);
        bridge.setPregnancyCheckRemindTime("2026-12-30");
        bridge.setPregnancyCheckRemindTime("2027-01-06");
        assertEquals(1, calendar.events.size());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2027-01-06 12:00").getTime(),
                (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));

        useConstantFolders();
        byte[] pdf = "%PDF-1.4 test".getBytes();
        bridge.nativePDF("{\"data\":\"data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP) + "\"}");
        Intent open = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", open.getType());
        bridge.downloadFile("{\"url\":\"" + Base64.encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Base64.NO_WRAP) + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        bridge.backManageHandbooks();
        assertTrue(page.isFinishing());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(page).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        HtmlActivity other = page(HtmlActivity.class, UrlConstant.FEEDBACK_LIST);
        ((LocationJs) shadowOf(web(other)).getJavascriptInterface("AndroidMethod")).backHome("B9");
        assertEquals("B9", LoginBlock.getUserInfo().BOOK_ID);
        assertEquals(278311125, shadowOf(other).getResultCode());
        assertTrue(other.isFinishing());
    }

    /** The other web screens and their bridges, each called as its page calls it. */
    @Test
    public void otherWebScreensAndTheirBridges() throws Exception {
        Store.Woman w = signedIn("13800000052");
        HtmlHospitalActivity services = page(HtmlHospitalActivity.class, "https://portal.example/nav.html");
        ((LocationJs) shadowOf(web(services)).getJavascriptInterface("AndroidMethod")).scan();
        ShadowActivityResult scan = new ShadowActivityResult(services);
        shadowOf(services).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("id", "D'7001"));
        assertEquals("javascript:scanResult('D\\u00277001')", ran(services));

        HtmlMCActivity messenger = page(HtmlMCActivity.class, UrlConstant.MATERNAL_MESSENGER + "&currentChapter=孕产期篇");
        click(messenger, R.id.base_activity_ll_right);
        assertEquals("javascript:positionCurrent()", ran(messenger));
        org.robolectric.android.controller.ActivityController<HtmlTopActivity> books = Robolectric.buildActivity(HtmlTopActivity.class,
                new Intent().putExtra("html_url", UrlConstant.MZSC_MANAGE_HAND_BOOK)).setup();
        books.pause().resume();
        assertEquals("javascript:refresh()", ran(books.get()));

        Html2Activity list = page(Html2Activity.class, UrlConstant.ENCYCLOPEDIAS_LIST + "&WomanStatus=2");
        LocationJs2 listBridge = (LocationJs2) shadowOf(web(list)).getJavascriptInterface("AndroidMethod");
        listBridge.viewDetail("1", "1", 1, "202", "第一次产检", "Area/article.html?");
        assertEquals(UrlConstant.URL_WEB + "Area/article.html?ArticleId=202&WomanId=" + w.id, url(list));
        listBridge.viewDetail(1, "201", "孕期营养怎么吃");
        assertEquals(UrlConstant.ENCYCLOPEDIAS_DETAIL + "&ArticleId=201", url(list));
        listBridge.Nativencrypting("{}", "cb.x");
        assertEquals("javascript:window['cb\\u002ex']('" + MD5.hexdigest("SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + "{}") + "')", ran(list));
        listBridge.nativeGoBack();
        assertTrue(list.isFinishing());

        HtmlArticleActivity article = Robolectric.buildActivity(HtmlArticleActivity.class, new Intent()
                .putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_DETAIL + "&ArticleId=201").putExtra("article_id", "201")
                .putExtra(HtmlArticleActivity.ARTICLE_COLLECT, true)).setup().get();
        // the page answers "not collected" for article 201
        ((LocationJs) shadowOf(web(article)).getJavascriptInterface("AndroidMethod")).changeCollectionState("201", "0");
        java.lang.reflect.Field collected = HtmlArticleActivity.class.getDeclaredField("isCollect");
        collected.setAccessible(true);
        assertFalse((Boolean) collected.get(article));

        HtmlNativeJumpActivity jump = page(HtmlNativeJumpActivity.class, UrlConstant.URL_WEB + "Area/a.html");
        jump.nativeJumpUrl("Area/b.html");
        assertEquals(UrlConstant.URL_WEB + "Area/b.html", url(jump));
        jump.nativeJumpUrl("https://portal.example/c.html");
        assertEquals("https://portal.example/c.html", url(jump));
        jump.nativeGoBack();
        assertTrue(jump.isFinishing());

        HtmlWeightActivity weight = page(HtmlWeightActivity.class, UrlConstant.WEIGHT_INSTRUCTIONS);
        JsWeight weightBridge = (JsWeight) shadowOf(web(weight)).getJavascriptInterface("AndroidMethod");
        weightBridge.Nativencrypting("{}", "signed");
        assertEquals("javascript:window[\"signed\"](\"" + MD5.hexdigest("SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + "{}") + "\")", ran(weight));
        weightBridge.viewEncyclopedias();
        assertEquals(UrlConstant.ENCYCLOPEDIAS_LIST + "&WomanStatus=2", url(weight));
        weightBridge.recordWeight();
        assertEquals(WeightManagerActivity.class.getName(), shadowOf(weight).getNextStartedActivity().getComponent().getClassName());
        assertTrue(weight.isFinishing());
    }

    /** The child-care pages nothing starts: the page's title, a sub-page, its header, its video. */
    @Test
    public void childCarePagesOpen() throws Exception {
        signedIn("13800000053");
        ChildCareHtml care = page(ChildCareHtml.class, UrlConstant.URL_WEB + "ChildCare/index.html");
        Thread bridgeThread = new Thread(() -> care.changePageTitle("%E8%82%B2%E5%84%BF%E5%AE%9D%E5%85%B8"));
        bridgeThread.start();
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("育儿宝典", ((android.widget.TextView) care.findViewById(R.id.tv_title)).getText().toString());
        care.openNewView("ChildCare/img.html", "辅食");
        Intent sub = shadowOf(care).getNextStartedActivity();
        care.videoRecord("https://portal.example/v.mp4", "抚触");
        Intent video = shadowOf(care).getNextStartedActivity();

        ChildCareImageHtml image = Robolectric.buildActivity(ChildCareImageHtml.class, sub).setup().get();
        Thread imageThread = new Thread(() -> image.changePageTitle("%E8%BE%85%E9%A3%9F"));
        imageThread.start();
        imageThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("辅食", ((android.widget.TextView) image.findViewById(R.id.tv_title)).getText().toString());
        int shown = image.findViewById(R.id.header_root).getVisibility();
        image.showPageHeader();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown != image.findViewById(R.id.header_root).getVisibility());
        Robolectric.buildActivity(ChildCareVideoActivity.class, video).setup();
    }

    /** A page's video: picked from the phone, compressed, uploaded, its address handed to the page. */
    @Test
    public void pageBridgePicksAndUploadsAVideo() throws Exception {
        signedIn("13800000054");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        HtmlActivity page = page(HtmlActivity.class, UrlConstant.URL_WEB + "Area/upload.html");
        ((LocationJs) shadowOf(web(page)).getJavascriptInterface("AndroidMethod")).pickVideo("60");
        shadowOf(Looper.getMainLooper()).idle();
        clickItem(popup().findViewById(R.id.recycler), 0);
        ShadowActivityResult pick = new ShadowActivityResult(page);
        assertEquals(10001, pick.requestCode);
        File video = new File(page.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        String stored = "javascript:window.pageData.vue['getVideoUrl']('" + server.url() + "/files/";
        waitFor("the uploaded video's address", () -> shadowOf(web(page)).getLastLoadedUrl().startsWith(stored));
    }

    /** A video played full screen: the page's address, or the bundled one without it; closed. */
    @Test
    public void videoPlaysFullScreen() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("videoUrl", "https://portal.example/v.mp4")).setup().get();
        android.widget.VideoView view = video.findViewById(R.id.video_view);
        assertEquals("https://portal.example/v.mp4", shadowOf(view).getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        VideoActivity bundled = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertTrue(shadowOf((android.widget.VideoView) bundled.findViewById(R.id.video_view)).getVideoURIString().endsWith("/raw/home_video"));
        click(video, R.id.img_close);
        assertTrue(video.isFinishing());
    }
}
