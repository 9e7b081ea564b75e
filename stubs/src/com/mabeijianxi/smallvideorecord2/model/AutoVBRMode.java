/*
 * Stand-in for small-video-record2's variable-bit-rate mode (served by no registry).
 */
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode {
}
