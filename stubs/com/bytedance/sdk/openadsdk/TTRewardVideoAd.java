/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Showing plays the video through to its end, grants the slot's reward and closes it. */
public class TTRewardVideoAd extends TTAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Log.i("TTRewardVideoAd", "plays " + slot.getCodeId() + " orientation=" + slot.getOrientation());
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName());
        listener.onAdClose();
    }
}
