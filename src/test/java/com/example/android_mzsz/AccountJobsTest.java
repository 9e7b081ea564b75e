/*
 * End-to-end account flows run under Robolectric against the backend Store reached through the
 * inherited server field. They cover logging in with a wrong and then a right password through the
 * city and stage screens to home, registering with an SMS code, and resetting and then changing a
 * password. Each test creates its account on the store, marks the app initialised and installs a
 * store-issued device token before building the first screen. It then drives screens by view id
 * and checks the store's account object and LoginBlock. Activity results are handed back by hand
 * with receiveResult.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.mine.ManageStateActivity;
import com.example.android_mzsz.activity.mine.ModifyPassWordActivity;
import com.example.android_mzsz.activity.user.ForgetPwGetCodeActivity;
import com.example.android_mzsz.activity.user.ForgetPwInputPhoneActivity;
import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.activity.user.ModifyPwModifyActivity;
import com.example.android_mzsz.activity.user.RegisterActivity;
import com.example.android_mzsz.activity.user.RegisterVerificationCodeActivity;
import com.example.android_mzsz.frame.dialog.DialogRegister;
import com.example.android_mzsz.activity.user.info.SelectSexActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.NewTokenBlock;

import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

public class AccountJobsTest extends AppTest {
    /** Log in; no district yet, so the city step; no handbook yet, so the stage step; then home. */
    @Test
    public void loginGoesThroughCityAndStageToHome() {
        // The account is created before the app starts, with no district or book, which is why
        // login goes through the city and stage screens.
        Store.Woman account = server.store.createAccount("13800000001", "abc12345");
        appInitialised();
        // The device token is issued by the same store, before the login screen is built.
        NewTokenBlock.setToken(server.store.issueDeviceToken("device-1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(login, R.id.edit_account, "13800000001");
        type(login, R.id.edit_password, "wrong123");
        click(login, R.id.tv_login);
        // The wrong password must come back as the server's rejection toast before the right one
        // is tried on the same screen.
        waitFor("the server's answer", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.edit_password, "abc12345");
        click(login, R.id.tv_login);
        CitySelectActivity city = awaitStarted(login, CitySelectActivity.class);
        // The right-title button confirms the city screen's current choice and sets its result.
        click(city, R.id.base_activity_ll_right);
        assertEquals(CitySelectActivity.RESULT_CODE, shadowOf(city).getResultCode());
        // Robolectric does not pass a result back to the caller by itself, so the city result is
        // handed to login by hand.
        shadowOf(login).receiveResult(
                shadowOf(login).getNextStartedActivityForResult().intent,
                CitySelectActivity.RESULT_CODE, shadowOf(city).getResultIntent());
        // The district reaches the store only after login has the result.
        waitFor("the district saved", () -> "110101".equals(account.districtNo));

        SelectSexActivity sex = awaitStarted(login, SelectSexActivity.class);
        ManageStateActivity stage = started(sex, ManageStateActivity.class);
        click(stage, R.id.tv_ycq);
        // The due-date popup is confirmed with its preselected date.
        popup().findViewById(R.id.confirm).performClick();
        click(stage, R.id.tv_save);
        HomeActivity home = awaitStarted(stage, HomeActivity.class);
        assertNotNull(home);
        // Status 2 is the same value the pregnant switch stores in AccountScreensTest.
        assertEquals(2, account.defaultBook().status);
        assertTrue(LoginBlock.isLogin());
    }

    /** Register with an SMS code; an existing phone gets the dialog instead. */
    @Test
    public void registerWithSmsCode() {
        // This phone is already registered, so the first attempt must end in the DialogRegister
        // dialog.
        server.store.createAccount("13800000002", PASSWORD);
        appInitialised();
        NewTokenBlock.setToken(server.store.issueDeviceToken("device-2"));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edit_phone, "13800000002");
        click(register, R.id.tv_register);
        waitFor("the existing-account dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogRegister);

        type(register, R.id.edit_phone, "13800000003");
        click(register, R.id.tv_register);
        RegisterVerificationCodeActivity code = awaitStarted(register, RegisterVerificationCodeActivity.class);
        // The code is read from the store rather than from a message.
        type(code, R.id.tv_verification, server.store.smsCode("13800000003"));
        type(code, R.id.tv_password, PASSWORD);
        ((CheckBox) code.findViewById(R.id.cb_accept)).setChecked(true);
        click(code, R.id.tv_register);
        CitySelectActivity city = awaitStarted(code, CitySelectActivity.class);
        // The account exists on the store once the city screen opens, before any district is
        // picked.
        assertNotNull(server.store.byPhone("13800000003"));
        click(city, R.id.base_activity_ll_right);
        shadowOf(code).receiveResult(shadowOf(code).getNextStartedActivityForResult().intent,
                CitySelectActivity.RESULT_CODE, shadowOf(city).getResultIntent());
        awaitStarted(code, SelectSexActivity.class);
        // The district is stored only after the result reaches the code screen.
        assertEquals("110101", server.store.byPhone("13800000003").districtNo);
    }

    /** A forgotten password reset by SMS; then changed again when logged in. */
    @Test
    public void resetAndChangePassword() {
        Store.Woman account = signedIn("13800000004");
        // Logs out so the forgotten-password screens run without a session.
        LoginBlock.loginOut();
        ForgetPwInputPhoneActivity phone = Robolectric.buildActivity(ForgetPwInputPhoneActivity.class).setup().get();
        type(phone, R.id.tv_phone, "13800000004");
        click(phone, R.id.tv_next);
        ForgetPwGetCodeActivity code = awaitStarted(phone, ForgetPwGetCodeActivity.class);
        type(code, R.id.tv_code, server.store.smsCode("13800000004"));
        click(code, R.id.tv_next);
        ModifyPwModifyActivity modify = started(code, ModifyPwModifyActivity.class);
        type(modify, R.id.edit_pw, "newpass123");
        type(modify, R.id.edit_again, "newpass123");
        click(modify, R.id.tv_finish);
        awaitStarted(modify, LoginActivity.class);
        // The store keeps hashes, so the expected value goes through the same passwordHash.
        assertEquals(Store.passwordHash("newpass123"), account.password);

        // The reset ends on the login screen, so the account is signed in again before the change.
        signedInAgain(account);
        ModifyPassWordActivity change = Robolectric.buildActivity(ModifyPassWordActivity.class).setup().get();
        type(change, R.id.et_old_pw, "newpass123");
        type(change, R.id.et_new_pw, "other4567");
        type(change, R.id.et_confirm_pw, "other4567");
        click(change, R.id.tv_submit);
        // The change screen finishing is taken as the server having accepted the change.
        waitFor("the change", () -> change.isFinishing());
        assertEquals(Store.passwordHash("other4567"), account.password);
    }
}
