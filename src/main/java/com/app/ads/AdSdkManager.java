/*
 * Starts the TTAdSdk with a config that carries only the given app id, and get hands back the ad
 * manager that the SDK holds.
 */
package com.app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK初始化
 */
public class AdSdkManager {

    public static void init(Context context, String appId) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
