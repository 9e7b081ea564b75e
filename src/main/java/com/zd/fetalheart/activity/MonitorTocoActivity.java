/*
 * Runs a live fetal monitoring screen: it binds BluetoothService, receives FhrData samples through
 * a callback, and shows heart rate, contraction (toco) value, signal level and probe battery. The
 * callback packs each sample into a Bundle and posts it to the main-thread handler, which stores
 * the values in fields such as heartRate and tocoWave. A DataThread timer samples those fields
 * every 500 ms into the chart and the Listener, then sends REFRESH to drive the alerts, the record
 * timer and the five-minute voice prompts. Listening starts only once the service connects, and
 * recording can start only while listening. Stopping a recording saves the record and renames its
 * wave file, then finishes, opens doctor selection or uploads.
 */
package com.zd.fetalheart.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_mzsz.frame.utils.DateUtils;
import com.luckcome.lmtpdecorder.data.FhrData;
import com.zd.fetalheart.R;
import com.zd.fetalheart.bean.Listener;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.bean.WaveFile;
import com.zd.fetalheart.presenter.MonitorUpLoadPresenter;
import com.zd.fetalheart.presenter.view.IMonitorUpLoad;
import com.zd.fetalheart.service.BluetoothService;
import com.zd.fetalheart.util.FhSoundUtil;
import com.zd.fetalheart.util.FileUtils;
import com.zd.fetalheart.util.MonitorInfoBlock;
import com.zd.fetalheart.util.NameUtils;
import com.zd.fetalheart.util.Test;
import com.zd.fetalheart.util.Utils;
import com.zd.fetalheart.util.VolumeController;
import com.zd.fetalheart.view.MonitorTocoEcgView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MonitorTocoActivity extends Activity implements View.OnClickListener, IMonitorUpLoad {
    /**
     * Message codes for the single handler: BEAT (2), REFRESH (1), MSG_SERVICE_INFOR (10),
     * MSG_SERVICE_STATUS (11), the literal 12, and HIGH and LOW (0x6E = 110 and 0x77 = 119). They
     * must stay distinct because every one of them is dispatched by the same switch.
     */
    public static final int BEAT = 0x2;
    public final int REFRESH = 0x1;
    /**
     * HIGH equals 110 and LOW equals 119, so the delayed runnables run and run2 land in the
     * handler's case 110 and case 119 branches.
     */
    public static final int HIGH = 0x6E;
    public static final int LOW = 0x77;
    /**
     * Signal levels as reported in FhrData.fhrSignal; showSignal maps each one to an icon.
     */
    private final int SIGNAL_NONE = 0;
    private final int SIGNAL_LOW = 1;
    private final int SIGNAL_HIGH = 2;
    private final int SIGNAL_FULL = 3;
    /**
     * Probe battery levels 0 to 4 as reported in devicePower; showProbeBattery maps each one to an
     * icon.
     */
    private final int BATTERY0 = 0;
    private final int BATTERY1 = 1;
    private final int BATTERY2 = 2;
    private final int BATTERY3 = 3;
    private final int BATTERY4 = 4;
    /**
     * True while a 15-second high-rate timer (run) is pending or has already fired for the current
     * high stretch; this stops each REFRESH tick from restarting the delay.
     */
    private boolean isRunningHigh = false;
    /**
     * Same as isRunningHigh, but for the low-rate timer run2.
     */
    private boolean isRunningLow = false;
    /**
     * Toggled every 500 ms by blinkTimer to alternate the alert text between red and transparent.
     */
    private boolean change = false;
    /**
     * Set the first time level 0 is seen, so the low-battery note appears only once per activity
     * instance.
     */
    private boolean isLowBattery = false;
    /**
     * Chosen in the finish dialog; stopRecord reads it to decide between syncing the record and
     * simply finishing.
     */
    private boolean isSync;
    private MonitorUpLoadPresenter presenter;
    private TextView fhrAlertTv;
    private TextView timingTv;
    // 胎动次数
    private TextView beatTimesTv;
    // 即刻音量大小
    private int currVoice;
    private ImageButton beatIb;
    private TextView tocoValueTv;
    private ImageView tocoReset;
    private TextView heartRateTv;
    private SeekBar volumeSb;
    private ImageView heartBeatIv;
    private ImageView signalIv;
    private ImageView batteryIv;
    private TextView timeTv;
    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private MonitorTocoEcgView ecgView;
    private Button contorlBtn;
    // 监测开关
    private boolean isListen = false;
    /**
     * True between startRecord and stopRecord; while set, dispData writes samples to the wave file
     * and REFRESH updates the timer.
     */
    private boolean isRecord = false;
    private DataThread dataThread;
    /**
     * Latest values from MSG_SERVICE_INFOR, written on the main thread and read every 500 ms by
     * the DataThread timer.
     */
    private int heartRate;
    private int signal;
    private int tocoWave;
    private int afmWave;
    private int probeBattery;
    private AudioManager audioManager;
    private android.app.AlertDialog dialog;
    private AlertDialog.Builder breakDialog, noteDialog, invalidDialog;
    /**
     * The secTime that last triggered a five-minute prompt; it stops the prompt from repeating
     * while secTime stays on the same multiple of 300 across several 500 ms ticks.
     */
    private int current;
    /**
     * Which heart image is shown; each BEAT message flips it to give the beating animation.
     */
    private boolean isBig = false;
    public BluetoothDevice mBtDevice;
    private BluetoothService mBluetoothService = null;
    /**
     * Maximum monitoring length read from preferences in onResume; 0 means no limit, so the
     * REFRESH check runs only when it is positive.
     */
    private int monitorMaxTime = 0;
    private AudioManager mAudioManager;
    private int maxVoice;
    private FhSoundUtil su;

    /**
     * Handed to ecgView in onCreate as its data list.
     */
    private LinkedList<Listener.TimeData> dataList = new LinkedList<>();

    /**
     * Created on the main thread while the activity is built, so every message, including those
     * sent from the timer, beat and service callback threads, is handled on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BEAT:
                    if (isBig) {
                        heartBeatIv.setImageResource(R.mipmap.heart_beat_2);
                    } else {
                        heartBeatIv.setImageResource(R.mipmap.heart_beat_1);
                    }
                    isBig = !isBig;
                    break;
                case REFRESH:
                    // 心率报警tv
                    if (heartRate > 160 && heartRate < 240) {//心率高报警
                        // Switching straight from low to high cancels any pending low timer first,
                        // so only one alert kind can fire.
                        isRunningLow = false;
                        handler2.removeCallbacks(run2);
                        if (!isRunningHigh) {
                            fhrAlertTv.setVisibility(View.INVISIBLE);
                            isRunningHigh = true;
                            handler2.postDelayed(run, 15 * 1000);
                        }
                    } else if (heartRate > 30 && heartRate < 110) {//心率低报警
                        if (isRunningHigh) {
                            isRunningHigh = false;
                            handler2.removeCallbacks(run);
                        }
                        if (!isRunningLow) {
                            fhrAlertTv.setVisibility(View.INVISIBLE);
                            isRunningLow = true;
                            handler2.postDelayed(run2, 15 * 1000);
                        }
                    } else {
                        isRunningHigh = false;
                        isRunningLow = false;
                        fhrAlertTv.setVisibility(View.INVISIBLE);
                        handler2.removeCallbacks(run);
                        handler2.removeCallbacks(run2);
                    }

                    // 宫缩值
                    if (tocoWave > 100 || tocoWave < 0) {
                        tocoValueTv.setText(R.string.data_none);
                    } else {
                        tocoValueTv.setText(Integer.toString(tocoWave));
                    }

                    if (isRecord) {
                        // 记录周期时间
                        if (dataThread.listener.secTime % 300 == 0 && dataThread.listener.secTime > 0) {
                            if (current == dataThread.listener.secTime) {
                                // This break leaves the whole switch, so on a repeated tick the
                                // timer text below is not refreshed for that tick.
                                break;
                            }
                            current = dataThread.listener.secTime;
                            //手机本地播放音频
                            int index = dataThread.listener.secTime / 60;
                            switch (index) {
                                case 5:
                                    su.play(1);
                                    break;
                                case 10:
                                    su.play(2);
                                    break;
                                case 15:
                                    su.play(3);
                                    break;
                                case 20:
                                    su.play(4);
                                    break;
                                case 25:
                                    su.play(5);
                                    break;
                                case 30:
                                    su.play(6);
                                    break;
                                case 35:
                                    su.play(7);
                                    break;
                                case 40:
                                    su.play(8);
                                    break;
                                case 45:
                                    su.play(9);
                                    break;
                                case 50:
                                    su.play(10);
                                    break;
                                case 55:
                                    su.play(11);
                                    break;
                                default:
                                    su.play(12);
                                    break;
                            }
                            Toast.makeText(MonitorTocoActivity.this, "已监测" + dataThread.listener.secTime / 60 + "分钟", Toast.LENGTH_SHORT).show();
                        }
                        // 记录计时器更新
                        timingTv.setText(dataThread.listener.timing);
                        contorlBtn.setText(R.string.stop_record);
                        if (monitorMaxTime > 0 && dataThread.listener.secTime >= monitorMaxTime) {
                        }
                    }

                    break;
                case 110:// 心率高
                    // Reached only after a rate has stayed in the high band for 15 seconds without
                    // being cleared.
                    fhrAlertTv.setVisibility(View.VISIBLE);
                    fhrAlertTv.setText(R.string.high);
                    break;
                case 119:// 心率低
                    fhrAlertTv.setVisibility(View.VISIBLE);
                    fhrAlertTv.setText(R.string.low);
                    break;
                // Applies a sample sent by dispData: the first data re-enables the control button
                // and dismisses the connecting dialog, then the fields are updated for the next
                // timer sample.
                case MSG_SERVICE_INFOR:
                    contorlBtn.setEnabled(true);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    heartRate = msg.getData().getInt("fhr1");
                    signal = msg.getData().getInt("fhrSignal");
                    probeBattery = msg.getData().getInt("devicePower");
                    tocoWave = msg.getData().getInt("toco");
                    afmWave = msg.getData().getInt("afm");
                    // Rates below 30 or above 240 show the placeholder; 30 and 240 themselves are
                    // shown as numbers.
                    if (heartRate < 30 || heartRate > 240) {// 显示――
                        heartRateTv.setText(R.string.data_none);
                    } else if (heartBeatIv != null) {
                        heartRateTv.setText(Integer.toString(heartRate));
                    }
                    showSignal(signal);
                    showProbeBattery(probeBattery);
                    break;
                // Status text from the service; only the two disconnect or socket-failure strings
                // are acted on, and all others are just logged.
                case MSG_SERVICE_STATUS:// 服务状态通知
                    // 蓝牙端口开启失败
                    String status = msg.getData().getString("status");
                    if (status != null) {
                        Log.e("TAG", "------------" + status);
                        if (status.equals("读取数据异常，蓝牙断开") || status.equals("获取Socket失败")) {
                            // On loss of the link, recording and listening stop, the readings are
                            // zeroed and the click listeners are removed so that taps can no
                            // longer reach the missing service. The exit dialog then tells the
                            // user.
                            stopListen();
                            clearDataShow();
                            beatIb.setOnClickListener(null);
                            tocoReset.setOnClickListener(null);
                            fhrAlertTv.setVisibility(View.INVISIBLE);
                            contorlBtn.setOnClickListener(null);
                            onExceptionExitDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                    break;
                // Posted with a 10-second delay from onCreate, so the connecting dialog closes
                // even if no data has arrived. The follow-up status message carries no "status"
                // string, so its branch does nothing.
                case 12:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    handler.sendEmptyMessage(MSG_SERVICE_STATUS);
                    break;
            }
        }
    };

    /**
     * Separate handler that holds only the delayed alert runnables, so removeCallbacks on it
     * cancels pending alerts without touching the main message queue.
     */
    Handler handler2 = new Handler();
    Runnable run = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(HIGH);
        }
    };

    Runnable run2 = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(LOW);
        }
    };

    /**
     * Connection to BluetoothService. Once bound, it hands over the device and callback, starts
     * the service, then starts listening, so the sampling thread never runs before the service
     * exists.
     */
    private ServiceConnection mSCon = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBluetoothService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBluetoothService = ((BluetoothService.BluetoothBinder) binder)
                    .getService();
            mBluetoothService.setBluetoothDevice(mBtDevice);
            mBluetoothService.setCallback(mCallback);
            mBluetoothService.start();
            startListen();
        }
    };
    /**
     * Set when bindService is called, not when the connection actually completes.
     */
    public boolean serveiceBindFlag = false;
    private final int MSG_SERVICE_INFOR = 10;
    private final int MSG_SERVICE_STATUS = 11;
    private final int MSG_DIS = 12;
    /**
     * Status bytes packed in dispData from the latest FhrData and read again by the DataThread
     * timer for each chart sample.
     */
    byte status1 = 0;
    byte status2 = 0;

    BluetoothService.Callback mCallback = new BluetoothService.Callback() {

        @Override
        public void dispServiceStatus(String status) {
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.clear();
            data.putString("status", status);
            msg.setData(data);
            msg.what = MSG_SERVICE_STATUS;
            handler.sendMessage(msg);
        }

        @Override
        public void dispInfor(String infor) {
        }

        // Called by the service for each decoded sample. While recording, it packs the sample into
        // a 6-byte frame for mWaveFile and passes the output name to recordStart. It then always
        // forwards the values to the handler.
        @Override
        public void dispData(FhrData fhrData) {
            if (isRecord) {
                // Bit layout: fhrSignal in bits 0-1, afmFlag in bit 2, fmFlag in bit 3, tocoFlag
                // in bit 4. For example fhrSignal 2 with fmFlag 1 gives 0x02 + 0x08 = 0x0A.
                status1 = (byte) ((fhrData.fhrSignal & 0x03) + ((fhrData.afmFlag << 2) & 0x04) + ((fhrData.fmFlag << 3) & 0x08) + ((fhrData.tocoFlag << 4) & 0x10));
                // devicePower occupies bits 0-2, bit 3 is unused, and isHaveFhr1, isHaveFhr2,
                // isHaveToco and isHaveAfm occupy bits 4 to 7. For example power 3 with fhr1 and
                // toco present gives 0x03 + 0x10 + 0x40 = 0x53.
                status2 = (byte) ((fhrData.devicePower & 0x07) + ((fhrData.isHaveFhr1 << 4) & 0x10) + ((fhrData.isHaveFhr2 << 5) & 0x20) + ((fhrData.isHaveToco << 6) & 0x40) + ((fhrData.isHaveAfm << 7) & 0x80));
                // The byte casts keep only the low 8 bits, so a rate of 140 is stored as the
                // signed byte -116; the last byte is always 0.
                fhr = new byte[]{(byte) (fhrData.fhr1), (byte) fhrData.toco, (byte) fhrData.afm, status1, status2, (byte) 0};
                mWaveFile.analyse(fhr, false, isRecord);
                mBluetoothService.recordStart(mWaveFile.mOutputName);
            }
            Log.e("TAG", "fhrData: " + fhrData.fhr1);
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.clear();
            data.putInt("fhr1", fhrData.fhr1);
            data.putInt("toco", fhrData.toco);
            data.putInt("afm", fhrData.afm);
            data.putInt("fhrSignal", fhrData.fhrSignal);
            data.putInt("devicePower", fhrData.devicePower);
            data.putInt("isHaveFhr1", fhrData.isHaveFhr1);
            data.putInt("isHaveToco", fhrData.isHaveToco);
            data.putInt("isHaveAfm", fhrData.isHaveAfm);
            msg.setData(data);
            msg.what = MSG_SERVICE_INFOR;
            handler.sendMessage(msg);
        }
    };

    /**
     * Holds the per-session Listener, the beat animation thread and a 500 ms sampling timer; a new
     * instance is created by each startListen.
     */
    private class DataThread extends Thread {
        BeatThread beatThread;
        Listener listener;
        Timer timer;
        TimerTask timerTask;
        boolean isRun = true;

        public DataThread() {
            beatThread = new BeatThread();
            listener = new Listener();
            timer = new Timer();
            // Each tick snapshots the shared reading fields into a TimeData and feeds both the
            // chart and the Listener, so both get two samples per second. It also passes the rate
            // to the beat thread and triggers a UI refresh.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    byte mSignal = status1;
                    Listener.TimeData dataTime = new Listener.TimeData(heartRate, tocoWave, afmWave, status1, status2, 0);
                    ecgView.addBeat(dataTime);
                    listener.addBeat(dataTime);
                    beatThread.rate = heartRate;
                    handler.sendEmptyMessage(REFRESH);
                }
            };
        }

        @Override
        public void run() {
            // Starts sampling at once, then every 500 ms on the Timer's own thread; run then
            // returns, so this thread itself ends right after starting the beat thread.
            timer.schedule(timerTask, 0, 500);
            beatThread.start();
        }

        /**
         * Stops the beat loop and the timer, drops any queued REFRESH and saves the Listener's
         * data; after this the instance is not restarted.
         */
        public void stopSelf() {
            beatThread.stopSelf();
            timerTask.cancel();
            timer.cancel();
            handler.removeMessages(REFRESH);
            listener.save();
            isRun = false;
        }
    }

    /**
     * Sends BEAT at a pace derived from the rate in beats per minute; since each BEAT flips the
     * image, two messages make one visible beat.
     */
    private class BeatThread extends Thread {
        private boolean isRun = true;
        private int rate;

        public BeatThread() {

        }

        @Override
        public void run() {
            while (isRun) {
                // Copied once per loop so the division below uses a single value, even if the
                // sampling timer changes rate meanwhile.
                int rate = this.rate;
                if (rate > 0) {
                    try {
                        // 30000 / rate ms is half a beat period: at 120 bpm it sleeps 250 ms,
                        // giving two flips, and so one full beat, every 500 ms.
                        Thread.sleep(30 * 1000 / rate);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(BEAT);
                } else {
                    // With no valid rate (0 or below) it polls every 300 ms instead of dividing by
                    // zero.
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Only clears the flag, so the loop ends after its current sleep; removing queued BEAT
         * messages stops any stale flips.
         */
        public void stopSelf() {
            isRun = false;
            handler.removeMessages(BEAT);
        }
    }

    private WaveFile mWaveFile = null;
    private byte[] fhr;
    private Timer blinkTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The connecting dialog is shown first, with a 10-second fallback (message 12) to close
        // it. The view is then built, and the service is bound last so that its callbacks find the
        // views already set up.
        setContentView(com.example.android_mzsz.R.layout.fh_activity_monitor_toco);
        su = new FhSoundUtil(this);
        presenter = new MonitorUpLoadPresenter(this, this);
        mWaveFile = new WaveFile();
        dialog = new android.app.AlertDialog.Builder(this).create();
        dialog.setMessage(getResources().getString(R.string.connecting));
        dialog.show();
        handler.sendEmptyMessageDelayed(12, 10000);
        initView();
        ecgView.setDataList(dataList);
        // The device to connect to comes from the launching intent and must be set before the
        // service connects, because onServiceConnected passes it on.
        mBtDevice = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        bindFhrService();

        showSignal(signal);

        //手机端声音
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVoice = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        //计划任务
        blinkTimer = new Timer();
        // Every 500 ms it toggles the alert text between red and transparent on the UI thread, so
        // a visible alert flashes. It runs until onDestroy cancels it.
        blinkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //执行的方法
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (change) {
                            change = false;
                            if (fhrAlertTv != null) {
                                fhrAlertTv.setTextColor(Color.TRANSPARENT);
                            }

                        } else {
                            change = true;
                            if (fhrAlertTv != null) {
                                fhrAlertTv.setTextColor(Color.RED);
                            }
                        }
                    }
                });
            }
        }, 1, 500);
    }

    private void initView() {
        fhrAlertTv = (TextView) findViewById(com.example.android_mzsz.R.id.fl_fh_high_tv);
        beatTimesTv = (TextView) findViewById(com.example.android_mzsz.R.id.fl_beat_times_tv);
        // dataThread is still null when onCreate calls this, so these reads throw, the exception
        // is swallowed and the layout's own text is kept.
        try {
            int beatTimes = dataThread.listener.beatTimes;
            beatTimesTv.setText(Integer.toString(beatTimes));
        } catch (NullPointerException e) {
        }
        beatIb = (ImageButton) findViewById(com.example.android_mzsz.R.id.fl_beat_ib);
        tocoReset = (ImageView) findViewById(com.example.android_mzsz.R.id.fl_tocoreset_ib);
        tocoValueTv = (TextView) findViewById(com.example.android_mzsz.R.id.fl_toco_tv);
        heartRateTv = (TextView) findViewById(com.example.android_mzsz.R.id.fl_heart_rate_tv);
        try {
            int rate = dataThread.beatThread.rate;
            heartRateTv.setText(Integer.toString(rate));
        } catch (NullPointerException e) {
        }
        volumeSb = (SeekBar) findViewById(com.example.android_mzsz.R.id.fl_volume_sb);
        heartBeatIv = (ImageView) findViewById(com.example.android_mzsz.R.id.fl_heart_beat_iv);
        signalIv = (ImageView) findViewById(com.example.android_mzsz.R.id.fl_signal_iv);

        batteryIv = (ImageView) findViewById(com.example.android_mzsz.R.id.fl_battery);
        timingTv = (TextView) findViewById(com.example.android_mzsz.R.id.fl_timing_tv);
        timeTv = (TextView) findViewById(com.example.android_mzsz.R.id.fl_time_tv);
        ecgView = (MonitorTocoEcgView) findViewById(com.example.android_mzsz.R.id.fl_self_ev);
        contorlBtn = (Button) findViewById(com.example.android_mzsz.R.id.fl_contorl_btn);

        if (isRecord) {
            String time = getString(R.string.time_zero);
            try {
                time = dataThread.listener.timing;
            } catch (NullPointerException e) {
            }
            timingTv.setText(time);
            contorlBtn.setBackgroundResource(R.drawable.ecg_run);
        } else {
            contorlBtn.setBackgroundResource(R.drawable.ecg_stop);
        }
        tocoReset.setOnClickListener(this);
        contorlBtn.setOnClickListener(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Only user drags change the system music volume; programmatic setProgress calls (from the
        // receiver or below) pass fromUser false, so they do not feed back into the volume.
        volumeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, VolumeController.getVolumeByProgress(progress, seekBar.getMax(), audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
                }
            }
        });
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // At full volume the bar is pinned to its end regardless of what getProgressByVolume would
        // return.
        if (volume == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            volumeSb.setProgress(volumeSb.getMax());
        } else {
            volumeSb.setProgress(VolumeController.getProgressByVolume(volume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volumeSb.getMax()));
        }
        initDialog();
        base_activity_tv_title = (TextView) findViewById(com.example.android_mzsz.R.id.base_activity_tv_title);
        // The title shows the stored pregnancy age in weeks and days, for example 260 days gives
        // "37周1天", or a fixed title when no monitor record exists.
        RecordBean monitor = MonitorInfoBlock.getMonitor(this);
        if (monitor == null) {
            base_activity_tv_title.setText("胎心监测");
        } else {
            base_activity_tv_title.setText(String.format("%s周%s天", monitor.PregnancyDays / 7, monitor.PregnancyDays % 7));
        }

        bt_fetal = (Button) findViewById(com.example.android_mzsz.R.id.bt_fetal);
        bt_fetal.setOnClickListener(this);
        tv_right = (TextView) findViewById(com.example.android_mzsz.R.id.tv_right);
        tv_right.setOnClickListener(this);
        // The finish control stays hidden until startRecord shows it.
        tv_right.setVisibility(View.GONE);
        findViewById(com.example.android_mzsz.R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While recording, back only shows a warning, so a recording cannot be left by
                // this button; stopping has to go through the finish dialog.
                if (isRecord) {
                    String msg = getResources().getString(R.string.back_note);
                    showNoteDialog(msg);
                } else {
                    finish();
                }
            }
        });
    }

    //标记按钮
    private Button bt_fetal;
    // 标题
    private TextView base_activity_tv_title;
    private TextView tv_right;
    private DialogFetalHeart dialogFH;

    /**
     * Builds the finish dialog, with text that depends on whether the stored record's RentalType
     * is "3". In both versions the right button sets isSync from its tag and then stops the
     * recording, and the left button only closes.
     */
    private void initDialog() {
        dialogFH = new DialogFetalHeart(this);
        RecordBean monitor = MonitorInfoBlock.getMonitor(MonitorTocoActivity.this);
        if (monitor != null && monitor.RentalType.equals("3")) {
            dialogFH.setDialog("", "将记录同步到云端服务器", new DialogFetalHeart.IFetalHeart() {
                @Override
                public void onRight(boolean tag) {
                    if (tag) {
                        isSync = true;
                        stopRecord();
                    } else {
                        isSync = false;
                        stopRecord();
                    }
                    dialogFH.dismiss();
                }

                @Override
                public void onLeft(boolean tag) {
                    dialogFH.dismiss();
                }
            });
        } else {
            dialogFH.setDialog("", "申请判读", new DialogFetalHeart.IFetalHeart() {
                @Override
                public void onRight(boolean tag) {
                    if (tag) {
                        isSync = true;
                        stopRecord();
                    } else {
                        isSync = false;
                        stopRecord();
                    }
                    dialogFH.dismiss();
                }

                @Override
                public void onLeft(boolean tag) {

                    dialogFH.dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // A fetal movement mark counts only while recording: it increments the Listener count,
        // marks the chart and notifies the device.
        if (v.getId() == com.example.android_mzsz.R.id.bt_fetal) {
            if (isRecord) {
                dataThread.listener.beatTimes++;
                beatTimesTv.setText(Integer.toString(dataThread.listener.beatTimes));
                ecgView.addSelfBeat();
                mBluetoothService.setFM();
            } else {
                Toast.makeText(MonitorTocoActivity.this, "监测还未开始", Toast.LENGTH_SHORT).show();
            }
        } else if (v == tocoReset) {
            // Marks a contraction reset on the chart and asks the device to reset its toco
            // baseline; this requires the service to be connected.
            ecgView.addTocoReset();
            mBluetoothService.setTocoReset(1);
        } else if (v == contorlBtn) {
            // The control button can only start a recording; stopping goes through tv_right and
            // its dialogs.
            if (!isRecord) {
                startRecord();
            }
        } else if (v.getId() == com.example.android_mzsz.R.id.tv_right && isRecord) {
            // Recordings longer than 120 s ask for confirmation with the whole minutes elapsed,
            // for example 185 s shows "3分钟". Shorter ones show the completion note, whose OK
            // button stops the recording anyway.
            if (dataThread.listener.secTime > 120) {
                String s = (dataThread.listener.secTime / 60) + "分钟";
                dialogFH.setContent(String.format("检测时长%s,结束本次检测?", s));
                dialogFH.show();
            } else {
                showInvalidDialog(getString(R.string.monitor_completion));
            }
        }
    }

    // 初始化蓝牙状态UI
    // 开启监听线程
    private void startListen() {
        // The isListen guard makes repeated calls harmless; each real start resets the displayed
        // numbers and creates a fresh DataThread and Listener.
        if (!isListen) {
            isListen = true;
            beatTimesTv.setText(Integer.toString(0));
            tocoValueTv.setText(Integer.toString(0));
            heartRateTv.setText(Integer.toString(0));
            timingTv.setText(R.string.time_zero);
            dataThread = new DataThread();
            ecgView.clear();
            dataThread.start();
        }
    }

    // 停止记录和监听线程
    public void stopListen() {

        // Any active recording is stopped and saved first, so its data is kept before the sampling
        // thread is stopped.
        stopRecord();
        if (isListen) {
            isListen = false;
            if (dataThread != null) {
                dataThread.stopSelf();
            }
        }
    }

    private void startRecord() {
        // Requires an active listening session, because it writes into dataThread.listener.
        if (isListen && !isRecord) {
            tv_right.setVisibility(View.VISIBLE);
            bt_fetal.setVisibility(View.VISIBLE);
            Date date = new Date(System.currentTimeMillis());
            // The current time in milliseconds becomes the wave file name; stopRecord later parses
            // it back into the record's MonitorTime.
            mWaveFile.mOutputName = date.getTime() + "";
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(format.format(date));
            contorlBtn.setBackgroundResource(R.drawable.ecg_run);
            contorlBtn.setText(R.string.stop_record);
            dataThread.listener.startT = System.currentTimeMillis();
            dataThread.listener.beatTimes = 0;
            beatTimesTv.setText(Integer.toString(0));
            ecgView.clear();
            if (mBluetoothService != null) {
                Test.clean();
            }
            // Set last, so dispData and REFRESH only start treating samples as recorded after the
            // session fields are reset.
            isRecord = true;
        }
    }

    private void stopRecord() {

        if (isRecord) {
            // Cleared first, so later calls, such as the one stopListen makes in onDestroy, skip
            // all of the saving below.
            isRecord = false;
            contorlBtn.setBackgroundResource(R.drawable.ecg_stop);
            contorlBtn.setText(R.string.stop_record);
            dataThread.listener.beatTimes = 0;
            timingTv.setText(R.string.time_zero);
            if (mBluetoothService != null) {
                Test.clean();
                mBluetoothService.recordFinished();
            }
            RecordBean record = MonitorInfoBlock.getMonitor(this);

            try {
                // Converts the millisecond name into a date string; if parsing fails the raw name
                // is stored instead.
                record.MonitorTime = DateUtils.longToString(Long.valueOf(mWaveFile.mOutputName), "yyyy-MM-dd HH:mm:ss");
            } catch (Exception e) {
                record.MonitorTime = mWaveFile.mOutputName;
            }
            record.Duration = dataThread.listener.secTime;
            // The fetal movement count is read back from its text view, which onClick keeps equal
            // to the Listener count while recording.
            record.FetalCount = Integer.valueOf(beatTimesTv.getText().toString());
            record.AverageHeartRate = FileUtils.getFetalRate(mWaveFile.mOutputName);
            MonitorInfoBlock.setMonitor(this, record);
            // The file is renamed after the record is filled in, because the new name is built
            // from the record's fields.
            NameUtils.rename(mWaveFile.mOutputName, NameUtils.setName(record));
            if (isSync) {
                // RentalType "1" opens doctor selection with the record, and "3" uploads through
                // the presenter, whose success and failure callbacks both finish. For other types
                // the activity stays open.
                switch (record.RentalType) {
                    case "1":
                        Intent intent = new Intent(this, DoctorSelectListActivity.class);
                        intent.putExtra("record_data", record);
                        startActivity(intent);
                        finish();
                        break;
                    case "3":
                        presenter.monitorUpLoad(record);
                        break;
                }
            } else {
                finish();
            }
        }

    }

    /**
     * Unknown levels fall back to the empty-signal icon, the same as level 0.
     */
    private void showSignal(int signal) {
        int resourceId;
        switch (signal) {
            case SIGNAL_NONE:
                resourceId = R.mipmap.signal_0;
                break;
            case SIGNAL_LOW:
                resourceId = R.mipmap.signal_2;
                break;
            case SIGNAL_HIGH:
                resourceId = R.mipmap.signal_4;
                break;
            case SIGNAL_FULL:
                resourceId = R.mipmap.signal_7;
                break;
            default:
                resourceId = R.mipmap.signal_0;
        }
        signalIv.setImageResource(resourceId);
    }

    private void showProbeBattery(int probeBattery) {
        int resourceId;
        switch (probeBattery) {
            case BATTERY0:
                resourceId = R.mipmap.battery0;
                // Level 0 both shows the empty icon and, once per activity, a warning;
                // out-of-range values show the empty icon without a warning.
                if (!isLowBattery) {//低电量只提示一次
                    isLowBattery = true;
                    showNoteDialog(getResources().getString(R.string.low_battery_note));
                }
                break;
            case BATTERY1:
                resourceId = R.mipmap.battery1;
                break;
            case BATTERY2:
                resourceId = R.mipmap.battery2;
                break;
            case BATTERY3:
                resourceId = R.mipmap.battery3;
                break;
            case BATTERY4:
                resourceId = R.mipmap.battery4;
                break;
            default:
                resourceId = R.mipmap.battery0;
        }
        batteryIv.setImageResource(resourceId);
    }

    @SuppressLint("SetTextI18n")
    protected void clearDataShow() {
        heartRate = 0;
        tocoWave = 0;
        afmWave = 0;
        signal = 0;
        probeBattery = 0;
        tocoValueTv.setText("0");
        heartRateTv.setText("0");
        signalIv.setImageResource(R.mipmap.signal_0);
        batteryIv.setImageResource(R.mipmap.battery0);
    }

    private void bindFhrService() {
        Intent intent = new Intent(this, BluetoothService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running; the link becomes
        // usable only when mSCon.onServiceConnected is called.
        bindService(intent, mSCon, BIND_AUTO_CREATE);
        serveiceBindFlag = true;
    }

    private void unbindFhrDervice() {
        unbindService(mSCon);
        mBluetoothService = null;
        serveiceBindFlag = false;
    }

    private void showNoteDialog(String msg) {
        // A single builder is reused, and only its message is replaced on each call.
        if (noteDialog == null) {
            //对话框
            noteDialog = new AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }

        //设置信息
        noteDialog.setMessage(msg);
        //界面显示
        noteDialog.show();
    }

    private void onExceptionExitDialog() {
        if (breakDialog == null) {
            breakDialog = new AlertDialog.Builder(this).setMessage(R.string.exception_exit).setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
                    );
        }

        // The exit dialog is not shown while the activity is already finishing.
        if (!isFinishing()) {
            breakDialog.show();
        }
    }

    private void showInvalidDialog(String msg) {
        if (invalidDialog == null) {
            // The OK button stops and saves the recording; cancel keeps recording.
            invalidDialog = new AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopRecord();
                            dialog.dismiss();
                        }
                    }
            ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        invalidDialog.setMessage(msg);
        invalidDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back follows the same rule as the on-screen back control: while recording it
                // only warns.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isRecord) {
                        String msg = getResources().getString(R.string.back_note);
                        showNoteDialog(msg);
                    } else {
                        finish();
                    }
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                //音量调整 先得到当前音量
                currVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Volume keys step the music stream by one and clamp it to 0..maxVoice, for
                // example 15 + 1 stays 15 when the maximum is 15. The volume receiver then moves
                // the seek bar.
                currVoice = currVoice + 1;
                if (currVoice > maxVoice) {
                    currVoice = maxVoice;
                }

                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVoice, 0);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                currVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                currVoice = currVoice - 1;
                if (currVoice < 0)
                    currVoice = 0;
                mAudioManager
                        .setStreamVolume(AudioManager.STREAM_MUSIC, currVoice, 0);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The receiver is re-registered on every resume; myRegisterReceiver unregisters the
        // previous one first, so it is never registered twice.
        myRegisterReceiver();
        //取出监测时长
        SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Default 0 when the setting is missing, meaning no maximum.
        monitorMaxTime = preferences.getInt("monitoring_the_length", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.yn_phone = null;
        // Recording and sampling stop before the service is cancelled and unbound. After that the
        // timers, the pending handler messages and the sound player are released, so no late
        // callback touches the torn-down views.
        stopListen();
        if (mBluetoothService != null) {
            mBluetoothService.cancel();
        }
        unbindFhrDervice();
        unregisterReceiver(mVolumeReceiver);
        blinkTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        su.destroy();
        System.gc();
    }

    @Override
    public void upLoadSuccess() {
        Toast.makeText(MonitorTocoActivity.this, "同步成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void upLoadFailure() {
        Toast.makeText(MonitorTocoActivity.this, "同步失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Registers for media volume change broadcasts so the seek bar follows changes made outside
     * it.
     */
    private void myRegisterReceiver() {
        if (mVolumeReceiver != null) {
            unregisterReceiver(mVolumeReceiver);
        }
        mVolumeReceiver = new MyVolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");//如果媒体音量发生更改则通过此类接受
        registerReceiver(mVolumeReceiver, filter);
    }

    private MyVolumeReceiver mVolumeReceiver;

    private class MyVolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the same full-volume pinning as initView when it maps the new volume onto the
            // seek bar.
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {//如果广播是媒体音量发生更改的广播
                int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (currVolume == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                    volumeSb.setProgress(volumeSb.getMax());
                } else {
                    volumeSb.setProgress(VolumeController.getProgressByVolume(currVolume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volumeSb.getMax()));
                }
            }
        }
    }
}
