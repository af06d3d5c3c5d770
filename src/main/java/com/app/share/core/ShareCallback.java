/*
 * Reports a share's outcome: a result object on success, otherwise an error code.
 */
package com.app.share.core;

/**
 * 分享结果回调
 */
public interface ShareCallback {

    void onSuccess(Object result);

    void onFailure(int errorCode);

}
