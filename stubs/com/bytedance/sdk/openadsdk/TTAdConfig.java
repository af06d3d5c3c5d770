/*
 * Part of the stand-in for the ad SDK (no ad service is reached): ads are built from the AdSlot
 * they were loaded with, and their views are plain Views sized from it.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private String appId;

    public String getAppId() {
        return appId;
    }

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
