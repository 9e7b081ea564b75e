package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.mine.ManageStateActivity;
import com.example.android_mzsz.activity.user.LoginActivity;
import com.example.android_mzsz.activity.user.info.SelectSexActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.block.NewTokenBlock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

public class AccountJobsTest extends AppTest {
    /** Log in; no district yet, so the city step; no handbook yet, so the stage step; then home. */
    @Test
    public void loginGoesThroughCityAndStageToHome() {
        Store.Woman account = server.store.createAccount("13800000001", "abc12345");
        appInitialised();
        NewTokenBlock.setToken(server.store.issueDeviceToken("device-1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(login, R.id.edit_account, "13800000001");
        type(login, R.id.edit_password, "wrong123");
        click(login, R.id.tv_login);
        waitFor("the server's answer", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.edit_password, "abc12345");
        click(login, R.id.tv_login);
        CitySelectActivity city = awaitStarted(login, CitySelectActivity.class);
        click(city, R.id.base_activity_ll_right);
        assertEquals(CitySelectActivity.RESULT_CODE, org.robolectric.Shadows.shadowOf(city).getResultCode());
        org.robolectric.Shadows.shadowOf(login).receiveResult(
                org.robolectric.Shadows.shadowOf(login).getNextStartedActivityForResult().intent,
                CitySelectActivity.RESULT_CODE, org.robolectric.Shadows.shadowOf(city).getResultIntent());
        waitFor("the district saved", () -> "110101".equals(account.districtNo));

        SelectSexActivity sex = started(login, SelectSexActivity.class);
        ManageStateActivity stage = started(sex, ManageStateActivity.class);
        click(stage, R.id.tv_ycq);
        popup().findViewById(R.id.confirm).performClick();
        click(stage, R.id.tv_save);
        HomeActivity home = awaitStarted(stage, HomeActivity.class);
        assertNotNull(home);
        assertEquals(2, account.defaultBook().status);
        assertTrue(LoginBlock.isLogin());
    }
}
