/*
 * Stand-in for the analytics SDK's configuration (no analytics service is reached).
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init deviceType=" + deviceType);
    }

    public static void setProcessEvent(boolean enabled) {
        Log.i("UMConfigure", "processEvent=" + enabled);
    }
}
