/*
 * Holds process-wide screen metrics and device identifiers. The screen fields are mutable
 * defaults; DENSITY 1.5 matches 240 dpi divided by the 160 baseline.
 */
package com.example.android_mzsz.frame.contants;

import android.os.Build;

/**
 * 设备信息类
 *
 */
public class DeviceInfo {

	/** 屏幕像素 */
	public static float DENSITY = 1.5f;
	public static int DENSITYDPI = 240;
	public static int HEIGHTPIXELS = 160 * 4;
	public static int WIDTHPIXELS = 800;

	/** 手机型号（设备名称） */
	public static String DEVICE_MODEL = Build.MODEL;
	/** 系统SDK版本 */
	public static String SYSTEM_SDK_VERSION = String
			.valueOf(Build.VERSION.SDK_INT);
}
