// Stand-in for the SDK's logger: writes to android.util.Log under one tag.
package com.handzone.handzonesinglesdk.utils;

import android.util.Log;

public class LogUtils {
    public static void i(String msg) {
        Log.i("HandzoneSingleSDK", msg);
    }
}
