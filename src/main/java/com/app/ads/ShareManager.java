/*
 * Relays share progress from the shared client to one app listener through a handler. getInstance
 * must run first, since only calls that find no instance create the handler, weakly bound to the
 * given activity, and the observer. setListener stores the listener, registers the observer and
 * starts the client. share and shareText submit data whose callback only logs.
 */
package com.app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.app.ads.util.AdLogger;
import com.app.share.core.ShareCallback;
import com.app.share.core.ShareClient;
import com.app.share.listener.ShareStateListener;
import com.app.share.model.ShareData;
import com.app.share.observer.ProgressObserver;

import java.lang.ref.WeakReference;

public class ShareManager {

    private volatile static ShareManager instance = null;
    private static ShareHandler handler;
    private static ShareObserver observer;
    private static ShareStateListener listener;

    /**
     * The implicit super() is Handler's no-argument constructor, so the handler binds to the
     * Looper of the thread that calls getInstance. That thread must have a Looper, or construction
     * throws.
     */
    private static class ShareHandler extends Handler {

        private final WeakReference<Activity> activityRef;

        ShareHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // what carries the raw progress value. A success or failure code unregisters the
            // observer and then notifies any listener, and any other value is ignored.
            switch (msg.what) {
                case ShareClient.SHARE_SUCCESS:
                    ShareClient.getInstance().unregisterObserver(observer);
                    if (listener != null) {
                        listener.onShareSuccess();
                    }
                    break;
                case ShareClient.SHARE_FAILURE:
                    ShareClient.getInstance().unregisterObserver(observer);
                    if (listener != null) {
                        listener.onShareFailure();
                    }
                    break;
            }

        }

    }

    private static class ShareObserver extends ProgressObserver {

        @Override
        public void onProgress(int progress) {
            // Posting a message moves delivery onto the handler's thread, whichever thread
            // notifies.
            handler.sendEmptyMessage(progress);
        }

    }

    private ShareManager() {

    }

    public static ShareManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
                // These lines sit outside the inner check, so a later call with a different
                // activity keeps the first handler.
                handler = new ShareHandler(activity);
                observer = new ShareObserver();
            }
        }
        return instance;
    }

    public void setListener(ShareStateListener listener) {
        this.listener = listener;
        ShareClient.getInstance().registerObserver(observer);
        ShareClient.getInstance().start();
    }

    public void share(ShareData shareData) {
        ShareClient.getInstance().share(shareData, new ShareCallback() {
            @Override
            public void onSuccess(Object result) {
                AdLogger.log("微信对话分享成功");
            }

            @Override
            public void onFailure(int errorCode) {
                AdLogger.log("微信对话分享失败");
            }
        });
    }

    public void shareText(String text) {
        ShareData shareData = new ShareData();
        shareData.setTitle(text);
        // Description, url and extra stay empty strings, and thumbnail stays null.
        shareData.setType(3);
        share(shareData);
    }

}
