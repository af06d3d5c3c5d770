/*
 * A callback with a plain success path and an error path that carries a code and a message.
 */
package com.app.share.listener;

/**
 * 广告结果回调
 */
public interface AdCallback {

    void onSuccess();

    void onError(int errorCode, String errorMessage);

}
