/*
 * Launches a WeChat mini program at a caller-chosen page path via the WeChat Open SDK, using the
 * app id from Constant.
 */
package com.example.android_mzsz.utils

import com.example.android_mzsz.frame.application.YYQApp
import com.example.android_mzsz.frame.contants.Constant
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXUtils {
    companion object{
        fun wxMini(param: String) {
            val req =  WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            req.path = param
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 可选打开 开发版，体验版和正式版
            // A new API handle is built from the application instance on every call.
            WXAPIFactory.createWXAPI(YYQApp.getInstance(), Constant.wx_app_id).sendReq(req)
        }
    }
}
