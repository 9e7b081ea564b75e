/*
 * Drives the fetal-heart module end to end on Robolectric: the record lists, the base-info and
 * device-picker screens, live monitoring, playback, the web pages with their script bridge, and
 * payment, each against the backend replacement and a simulated monitor. A shadowed
 * BluetoothDevice hands out the RFCOMM socket the app opens, and FetalMonitor is attached to that
 * socket's streams so the app reads a real data stream and its commands can be counted. Sessions
 * are reached as a user reaches them: startSession walks the record list, base info and picker,
 * and monitoring then binds the service and connects. Records live in one fixed cache folder, so
 * it is emptied before each test and file counts there are part of what the tests check.
 */
package com.example.android_mzsz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zd.fetalheart.activity.BluetoothConnectActivity;
import com.zd.fetalheart.activity.FHMainListActivity;
import com.zd.fetalheart.activity.RecordOrderListActivity;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.html.FetalHeartJs;
import com.zd.fetalheart.html.HtmlFetalHeartActivity;
import com.zd.fetalheart.html.UrlConstantFetal;
import com.zd.fetalheart.util.MD5;
import com.zd.fetalheart.activity.DoctorSelectListActivity;
import com.zd.fetalheart.activity.RecordTocoActivityLocal;
import com.zd.fetalheart.activity.MonitorBaseInfoActivity;
import com.zd.fetalheart.activity.MonitorTocoActivity;
import com.zd.fetalheart.activity.RecordListActivity;
import com.zd.fetalheart.service.BluetoothService;
import com.zd.fetalheart.util.Constants;
import com.zd.fetalheart.util.FhSoundUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.File;
import java.util.UUID;

import backend.Store;
import device.FetalMonitor;

@Config(shadows = FetalJobsTest.InsecureRfcomm.class)
public class FetalJobsTest extends AppTest {
    /** The RFCOMM socket the platform would open to the monitor; the stand-in device sits at its other end. */
    @Implements(BluetoothDevice.class)
    public static class InsecureRfcomm extends ShadowBluetoothDevice {
        /**
         * Volatile because the test thread polls it in waitFor while the app may open the socket
         * from its own connecting thread; monitoring() clears it first so only a socket from the
         * current session counts.
         */
        static volatile BluetoothSocket socket;

