/*
 * Shares web pages, images and text to a WeChat chat or the timeline, and passes WeChat's later
 * answer to registered progress observers. send builds the message from the ShareData type, and
 * sendMessage hands it to the shared IWXAPI, telling the caller's callback only whether the
 * request went out. WeChat's reply comes back through this singleton's own onSuccess and
 * onFailure, and report forwards it only after start, once per start.
 */
package com.app.share.core;

import android.graphics.Bitmap;

import com.app.share.image.ImageLoader;
import com.app.share.image.ResultCallback;
import com.app.share.model.ShareData;
import com.app.share.observer.ProgressObservable;
import com.app.share.observer.ProgressObserver;
import com.gamesdk.core.WxSdkManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享：发送消息，并把微信的分享结果以进度 166（成功）/ 167（失败）告诉观察者
 */
public class ShareClient extends ProgressObservable implements ShareCallback {

    /**
     * SHARE_SUCCESS is the progress observers get for an OK share reply; SHARE_FAILURE is what
     * sendMessage gives the caller's callback when sendReq refuses the request.
     */
    public static final int SHARE_SUCCESS = 166;
    public static final int SHARE_FAILURE = 167;

    /**
     * Thumbnails are scaled to 150 by 150 whatever the bitmap's shape.
     */
    private static final int THUMB_SIZE = 150;

    private static final ShareClient instance = new ShareClient();

    /**
     * Set by start and cleared by report; while it is false, WeChat's replies reach no observer.
     */
    private boolean started;

    public static ShareClient getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        return WxSdkManager.getApi();
    }

    public void registerObserver(ProgressObserver observer) {
        addObserver(observer);
    }

    public void unregisterObserver(ProgressObserver observer) {
        deleteObserver(observer);
    }

    /**
     * The observers hear the outcome of the next share that WeChat answers, once.
     */
    public void start() {
        started = true;
    }

    private void report(int progress) {
        if (started) {
            // The flag is cleared before notifying, so an observer that calls start while being
            // notified arms the next reply instead of having it reset.
            started = false;
            notifyProgress(progress);
        }
    }

    /**
     * WeChat's OK reply; the result is the reply's type, and only a share's counts here.
     */
    @Override
    public void onSuccess(Object result) {
        // Boxing the constant lets equals match the Integer that the result carries; a login's
        // command type, or a result of any other class, fails the check and is ignored.
        if (Integer.valueOf(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX).equals(result)) {
            report(SHARE_SUCCESS);
        }
    }

    @Override
    public void onFailure(int errorCode) {
        // WeChat's error code itself is the progress value the observers get.
        report(errorCode);
    }

    public void onError(int errorCode) {
        onFailure(errorCode);
    }

    //对话分享
    public void share(ShareData shareData, ShareCallback callback) {
        send(shareData, SendMessageToWX.Req.WXSceneSession, callback);
    }

    //朋友圈分享
    public void shareToTimeline(ShareData shareData, ShareCallback callback) {
        send(shareData, SendMessageToWX.Req.WXSceneTimeline, callback);
    }

    /**
     * type 0: web page, 1: image from the url, 2: image from the bitmap, 3: text (the title)
     */
    private void send(ShareData shareData, int scene, ShareCallback callback) {
        // Any type other than 0, 1 or 2 is sent as text.
        switch (shareData.getType()) {
            case 0:
                WXMediaMessage page = new WXMediaMessage(new WXWebpageObject(shareData.getUrl()));
                page.title = shareData.getTitle();
                page.description = shareData.getDescription();
                page.setThumbImage(shareData.getThumbnail());
                sendMessage(page, scene, callback);
                break;
            case 1:
                // The request goes out only once the loader answers, so the caller hears later; a
                // load failure passes the loader's code on and sends nothing to WeChat.
                ImageLoader.getInstance().loadBitmap(shareData.getUrl(), new ResultCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        sendMessage(imageMessage(bitmap), scene, callback);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        callback.onFailure(errorCode);
                    }
                });
                break;
            case 2:
                sendMessage(imageMessage(shareData.getThumbnail()), scene, callback);
                break;
            default:
                WXMediaMessage text = new WXMediaMessage(new WXTextObject(shareData.getTitle()));
                text.description = shareData.getTitle();
                sendMessage(text, scene, callback);
                break;
        }
    }

    /**
     * A null bitmap gives an image object with no image, which WeChat's request check refuses.
     */
    private static WXMediaMessage imageMessage(Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        if (bitmap != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
        return message;
    }

    private void sendMessage(WXMediaMessage message, int scene, ShareCallback callback) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        // True only means sendReq accepted the request; the caller's onSuccess receives the
        // request object, and the user's real outcome arrives later through this class's own
        // callbacks.
        if (getApi().sendReq(req)) {
            callback.onSuccess(req);
        } else {
            callback.onFailure(SHARE_FAILURE);
        }
    }
}
