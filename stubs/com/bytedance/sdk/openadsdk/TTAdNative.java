/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/** Answers each load at once: with the ad, or with onError when the slot has no code id. */
public class TTAdNative {

    public static final int ERROR_CODE_ID_EMPTY = 40006;

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean refused(AdSlot slot, CommonListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(ERROR_CODE_ID_EMPTY, "code id is empty");
            return true;
        }
        return false;
    }

    /**
     * The timeout is ignored and onTimeout is never called in this stub, which answers at once;
     * the real SDK fetches the ad over the network asynchronously and can time out.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (!refused(slot, listener)) {
            listener.onSplashAdLoad(new TTSplashAd(context, slot));
        }
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (!refused(slot, listener)) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        }
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!refused(slot, listener)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(context, slot));
            listener.onFullScreenVideoCached();
        }
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!refused(slot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(context, slot));
            listener.onRewardVideoCached();
        }
    }
}
