/*
 * Wraps the ad SDK's loader in one shared instance that requests splash, template native,
 * interstitial, full-screen video, rewarded video and banner ads, attaches listeners, and shows or
 * places each ad once it loads. init must run first: it stores the context and creates the loader
 * that all six load methods call. Each load method builds an AdSlot, hands it to that loader and
 * reports through an optional AdCallback. The native, interstitial and banner paths keep their
 * latest ad in expressAd for destroy. Download listeners from every ad kind share the downloading
 * flag.
 */
package com.app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.app.share.listener.AdCallback;
import com.app.ads.util.AdLogger;
import com.app.ads.util.ToastHelper;
import com.app.ads.util.ScreenUtils;

import java.util.List;

/**
 * 广告加载
 */

public class AdManager {


    /**
     * Set on every init call and read by every listener that shows an ad or a dislike dialog;
     * those paths cast it to Activity, so init must be given an Activity for them to work.
     */
    private static Context appContext;

    /**
     * Loader created in init and used by every load method, so calling a load method before init
     * fails on a null loader.
     */
    private static TTAdNative adNative;

    /**
     * Shared by every download listener in this instance. The listeners in bindInteraction and
     * bindDownloadListener only set it to true; only the full-screen and rewarded listeners reset
     * it to false in onIdle.
     */
    private boolean downloading = false;


    /**
     * Private so that the only instance is the one SingletonHolder creates.
     */
    private AdManager() {
    }

