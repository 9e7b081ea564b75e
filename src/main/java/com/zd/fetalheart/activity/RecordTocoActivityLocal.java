/*
 * Plays back a recorded fetal heart monitoring session: an .mp3 or .wav audio file plus an .fhr
 * data file of 6-byte records, shown as a chart with heart rate, toco and fetal movement readouts.
 * In onCreate, initData reads the intent extras and calls initPlay, which prepares the
 * MediaPlayer, decodes the .fhr file into one TimeData frame per 500 ms of audio through getDatas,
 * and builds the total-time text. initUI runs after that because it passes datas, player and
 * beatTimes to the views. While audio plays, playR polls the player position every 500 ms and maps
 * it to a frame to refresh the readouts, and beatR animates the heart image at a speed set by the
 * current rate. A seek bar, the volume keys and a broadcast receiver keep the music stream volume
 * and the bar in step.
 */
package com.zd.fetalheart.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zd.fetalheart.R;
import com.zd.fetalheart.bean.FhrHeader;
import com.zd.fetalheart.bean.Listener;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.html.HtmlFetalHeartActivity;
import com.zd.fetalheart.html.UrlConstantFetal;
import com.zd.fetalheart.util.Utils;
import com.zd.fetalheart.util.VolumeController;
import com.zd.fetalheart.view.RecordTocoEcgView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 胎心监测记录查看
 */
public class RecordTocoActivityLocal extends Activity implements View.OnClickListener{

    /**
     * Bundle key for the text that the MSG_ERR case shows as a toast.
     */
    private final static String ERR_MSG = "errmsg";
    /**传递记录实体**/
    public static final String RECORD_DATA = "record_data";
    private byte fState = 0;
    /**ui控件**/
    private ImageView backBtn;
    private TextView titleTv, more;
    private TextView beatTimesTv;//胎动次数
    private ImageView beatIv;
    private TextView rateTv;//胎心率
    private TextView tocoTv;//宫缩
    private TextView timingTv;//计时
    private RecordTocoEcgView recordView;
    private Button contorlBtn;
    private SeekBar volumeSb;
    /**
     * Right-hand side of the "elapsed/total" timer; it stays "00:00" if initPlay throws before
     * assigning it.
     */
    private String toatTimeStr = "00:00";
    /**传入的记录时长**/
    private String timeLong;
    /**当前胎心率**/
    private int currRate;
    /**记录bean实体**/
    public static RecordBean recordBean;
    /**胎动点数**/
    private int beatTimes;
    /**心跳标记**/
    private boolean isBig = false;
    /**数据帧**/
    private Listener.TimeData[] datas;
    /**
     * Created in initPlay, so it exists before initUI hands it to recordView; stopped and released
     * in onDestroy.
     */
    private MediaPlayer player;
    /**音频文件名称**/
    private String fName = "";
    /**文件标题**/
    private String titleName ;
    /**文件路径**/
    private File recordPath;
    /**胎心音文件总时长**/
    private int toatTime = 0;

    private final int MSG_ERR = 100;
    /**
     * Runs on the main thread; besides MSG_ERR toasts it also schedules playR and beatR, so
     * onDestroy clears all of its callbacks and messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ERR:
                    Bundle data = new Bundle();
                    String errMsg = msg.getData().getString(ERR_MSG);
                    Toast.makeText(RecordTocoActivityLocal.this, errMsg, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * Polls every 500 ms, the same length as one frame in getDatas, so each tick normally advances
     * the display by one frame.
     */
    Runnable playR = new Runnable() {

        @Override
        public void run() {
            int time = player.getCurrentPosition();
            setRate(time);
            handler.postDelayed(playR, 500);
        }
    };

    /**
     * Each run swaps the heart image once, so one full beat takes two runs.
     */
    Runnable beatR = new Runnable() {

        @Override
        public void run() {

            if (isBig) {
                beatIv.setImageResource(R.drawable.heart_beat_2);
            } else {
                beatIv.setImageResource(R.drawable.heart_beat_1);
            }
            isBig = !isBig;
            // With currRate 140 the delay is 30000/140 = 214 ms per swap, about 428 ms per beat,
            // or 140 beats a minute; rate 0 falls back to 250 ms. currRate holds the raw byte, so
            // values outside 50..210 still set the speed.
            long rate = 250L;
            if (currRate != 0) {
                rate = 30000L / currRate;
            }
            handler.postDelayed(beatR, rate);
        }
    };

