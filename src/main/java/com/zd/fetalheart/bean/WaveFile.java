/*
 * Appends six-byte records to <mOutputName>.fhr in Utils.RecordFile, opening and closing the file
 * in append mode for every record. Nothing is written until mOutputName is set and recording is
 * on.
 */
package com.zd.fetalheart.bean;

import com.zd.fetalheart.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 监护数据文件 <mOutputName>.fhr：每条记录 6 字节(胎心、宫缩、afm、status1、status2、电量高位)，每秒 4 条
 */
public class WaveFile {
    /**
     * 开始记录的时间(毫秒)，即文件名
     */
    public String mOutputName;

    /**
     * 记录中时把一条记录追加到文件
     */
    public void analyse(byte[] frame, boolean flag, boolean isRecording) {
        if (!isRecording || mOutputName == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(Utils.RecordFile, mOutputName + ".fhr"), true)) {
            // frame must hold at least six bytes.
            out.write(frame, 0, 6);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
