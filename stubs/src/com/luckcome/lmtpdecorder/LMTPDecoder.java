/*
 * Stand-in for the luckcome fetal-heart decoder (the vendor library is served by no registry). It
 * speaks the byte format of the stand-in device, not the vendor's:
 *
 *   device -> phone, one frame per sample (4 a second):
 *     0x55 0xAA fhr1 toco afm signal power flags audioLenHi audioLenLo audio[audioLen]
 *     (each a byte, read unsigned; flags: bit0 FHR1, bit1 FHR2, bit2 toco, bit3 AFM present,
 *      bit4 AFM mark, bit5 fetal-movement key, bit6 toco reset; audio is 8 kHz 8-bit mono PCM)
 *   phone -> device:
 *     0x55 0xAA 0x01 channel   reset toco to zero
 *     0x55 0xAA 0x02 volume    set the FHR volume
 *
 * While working it reports every whole frame as FhrData; while recording it writes the frames' audio
 * to <dir>/<name>.mp3 as a WAV stream, which the platform's player reads whatever the extension.
 */
package com.luckcome.lmtpdecorder;

import com.luckcome.lmtpdecorder.data.FhrData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LMTPDecoder {
    private static final int HEAD = 10;
    private static final int AUDIO_RATE = 8000;
    private LMTPDecoderListener listener;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private volatile boolean working;
    private volatile boolean fmNow;
    private RandomAccessFile wave;

    public void setLMTPDecoderListener(LMTPDecoderListener listener) {
        this.listener = listener;
    }

    public boolean prepare() {
        return true;
    }

    public void startWork() {
        working = true;
    }

    public void stopWork() {
        working = false;
        synchronized (pending) {
            pending.reset();
        }
    }

    public void release() {
        stopWork();
        finishRecordWave();
    }

    /** Bytes as read from the device; a negative length (end of stream) is ignored. */
    public void putData(byte[] buf, int off, int len) {
        if (!working || len <= 0) {
            return;
        }
        synchronized (pending) {
            pending.write(buf, off, len);
            byte[] b = pending.toByteArray();
            int i = 0;
            while (true) {
                while (i + 1 < b.length && !((b[i] & 0xFF) == 0x55 && (b[i + 1] & 0xFF) == 0xAA)) {
                    i++;
                }
                if (i + HEAD > b.length) {
                    break;
                }
                int audio = ((b[i + 8] & 0xFF) << 8) | (b[i + 9] & 0xFF);
                if (i + HEAD + audio > b.length) {
                    break;
                }
                frame(b, i, audio);
                i += HEAD + audio;
            }
            pending.reset();
            pending.write(b, i, b.length - i);
        }
    }

    private void frame(byte[] b, int i, int audio) {
        FhrData d = new FhrData();
        d.fhr1 = b[i + 2] & 0xFF;
        d.toco = b[i + 3] & 0xFF;
        d.afm = b[i + 4] & 0xFF;
        d.fhrSignal = b[i + 5] & 0x03;
        d.devicePower = b[i + 6] & 0x07;
        int flags = b[i + 7] & 0xFF;
        d.isHaveFhr1 = flags & 1;
        d.isHaveFhr2 = (flags >> 1) & 1;
        d.isHaveToco = (flags >> 2) & 1;
        d.isHaveAfm = (flags >> 3) & 1;
        d.afmFlag = (flags >> 4) & 1;
        d.fmFlag = (byte) (((flags >> 5) & 1) | (fmNow ? 1 : 0));
        d.tocoFlag = (byte) ((flags >> 6) & 1);
        fmNow = false;
        synchronized (this) {
            if (wave != null && audio > 0) {
                try {
                    wave.write(b, i + HEAD, audio);
                } catch (IOException e) {
                    listener.fhrDataError(2);
                }
            }
        }
        if (listener != null) {
            listener.fhrDataChanged(d);
        }
    }

    public synchronized boolean isRecording() {
        return wave != null;
    }

    public synchronized boolean beginRecordWave(File dir, String name) {
        try {
            dir.mkdirs();
            wave = new RandomAccessFile(new File(dir, name + ".mp3"), "rw");
            wave.setLength(0);
            wave.write(new byte[44]);
            return true;
        } catch (IOException e) {
            wave = null;
            return false;
        }
    }

    /** Writes the WAV header for the audio now known and closes the file. */
    public synchronized void finishRecordWave() {
        if (wave == null) {
            return;
        }
        try {
            int data = (int) wave.length() - 44;
            wave.seek(0);
            wave.writeBytes("RIFF");
            wave.writeInt(Integer.reverseBytes(36 + data));
            wave.writeBytes("WAVEfmt ");
            wave.writeInt(Integer.reverseBytes(16));
            wave.writeShort(Short.reverseBytes((short) 1));
            wave.writeShort(Short.reverseBytes((short) 1));
            wave.writeInt(Integer.reverseBytes(AUDIO_RATE));
            wave.writeInt(Integer.reverseBytes(AUDIO_RATE));
            wave.writeShort(Short.reverseBytes((short) 1));
            wave.writeShort(Short.reverseBytes((short) 8));
            wave.writeBytes("data");
            wave.writeInt(Integer.reverseBytes(data));
            wave.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        wave = null;
    }

    public void sendTocoReset(int channel) {
        command(0x01, channel);
    }

    public void sendFhrVolue(int volume) {
        command(0x02, volume);
    }

    /** The user felt a movement: the next sample carries the fetal-movement mark. */
    public void setFM() {
        fmNow = true;
    }

    private void command(int code, int value) {
        if (listener != null) {
            listener.sendCommand(new byte[]{0x55, (byte) 0xAA, (byte) code, (byte) value});
        }
    }
}
