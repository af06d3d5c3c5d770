/*
 * Writes debug-level log lines only after setDebug(true); log uses the fixed tag AdLogger, while
 * logTagged takes the caller's own tag.
 */
package com.app.ads.util;

import android.util.Log;

/**
 * 广告日志，开启调试后才输出
 */
public class AdLogger {

    private static final String TAG = "AdLogger";

    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        AdLogger.debug = debug;
    }

    public static void log(String message) {
        logTagged(TAG, message);
    }

    public static void logTagged(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
