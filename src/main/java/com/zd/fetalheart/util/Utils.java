/*
 * Collects constants for supported device name prefixes, file names and suffixes, together with
 * record-folder helpers, reflective Bluetooth pairing calls and byte-order conversions. RecordFile
 * is resolved when the class loads, which also loads Constants and may create the folder.
 */
package com.zd.fetalheart.util;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;

public class Utils {
    public static final String DEVICE_NAME = "L8D";
    public static final String DEVICE_NAME2 = "iFM";
    public static final String DEVICE_NAME3 = "LC";

    public static final String WAV_FILE = "record_wav";
    public static final String RECORD_SUFFIX = ".wav";
    public static final String FILE_STATE = "FS";
    public static final String F_SCORE = "f_score";

    public static final String MANUAL_FETAL = "manual_fetal";
    public static final String FHR_FILE = "record_fhr";
    public static final String JSON_SUFFIX = "_fhr.json";
    public static final String MANUAL_SUFFIX = ".fhr";
    public static final String MANUAL_SUFFIX_7NIU = "_fhr.json.fhr";
    public static final String MP3_SUFFIX = ".mp3";

    public static final byte FILE_LOCAL = 0;
    public static final byte FILE_NET = 1;
    public static final byte FILE_OK = 2;

    public static final String F_NAME = "f_name";
    public static final String F_ID = "f_id";

    public static final int DISCOVER_COUNT = 5;
    public static final int EXAMPLE_WEEK = 32;
    public static final int EXAMPLE_DAY = 5;

    public static final String RECORD_FILE = "record_file";
    public static final File RecordFile = getRecordDir();

    public static boolean isExampleCanDeleted = false;
    public static final int RING_BUFFER_SIZE = 54;

    public static String yn_phone = null;

    public static String mid = null;

    public static String uid = null;

    public static String pwd = null;

    public static String tname = null;

    public static String age = null;

    public static String tel = null;

    public static String page = null;

    public static String bdate = null;

    public static String pdate = null;

    public static String tlong = null;

    public static String reply_textString = null;

    /**
     * mkdir creates only the last path element and its result is ignored, so the returned File may
     * not exist.
     */
    public static File getRecordDir() {
        File file = new File(Constants.FH_CACHE);
        if (!file.isDirectory()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Deletes only the folder's direct entries; File.delete fails on a non-empty subfolder, and
     * failures are ignored.
     */
    public static void deleteAllFiles() {
        File dir = getRecordDir();
        if (!dir.exists()) return;
        File[] allFiles = dir.listFiles();
        if (allFiles == null) return;
        if (allFiles.length == 0) return;
        for (int i = 0; i < allFiles.length; ++i)
            allFiles[i].delete();
    }

    /*
     * ************************蓝牙配对**************************************
     */
    public static boolean createBond(Class btClass, BluetoothDevice btDevice) throws Exception {
        // Looks up the public createBond method on btClass and invokes it on the device; lookup,
        // invocation and unboxing errors propagate to the caller.
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * Calls the declared setPin(byte[]) with the string's default-charset bytes; every exception
     * is printed and swallowed, and the result is always true.
     */
    public static boolean setPin(Class btClass, BluetoothDevice btDevice, String str) throws Exception {
        try {
            Method removeBondMethod = btClass.getDeclaredMethod("setPin",
                    new Class[]{byte[].class});
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[]{str.getBytes()});
            Log.v("returnValue", "" + returnValue);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean checkDeviceName(String deviceName) {
        // Matches by prefix, so a name such as "LC-01" passes; a null name throws.
        if (deviceName.startsWith(DEVICE_NAME3) || deviceName.startsWith(DEVICE_NAME2) || deviceName.startsWith(DEVICE_NAME)) {
            return true;
        }
        return false;
    }

    public static byte[] BigEndian2Bytes(short[] data, int offset, int length) {
        byte[] rt = null;
        // Requires offset + length strictly below data.length: for 4 shorts, offset 0 with length
        // 3 works but length 4 returns null.
        if (offset >= data.length) {
            return null;
        }
        if (offset + length >= data.length) {
            return null;
        }
        rt = new byte[length * 2];
        for (int i = 0; i < length; ++i) {
            // Low byte first, then high: 0x1234 becomes 0x34, 0x12.
            rt[2 * i] = (byte) (data[offset + i] & 0xff);
            rt[2 * i + 1] = (byte) ((data[offset + i] >> 8) & 0xff);
        }
        return rt;
    }

    public static short BigEndian2LittleEndian16(short data) {
        // Swaps the two bytes, masking after the sign-extending shift: 0x1234 becomes 0x3412.
        return (short) (((data >> 8) & 0xff) | ((data & 0xff) << 8));
    }

    public static int BigEndian2LittleEndian32(int data) {
        // Reverses all four bytes: 0x12345678 becomes 0x78563412.
        return (data >> 24) & 0xff | ((data & 0xff) << 24) | (((data >> 8) & 0xff) << 16) |
                (((data >> 16) & 0xff) << 8);
    }

}
