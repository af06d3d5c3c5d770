/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** What every stand-in ad shares: the slot it was loaded with. */
abstract class TTAd {

    final Context context;
    final AdSlot slot;

    TTAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** The stand-in's ads open a landing page; none is a download. */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // No stand-in ad downloads anything, so the listener is never called.
    }
}
