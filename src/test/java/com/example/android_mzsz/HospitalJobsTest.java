/*
 * Drives the hospital page against the test backend's store. Each test signs in a fresh phone
 * number and seeds that user's store record. It opens the page through the hospital helper and
 * waits for each asynchronous load before asserting. Results are read from the views or straight
 * from the store record, so the checks follow what the page actually sent to the server.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.web.HtmlHospitalActivity;
import com.example.android_mzsz.frame.contants.UrlConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

public class HospitalJobsTest extends AppTest {
    /** A hospital's page, opened over the home screen as the app opens it. */
    private static HospitalActivity hospital(String organId) {
        Robolectric.buildActivity(HomeActivity.class).setup();
        HospitalActivity page = Robolectric.buildActivity(HospitalActivity.class,
                new Intent().putExtra("hospital_organId", organId)).setup().get();
        // Waiting for a non-empty name means the page's first server answer has arrived before any
        // caller reads the views.
        waitFor("the hospital's details", () -> ((TextView) page.findViewById(R.id.tv_name)).getText().length() > 0);
        return page;
    }

    /** A hospital's page: details, departments and their experts, news, and the pages they open. */
    @Test
    public void hospitalPageShowsItsDetails() {
        signedIn("13800000030");
        HospitalActivity page = hospital("9001");
        assertEquals("苏州市妇幼保健院", text(page, R.id.tv_name));
        assertEquals("三级甲等", text(page, R.id.tv_level));
        RecyclerView departments = page.findViewById(R.id.recycler_ks);
        RecyclerView experts = page.findViewById(R.id.recycler_ys);
        // Per the wait's description, the first department's experts load together with the
        // departments: two departments and two experts. Clicking row 1 then narrows the expert
        // list to one.
        waitFor("the departments and the first one's experts", () -> departments.getAdapter().getItemCount() == 2
                && experts.getAdapter().getItemCount() == 2);
        row(departments, 1).performClick();
        waitFor("the second department's experts", () -> experts.getAdapter().getItemCount() == 1);
        assertTrue(text(row(experts, 0), R.id.tv_name).contains("张医生"));
        waitFor("the news", () -> text(page, R.id.tv_news).contains("孕妇学校本周六开课"));

        // Each click below starts one activity, and getNextStartedActivity takes the oldest one
        // not yet read, so the checks must stay in click order.
        click(page, R.id.tv_name);
        // Only the prefix is compared, because the value parameter after it is built by the page.
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("html_url").startsWith(UrlConstant.HOSPITAL_DETAILS + "&value="));
        click(page, R.id.ll_news);
        assertEquals(UrlConstant.EXPERT_NEWS + "&OrganId=9001", shadowOf(page).getNextStartedActivity().getStringExtra("html_url"));
        row(page.findViewById(R.id.recycler_js), 0).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("html_url").startsWith(UrlConstant.DEPARTMENT_DETAILS));
        // This expert row comes from the second department, since the list was narrowed above.
        row(experts, 0).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("html_url").startsWith(UrlConstant.EXPERT_DETAILS));
        // The call first needs the dialog's confirm button. Only then is the dial intent started,
        // with the number as a tel: URI.
        click(page, R.id.ll_phone);
        dialogClick(R.id.tv_confirm);
        assertEquals("tel:0512-65220000", shadowOf(page).getNextStartedActivity().getData().toString());
    }

    /** Follow, unfollow; a bound hospital unbound. */
    @Test
    public void followUnfollowAndUnbind() {
        // w is the store's own record for this user, so follow and bind state are read from what
        // the server kept.
        Store.Woman w = signedIn("13800000031");
        HospitalActivity page = hospital("9001");
        click(page, R.id.ll_collect);
        waitFor("followed", () -> "已关注".equals(text(page, R.id.tv_collect)));
        assertTrue(w.followed.contains("9001"));
        // A second click on a followed hospital opens a popup instead of toggling straight back,
        // and its first item unfollows.
        click(page, R.id.ll_collect);
        clickItem(popup().findViewById(R.id.recycler), 0);
        waitFor("unfollowed", () -> "关注".equals(text(page, R.id.tv_collect)));
        assertFalse(w.followed.contains("9001"));

        // A key with a null value is enough to show the hospital as bound. Unbinding asks for
        // confirmation, and the server then empties the map.
        w.bindings.put("9001", null);
        click(page, R.id.tv_binding);
        dialogClick(R.id.tv_confirm);
        waitFor("unbound", () -> w.bindings.isEmpty());
    }

    /** The service grid: a pending service's red dot, its page opened, and the dot cleared on the server. */
    @Test
    public void serviceGridAndItsRedDots() {
        Store.Woman w = signedIn("13800000032");
        // The pending-service key joins the organ id and the page's EK_TARGET code with '#'. A
        // count of 2 there should make the static sfTotal reach 2.
        w.serviceTodo.put("9001#" + HospitalActivity.EK_TARGET, 2);
        HospitalActivity page = hospital("9001");
        waitFor("the pending count", () -> HospitalActivity.sfTotal == 2);
        // The grid is nested: row 0 of the outer list holds its own RecyclerView, which also has
        // the id recycler.
        RecyclerView grid = row(page.findViewById(R.id.recycler), 0).findViewById(R.id.recycler);
        // Only the first cell carries the pending target, so only its dot shows.
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.v_point).getVisibility());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.v_point).getVisibility());
        row(grid, 0).performClick();
        Intent service = shadowOf(page).getNextStartedActivity();
        assertEquals(HtmlHospitalActivity.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra("html_url").startsWith("https://portal.example/mchis/todo.html?value="));
        // Opening the service makes the page tell the server to clear the pending count, which
        // empties the store map.
        waitFor("the dot cleared", () -> w.serviceTodo.isEmpty());
    }
}
