package com.app.share.image;

/**
 * 操作结果回调
 */
public interface ResultCallback<T> {

    /**
     * 成功
     */
    void onSuccess(T t);

    /**
     * 失败
     */
    void onFailure(int errorCode);

}
