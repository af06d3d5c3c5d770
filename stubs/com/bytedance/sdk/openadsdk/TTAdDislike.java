/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onSelected(int position, String value);

        void onCancel();
    }
}
