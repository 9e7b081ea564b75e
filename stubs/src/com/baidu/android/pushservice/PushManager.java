/*
 * Stand-in for the Baidu push SDK's PushManager (the SDK is served by no registry). Plain: no push
 * service is reached; messages arrive as broadcasts to PushMessageReceiver.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void stopWork(Context context) {
    }
}
