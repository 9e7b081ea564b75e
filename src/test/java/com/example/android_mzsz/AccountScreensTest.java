/*
 * Robolectric tests of the account screens, each starting from a store account and driving
 * activities through the helpers inherited from AppTest. They cover switching the life stage, the
 * stage cards after sign-up, adding and editing a baby, profile and base-info edits, settings, an
 * expired session, push binding and notification clicks, interest tags on the first home visit,
 * and screens with no entry point in the app. Results between activities are handed back by hand
 * with receiveResult, and server-side effects are read from the store's account objects.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.activity.baby.MyBabyActivity;
import com.example.android_mzsz.activity.baseinfo.ModifyNameActivity;
import com.example.android_mzsz.activity.baseinfo.MotherBaseInfoActivity;
import com.example.android_mzsz.activity.common.DefaultActivity;
import com.example.android_mzsz.activity.common.OnlineServiceActivity;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.common.push.PushTestReceiver;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.message.HtmlMessageActivity;
import com.example.android_mzsz.activity.message.MessageSwitchActivity;
import com.example.android_mzsz.activity.mine.AccountManagerActivity;
import com.example.android_mzsz.activity.mine.ManageStateActivity;
import com.example.android_mzsz.activity.mine.ModifyBaseInfoActivity;
import com.example.android_mzsz.activity.mine.helpFeedback.HelpFeedbackActivity;
import com.example.android_mzsz.activity.mine.helpFeedback.HelpFeedbackListActivity;
import com.example.android_mzsz.activity.mine.helpFeedback.QuestionDetailActivity;
import com.example.android_mzsz.activity.mine.system.MZSCAboutActivity;
import com.example.android_mzsz.activity.mine.system.SystemActivity;
import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.activity.user.LoginShanXiActivity;
import com.example.android_mzsz.activity.user.info.BabyAddActivity;
import com.example.android_mzsz.activity.user.info.PregnancyActivity;
import com.example.android_mzsz.activity.user.info.ReadyActivity;
import com.example.android_mzsz.activity.user.info.SelectChapterActivity;
import com.example.android_mzsz.activity.user.info.SelectStatusActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Store;

public class AccountScreensTest extends AppTest {
    /** From the mine page's stage switch: trying to conceive, its dates picked, saved. */
    private static ReadyActivity chooseTrying() {
        SelectStatusActivity status = Robolectric.buildActivity(SelectStatusActivity.class).setup().get();
        click(status, R.id.rl_ready);
        ReadyActivity ready = started(status, ReadyActivity.class);
        click(ready, R.id.tv_time);
        // Each popup is confirmed with whatever its pickers preselect, so the saved dates come
        // from the screen's defaults.
        popup().findViewById(R.id.confirm).performClick();
        click(ready, R.id.tv_count);
        popup().findViewById(R.id.confirm).performClick();
        click(ready, R.id.tv_cycle);
        popup().findViewById(R.id.confirm).performClick();
        // The right-title button saves. Callers check what follows, since the same steps can end
        // at home or at the relogin prompt.
        click(ready, R.id.base_activity_ll_right);
        return ready;
    }

    /** Switch the life stage from the mine page: trying to conceive, with its dates, saved. */
    @Test
    public void switchLifeStageToTrying() {
        Store.Woman w = signedIn("13800000010");
        ReadyActivity ready = chooseTrying();
        awaitStarted(ready, HomeActivity.class);
        // Status 1 is what the trying path stores; the pregnant path stores 2.
        assertEquals(1, w.defaultBook().status);
    }

    /** Switch the life stage from the mine page: pregnant, with a due date ahead. */
    @Test
    public void switchLifeStageToPregnant() {
        Store.Woman w = signedIn("13800000017");
        server.store.book(w, 1);
        SelectStatusActivity status = Robolectric.buildActivity(SelectStatusActivity.class).setup().get();
        click(status, R.id.rl_pregnancy);
        PregnancyActivity pregnancy = started(status, PregnancyActivity.class);
        click(pregnancy, R.id.tv_time);
        com.view.wheel.WheelView year = popup().findViewById(R.id.wheel1);
        // Moves the year wheel one item later through setCurrentItem, which changes the selection
        // without calling the wheel's listener. If the wheel is cyclic, the last year wraps to the
        // first.
        year.setCurrentItem(year.getCurrentItem() + 1);
        popup().findViewById(R.id.confirm).performClick();
        click(pregnancy, R.id.base_activity_ll_right);
        awaitStarted(pregnancy, HomeActivity.class);
        assertEquals(2, w.defaultBook().status);
        // The saved date is parsed as ISO yyyy-MM-dd, so any other format fails here.
        assertTrue(java.time.LocalDate.parse(w.defaultBook().expectedDate).isAfter(java.time.LocalDate.now()));
    }

    /** The stage after sign-up is the card that is marked: one card swiped on, the baby form and its checks. */
    @Test
    public void stageFollowsTheMarkedCard() {
        signedIn("13800000019");
        ManageStateActivity stage = Robolectric.buildActivity(ManageStateActivity.class).setup().get();
        RecyclerView cards = stage.findViewById(R.id.r_view);
        // The test waits until a laid-out card shows its mark, since before layout there are no
        // children to check.
        waitFor("the cards laid out", () -> markedCard(cards) != null);
        assertEquals("怀孕中", markedCard(cards));
        // Scrolls by one card width. Once the scroll is idle, the marked card is expected to be
        // the next stage and the form to switch to the baby fields.
        cards.smoothScrollBy(cards.getChildAt(0).getWidth(), 0);
        waitFor("the swipe to settle", () -> cards.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("宝宝已出生", markedCard(cards));
        // The baby stage shows the nickname field and hides the due-date field.
        assertTrue(stage.findViewById(R.id.tv_name).isShown());
        assertFalse(stage.findViewById(R.id.tv_ycq).isShown());
        // Saving with the nickname empty is refused with a toast.
        click(stage, R.id.tv_save);
        assertEquals("请输入宝宝昵称", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the stage text of the first laid-out card whose select mark is visible, or null when
     * none is. Only children currently attached are checked.
     */
    private static String markedCard(RecyclerView cards) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE) {
                return text(cards.getChildAt(i), R.id.tv_state);
            }
        }
        return null;
    }

    /** My babies: a baby added comes back to the list; choosing one makes it the default. */
    @Test
    public void addBabyAndChooseIt() {
        Store.Woman w = signedIn("13800000016");
        MyBabyActivity babies = Robolectric.buildActivity(MyBabyActivity.class).setup().get();
        click(babies, R.id.tv_add);
        // started for a result, or the added baby never comes back to the list
        assertTrue(shadowOf(babies).getNextStartedActivityForResult().requestCode >= 0);
        // The form is built from this intent, and the same intent is passed to receiveResult,
        // which matches the result to its request.
        Intent add = shadowOf(babies).getNextStartedActivity();
        BabyAddActivity form = Robolectric.buildActivity(BabyAddActivity.class, add).setup().get();
        type(form, R.id.et_nickname, "豆豆");
        click(form, R.id.tv_birthday);
        // Birthday and sex are confirmed with the pickers' preselected values.
        popup().findViewById(R.id.confirm).performClick();
        click(form, R.id.tv_sex);
        popup().findViewById(R.id.confirm).performClick();
        click(form, R.id.base_activity_ll_right);
        waitFor("the baby saved", form::isFinishing);
        // Only the result code is passed back; no data comes with it.
        shadowOf(babies).receiveResult(add, shadowOf(form).getResultCode(), null);
        RecyclerView list = babies.findViewById(R.id.recycler);
        // The list reloads after the result; one item means the new baby.
        waitFor("the list reloaded", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("豆豆", server.store.babyBook(w).children.get(0).nickName);

        // from the mine tab the list is for editing
        MyBabyActivity mine = Robolectric.buildActivity(MyBabyActivity.class, new Intent().putExtra("request_info", true)).setup().get();
        RecyclerView editable = mine.findViewById(R.id.recycler);
        waitFor("the editable list", () -> editable.getAdapter().getItemCount() == 1);
        // The row tap comes first; the edit icon's click then starts the form, whose intent is
        // taken below.
        clickItem(editable, 0);
        editable.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_edit).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        BabyAddActivity editing = Robolectric.buildActivity(BabyAddActivity.class, edit).setup().get();
        type(editing, R.id.et_nickname, "豆豆妹");
        click(editing, R.id.base_activity_ll_right);
        waitFor("the baby renamed", editing::isFinishing);
        // Editing must rename the existing baby, not add a second one.
        assertEquals(1, server.store.babyBook(w).children.size());
        assertEquals("豆豆妹", server.store.babyBook(w).children.get(0).nickName);

        // changeBaby is called directly rather than through a click.
        babies.changeBaby(0);
        awaitStarted(babies, HomeActivity.class);
        // Choosing a baby moves the default book to status 3 and the cached user info to WomanType
        // 1.
        assertEquals(3, w.defaultBook().status);
        assertEquals(1, LoginBlock.getUserInfo().WomanType);
    }

    /** The profile: a new photo uploaded, a nickname, a city. */
    @Test
    public void editProfile() throws Exception {
        Store.Woman w = signedIn("13800000011");
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        click(account, R.id.ll_nickname);
        ModifyBaseInfoActivity name = started(account, ModifyBaseInfoActivity.class);
        type(name, R.id.et_content, "小雨妈妈");
        click(name, R.id.base_activity_ll_right);
        waitFor("the nickname saved", () -> "小雨妈妈".equals(w.nickName));

        click(account, R.id.ll_photo);
        // The second entry of the photo popup's list is picked, and the first result answers that
        // request with an image content URI.
        clickItem(popup().findViewById(R.id.recycler), 1);
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // the crop screen writes its picture where the app asked
        File cropped = new File(PreferencesUtils.getString(account, PreferencesUtils.CAPTURE_PHOTO_PATH));
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // A blank 300 by 300 JPEG is enough for the upload.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The second result answers the crop request with no data, leaving the app the file
        // written above.
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent());
        // The step is done only when the store has an image path and the cached user info shows
        // the same one.
        waitFor("the photo uploaded and shown", () -> !w.imagePath.isEmpty()
                && w.imagePath.equals(LoginBlock.getUserInfo().ImagePath));

        click(account, R.id.ll_address);
        CitySelectActivity city = started(account, CitySelectActivity.class);
        // the saved full name matches no single entry, so the user picks each level
        clickItem(city.findViewById(R.id.recycler_province), 1);
        clickItem(city.findViewById(R.id.recycler_city), 1);
        clickItem(city.findViewById(R.id.recycler_district), 1);
        click(city, R.id.base_activity_ll_right);
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivityForResult().intent,
                CitySelectActivity.RESULT_CODE, shadowOf(city).getResultIntent());
        // 320505 is the district code the store records for the picks made above.
        waitFor("the city saved", () -> "320505".equals(w.districtNo));
    }

    /** The mother's base info, from the cached home data: her name edited and shown. */
    @Test
    public void editBaseInfo() {
        Store.Woman w = signedIn("13800000018");
        // Opening home fills the cache that the base-info screen reads the name from.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("the home data", () -> CacheBlock.getHomeUserInfo() != null);
        MotherBaseInfoActivity info = Robolectric.buildActivity(MotherBaseInfoActivity.class).setup().get();
        assertEquals("小雨", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        click(info, R.id.tv_name);
        Intent edit = shadowOf(info).getNextStartedActivity();
        ModifyNameActivity name = Robolectric.buildActivity(ModifyNameActivity.class, edit).setup().get();
        type(name, R.id.et_content, "林小雨");
        click(name, R.id.base_activity_ll_right);
        waitFor("the name saved", name::isFinishing);
        assertEquals("林小雨", w.realName);
        // The result is handed back by hand; the base-info screen then shows the new name from it.
        shadowOf(info).receiveResult(edit, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("林小雨", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Settings: mom/dad switch, cache, about and the hotline, agreements, switches, cancellation, logout. */
    @Test
    public void settings() {
        Store.Woman w = signedIn("13800000012");
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        click(system, R.id.ll_status);
        // Confirming the switch changes WomanType to 2, both on the store and in the cached user
        // info.
        dialogClick(R.id.tv_confirm);
        waitFor("the switch saved", () -> LoginBlock.getUserInfo().WomanType == 2);
        assertEquals(2, w.womanType);
        click(system, R.id.ll_clear_cache);
        // Clearing the cache resets the size label to 0M at once.
        assertEquals("0M", ((TextView) system.findViewById(R.id.tv_cache)).getText().toString());
        click(system, R.id.ll_update);
        // The update check finds nothing newer and says so in a toast.
        assertEquals("当前已经是最新版", ShadowToast.getTextOfLatestToast());
        click(system, R.id.ll_accept);
        // The user agreement opens as a web page, with its URL in the html_url extra.
        assertEquals(UrlConstant.USER_AGREEMENT, shadowOf(system).getNextStartedActivity().getStringExtra("html_url"));
        click(system, R.id.ll_share);
        // Sharing starts a chooser, and the real share intent is inside it as EXTRA_INTENT.
        Intent share = shadowOf(system).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("母子健康手册", share.getStringExtra(Intent.EXTRA_TEXT));

        click(system, R.id.ll_about);
        MZSCAboutActivity about = started(system, MZSCAboutActivity.class);
        click(about, R.id.ll_phone);
        // The hotline row opens the dialer rather than calling directly.
        assertEquals(Intent.ACTION_DIAL, shadowOf(about).getNextStartedActivity().getAction());

        click(system, R.id.ll_message);
        MessageSwitchActivity switches = started(system, MessageSwitchActivity.class);
        RecyclerView list = switches.findViewById(R.id.recycler);
        // Four message types come from the store.
        waitFor("the message types", () -> list.getAdapter().getItemCount() == 4);
        // The row tap comes before the checkbox click. Unticking the first type stores false under
        // message type 1.
        clickItem(list, 0);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_switch)).performClick();
        waitFor("the switch stored", () -> Boolean.FALSE.equals(w.messageSwitch.get(1)));

        click(system, R.id.tv_unregister);
        // Account cancellation takes two confirms, after which a dialog with its tips panel is
        // shown and then closed.
        dialogClick(R.id.tv_confirm);
        dialogClick(R.id.tv_confirm);
        assertEquals(View.VISIBLE, dialogWith(R.id.ll_tips).findViewById(R.id.ll_tips).getVisibility());
        dialogClick(R.id.tv_close);

        click(system, R.id.tv_login_out);
        dialogClick(R.id.tv_confirm);
        awaitStarted(system, LoginActivity.class);
        // Logging out clears the session on the store and the local login flag.
        assertNull(w.sessionId);
        assertFalse(LoginBlock.isLogin());
    }

    /** A Retrofit reply with isRelogin: the relogin prompt opens the login screen. */
    @Test
    public void expiredSessionAsksToLogInAgain() {
        Store.Woman w = signedIn("13800000013");
        // Ending the session only on the store leaves the app still thinking it is logged in.
        server.store.logout(w);
        ReadyActivity ready = chooseTrying();
        // The save in chooseTrying gets the relogin reply, and the app answers it with a prompt.
        waitFor("the relogin prompt", () -> dialogWith(R.id.tv_confirm) != null);
        dialogClick(R.id.tv_confirm);
        Intent login = shadowOf(ready).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The reLogin extra must be set on the login intent; false is the default read here if it
        // is missing.
        assertTrue(login.getBooleanExtra("reLogin", false));
    }

    /** A push: the bind ids reach the login request; a clicked notification opens its message. */
    @Test
    public void pushBindsAndOpensMessage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A bind broadcast with error_code 0 comes before any login, and its user id is kept in
        // preferences.
        app.sendBroadcast(new Intent(PushTestReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra("error_code", 0).putExtra("user_id", "push-user").putExtra("channel_id", "push-channel"));
        waitFor("the bind", () -> "push-user".equals(PreferencesUtils.getString(app, "userId")));
        Store.Woman w = server.store.createAccount("13800000014", PASSWORD);
        appInitialised();
        com.example.android_mzsz.frame.block.NewTokenBlock.setToken(server.store.issueDeviceToken("device-14"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, "13800000014");
        type(login, R.id.edit_password, PASSWORD);
        click(login, R.id.tv_login);
        // The login request carries both bind ids to the store.
        waitFor("the login", () -> "push-user".equals(w.pushUserId));
        assertEquals("push-channel", w.pushChannelId);
        awaitStarted(login, CitySelectActivity.class);

        app.sendBroadcast(new Intent(PushTestReceiver.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName())
                .putExtra("title", "医生消息").putExtra("custom_content", "{\"myMessageId\":\"57\",\"messageTypeId\":\"1\"}"));
        waitFor("the message page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlMessageActivity.class.getName(), page.getComponent().getClassName());
        // The message id is appended to the detail URL as a MyMessageId parameter.
        assertEquals(UrlConstant.MESSAGE_DETAIL + "&MyMessageId=57", page.getStringExtra("html_url"));
        // NEW_TASK is needed because the activity is started from a non-activity context.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // with no content and the app in the background, the click brings the home screen up
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setProcesses(new java.util.ArrayList<>());
        // An empty process list makes the app look as if it is in the background.
        app.sendBroadcast(new Intent(PushTestReceiver.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName()));
        waitFor("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent home = shadowOf(app).getNextStartedActivity();
        // The intent is resolved through the package manager, so the check holds whether it names
        // HomeActivity directly or through a filter.
        assertEquals(HomeActivity.class.getName(), home.resolveActivity(app.getPackageManager()).getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The first home visit asks for interest tags once; the chosen ones are saved. */
    @Test
    public void interestTagsOnFirstHomeVisit() {
        Store.Woman w = signedIn("13800000017");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("the tag dialog", () -> dialogWith(R.id.rv_tag) != null);
        RecyclerView tags = dialogWith(R.id.rv_tag).findViewById(R.id.rv_tag);
        // The second tag is picked; afterwards the store holds label "2" and nothing else.
        clickItem(tags, 1);
        dialogClick(R.id.tv_finish);
        waitFor("the tags saved", () -> w.labels.contains("2"));
        assertEquals(1, w.labels.size());

        // A second home visit must not show the tag dialog again.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(null, dialogWith(R.id.rv_tag));
    }

    /** The screens nothing in the app starts open and do what their code does. */
    @Test
    public void unstartedScreensOpen() {
        Store.Woman w = signedIn("13800000015");
        // Title and content come in through the DefaultActivity extras.
        DefaultActivity text = Robolectric.buildActivity(DefaultActivity.class, new Intent()
                .putExtra(DefaultActivity.DEFAULT_TITLE, "说明").putExtra(DefaultActivity.DEFAULT_CONTENT, "内容")).setup().get();
        assertEquals("内容", ((TextView) text.findViewById(R.id.tv_content)).getText().toString());

        OnlineServiceActivity service = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        click(service, R.id.tv_mobile);
        assertEquals(Intent.ACTION_DIAL, shadowOf(service).getNextStartedActivity().getAction());

        HelpFeedbackListActivity help = Robolectric.buildActivity(HelpFeedbackListActivity.class).setup().get();
        click(help, R.id.tv_submit);
        started(help, HelpFeedbackActivity.class);
        // The question detail screen is only opened, with no extras.
        Robolectric.buildActivity(QuestionDetailActivity.class).setup();

        SelectChapterActivity chapter = Robolectric.buildActivity(SelectChapterActivity.class).setup().get();
        // Choosing the trying chapter saves status 1 and goes home.
        click(chapter, R.id.ll_ready);
        assertEquals(HomeActivity.class.getName(), awaitStarted(chapter).getComponent().getClassName());
        assertEquals(1, w.defaultBook().status);

        // Logs in through the second login screen with the same account, ending at home.
        LoginShanXiActivity other = Robolectric.buildActivity(LoginShanXiActivity.class).setup().get();
        type(other, R.id.edit_account, "13800000015");
        type(other, R.id.edit_password, PASSWORD);
        click(other, R.id.tv_login);
        awaitStarted(other, HomeActivity.class);
    }
}
