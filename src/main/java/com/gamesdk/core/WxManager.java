/*
 * Sends WeChat login requests through the shared IWXAPI and passes text shares to ShareManager;
 * the one instance keeps whichever context getInstance was last given, and shareText casts that
 * context to Activity.
 */
package com.gamesdk.core;

import android.app.Activity;
import android.content.Context;

import com.app.ads.ShareManager;
import com.gamesdk.core.callback.LoginCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信登录与文字分享
 */
public class WxManager {

    private static final WxManager instance = new WxManager();

    private Context context;

    public static WxManager getInstance(Context context) {
        // Each call replaces the stored context, so shareText must follow a getInstance call that
        // was given an Activity.
        instance.context = context;
        return instance;
    }

    /**
     * The callback tells whether the request reached WeChat; WeChat's answer comes to WXEntryActivity.
     */
    public void login(LoginCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        if (WxSdkManager.getApi().sendReq(req)) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    public void shareText(String text) {
        ShareManager.getInstance((Activity) context).shareText(text);
    }
}
