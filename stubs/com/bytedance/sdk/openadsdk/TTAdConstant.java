/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes { GAME_GIFT_BONUS, CUSTOMIZE_SCENES }
}
