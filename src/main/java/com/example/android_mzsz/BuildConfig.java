package com.example.android_mzsz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean IS_DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.android_mzsz";
  public static final String BUILD_TYPE = "release";
  public static final String APP_VERSION = "mzsc";
  public static final String APP_AREA = "guojia";
  public static final String FLAVOR = "mzschw";
  public static final int VERSION_CODE = 631;
  public static final String VERSION_NAME = "6.3.6";
}
