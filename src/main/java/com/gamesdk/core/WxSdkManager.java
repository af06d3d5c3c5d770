package com.gamesdk.core;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信SDK初始化：登录、分享与回调共用同一个IWXAPI
 */
public class WxSdkManager {

    private static Context context;
    private static IWXAPI api;

    /**
     * The secret is not used here: the game's server trades the login code for the user's token.
     */
    public static void init(Context context, String appId, String appSecret) {
        WxSdkManager.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(WxSdkManager.context, appId, false);
        api.registerApp(appId);
    }

    public static Context getContext() {
        return context;
    }

    public static IWXAPI getApi() {
        return api;
    }
}
