/*
 * Stand-in for the analytics SDK: onEvent records the event here (a log line and a count)
 * instead of sending it to the analytics service.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode { AUTO }

    private static final Map<String, Integer> events = new HashMap<>();

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "pageCollectionMode=" + mode);
    }

    public static synchronized void onEvent(Context context, String eventId) {
        events.merge(eventId, 1, Integer::sum);
        Log.i("MobclickAgent", "onEvent " + eventId + " count=" + events.get(eventId));
    }
}
