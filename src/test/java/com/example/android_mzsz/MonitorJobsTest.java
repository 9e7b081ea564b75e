/*
 * Covers the weight, step, BMI and child-growth screens against the test backend. Scale and
 * pedometer readings sit in a per-phone account in the store, and the app reaches them only after
 * an authorization round trip through LXHtml. In that round trip, a screen starts LXHtml for a
 * result, authorizeScale signs in and feeds the returned link to the web view's client, and the
 * page finishes. The test then hands LXHtml's result back to the waiting screen. Records are keyed
 * by LocalDate.now(), so they land under today's ISO date.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.android_mzsz.activity.baby.BabyAddMonitorRecordActivity;
import com.example.android_mzsz.activity.baby.ChildGrowthMonitorActivity;
import com.example.android_mzsz.activity.hospital.weight.WeightManagerActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.mother.PregnantWeightMonitor;
import com.example.android_mzsz.activity.mother.ReadyHeightWeightSetActivity;
import com.example.android_mzsz.activity.web.Html2Activity;
import com.example.android_mzsz.frame.utils.lexin.LXUtils;
import com.example.android_mzsz.activity.lexin.LXHtml;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import backend.Store;

public class MonitorJobsTest extends AppTest {
    /** Signs in at the scale cloud's page shown in LXHtml, as its user does, and follows the link back. */
    private static void authorizeScale(LXHtml page, String phone) throws Exception {
        WebView web = page.findViewById(R.id.web);
        // The web view loads nothing here, so the last URL it was asked to load is fetched over
        // HTTP directly, acting as the user submitting the form.
        String form = shadowOf(web).getLastLoadedUrl();
        String answer;
        // The phone is appended with '&', so the form URL must already carry a query string.
        try (InputStream in = new URL(form + "&phone=" + phone).openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The link is cut from after the first href=' (6 characters) up to the first '>. An answer
        // without these markers makes substring throw.
        String link = answer.substring(answer.indexOf("href='") + 6, answer.indexOf("'>"));
        // Passing the link to the client's shouldOverrideUrlLoading is how the page sees the
        // redirect back; it takes the token there and finishes.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
    }

    /** Weight in pregnancy: the BMI band, a weight recorded with its analysis; the scale's weight pulled once authorized. */
    @Test
    public void pregnancyWeightManagement() throws Exception {
        Store.Woman w = signedIn("13800000040");
        // With these figures the BMI is 55 / 1.6² = 21.48, shown as 21.5.
        w.preWeight = "55";
        w.height = "160";
        Store.Book book = w.defaultBook();
        WeightManagerActivity weight = Robolectric.buildActivity(WeightManagerActivity.class).setup().get();
        // The week text is filled from the handbook, so waiting for it waits for the handbook's
        // load.
        waitFor("the handbook's figures", () -> text(weight, R.id.tv_pregnancy_time).equals("孕22周"));
        assertEquals("孕前BMI：   21.5kg/㎡", text(weight, R.id.tv_bmi));
        android.widget.HorizontalScrollView chart = weight.findViewById(R.id.horizontalScroll);
        waitFor("the chart at this week", () -> chart.getScrollX() > 0);
        // the add mark shows in full while this week can be recorded
        assertEquals(255, ((android.widget.ImageView) weight.findViewById(R.id.img_add)).getImageAlpha());

        click(weight, R.id.ll_weight_set);
        // Confirming the picker without moving it saves its preset value, which the next checks
        // show is 50.0.
        popup().findViewById(R.id.confirm).performClick();
        waitFor("the weight saved", () -> "50.0".equals(text(weight, R.id.tv_weight)));
        assertEquals(Double.valueOf(50.0), book.weights.get(LocalDate.now().toString()));
        assertEquals("数据分析：", text(weight, R.id.tv_data));

        Store.ScaleAccount scale = server.store.scale(w.phone);
        // The scale keys readings by millisecond timestamp. This one, 58.5, is newer than the 50.0
        // just saved and replaces it for today.
        scale.weights.put(System.currentTimeMillis(), 58.5);
        click(weight, R.id.img_refresh);
        // Without a token, refresh starts the sign-in page for a result. The same intent builds
        // LXHtml and is later passed to receiveResult, which matches on it.
        Intent login = shadowOf(weight).getNextStartedActivityForResult().intent;
        LXHtml page = Robolectric.buildActivity(LXHtml.class, login).setup().get();
        authorizeScale(page, w.phone);
        // The page finishing is the sign that it has taken the token.
        waitFor("the token", page::isFinishing);
        shadowOf(weight).receiveResult(login, shadowOf(page).getResultCode(), null);
        waitFor("the scale's weight saved", () -> Double.valueOf(58.5).equals(book.weights.get(LocalDate.now().toString())));
        assertEquals("58.5", text(weight, R.id.tv_weight));
    }

    /** The scale cloud linked, as the weight screen links it. */
    private void linkScale(String phone) throws Exception {
        // Opens LXHtml directly with the sport authorization URL, so no screen waits for its
        // result. Screens opened later then find the account linked, as heightWeightAndBmi relies
        // on.
        LXHtml page = Robolectric.buildActivity(LXHtml.class, new Intent()
                .putExtra("html_url", LXUtils.authorize("sport", "test")).putExtra("html_normal", true)).setup().get();
        authorizeScale(page, phone);
        waitFor("the token", page::isFinishing);
    }

    /** Steps in pregnancy: today's steps and distance, days at the goal, a new goal; the guidance list. */
    @Test
    public void pregnancySteps() throws Exception {
        Store.Woman w = signedIn("13800000041");
        Store.ScaleAccount pedometer = server.store.scale(w.phone);
        // 7200 steps today is the only reading. The 4.3 distance and the count of 1 day at the
        // goal checked below both derive from it.
        pedometer.steps.put(LocalDate.now().toString(), 7200);
        // not linked yet: the screen opens the pedometer cloud's sign-in page
        PregnantWeightMonitor steps = Robolectric.buildActivity(PregnantWeightMonitor.class).setup().get();
        // The intent is kept so the result can be delivered to the steps screen under the same
        // request.
        Intent login = shadowOf(steps).getNextStartedActivityForResult().intent;
        LXHtml page = Robolectric.buildActivity(LXHtml.class, login).setup().get();
        authorizeScale(page, w.phone);
        waitFor("the token", page::isFinishing);
        shadowOf(steps).receiveResult(login, shadowOf(page).getResultCode(), null);
        waitFor("today's steps", () -> "7200".equals(text(steps, R.id.tv_step)));
        waitFor("the week's chart", () -> steps.findViewById(R.id.chart1).getVisibility() == View.VISIBLE);
        assertEquals("4.3", text(steps, R.id.tv_distance));
        assertEquals("1", text(steps, R.id.tv_data1));

        click(steps, R.id.rl_set_step);
        popup().findViewById(R.id.confirm).performClick();
        // The goal line repeats the chosen goal in its template, so the check compares the two
        // views rather than a fixed number.
        assertEquals("目标步数:" + text(steps, R.id.tv_set_step) + "步", text(steps, R.id.tv_mb_step));
        click(steps, R.id.rl_yyzd);
        assertEquals(Html2Activity.class.getName(), shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
    }

    /** Trying to conceive: height and weight picked, the BMI shown, both saved; the scale's weight taken over. */
    @Test
    public void heightWeightAndBmi() throws Exception {
        Store.Woman w = signedIn("13800000042");
        server.store.book(w, 1);
        ReadyHeightWeightSetActivity bmi = Robolectric.buildActivity(ReadyHeightWeightSetActivity.class).setup().get();
        click(bmi, R.id.tv_height);
        popup().findViewById(R.id.confirm).performClick();
        click(bmi, R.id.tv_weight);
        popup().findViewById(R.id.confirm).performClick();
        // With the picker presets 160 and 45, the BMI is 45 / 1.6² = 17.58, shown as 17.6.
        assertEquals("17.6", text(bmi, R.id.tv_weight_data));
        // Both values are stored as strings with one decimal.
        waitFor("both saved", () -> "160.0".equals(w.height) && "45.0".equals(w.preWeight));

        server.store.scale(w.phone).weights.put(System.currentTimeMillis(), 47.5);
        linkScale(w.phone);
        // Resetting the stored pf_refresh value before reopening lets the new screen pull the
        // scale's weight, which the wait below relies on.
        com.example.android_mzsz.frame.utils.PreferencesUtils.putString(bmi, "pf_refresh", "0");
        ReadyHeightWeightSetActivity again = Robolectric.buildActivity(ReadyHeightWeightSetActivity.class).setup().get();
        waitFor("the scale's weight saved", () -> "47.5".equals(w.preWeight));
        assertEquals("47.5", text(again, R.id.tv_weight));
    }

    /** Child growth: the reference bands and the child's records; a record added shows on return. */
    @Test
    public void childGrowth() {
        Store.Woman w = signedIn("13800000043");
        Store.Book book = server.store.book(w, 3);
        Store.Child child = server.store.child(book, null);
        child.nickName = "豆豆";
        child.sex = "女";
        child.birthday = LocalDate.now().minusMonths(6).toString();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until home's static currentBook holds the book made above, with status 3, since
        // the growth screen reads it.
        waitFor("the baby's handbook", () -> "3".equals(HomeActivity.currentBook.Status));
        signedInAgain(w);
        org.robolectric.android.controller.ActivityController<ChildGrowthMonitorActivity> controller =
                Robolectric.buildActivity(ChildGrowthMonitorActivity.class).setup();
        ChildGrowthMonitorActivity growth = controller.get();
        // Sixteen points in the green reference series mark the height chart as loaded.
        waitFor("the height bands", () -> points(growth, "greenChart") == 16);
        click(growth, R.id.tv_weight);
        // isShown needs the view and all its ancestors visible, so these checks prove the tab
        // switch hid the height chart.
        assertFalse(growth.findViewById(R.id.chart_height).isShown());
        assertTrue(growth.findViewById(R.id.chart_weight).isShown());
        click(growth, R.id.tv_height);

        click(growth, R.id.base_activity_ll_right);
        BabyAddMonitorRecordActivity record = started(growth, BabyAddMonitorRecordActivity.class);
        click(record, R.id.ll_height);
        popup().findViewById(R.id.confirm).performClick();
        // The static heightRefresh flag is set once the record is saved, and the growth screen
        // reloads on return because of it.
        waitFor("the record saved", () -> ChildGrowthMonitorActivity.heightRefresh);
        assertTrue(book.childHeights.containsKey(LocalDate.now().toString()));
        // Pausing and resuming replays the return from the record screen, which is when the chart
        // reloads with the one new point.
        controller.pause().resume();
        waitFor("the record on the chart", () -> points(growth, "data") == 1);
    }

    /** How many points the height chart was handed for that series. */
    private static int points(ChildGrowthMonitorActivity growth, String series) {
        try {
            java.lang.reflect.Field field = com.view.chart.ChartBabyHeightView.class.getDeclaredField(series);
            field.setAccessible(true);
            java.util.List<?> list = (java.util.List<?>) field.get(growth.findViewById(R.id.chart_height));
            return list == null ? 0 : list.size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
