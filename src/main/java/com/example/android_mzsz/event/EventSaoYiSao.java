package com.example.android_mzsz.event;

/**
 * description: 登录/切换就诊人：扫一扫  上传图片是否登录
 **/
public class EventSaoYiSao {
}
