/*
 * Plays one of twelve bundled clips in two ways. play() builds a fresh MediaPlayer on each call
 * from a clip chosen by position, and playAudio() replays a sample id preloaded into a SoundPool.
 * The player, pool, sample ids and last stream id are static, so all instances share them. A
 * constructor must run before either playback method.
 */
package com.zd.fetalheart.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.zd.fetalheart.R;

public class FhSoundUtil {

    private Context context;
    public static int music1, music2, music3, music4, music5, music6, music7, music8, music9, music10, music11, music12;
    private static MediaPlayer mp = null;

    private static SoundPool sp;

    /**
     * Creates the shared player only if none exists or destroy() cleared it. The shared pool is
     * made once, with the clips m5 to m60 loaded into music1 to music12.
     */
    public FhSoundUtil(Context context) {
        this.context = context;
        if (mp == null)
            mp = new MediaPlayer();
        if (sp == null) {
            sp = new SoundPool.Builder().setMaxStreams(1).build();
            music1 = sp.load(context, R.raw.m5, 1);
            music2 = sp.load(context, R.raw.m10, 1);
            music3 = sp.load(context, R.raw.m15, 1);
            music4 = sp.load(context, R.raw.m20, 1);
            music5 = sp.load(context, R.raw.m25, 1);
            music6 = sp.load(context, R.raw.m30, 1);
            music7 = sp.load(context, R.raw.m35, 1);
            music8 = sp.load(context, R.raw.m40, 1);
            music9 = sp.load(context, R.raw.m45, 1);
            music10 = sp.load(context, R.raw.m50, 1);
            music11 = sp.load(context, R.raw.m55, 1);
            music12 = sp.load(context, R.raw.m60, 1);
        }
    }

    /**
     * Holds the clip chosen by the last play(); a position outside 1 to 12 leaves it unchanged, so
     * the previous clip plays again.
     */
    int file;

    public void play(int position) {
        try {
            switch (position) {
                case 1:
                    file = R.raw.m5;
                    break;
                case 2:
                    file = R.raw.m10;
                    break;
                case 3:
                    file = R.raw.m15;
                    break;
                case 4:
                    file = R.raw.m20;
                    break;
                case 5:
                    file = R.raw.m25;
                    break;
                case 6:
                    file = R.raw.m30;
                    break;
                case 7:
                    file = R.raw.m35;
                    break;
                case 8:
                    file = R.raw.m40;
                    break;
                case 9:
                    file = R.raw.m45;
                    break;
                case 10:
                    file = R.raw.m50;
                    break;
                case 11:
                    file = R.raw.m55;
                    break;
                case 12:
                    file = R.raw.m60;
                    break;
            }
            // Releasing the old player before creating the next keeps a single MediaPlayer alive;
            // any failure here or in create or start is caught and only printed.
            mp.release();
            mp = MediaPlayer.create(context, file);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stream id of the latest SoundPool playback, shared by all instances; 0 means nothing has
     * been played yet.
     */
    private static int playID;

    public void playAudio(int music) {
        if (playID != 0) {
            sp.stop(playID);
        }
        // Full left and right volume, priority 0, no loop and normal rate; the returned stream id
        // is kept for the next stop.
        playID = sp.play(music, 1, 1, 0, 0, 1);
    }

    /**
     * Frees only the MediaPlayer; the SoundPool and its sample ids stay loaded, and the next
     * constructor makes a new player.
     */
    public void destroy() {
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

}
