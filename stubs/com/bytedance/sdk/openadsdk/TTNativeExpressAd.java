/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner, feed or interstitial ad. render() makes its view at the slot's accepted size; a tap
 * on the view is the user dismissing the ad through its dislike button.
 */
public class TTNativeExpressAd extends TTAd {

    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;
    private Dialog dialog;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setSlideIntervalTime(int intervalTime) {
        // A stand-in banner holds one ad, so there is nothing to slide to.
    }

    public void render() {
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight();
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
        view.setOnClickListener(v -> dismiss());
        listener.onRenderSuccess(view, width, height);
    }

    public View getExpressAdView() {
        return view;
    }

    public void showInteractionExpressAd(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(view, view.getLayoutParams());
        dialog.show();
        listener.onAdShow(view, getInteractionType());
    }

    private void dismiss() {
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, "dislike");
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        listener.onAdDismiss();
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        view = null;
    }
}
