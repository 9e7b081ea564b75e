package com.example.android_mzsz.event;

/**
 * description: 首页用户切换刷新
 **/
public class EventRefreshHome {
}
