/*
 * Holds the module's shared static state and creates the recording cache directory, including any
 * missing parents.
 */
package com.zd.fetalheart;

import com.zd.fetalheart.util.Constants;

import java.io.File;

/**
 * 胎心模块的全局数据
 */
public class App {
    /**
     * 当前连接的胎心仪蓝牙名称
     */
    public static String mBluetoothDeviceName;

    /**
     * 建好录音文件目录(含上级目录)
     */
    public static void initDir() {
        new File(Constants.FH_CACHE).mkdirs();
    }
}