        /**
         * Each call makes a fresh shadow socket and keeps it, so the test can reach its feeder and
         * sink streams from the other end.
         */
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) {
            socket = Shadow.newInstanceOf(BluetoothSocket.class);
            return socket;
        }
    }

    /** The records folder is fixed for the whole run (a static), so each test starts it empty, as on a new phone. */
    @org.junit.Before
    public void noRecordsOnThePhone() {
        // listFiles answers null when the folder does not exist yet, which the loop treats as no
        // files; only the folder's direct entries are deleted.
        File[] files = new File(Constants.FH_CACHE).listFiles();
        for (File f : files == null ? new File[0] : files) {
            f.delete();
        }
    }

    /**
     * Used as the identity number on the base-info screen, so the session gets past that screen's
     * checks.
     */
    private static final String ID_CARD = "320508199001011234";

    /** A monitor in range, advertising over LE as the picker scans. */
    private static BluetoothDevice monitorInRange(BluetoothConnectActivity picker, String name) {
        // A bonded device with that name; the name is what the picker lists and what later screens
        // and pages receive.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        // The scan button must be clicked first so the picker has registered the LE scan callback
        // that the advertisement below is delivered to.
        click(picker, R.id.connect_bluetooth_ib);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(device, -50, new byte[]{2, 1, 6});
        // The scan result is handled on the main looper, so it runs before the caller reads the
        // picker's list.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    /** From the record list: base info filled in, the monitor picked; answers the monitoring screen's intent. */
    private Intent startSession(int type, String deviceName) {
        // The record type selects self (1) or hospital (3) sessions for the whole flow, as the
        // hub's buttons pass it.
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class,
                new Intent().putExtra("record_type", type)).setup().get();
        click(list, R.id.tv_monitor);
        MonitorBaseInfoActivity info = awaitStarted(list, MonitorBaseInfoActivity.class);
        type(info, R.id.et_name, "林小雨");
        type(info, R.id.et_id, ID_CARD);
        click(info, R.id.tv_next);
        // Base info starts the picker straight from the click, so no waiting is needed here,
        // unlike the record list, which first asks the server.
        BluetoothConnectActivity picker = started(info, BluetoothConnectActivity.class);
        monitorInRange(picker, deviceName);
        ListView devices = picker.findViewById(R.id.search_list);
        // Position 0 is the only device the scan reported; tapping it makes the picker start the
        // monitoring screen.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        // Only the intent is returned, not a built activity, because monitoring() must bind the
        // service before the screen is created.
        Intent monitor = awaitStarted(picker);
        assertEquals(MonitorTocoActivity.class.getName(), monitor.getComponent().getClassName());
        return monitor;
    }

    /** A self-monitoring session starts only with the service paid for, and only with a device of it. */
    @Test
    public void startSessionChecksServiceAndDevice() {
        Store.Woman w = signedIn("13800000060");
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class,
                new Intent().putExtra("record_type", 1)).setup().get();
        click(list, R.id.tv_monitor);
        // With no order on the account, the record list answers with a toast and starts nothing,
        // which the next assertion confirms.
        waitFor("the unpaid answer", () -> "您还未开通胎心监护服务".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // The store's account is changed in place; the following requests see the order and the
        // session is allowed.
        w.fetalOrder = "R9001";
        Intent monitor = startSession(1, "LC-FM-0001");
        assertEquals("LC-FM-0001", ((BluetoothDevice) monitor.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)).getName());
    }

    /** The monitoring screen, bound to the service as the platform binds it, with the stand-in monitor at the link's end. */
    private static MonitorTocoActivity monitoring(Intent intent, FetalMonitor[] device) {
        // The service is created directly and registered as the answer to bindService, so the
        // screen gets this instance's binder when it binds.
        BluetoothService service = Robolectric.buildService(BluetoothService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothService.class), service.onBind(null));
        InsecureRfcomm.socket = null;
        MonitorTocoActivity monitor = Robolectric.buildActivity(MonitorTocoActivity.class, intent).setup().get();
        waitFor("the link", () -> InsecureRfcomm.socket != null);
        // The app reads what the feeder supplies and writes into the sink, so FetalMonitor plays
        // the device and sees the app's commands.
        device[0] = new FetalMonitor(shadowOf(InsecureRfcomm.socket).getInputStreamFeeder(),
                shadowOf(InsecureRfcomm.socket).getOutputStreamSink());
        device[0].start();
        // A rate above 100 on screen proves data flows from the device through the service into
        // the view, not just that the link opened.
        waitFor("the heart rate", () -> Integer.parseInt(text(monitor, R.id.fl_heart_rate_tv)) > 100);
        return monitor;
    }

    /** Live monitoring with the hospital's device: its rate and toco shown, a record written. */
    @Test
    public void liveMonitoringWritesARecord() throws Exception {
        signedIn("13800000061");
        // A one-slot array lets monitoring() hand back the device, so the finally block can stop
        // it even when monitoring fails later.
        FetalMonitor[] device = new FetalMonitor[1];
        MonitorTocoActivity monitor = monitoring(startSession(3, "iFM-H-0101"), device);
        try {
            // the record and zero-toco controls lie in the window, under the trace
            for (int id : new int[]{R.id.fl_contorl_btn, R.id.fl_tocoreset_ib}) {
                // A control that lies off screen would fail here even though performClick would
                // still work on it.
                assertTrue(monitor.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()));
            }
            click(monitor, R.id.fl_contorl_btn);
            click(monitor, R.id.fl_tocoreset_ib);
            // The zero-toco tap must reach the device as a command; exactly one reset is expected
            // for one tap.
            waitFor("the toco zeroed at the device", () -> device[0].tocoResets == 1);
            // the shared sound pool plays a loaded clip
            new FhSoundUtil(monitor).playAudio(FhSoundUtil.music3);
            // The pool is a static field, so it is read with reflection to check the clip reached
            // the shared platform pool.
            java.lang.reflect.Field pool = FhSoundUtil.class.getDeclaredField("sp");
            pool.setAccessible(true);
            assertTrue(shadowOf((android.media.SoundPool) pool.get(null)).wasResourcePlayed(com.zd.fetalheart.R.raw.m15));
            // Wall-clock time passes so the device keeps sending and the recording grows before
            // the movement tap and the stop.
            Thread.sleep(1500);
            click(monitor, R.id.bt_fetal);
            assertEquals("1", text(monitor, R.id.fl_beat_times_tv));
            click(monitor, R.id.tv_right);
            // button1 is the dialog's positive button; confirming ends the session and writes the
            // record files.
            dialogClick(android.R.id.button1);
        } finally {
            // Stopping the device in finally keeps its thread from running into the next test if
            // an assertion fails.
            device[0].stop();
        }
        // Hospital sessions (type 3) are written with the h_ prefix; two such files are expected
        // from one session.
        File[] records = new File(Constants.FH_CACHE).listFiles((dir, name) -> name.startsWith("h_"));
        assertEquals(2, records.length);
        assertTrue(monitor.isFinishing());
    }

    /** A short session recorded with the device and kept on the phone (under two minutes, so not sent). */
    private void recordLocally(int type, String deviceName) throws Exception {
        FetalMonitor[] device = new FetalMonitor[1];
        MonitorTocoActivity monitor = monitoring(startSession(type, deviceName), device);
        try {
            // Starts recording; after two seconds the stop and confirm below keep the record on
            // the phone.
            click(monitor, R.id.fl_contorl_btn);
            Thread.sleep(2000);
            click(monitor, R.id.tv_right);
            dialogClick(android.R.id.button1);
        } finally {
            device[0].stop();
        }
    }

    private static RecordListActivity records(int type, int rows) {
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class,
                new Intent().putExtra("record_type", type)).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler);
        // Waits for an exact count, so too many or too few records both time out after waitFor's
        // fifteen seconds.
        waitFor(rows + " records", () -> rv.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Shorthand for the base class's row on the list's recycler.
     */
    private static android.view.View row(RecordListActivity list, int position) {
        return row((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler), position);
    }

    /** My records: the phone's own merged with the server's, newest first; a local one deleted. */
    @Test
    public void recordsMergeLocalAndServer() throws Exception {
        Store.Woman w = signedIn("13800000062");
        w.fetalOrder = "R9002";
        // A record already on the server; the row showing its average rate of 142 is the one from
        // the server.
        w.fetalRecords.add(Store.map("FetalHeartRateMonitorId", 501, "RentalType", "1", "WomanName", "林小雨",
                "MonitorTime", "2026-12-01 09:30:00", "Duration", 1200, "PregnancyDays", 150, "FetalCount", 6,
                "AverageHeartRate", 142, "State", 0, "DoctorAsked", ""));
        // Records a newer session, so the local record sorts to row 0 and the server one to row 1.
        recordLocally(1, "LC-FM-0001");
        RecordListActivity list = records(1, 2);
        assertTrue(text(row(list, 1), R.id.tv_heart_rate).contains("142"));
        // A long press on the local row asks whether to delete it.
        row(list, 0).performLongClick();
        assertEquals("提醒", ((TextView) dialogWith(R.id.tv_confirm).findViewById(R.id.tv_title)).getText().toString());
        // the message reads across the dialog, not a character a line
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up again after idling so its layout has run and the width is
        // measured.
        TextView message = dialogWith(R.id.tv_confirm).findViewById(R.id.tv_content);
        assertTrue(message.getWidth() > message.getResources().getDisplayMetrics().widthPixels / 2);
        dialogClick(R.id.tv_confirm);
        waitFor("the local record gone", () -> ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        // Self sessions (type 1) are kept with the s_ prefix; deleting the record removes its file
        // as well.
        assertEquals(0, new File(Constants.FH_CACHE).listFiles((dir, name) -> name.startsWith("s_")).length);
    }

    /** A hospital session recorded, then synced from the hospital list with its sync button. */
    private void syncHospitalRecord(Store.Woman w) throws Exception {
        recordLocally(3, "iFM-H-0101");
        RecordListActivity hospital = records(3, 1);
        // On a hospital record the status view acts as the sync button; it opens a confirm dialog
        // first.
        row(hospital, 0).findViewById(R.id.tv_status).performClick();
        dialogClick(R.id.tv_confirm);
        // The upload is asynchronous, so the test waits until the store holds the record.
        waitFor("the record on the server", () -> w.fetalRecords.size() == 1);
    }

    /** Finishing records: a hospital record synced from the list; a self record sent to a doctor with a message. */
    @Test
    public void finishRecordsSyncAndAskADoctor() throws Exception {
        Store.Woman w = signedIn("13800000063");
        syncHospitalRecord(w);
        // The record keeps the hospital session's type, sent as a string.
        assertEquals("3", w.fetalRecords.get(0).get("RentalType"));
        // ten values a sample, the heart rate first
        String[] data = ((String) w.fetalRecords.get(0).get("MonitorData")).split(",");
        // MonitorData is one comma-joined list; at least ten values and a first value in 130 to
        // 150 show the stream's rate reached the server.
        assertTrue(data.length >= 10 && Integer.parseInt(data[0]) >= 130 && Integer.parseInt(data[0]) <= 150);

        w.fetalOrder = "R9003";
        // Two free readings are granted so the doctor screen shows the count and the request uses
        // one.
        w.fetalFreeReadings = 2;
        recordLocally(1, "LC-FM-0002");
        RecordListActivity self = records(1, 1);
        // On a self record the status view asks for a doctor's reading instead of syncing.
        row(self, 0).findViewById(R.id.tv_status).performClick();
        dialogClick(R.id.tv_confirm);
        DoctorSelectListActivity doctors = awaitStarted(self, DoctorSelectListActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = doctors.findViewById(R.id.recycler);
        waitFor("the doctors", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("您当前有2次免费判读机会", text(doctors, R.id.tv_free));
        // The first doctor is picked and the choice confirmed before the message is typed and
        // sent.
        clickItem(rv, 0);
        dialogClick(R.id.tv_confirm);
        type(doctors, R.id.et_msg, "胎动有点少");
        click(doctors, R.id.btn_msg);
        waitFor("the reading asked for", () -> w.fetalRecords.size() == 2);
        java.util.Map<String, Object> asked = w.fetalRecords.get(1);
        assertEquals("王医生", asked.get("DoctorName"));
        assertEquals("胎动有点少", asked.get("Remark"));
        assertEquals(1, asked.get("State"));
        // The free readings drop from 2 to 1 after one request.
        assertEquals(1, w.fetalFreeReadings);
    }

    /** Playback of a record from the server: its data and audio fetched, then played. */
    @Test
    public void playBackARecord() throws Exception {
        Store.Woman w = signedIn("13800000064");
        syncHospitalRecord(w);
        // Deleting the phone's copies forces playback to fetch the record's data and audio from
        // the server.
        for (File f : new File(Constants.FH_CACHE).listFiles()) {
            f.delete();
        }
        RecordListActivity list = records(3, 1);
        row(list, 0).performClick();
        // Tapping the row fetches the files and then starts playback; only the intent is taken so
        // the player can be taught the audio first.
        Intent open = awaitStarted(list);
        // the platform's player knows the fetched audio
        for (File audio : new File(Constants.FH_CACHE).listFiles((dir, name) -> name.endsWith(".mp3"))) {
            // The player is told each fetched file's length as one second per 8000 bytes, so a
            // 16000-byte file plays 2000 ms.
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(audio.getAbsolutePath()),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) (audio.length() * 1000 / 8000), 0));
        }
        RecordTocoActivityLocal playback = Robolectric.buildActivity(RecordTocoActivityLocal.class, open).setup().get();
        click(playback, R.id.record_contorl_btn);
        // Advancing the looper clock by 1.5 seconds makes the timer show one elapsed second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertTrue(text(playback, R.id.record_timing_tv).startsWith("00:01/"));
        // Two files remain in the folder: the fetched data and the fetched audio.
        assertEquals(2, new File(Constants.FH_CACHE).listFiles().length);
    }

    private static FetalHeartJs bridge(HtmlFetalHeartActivity page) {
        // The pages talk to the app through the object registered under "AndroidMethod"; calling
        // it directly plays the page's script.
        return (FetalHeartJs) shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getJavascriptInterface("AndroidMethod");
    }

    /** The hub, its pages and the pages' bridge. */
    @Test
    public void hubAndItsPages() {
        Store.Woman w = signedIn("13800000065");
        FHMainListActivity hub = Robolectric.buildActivity(FHMainListActivity.class).setup().get();
        click(hub, R.id.base_activity_ll_right);
        // getNextStartedActivity removes the intent it returns, so each check after a click sees
        // only that click's activity.
        assertEquals(UrlConstantFetal.MONITOR_QUESTIONS, shadowOf(hub).getNextStartedActivity().getStringExtra("html_url"));
        click(hub, R.id.ll_self);
        assertEquals(1, shadowOf(hub).getNextStartedActivity().getIntExtra("record_type", 0));
        click(hub, R.id.ll_hospital);
        assertEquals(3, shadowOf(hub).getNextStartedActivity().getIntExtra("record_type", 0));
        click(hub, R.id.ll_service);
        Intent service = shadowOf(hub).getNextStartedActivity();
        assertEquals(UrlConstantFetal.OPEN_SERVICE, service.getStringExtra("html_url"));

        HtmlFetalHeartActivity page = Robolectric.buildActivity(HtmlFetalHeartActivity.class, service).setup().get();
        // On start the page runs its refresh function, which is the last script loaded.
        assertEquals("javascript:refresh()", ran(page));
        FetalHeartJs js = bridge(page);
        js.Nativencrypting("n1", "signed");
        // The bridge answers by calling the window function named in the second argument with the
        // MD5 of the salt joined to the first argument.
        assertEquals("javascript:window[\"signed\"]('" + MD5.hexdigest("YOUR_SIGN_SALT" + "n1") + "')", ran(page));
        js.viewDetail();
        assertEquals(UrlConstantFetal.ORDER_DETAIL + "&UserCode=" + w.phone, shadowOf(page).getNextStartedActivity().getStringExtra("html_url"));
        js.viewMyServices("R1");
        assertEquals("R1", shadowOf(page).getNextStartedActivity().getStringExtra("order_number"));
        js.chooseDevice();
        assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("open_service", false));

        // a record's detail page asks for the record it shows
        RecordBean shown = new RecordBean();
        shown.WomanName = "林小雨";
        shown.MonitorTime = "2026-12-01 09:30:00";
        shown.Duration = 1200;
        RecordTocoActivityLocal playback = Robolectric.buildActivity(RecordTocoActivityLocal.class,
                new Intent().putExtra("record_data", shown).putExtra("f_name", "none")).setup().get();
        click(playback, R.id.tv_more);
        HtmlFetalHeartActivity detail = Robolectric.buildActivity(HtmlFetalHeartActivity.class,
                shadowOf(playback).getNextStartedActivity()).setup().get();
        // The detail page names a callback; the app answers by calling it with the record as JSON,
        // its duration as a string.
        bridge(detail).methodInited("fill");
        String filled = ran(detail);
        assertTrue(filled.startsWith("javascript:window[\"fill\"]({") && filled.contains("\"monitorTime\":\"2026-12-01 09:30:00\"")
                && filled.contains("\"duration\":\"1200\""));

        // This leaves the page for the hub, marked as after a payment.
        js.myFetalMonitors();
        assertTrue(page.isFinishing());
        assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("pay_success", false));
    }

    /** The records of a paid order: each read record with its doctor and fee, the order's payment on top. */
    @Test
    public void recordsOfAnOrder() {
        Store.Woman w = signedIn("13800000066");
        w.fetalOrder = "R9004";
        w.fetalOrderPayTime = "2026-12-01 08:00:00";
        w.fetalOrderFee = "99.00";
        w.fetalRecords.add(Store.map("FetalHeartRateMonitorId", 601, "RentalType", "1", "RentalRecordId", "R9004",
                "MonitorTime", "2026-12-02 10:00:00", "DoctorName", "王医生", "ServiceFee", "0.0", "State", 1));
        RecordOrderListActivity order = Robolectric.buildActivity(RecordOrderListActivity.class,
                new Intent().putExtra("order_number", "R9004")).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = order.findViewById(R.id.recycler);
        waitFor("the order's records", () -> rv.getAdapter().getItemCount() == 1);
        // The order's fee and pay time head the list; the pay time is shown as a date only, with
        // dots.
        assertTrue(text(order, R.id.total_money).contains("99.00"));
        assertEquals("2026.12.01", text(order, R.id.open_time));
    }

    /** Opening the service for a device: the device checked, its page, and payment - unpaid here until a test pays. */
    @Test
    public void openServiceAndPay() {
        signedIn("13800000067");
        // a hospital session first: the saved record now holds its RentalType
        startSession(3, "iFM-H-0101");
        HtmlFetalHeartActivity page = Robolectric.buildActivity(HtmlFetalHeartActivity.class,
                new Intent().putExtra("html_url", UrlConstantFetal.OPEN_SERVICE)).setup().get();
        bridge(page).chooseDevice();
        BluetoothConnectActivity picker = started(page, BluetoothConnectActivity.class);
        monitorInRange(picker, "LC-FM-0002");
        ListView devices = picker.findViewById(R.id.search_list);
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        Intent open = awaitStarted(picker);
        // The picked device's name is added to the open-service page's address as DeviceCode.
        assertEquals(UrlConstantFetal.MONITOR_OPEN_PAGE + "&DeviceCode=LC-FM-0002", open.getStringExtra("html_url"));
        HtmlFetalHeartActivity pay = Robolectric.buildActivity(HtmlFetalHeartActivity.class, open).setup().get();

        bridge(pay).payMoneyWeChat("{\"dtData\":{\"appid\":\"wx0\",\"partnerid\":\"p\",\"prepayId\":\"pp\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}}");
        // Neither payment app is installed under Robolectric, so both attempts stop at a toast.
        assertEquals("请安装微信后使用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        bridge(pay).payMoneyAliPay("{\"dtData\":{}}");
        assertEquals("请安装支付宝后使用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the test plays WeChat answering that the payment went through
        com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
        paid.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        // The entry activity is built and fed a success answer by hand; that answer reaches the
        // open pay page, which finishes.
        Robolectric.buildActivity(com.example.android_mzsz.wxapi.WXPayEntryActivity.class).setup().get().onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        Intent hub = shadowOf(pay).getNextStartedActivity();
        assertEquals(FHMainListActivity.class.getName(), hub.getComponent().getClassName());
        // The hub is started with pay_success, as myFetalMonitors does in hubAndItsPages.
        assertTrue(hub.getBooleanExtra("pay_success", false));
    }
}