    /**
     * Each call overwrites the stored context and loader, but always returns the same instance, so
     * the most recent init decides which Activity and loader later loads use.
     */
    public static AdManager init(Context app) {
        appContext = app;
        // Runs after appContext is assigned because isDebuggable reads appContext.
        enableDebugLogging();

        AdSdkManager.get().requestPermissionIfNecessary(appContext);
        adNative = AdSdkManager.get().createAdNative(app);

        // The holder class is first touched here, so the instance is created on the first init
        // call and never before.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, when this nested class is first loaded, with no
     * explicit locking.
     */
    private static class SingletonHolder {
        private static final AdManager INSTANCE = new AdManager();
    }

    /**
     * Turns the full-screen video type into a log label. For example, type 0 gives "0" and type 2
     * gives "纯Playable，type=2"; any value outside 0 to 2 gives just the number.
     */
    private String buildTypeLabel(int type) {
        switch (type) {
            case 0:
                return "" + type;
            case 1:
                return "" + type;
            case 2:
                return "纯Playable" + "，type=" + type;
            default:
                return "" + type;
        }
    }

    /**
     * 插屏广告
     */
    private void bindInteraction(TTNativeExpressAd ad) {

        //插屏广告试图点击事
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            // This listener only logs dismissal, click and show; whether the interstitial appears
            // depends on the render callbacks below.
            @Override
            public void onAdDismiss() {
                AdLogger.log("");
            }

            @Override
            public void onAdClicked(View view, int type) {
                AdLogger.log("");
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLogger.log("");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Elapsed time is measured from loadStartTime, which the load method sets just
                // before render. If it was set at 5000 ms and the failure arrives at 5420 ms, this
                // logs "render fail:420". Nothing is shown on this path.
                AdLogger.log("render fail:" + (System.currentTimeMillis() - loadStartTime));
                AdLogger.log(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - loadStartTime));
                AdLogger.log("");
                // The interstitial is shown only after a successful render, on the Activity held
                // in appContext.
                ad.showInteractionExpressAd((Activity) (appContext));
            }
        });

        // Only ads whose interaction type is a download get a download listener; for every other
        // type the method ends here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        //下载监听器
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdLogger.log("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                // Because the flag is shared and nothing in this listener clears it, this message
                // is logged only the first time any download becomes active, unless a full-screen
                // or rewarded listener's onIdle has reset the flag in between.
                if (!downloading) {
                    downloading = true;
                    AdLogger.log("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                AdLogger.log("");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                AdLogger.log("下载失败，点击重新下载续");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                AdLogger.log("");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                AdLogger.log("安装完成，点击图片打开");
            }
        });
    }

    /**
     * Latest ad from the native, interstitial or banner load, replacing any earlier one, so
     * destroy reaches only the most recent of these ads.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Timestamp in milliseconds that each template load sets just before render; the render
     * callbacks subtract it to log how long rendering took.
     */
    private long loadStartTime = 0;

    /**
     * 横幅&信息流
     */
    private void showExpressAd(TTNativeExpressAd ad, FrameLayout container, final int x, final int y, final int z) {
        // Called by the load methods before render, so by the time rendering finishes these
        // callbacks are already in place to receive its result.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                AdLogger.log("");
            }

            @Override
            public void onAdClicked(View view, int type) {
                AdLogger.log("");
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLogger.log("");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // On failure the view is never added, so the container keeps whatever it held
                // before.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - loadStartTime));
                AdLogger.log("render fail:" + (System.currentTimeMillis() - loadStartTime));
                AdLogger.log(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - loadStartTime));
                AdLogger.log("");
                // The rendered view is moved to the caller's coordinates before being attached;
                // setX and setY take pixels, and setZ sets its depth, which affects drawing order
                // among overlapping siblings.
                view.setY(y);
                view.setX(x);
                view.setZ(z);
                // This is the only place the ad view enters the container, and it only happens
                // after a successful render.
                container.addView(view);
            }
        });

        // The same container is passed so that choosing a dislike reason can remove this ad's view
        // from it.
        setDislikeCallback(ad, false, container);

        // Download progress is tracked only for ads whose interaction type is a download.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            bindDownloadListener(ad);
        }
    }

    /**
     * 设置广告的不喜欢
     */
    private void setDislikeCallback(TTNativeExpressAd ad, boolean customStyle, FrameLayout container) {
        // The dislike dialog needs an Activity, taken from the context given to init.
        ad.setDislikeCallback((Activity) appContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                // Removes the ad's own view from the container; other children of the container
                // are left in place.
                container.removeView(ad.getExpressAdView());
            }

            @Override
            public void onCancel() {
                // Cancelling the dislike dialog only shows a toast; the ad stays in the container.
                ToastHelper.show(appContext, "");
            }
        });
    }

    /**
     * 销毁当前模板广告
     */
    public void destroy() {
        // Releases only the ad held in expressAd; splash, full-screen and rewarded ads are not
        // kept in a field, so this does not reach them. With no template ad loaded yet, nothing
        // happens.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * 设置下载监听
     */
    private void bindDownloadListener(TTNativeExpressAd ad) {
        // Download listener used for native and banner ads; like the one in bindInteraction, it
        // logs progress and sets the shared flag but never clears it.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdLogger.log("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Logs the active message only while the shared flag is still false, then sets the
                // flag so later progress callbacks stay quiet.
                if (!downloading) {
                    downloading = true;
                    AdLogger.log("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                AdLogger.log("");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                AdLogger.log("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                AdLogger.log("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                AdLogger.log("");
            }
        });
    }

    private static void enableDebugLogging() {
        // Debug logging is only turned on here. For a release build nothing is called, so the
        // logger keeps whatever setting it had.
        if (isDebuggable()) {
            AdLogger.setDebug(true);
        }
    }

    private static boolean isDebuggable() {
        // Defaults to false, so any exception below, including a null context, leaves debug
        // logging off.
        boolean debuggable = false;

        try {
            ApplicationInfo appInfo = appContext.getApplicationInfo();
            // Tests one bit of the manifest flags: if FLAG_DEBUGGABLE is set, the masked value is
            // nonzero and the result is true; any other combination of flags gives zero and false.
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception ignored) {
        }
        return debuggable;
    }

    /**
     * 开屏广告加载
     *
     * @param isExpress 是否设置模板广告尺寸
     * @param codeId           广告ID
     * @param fetchDelay       设置超时时间
     * @param adContainer      开屏广告容器
     */
    public void loadSplashAd(final Context context, final boolean isExpress, String codeId, final int fetchDelay, final FrameLayout adContainer, final AdCallback callback) {
        // The template branch adds an express view size, and both branches request the same 1080
        // by 1920 image size with deep links enabled.
        AdSlot adSlot = null;
        if (isExpress) {
            // The express view size equals the full screen width and height, and the context must
            // be an Activity because the height helper takes one.
            float deviceWidth = ScreenUtils.getScreenWidth(context);//设备宽度
            float deviceHeight = ScreenUtils.getScreenHeight((Activity) context);
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(deviceWidth, deviceHeight)
                    .build();
        } else {
            // Non-template splash requests carry no express view size, only the image size.
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        // fetchDelay is passed to the loader after the listener and acts as the load timeout; when
        // it runs out, onTimeout below is called instead of onSplashAdLoad.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {


            @MainThread
            @Override
            public void onError(int i, String s) {
                AdLogger.log(String.valueOf(s));
                // Every callback use is null-checked, so passing no callback is allowed and only
                // turns off reporting.
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @MainThread
            @Override
            public void onTimeout() {
                AdLogger.log("开屏广告加载超时");
                if (callback != null) {
                    // A timeout is reported to the caller as an error with code -1, which
                    // separates it from errors that come from the SDK with their own codes.
                    callback.onError(-1, "开屏广告加载超时");
                }
            }

            @MainThread
            @Override
            public void onSplashAdLoad(final TTSplashAd ad) {
                AdLogger.log("开屏广告请求成功");
                // Success is reported as soon as the load returns, before the null check, so the
                // caller hears onSuccess even when no ad object arrives.
                if (callback != null) {
                    callback.onSuccess();
                }
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Old children are cleared only when there is both a splash view and a container,
                // so a missing view leaves the container's current contents in place.
                if (view != null && adContainer != null) {
                    adContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    adContainer.addView(view);
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdLogger.log("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdLogger.log("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        AdLogger.log("开屏广告跳过");
                        // Both skipping and the countdown ending clear the whole container, which
                        // is how the splash view is taken down on either exit.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdLogger.log("开屏广告倒计时结束");
                        adContainer.removeAllViews();
                    }
                });
                // Download tracking is attached only when the splash ad's interaction type is a
                // download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Unlike the shared downloading field, this flag belongs to this one
                        // listener, so each splash ad logs its first active download once on its
                        // own.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                AdLogger.log("");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            AdLogger.log("");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            AdLogger.log("");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            AdLogger.log("");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            AdLogger.log("");
                        }
                    });
                }
            }

        }, fetchDelay);
    }

    /**
     * 模板原生广告
     */
    public void loadNativeExpressAd(String codeId, int mExpressWidth, int mExpressHeight, FrameLayout adContainer, final int x, final int y, final int z, final AdCallback callback) {
        // Requests exactly one template native ad at the caller's width and height; the x, y and z
        // values are only used later, to place the rendered view.
        AdSlot adSlot
                = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1
                .setExpressViewAcceptedSize(mExpressWidth, mExpressHeight)//期望模板广告view的size
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                AdLogger.log("load error : " + code + ", " + message);
                if (callback != null) {
                    // Load errors pass the SDK's code and message straight through to the caller.
                    callback.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns before any callback, so the caller hears neither
                // success nor error in this case.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                // Only the first ad is used, and it replaces any ad stored by an earlier template
                // load without destroying that one first.
                expressAd = ads.get(0);
                // Listeners and placement are set up before render, so the render result is
                // handled by showExpressAd's callbacks.
                showExpressAd(expressAd, adContainer, x, y, z);

                // The timestamp is taken right before render, so the logged times cover only
                // rendering: set at 2000 ms with success at 2300 ms, the log reads "render
                // suc:300".
                loadStartTime = System.currentTimeMillis();
                //调用render开始渲染广告
                expressAd.render();
            }
        });
    }

    /**
     * 插屏广告
     *
     * @param mExpressWidth  广告需要的宽
     * @param mExpressHeight 广告需要的高度
     */
    public void loadInteractionExpressAd(String codeId, int mExpressWidth, int mExpressHeight, final AdCallback callback) {
        // Requests one interstitial template ad at the given size; unlike the native and banner
        // paths, no container is involved because the ad is shown on the Activity.
        AdSlot adSlot
                = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1
                .setExpressViewAcceptedSize(mExpressWidth, mExpressHeight) //期望模板广告view的size
                .build();
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                AdLogger.log("load error : " + code + ", " + message);
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // As with the native path, an empty result returns without telling the caller
                // anything.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                expressAd = ads.get(0);
                // bindInteraction shows the ad itself once rendering succeeds, so render below is
                // the last step this method needs.
                bindInteraction(expressAd);

                loadStartTime = System.currentTimeMillis();
                //调用render开始渲染广告
                expressAd.render();
            }
        });
    }

    /**
     * 全屏视频广告
     *
     * @param isExpress 是否模板广告
     */
    public void loadFullScreenVideoAd(boolean isExpress, String codeId, final int mOrientation, final AdCallback callback) {
        // The template branch adds a fixed 500 by 500 express size; both branches pass the
        // caller's orientation as the requested playback direction.
        final AdSlot adSlot;
        if (isExpress) {
            float width = 500;
            float height = 500;
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    //期望模板广告的大小
                    .setExpressViewAcceptedSize(width, height)
                    .setSupportDeepLink(true)
                    .setOrientation(mOrientation)//期望视频的播放方向
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setOrientation(mOrientation)//期望视频的播放方向
                    .build();
        }
        //请求广告
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                AdLogger.log("onError: " + code + ", " + message);
                if (callback != null) {
                    // Load errors go to the caller; on this path that is the only time onError is
                    // used.
                    callback.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // Caching is only logged; the ad is already shown from onFullScreenVideoAdLoad
                // without waiting for this.
                Log.e("TAG", "onFullScreenVideoCached");
                AdLogger.log("FullVideoAd video cached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.log("onFullScreenVideoAdLoad");
                //获取视频广告的类型
                int type = ad.getFullVideoAdType();
                // The type only feeds the log label and does not change how the ad is shown.
                AdLogger.log("FullVideoAd loaded  广告类型：" + buildTypeLabel(type));
                // The interaction and download listeners are set first and the ad is shown right
                // after them on the Activity in appContext, so both are in place before playback
                // starts.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdLogger.log("FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.log("FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.log("FullVideoAd close");
                        // The caller's success comes when the video is closed, not when it loads,
                        // so a full-screen ad that never closes never reports success.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.log("FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.log("FullVideoAd skipped");
                    }
                });

                // Download listener for the full-screen ad; it is the first one that also resets
                // the shared downloading flag.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Clearing the shared flag here lets the next active download, from this
                        // or any other ad, log its message again.
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Progress details go to the platform log with an empty tag, while the
                        // user-facing message goes through AdLogger.
                        Log.d("", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!downloading) {
                            downloading = true;
                            AdLogger.log("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("下载完成，点击下载区域重新下载");

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        AdLogger.log("onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("安装完成，点击下载区域打开");
                    }
                });
                //在获取到广告之后展示
                ad.showFullScreenVideoAd((Activity) appContext, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * 激励广告
     *
     * @param isExpress 是否模板广告
     * @param mOrientation  方向
     */
    public void loadRewardVideoAd(boolean isExpress, String codeId, final int mOrientation, String name, int amount,
                                  String userId, final AdCallback callback) {
        //创建参数对象。用来设置广告的相关属性
        AdSlot adSlot;
        // Both branches carry the reward name, amount, user id, the fixed media extra string and
        // the orientation; only the template branch adds the 500 by 500 express size.
        if (isExpress) {
            float width = 500;
            float height = 500;
            adSlot = new AdSlot.Builder()
                    //广告位ID
                    .setCodeId(codeId)
                    //设置是否支持DeepLink
                    .setSupportDeepLink(true)
                    .setRewardName(name) //奖励的名称
                    .setRewardAmount(amount)  //奖励的数量
                    //期望模板广告的大小
                    .setExpressViewAcceptedSize(width, height)
                    //用户id
                    .setUserID(userId)
                    //附加参数
                    .setMediaExtra("media_extra")
                    .setOrientation(mOrientation)
                    .build();
        } else {
            // Same request as the template branch without the express view size.
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName(name) //奖励的名称
                    .setRewardAmount(amount)  //奖励的数量
                    //用户id
                    .setUserID(userId)
                    //附加参数
                    .setMediaExtra("media_extra")
                    .setOrientation(mOrientation)
                    .build();
        }


        // Load errors go to the caller with the SDK's code; a successful load reports nothing yet,
        // because the result waits for onAdClose.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                AdLogger.log("onError: " + code + ", " + message);
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onRewardVideoCached() {
                AdLogger.log("onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                AdLogger.log("onRewardVideoAdLoad");
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Per ad: starts false and is set only by onRewardVerify, so closing before
                    // any verification counts as no reward.
                    private boolean rewardVerified = false;

                    @Override
                    public void onAdShow() {
                        AdLogger.log("rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.log("rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.log("rewardVideoAd close");
                        if (callback != null) {
                            // The caller gets onSuccess only when the SDK last reported a verified
                            // reward; otherwise it gets code -1 with a message that the reward was
                            // not verified.
                            if (rewardVerified) {
                                callback.onSuccess();
                            } else {
                                callback.onError(-1, "奖励未验证");
                            }
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.log("rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        AdLogger.log("rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        AdLogger.log("verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                        // Stores the latest verification result, so a later false report would
                        // replace an earlier true one before close.
                        rewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.log("rewardVideoAd has onSkippedVideo");
                    }
                });
                // The ad is shown on the Activity in appContext with a custom scene name; here the
                // download listener is attached after the show call, not before it.
                ad.showRewardVideoAd((Activity) appContext, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Resets the shared flag, as in the full-screen listener, so a later
                        // active download logs again.
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Logs once per stretch of activity: the flag stays true until some onIdle
                        // clears it.
                        if (!downloading) {
                            downloading = true;
                            AdLogger.log("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Paused, failed, finished and installed details go through AdLogger's
                        // tagged log with an empty tag, unlike the full-screen listener, which
                        // writes them to the platform log.
                        AdLogger.logTagged("", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        AdLogger.logTagged("", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        AdLogger.logTagged("", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        AdLogger.logTagged("", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        AdLogger.log("安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    /**
     * @param width  Banner广告需要的宽
     * @param height 广告需要的高度
     */
    public void loadBannerExpressAd(String codeId, int width, int height, FrameLayout adContainer, final int x, final int y, final int z, final AdCallback callback) {
        //创建广告请求参数AdSlot
        AdSlot adSlot
                = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1
                .setExpressViewAcceptedSize(width, height)
                .build();
        //请求广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                // Load errors are passed through to the caller with the SDK's code and message.
                AdLogger.log("load error : " + code + ", " + message);
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result ends here without any callback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                // The banner replaces any stored template ad; the rotation interval below is 30 *
                // 1000 = 30000 milliseconds, that is 30 seconds.
                expressAd = ads.get(0);
                //设置轮播的时间间隔
                expressAd.setSlideIntervalTime(30 * 1000);
                // Shares showExpressAd with the native path, so the banner gets the same
                // placement, dislike removal and download tracking.
                showExpressAd(expressAd, adContainer, x, y, z);

                // Set just before render so the banner's render callbacks log only the time spent
                // rendering.
                loadStartTime = System.currentTimeMillis();
                //调用render开始渲染广告
                expressAd.render();
            }
        });
    }
}
