/*
 * Static mp3, wave, fhr and play counts, all reset to 0 by clean().
 */
package com.zd.fetalheart.util;

public class Test {

    public static int mp3Count, waveCount, fhrcount;
    public static int playCount;

    public static void clean() {
        fhrcount = 0;
        waveCount = 0;
        mp3Count = 0;
        playCount = 0;
    }

}
