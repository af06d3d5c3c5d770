package com.app.share.listener;

/**
 * 分享结果监听
 */
public interface ShareStateListener {

    /**
     * 分享成功
     */
    void onShareSuccess();

    /**
     * 分享失败
     */
    void onShareFailure();

}