    /**
     * Resets the button, stops both repeating tasks and shows the last frame with the full total
     * as elapsed time.
     */
    private MediaPlayer.OnCompletionListener mpCompleListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer paramMediaPlayer) {
            contorlBtn.setBackgroundResource(R.drawable.record_run);
            contorlBtn.setText(R.string.play);
            handler.removeCallbacks(beatR);
            handler.removeCallbacks(playR);
            // Any exception is absorbed, for example when datas was never built because initPlay
            // failed before getDatas.
            try {
                setRate(datas.length - 1,toatTimeStr);
            } catch (Exception e) {

            }
        }
    };

    /**
     * Refreshes the chart and readouts to whatever position the player reports once a seek has
     * finished.
     */
    private MediaPlayer.OnSeekCompleteListener mpSeekListener = new MediaPlayer.OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(MediaPlayer arg0) {
            int time = player.getCurrentPosition();
            setRate(time);
        }
    };
    /**声音监听器**/
    private MyVolumeReceiver mVolumeReceiver;//注册一个广播，用于监听系统音量变化
    /**
     * Used by the volume-key handling; audioManager below is the same system service, used by the
     * seek bar and the receiver.
     */
    private AudioManager mAudioManager;// 音频管理器
    private int currVoice;// 当前音量
    /**
     * Upper limit for the volume-up key, read once in onCreate.
     */
    private int maxVoice;// 最大音量
    private AudioManager audioManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come before initUI: initUI passes datas and player to the chart, and
        // initTitle reads recordBean.
        setContentView(com.example.android_mzsz.R.layout.fh_activity_record_toco);
        initData();
        initUI();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVoice = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // toatTimeStr has already been computed by initPlay at this point.
        timingTv.setText("00:00/"+toatTimeStr);
    }

    /**
     * ui初始化
     */
    private void initUI(){
        backBtn = (ImageView) findViewById(com.example.android_mzsz.R.id.record_back_btn);
        titleTv = (TextView) findViewById(com.example.android_mzsz.R.id.record_title_tv);
        more = (TextView) findViewById(com.example.android_mzsz.R.id.tv_more);
        beatTimesTv = (TextView) findViewById(com.example.android_mzsz.R.id.record_beat_times_tv);
        beatIv = (ImageView) findViewById(com.example.android_mzsz.R.id.record_heart_beat_iv);
        rateTv = (TextView) findViewById(com.example.android_mzsz.R.id.record_heart_rate_tv);
        tocoTv = (TextView) findViewById(com.example.android_mzsz.R.id.record_toco_tv);
        timingTv = (TextView) findViewById(com.example.android_mzsz.R.id.record_timing_tv);
        recordView = (RecordTocoEcgView) findViewById(com.example.android_mzsz.R.id.record_self_erv);
        contorlBtn = (Button) findViewById(com.example.android_mzsz.R.id.record_contorl_btn);
        // Assigned here, before the seek bar listener and the volume receiver first use it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        volumeSb = (SeekBar) findViewById(com.example.android_mzsz.R.id.fl_volume_sb);
        volumeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar sbVolume, int progress, boolean fromUser) {
                // Only drags by the user change the volume; setProgress calls from the receiver
                // report fromUser false, so they don't set the volume back again.
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, VolumeController.getVolumeByProgress(progress, sbVolume.getMax(),
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // At maximum volume the bar is put at its end; any other volume goes through the
        // VolumeController mapping to a progress value.
        if (volume == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            volumeSb.setProgress(volumeSb.getMax());
        } else {
            int progress = VolumeController.getProgressByVolume(volume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volumeSb.getMax());
            volumeSb.setProgress(progress);
        }
        backBtn.setOnClickListener(this);
        more.setOnClickListener(this);
        contorlBtn.setOnClickListener(this);
        // initTitle at the end of this method overwrites this text with the gestational age.
        titleTv.setText(titleName);
        beatTimesTv.setText(Integer.toString(beatTimes));
        recordView.setDatas(datas);
        recordView.setMediaPlay(player);
        initTitle();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case com.example.android_mzsz.R.id.record_back_btn:
                finish();
                break;
            case com.example.android_mzsz.R.id.record_contorl_btn:
                // Toggles playback; playback is not started when datas is null, which happens when
                // initPlay fails before getDatas.
                if (player.isPlaying()) {
                    pause();
                    contorlBtn.setText(R.string.play);
                } else {
                    if (datas == null) {
                        return;
                    }
                    play();
                    contorlBtn.setText(R.string.pause);
                }
                break;
            case com.example.android_mzsz.R.id.tv_more:
                Intent detailIntent = new Intent(RecordTocoActivityLocal.this, HtmlFetalHeartActivity.class);
                // Opens an HTML detail page, passing the page URL constant and a fixed title.
                detailIntent.putExtra("html_url", UrlConstantFetal.MONITOR_DETAIL);
                detailIntent.putExtra("html_title", "监测记录信息");
                startActivity(detailIntent);
                break;
            default:break;
        }

    }

    /**
     * 开始播放
     */
    private void play() {
        // Both tasks first run 100 ms after start; pause removes them, so pausing and playing
        // again does not stack copies.
        contorlBtn.setBackgroundResource(R.drawable.record_stop);
        player.start();
        handler.postDelayed(playR, 100);
        handler.postDelayed(beatR, 100);
    }

    /**
     * 暂停播放
     */
    private void pause() {
        // Works even when not playing, which is why onDestroy can call it without checking.
        contorlBtn.setBackgroundResource(R.drawable.record_run);
        if (player.isPlaying()) {
            player.pause();
        }
        handler.removeCallbacks(beatR);
        handler.removeCallbacks(playR);
    }

    /**
     * 初始化参数
     */
    private void initData() {
        fName = getIntent().getStringExtra("f_name");
        recordBean = (RecordBean) getIntent().getSerializableExtra(RECORD_DATA);
        // getDatas and initPlay read the .fhr file from this folder; the audio lookup in initPlay
        // uses Utils.RecordFile directly.
        recordPath= Utils.RecordFile;
        timeLong = getIntent().getStringExtra("time");
        // Runs last so that fName, recordPath and timeLong are already set.
        initPlay();
    }
    /**
     * 标题
     */
    private void initTitle() {
        StringBuilder titles=new StringBuilder();
        // Splits pregnancy days into weeks and days: 200 gives 28周4天, 14 gives 2周 with no days
        // part, and 0 gives an empty title.
        int days = recordBean.PregnancyDays;
        int weeksDay = days / 7;
        if (weeksDay>0){
            titles.append(weeksDay).append("周");
        }
        days = days % 7;
        if (days>0){
            titles.append(days).append("天");
        }
        titleTv.setText(titles.toString());
    }
    /**
     * 初始化播放参数
     */
    private void initPlay() {
        player = new MediaPlayer();
        player.setOnCompletionListener(this.mpCompleListener);
        player.setOnSeekCompleteListener(mpSeekListener);
        try {
            // The .mp3 file wins over the .wav; if neither exists no data source is set, prepare
            // throws, and datas and toatTimeStr keep their defaults.
            File tmpFile1 = new File(Utils.RecordFile, fName+".mp3");
            File tmpFile2 = new File(Utils.RecordFile, fName+".wav");
            if (tmpFile1.exists()) {
                player.setDataSource(tmpFile1.toString());
            } else if (tmpFile2.exists()) {
                player.setDataSource(tmpFile2.toString());
            }
            player.prepare();
            // One frame per 500 ms of audio duration.
            datas = getDatas(player.getDuration());
            long gg = player.getDuration();
            /**获取fhr文件信息，有文件头时按文件长度计算总时长**/
            String audioName = fName + ".fhr";
            File audioFile = new File(recordPath, audioName);
            FhrHeader header = new FhrHeader();
            header.readFromFile(audioFile);
            if (header.isHaveHead()) {
                // The 6-byte records come in pairs, one pair per 500 ms frame, so one second takes
                // 24 bytes: 24,000 bytes after the header give 1000 seconds.
                toatTime = (int) ((audioFile.length() - FhrHeader.LENGTH) / 24);
            }
            // With fState at 0, the header-based length is used when it is nonzero; otherwise the
            // total is half the frame count, e.g. 120 frames give 60 seconds.
            if (fState == 0 && toatTime != 0) {
                toatTimeStr = Listener.formatTime(toatTime);
            } else if(fState == 2 && timeLong !=null){
                toatTimeStr = Listener.formatTime(Integer.valueOf(timeLong));
            } else {
                toatTimeStr = Listener.formatTime(datas.length / 2);
            }
        } catch (Exception e) {
            // The exception is only printed; whatever fields were set before it keep their values.
            e.printStackTrace();
        }
    }

    /**
     * 按播放位置刷新显示
     *
     * @param time 播放位置（毫秒）
     */
    private void setRate(int time) {
        // Converts milliseconds to a frame index: 12,345 ms gives index 24 and the elapsed text
        // for 12 seconds.
        recordView.setTime(time);
        String var = Listener.formatTime(time / 1000);
        setRate(time / 500,var);
    }

    /**
     * 按帧序号刷新计时、胎心率和宫缩显示
     */
    private void setRate(int index,String var){
        // The timer updates even when the index falls outside datas, as it does at the end of
        // playback.
        timingTv.setText(var+"/"+toatTimeStr);
        if (index >= datas.length||index < 0) {
            return;
        }
        Listener.TimeData timeData = datas[index];
        // Only 50 to 210 bpm are shown as numbers, anything else shows the data_none text;
        // currRate still takes the raw value for beatR.
        if (timeData.heartRate >= 50 && timeData.heartRate <= 210) {
            rateTv.setText(String.valueOf(timeData.heartRate));
        } else {
            rateTv.setText(getString(R.string.data_none));
        }
        currRate = timeData.heartRate;
        tocoTv.setText(String.valueOf(timeData.tocoWave));
    }

     /**
      * 从fhr文件读取数据帧
      * @param length 音频时长（毫秒）
      * @return 数据帧数组，不足部分以空帧补齐
      */
    private Listener.TimeData[] getDatas(long length) {
        /**
         * 每500毫秒一帧
         */
        int arrayLength = (int) (length / 500);
        // A 60,000 ms recording gives 120 frame slots.
        Listener.TimeData[] ectDatas = new Listener.TimeData[arrayLength];
        String audioName = fName + ".fhr";
        String audioPath = new File(recordPath, audioName).getAbsolutePath();
        FileInputStream in = null;
        // Flipped before each record, so records alternate: the first of each pair only supplies
        // status bytes, and the second becomes a frame whose status bits are combined with the
        // first's.
        Boolean isHeader = true;
        int readTotal = 0;
        int preStatus1 = 0;
        int preStatus2 = 0;
        try {
            FhrHeader header = new FhrHeader();
            header.readFromFile(new File(audioPath));
            in = new FileInputStream(audioPath);
            if (header.isHaveHead()) {
                // Header bytes are skipped so that reading starts at the first record.
                in.skip(header.length);
            }
            byte[] fhrCache = new byte[1020];
            int limit = -1;
            limit = in.read(fhrCache);
            readLoop:
            while (limit > 0) {

                // Only whole 6-byte records are decoded; 1020 bytes hold exactly 170 of them, and
                // leftover bytes of a shorter read are not used.
                for (int index = 0; index <= limit - 6; index += 6) {

                    isHeader = isHeader ? false : true;

                    if (!isHeader) {
                        preStatus1 = (int) fhrCache[index + 3] & 0xff;
                        preStatus2 = (int) fhrCache[index + 4] & 0xff;
                    }
                    if (isHeader) {
                        // Stops once every slot sized from the audio duration is filled, so extra
                        // data in the file is ignored.
                        if (readTotal >= arrayLength)
                            break readLoop;
                        ectDatas[readTotal] = new Listener.TimeData();
                        ectDatas[readTotal].heartRate = (int) fhrCache[index] & 0xff;
                        ectDatas[readTotal].tocoWave = (int) fhrCache[index + 1] & 0xff;
                        ectDatas[readTotal].afmWave = (int) fhrCache[index + 2] & 0xff;
                        // Combining with the first record keeps a flag set in either one: status1
                        // 0x08 then 0x00 gives 0x08.
                        ectDatas[readTotal].status1 = preStatus1 | ((int) fhrCache[index + 3] & 0xff);
                        ectDatas[readTotal].status2 = preStatus2 | ((int) fhrCache[index + 4] & 0xff);

                        // Bit 3 (0x08) of status1 sets beatZd and bit 2 (0x04) sets beatBd.
                        if ((ectDatas[readTotal].status1 & (1 << 3)) != 0)/**獲取zd標志**/
                            ectDatas[readTotal].beatZd = 1;
                        else ectDatas[readTotal].beatZd = 0;

                        if ((ectDatas[readTotal].status1 & (1 << 2)) != 0)/**獲取bd標志**/
                            ectDatas[readTotal].beatBd = 1;
                        else ectDatas[readTotal].beatBd = 0;
                        // beatTimes counts frames with beatZd set; initUI shows it after this
                        // method has run.
                        if (ectDatas[readTotal].beatZd == 1) {
                            beatTimes++;
                        } else ectDatas[readTotal].beatZd = 0;
                        readTotal++;
                    }
                }

                limit = in.read(fhrCache);
            }

            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Fills the slots not read with TimeData(0, 0), so no slot is null even if the file is
            // missing or short: 100 frames read out of 120 leaves 20 empty frames.
            for (int i = readTotal; i < arrayLength; i++) {
                ectDatas[i] = new Listener.TimeData(0, 0);
            }
        }

        return ectDatas;
    }

    // 声音监听处理
    private class MyVolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 如果音量发生变化则更改seekbar的位置
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                // Moves the bar to match volume changes made outside the bar, for example by the
                // volume keys.
                int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的媒体音量
                if(currVolume == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
                    volumeSb.setProgress(volumeSb.getMax());
                }else{
                    int currProgress = VolumeController.getProgressByVolume(currVolume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                            volumeSb.getMax());
                    volumeSb.setProgress(currProgress);
                }


            }
        }
    }

    /**
     * Unregisters any existing receiver first, so calling this on every onResume never leaves two
     * registered.
     */
    private void myRegisterReceiver() {
        // 注册监听音量广播
        if (mVolumeReceiver != null) {
            unregisterReceiver(mVolumeReceiver);
            mVolumeReceiver = null;
        }
        mVolumeReceiver = new MyVolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(mVolumeReceiver, filter);
    }
    /**
     * 返回键与音量键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the system does not adjust the volume a second time.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP: {
                // 判断mAudioManager是否已经赋值
                if (mAudioManager == null) {
                    return true;
                }
                // 调高音量
                currVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的媒体音量
                // Steps one unit up, capped at maxVoice; flag 0 sets the volume without showing
                // system volume UI.
                currVoice += 1;
                if (currVoice > maxVoice)// 超过最大音量时取最大音量
                {
                    currVoice = maxVoice;// 最大音量
                }

                // 设置音量
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVoice, 0);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                // 判断mAudioManager是否已经赋值
                if (mAudioManager == null) {
                    return true;
                }
                // 调低音量
                currVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的媒体音量
                // Steps one unit down, stopping at 0.
                currVoice -= 1;
                if (currVoice < 0)// 低于最小音量时取最小音量
                {
                    currVoice = 0;// 最小音量
                }

                // 设置音量
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVoice, 0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    // 生命周期处理
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on each resume; myRegisterReceiver removes the previous one first.
        myRegisterReceiver();// 注册监听音量广播
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses first so the repeating tasks stop before the player is stopped and released.
        pause();
        player.stop();
        player.release();
        // Removes the receiver that onResume registered.
        unregisterReceiver(mVolumeReceiver);// 取消广播注册
        handler.removeCallbacks(beatR);
        handler.removeCallbacks(playR);
        // Passing null clears every pending callback and message on this handler, including any
        // queued MSG_ERR toast.
        handler.removeCallbacksAndMessages(null);
    }
}
