/*
 * Stand-in for the luckcome fetal-heart decoder's sample (the vendor library is served by no
 * registry): one reading of the device, as LMTPDecoder decodes it.
 */
package com.luckcome.lmtpdecorder.data;

public class FhrData {
    public int fhr1;
    public int toco;
    public int afm;
    public int fhrSignal;
    public int devicePower;
    public int isHaveFhr1;
    public int isHaveFhr2;
    public int isHaveToco;
    public int isHaveAfm;
    public int afmFlag;
    public byte fmFlag;
    public byte tocoFlag;
}
