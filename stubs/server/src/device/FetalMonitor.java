/*
 * Stand-in for the fetal-heart monitor, a Bluetooth device that can't be had here. Over the RFCOMM
 * link it sends four samples a second in the decoder stand-in's frame format (see
 * stubs/src/com/luckcome/lmtpdecorder/LMTPDecoder.java): a heart rate that drifts around its
 * baseline, the toco pressure with its zero, movement marks, signal and battery, and a quarter
 * second of 8 kHz audio with a click on each beat. It reads the phone's commands (toco reset).
 */
package device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FetalMonitor {
    private final OutputStream toPhone;
    private final InputStream fromPhone;
    private volatile boolean on;
    /** What the probes measure; a test or a demo may change them while it runs. */
    public volatile int baseline = 140;
    public volatile int pressure = 25;
    public volatile int battery = 4;
    /** The toco reading the monitor's zero is taken from. */
    private volatile int tocoZero;
    /** Toco resets the phone asked for. */
    public volatile int tocoResets;

    public FetalMonitor(OutputStream toPhone, InputStream fromPhone) {
        this.toPhone = toPhone;
        this.fromPhone = fromPhone;
    }

    public void start() {
        on = true;
        Thread send = new Thread(this::send, "fetal-monitor");
        send.setDaemon(true);
        send.start();
        Thread listen = new Thread(this::listen, "fetal-monitor-commands");
        listen.setDaemon(true);
        listen.start();
    }

    public void stop() {
        on = false;
    }

    private void send() {
        double phase = 0;
        for (int n = 0; on; n++) {
            int fhr = baseline + (int) Math.round(8 * Math.sin(n / 20.0));
            int toco = Math.max(0, pressure + (int) Math.round(10 * Math.sin(n / 60.0)) - tocoZero);
            byte[] audio = new byte[2000];
            for (int i = 0; i < audio.length; i++) {
                phase += fhr / 60.0 / 8000;
                audio[i] = (byte) (phase % 1 < 0.01 ? 255 : 128);
            }
            byte[] frame = new byte[10 + audio.length];
            frame[0] = 0x55;
            frame[1] = (byte) 0xAA;
            frame[2] = (byte) fhr;
            frame[3] = (byte) Math.min(100, toco);
            frame[4] = (byte) (n % 40 == 0 ? 30 : 5);
            frame[5] = 3;
            frame[6] = (byte) battery;
            frame[7] = (byte) (0b1101 | (n % 40 == 0 ? 0x10 : 0));
            frame[8] = (byte) (audio.length >> 8);
            frame[9] = (byte) audio.length;
            System.arraycopy(audio, 0, frame, 10, audio.length);
            try {
                toPhone.write(frame);
                toPhone.flush();
                Thread.sleep(250);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    private void listen() {
        byte[] command = new byte[4];
        try {
            while (on) {
                int read = 0;
                while (read < 4) {
                    int n = fromPhone.read(command, read, 4 - read);
                    if (n < 0) {
                        return;
                    }
                    read += n;
                }
                if ((command[0] & 0xFF) == 0x55 && (command[1] & 0xFF) == 0xAA && command[2] == 0x01) {
                    tocoZero = pressure;
                    tocoResets++;
                }
            }
        } catch (IOException e) {
            // the link is gone
        }
    }
}
