/*
 * Converts between seek-bar progress and volume by linear scaling with rounding.
 */
package com.zd.fetalheart.util;

public class VolumeController {

    /**
     * Computes dest * total / max: dest 50, max 100 and total 15 give 50 / 6.67 = 7.5, rounded to
     * 8.
     */
    public static int getVolumeByProgress(int dest, int max, int total) {
        float gradient = (float) dest;
        float gradient2 = (float) max / total;
        int value = Math.round(gradient / gradient2);
        return value;
    }

    public static int getProgressByVolume(int volume, int maxVolume, int maxSeek) {
        float baseValue = (float) maxVolume / maxSeek;
        int seek = Math.round(volume / baseValue);
        return seek;
    }
}
