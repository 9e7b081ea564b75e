package com.example.android_mzsz.event;

/**
 * description: 总通知刷新类
 **/
public class EventRefresh {
}
