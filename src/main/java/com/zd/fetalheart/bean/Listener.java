/*
 * Tracks elapsed monitoring time from startT, as whole seconds and as an "mm:ss" string. The
 * fields are volatile because a timer thread updates them while other threads read them. TimeData
 * is one 500 ms frame and takes the marker bits out of status1.
 */
package com.zd.fetalheart.bean;

import java.util.Locale;

/**
 * 一次监护的计时与胎动计数，每 500 毫秒由计时线程调用 addBeat
 */
public class Listener {
    /**
     * 从 startT 起的整秒数
     */
    public volatile int secTime;
    /**
     * secTime 的 "mm:ss"
     */
    public volatile String timing = formatTime(0);
    public volatile int beatTimes;
    public volatile long startT = System.currentTimeMillis();

    public void addBeat(TimeData data) {
        save();
    }

    /**
     * 把计时更新到当前时刻
     */
    public void save() {
        // Integer division drops the fraction: 1999 ms gives 1 second.
        secTime = (int) ((System.currentTimeMillis() - startT) / 1000);
        timing = formatTime(secTime);
    }

    /**
     * 12 秒为 "00:12"
     */
    public static String formatTime(int seconds) {
        // 125 gives "02:05"; minutes are not capped, so 6000 gives "100:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 一帧(500毫秒)的数据
     * status1：bit0-1 信号，bit2 自动胎动标记，bit3 手动胎动标记，bit4 宫缩归零
     */
    public static class TimeData {
        public int heartRate;
        public int tocoWave;
        public int afmWave;
        public int status1;
        public int status2;
        public int beatZd;
        public int beatBd;

        public TimeData() {
        }

        public TimeData(int heartRate, int tocoWave) {
            this.heartRate = heartRate;
            this.tocoWave = tocoWave;
        }

        /**
         * 后四个参数依次为记录的第 2-5 字节(afm、status1、status2、电量高位)，电量不显示
         */
        public TimeData(int heartRate, int tocoWave, int afmWave, int status1, int status2, int charge) {
            this(heartRate, tocoWave);
            this.afmWave = afmWave;
            // Masks a signed byte to 0-255. For example, status1 -120 becomes 136, so beatZd is 1
            // and beatBd is 0.
            this.status1 = status1 & 0xff;
            this.status2 = status2 & 0xff;
            this.beatZd = (this.status1 >> 3) & 1;
            this.beatBd = (this.status1 >> 2) & 1;
        }
    }
}
