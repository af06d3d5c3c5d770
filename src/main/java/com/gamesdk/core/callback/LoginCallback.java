/*
 * Tells whether a login request reached WeChat, with no data either way.
 */
package com.gamesdk.core.callback;

/**
 * 登录请求回调
 */
public interface LoginCallback {

    void onSuccess();

    void onFailure();

}
