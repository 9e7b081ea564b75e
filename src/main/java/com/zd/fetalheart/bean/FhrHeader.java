/*
 * Reads and writes the optional header at the start of a .fhr recording: a fixed block of LENGTH
 * bytes followed by a variable UTF-8 mid. writeToFile truncates the file and writes the fixed
 * block with a mid length of zero. writeMid then stores the mid length at offset LENGTH - 4 and
 * the mid bytes at LENGTH, so it must run after writeToFile. readFromFile fills the fields back
 * in, and length then covers the fixed block plus the mid.
 */
package com.zd.fetalheart.bean;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * .fhr 文件头(可选)：
 * 'F' 'H' 'R' 'H' | 开始时间 int | 时长 int | 组号 long | 蓝牙名长度 int | 蓝牙名 32 个 char | mid 长度 int | mid(UTF-8)
 * 第 4 字节 'H' 的 bit6 为 1，而记录的第 4 字节 status1 只用到 bit0-4，所以没有文件头的文件不会被当成有头
 */
public class FhrHeader {
    private static final byte[] MAGIC = {'F', 'H', 'R', 'H'};
    private static final int NAME_CHARS = 32;
    /**
     * 固定部分的长度
     */
    public static final int LENGTH = 4 + 4 + 4 + 8 + 4 + NAME_CHARS * 2 + 4;

    public int beginTime;
    public int tlong;
    public long groupCode;
    public char[] bluetoothName = new char[NAME_CHARS];
    public int bluetoothNameLength;
    /**
     * 整个文件头的长度(固定部分 + mid)
     */
    public long length;
    private boolean haveHead;

    public FhrHeader() {
    }

    public FhrHeader(int beginTime, int tlong, String bluetoothName, long groupCode) {
        this.beginTime = beginTime;
        this.tlong = tlong;
        this.groupCode = groupCode;
        String name = bluetoothName == null ? "" : bluetoothName;
        bluetoothNameLength = Math.min(name.length(), NAME_CHARS);
        // Names longer than 32 chars are cut; unused slots keep the char array's default zero.
        name.getChars(0, bluetoothNameLength, this.bluetoothName, 0);
        length = LENGTH;
        haveHead = true;
    }

    public boolean isHaveHead() {
        return haveHead;
    }

    /**
     * 读文件头；文件不存在、太短或没有文件头时 isHaveHead() 为 false
     */
    public void readFromFile(File file) {
        haveHead = false;
        // A file shorter than 92 bytes cannot hold a header; a longer file without the magic is
        // rejected below.
        if (file == null || file.length() < LENGTH) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] magic = new byte[MAGIC.length];
            in.readFully(magic);
            for (int i = 0; i < MAGIC.length; i++) {
                if (magic[i] != MAGIC[i]) {
                    return;
                }
            }
            // DataInputStream reads big-endian, the same order RandomAccessFile writes in.
            beginTime = in.readInt();
            tlong = in.readInt();
            groupCode = in.readLong();
            bluetoothNameLength = in.readInt();
            for (int i = 0; i < NAME_CHARS; i++) {
                bluetoothName[i] = in.readChar();
            }
            length = LENGTH + in.readInt();
            haveHead = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空文件，写入文件头(mid 为空)
     */
    public void writeToFile(File file) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Truncation drops any records that followed an earlier header.
            out.setLength(0);
            out.write(MAGIC);
            out.writeInt(beginTime);
            out.writeInt(tlong);
            out.writeLong(groupCode);
            out.writeInt(bluetoothNameLength);
            for (int i = 0; i < NAME_CHARS; i++) {
                out.writeChar(bluetoothName[i]);
            }
            // Placeholder for the mid length, overwritten by writeMid.
            out.writeInt(0);
        }
    }

    /**
     * 在文件头后面接上 mid，并记下它的长度
     */
    public static void writeMid(File file, String mid) throws IOException {
        byte[] bytes = (mid == null ? "" : mid).getBytes(StandardCharsets.UTF_8);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Offset 88 is the mid-length int of the fixed block; the mid bytes follow at 92 and
            // overwrite whatever was there.
            out.seek(LENGTH - 4);
            out.writeInt(bytes.length);
            out.seek(LENGTH);
            out.write(bytes);
        }
    }
}
