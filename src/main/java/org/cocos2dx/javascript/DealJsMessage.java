/*
 * Bridges the Cocos JavaScript layer to native ad, WeChat login and share, push and analytics
 * SDKs. JsMessage parses a JSON string from script, keeps it in the static jsdata and posts a
 * numeric code to the Handler. DealHandler then reads that code's parameters from the JSON object
 * and calls the matching SDK. Results travel back through MessageToJs, which calls window.callback
 * with a JSON string on the GL thread. ConfigInit must run before any request, because it sets
 * mainApp, mFrameLayout and density, which every other path uses.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.app.ads.AdManager;
import com.app.ads.AdSdkManager;
import com.gamesdk.core.WxManager;
import com.gamesdk.core.WxSdkManager;
import com.app.share.listener.AdCallback;
import com.gamesdk.core.callback.LoginCallback;
import com.app.share.model.ShareData;
import com.app.share.core.ShareCallback;
import com.app.share.core.ShareClient;
import com.gamesdk.core.wechat.WxUserInfo;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.daldaria.gegefw.R;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class DealJsMessage
{
    //广告Id
    private  static String SplashCode = "YOUR_SPLASH_CODE_ID";  //开屏
    /**
     * Except for the splash id, each ad id here is overwritten by the "code" field of the latest
     * script request of its kind, so it holds the last id used.
     */
    private  static String BannerCode = "YOUR_BANNER_CODE_ID";  //banner
    private  static String ExpressCode = "YOUR_EXPRESS_CODE_ID"; //信息流
    private  static String FullScreenCode = "YOUR_FULL_SCREEN_CODE_ID";  //全屏
    private  static String RewardVideoCode = "YOUR_REWARD_VIDEO_CODE_ID"; //激励视频
    private  static String InteractionCode = "YOUR_INTERACTION_CODE_ID";  //插屏
    public  static String AppId = "YOUR_WECHAT_APP_ID";              //微信AppId
    public  static String AppSecret = "";          //微信AppSecret
    public  static String AdAppId = "YOUR_AD_APP_ID";        //广告穿山甲AppId

    private static boolean mIsExpress;  //是否支持模板广告
    /**
     * Passed to loadSplashAd as its load timeout.
     */
    private static int AdLoadingTime = 3000 ;     //开屏广告加载超时时间 (默认3000ms
    /**
     * Set by ConfigInit from AppActivity. Request codes 0 to 6 clear this container, and banner,
     * express and splash ads are loaded into it.
     */
    private static FrameLayout mFrameLayout;
    private static AppActivity mainApp;
    /**
     * Screen density, used to divide the pixel widths and heights that script sends before they
     * reach the ad loaders.
     */
    private static float density;
    /**
     * The latest parsed request, written by JsMessage and read by HandlerMessage when it posts; it
     * is null after a parse failure.
     */
    private static JSONObject jsdata;

    /**
     * Order matters here: the fields must be set before HandlerMessage(4) queues the splash ad,
     * and the ad SDK is initialised just before that.
     */
    public static void ConfigInit(){
        mainApp = AppActivity.instance;
        mFrameLayout = AppActivity.mLayout;
        density = mainApp.getResources().getDisplayMetrics().density;

        AdSdkManager.init(mainApp,AdAppId);
        // The splash request is queued rather than run, so on the handler's thread it is handled
        // after ConfigInit returns. Case 4 reads nothing from jsdata, so it works even while
        // jsdata is still null.
        HandlerMessage(4);
        WxSdkManager.init(mainApp,AppId,AppSecret);

        //配置友盟数据上传
        UMConfigure.init(mainApp, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        //配置个推
        PushManager.getInstance().initialize(mainApp);
        //验证通知权限是否开启
        boolean isOpening = NotificationManagerCompat.from(mainApp.getContext()).areNotificationsEnabled();
        // Only a toast is shown; notification permission is not requested here.
        if(!isOpening) {
            ToastStr("请打开通知栏权限");
        }
    }

    /*
    web消息处理进程
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // A Handler built without a Looper binds to the thread that initialises this class, so
            // requests run there whatever thread JsMessage was called on. msg.obj is the jsdata
            // reference taken when the message was posted, so a later JsMessage call does not
            // change a queued request.
            DealHandler(msg.what, (JSONObject) msg.obj);
        }
    };
    /**
     * Runs one request. Code 0 hides and empties the ad container, other codes below 7 empty it
     * and show it again, and codes 7 and up leave it alone. Any exception, such as a missing JSON
     * key or a null jsdata for a code that reads it, is printed and the request is dropped.
     */
    public static void DealHandler(int what, JSONObject jsdata){
        try {
            if(what == 0){
                mFrameLayout.setVisibility(View.INVISIBLE);
                mFrameLayout.removeAllViews();
            }
            else if(what < 7){
                mFrameLayout.removeAllViews();
                mFrameLayout.setVisibility(View.VISIBLE);
            }
            switch (what){
                /*
                广告类
                 */
                case 1:                //全屏视频
                    // Full-screen video takes "code" and "orientation"; load errors surface only
                    // as a toast of the SDK message.
                    FullScreenCode = jsdata.getString("code");
                    int orientation = jsdata.getInt("orientation");
                    AdManager.init(mainApp).loadFullScreenVideoAd(mIsExpress, FullScreenCode, orientation, new AdCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastStr(message);
                        }
                    });
                    break;
                case 2:                    //信息流广告
                    ExpressCode = jsdata.getString("code");
                    int mX = jsdata.getInt("x");             //广告位左边x坐标
                    int mY = jsdata.getInt("y");            //广告位顶部y坐标
                    // Sizes are divided by density and truncated; with density 3.0, a w of 601
                    // gives 200. The x and y offsets are passed unscaled.
                    int mAdW = (int)(jsdata.getInt("w") / density);
                    int mAdH = (int)(jsdata.getInt("h") / density);

                    AdManager.init(mainApp).loadNativeExpressAd(ExpressCode, mAdW, mAdH,
                            mFrameLayout, mX, mY, 0, new AdCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(int code, String message) {
                                    ToastStr(message);
                                }
                            });
                    break;
                case 3:                      //交互广告
                    InteractionCode = jsdata.getString("code");
                    int interWidth = (int)(jsdata.getInt("w") / density);
                    int interHeight = (int)(jsdata.getInt("h") / density);

                    AdManager.init(mainApp).loadInteractionExpressAd(InteractionCode, interWidth, interHeight, new AdCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastStr(message);
                        }
                    });
                    break;
                case 4:                          //开屏广告
                    // Uses the stored splash id and AdLoadingTime rather than anything from the
                    // request's JSON.
                    AdManager.init(mainApp).loadSplashAd(mainApp,mIsExpress, SplashCode, AdLoadingTime, mFrameLayout, new AdCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastStr(message);
                        }
                    });
                    break;
                case 5:                             //banner广告
                    BannerCode = jsdata.getString("code");
                    int bX = jsdata.getInt("x");             //广告位左边x坐标
                    int bY = jsdata.getInt("y");            //广告位顶部y坐标
                    int bW = (int)(jsdata.getInt("w") /density);
                    int bH = (int)(jsdata.getInt("h") /density);

                    AdManager.init(mainApp).loadBannerExpressAd(BannerCode, bW, bH,
                            mFrameLayout, bX ,bY , 0, new AdCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(int code, String message) {
                                    ToastStr(message);
                                }
                            });

                    break;
                case 6:                             //激励视频
                    RewardVideoCode = jsdata.getString("code");              //视频Id
                    int rOrientation = jsdata.getInt("orientation");
                    String rwName = jsdata.getString("rewardName");      //奖励名称
                    int rwNumber = jsdata.getInt("number");            //奖励数量
                    String userId = jsdata.getString("userId");             //用户id

                    // The reward outcome goes back to script as type rewardVideo with isSuccess;
                    // on error, the SDK code and message are dropped.
                    AdManager.init(mainApp).loadRewardVideoAd(true, RewardVideoCode, rOrientation, rwName, rwNumber, userId, new AdCallback() {
                        @Override
                        public void onSuccess() {
                            Map<String, Object> rewardMessage = new HashMap<>();
                            rewardMessage.put("type","rewardVideo");
                            rewardMessage.put("isSuccess",true);
                            MessageToJs(rewardMessage);
                        }

                        @Override
                        public void onError(int code, String message) {
                            Map<String, Object> rewardMessage = new HashMap<>();
                            rewardMessage.put("type","rewardVideo");
                            rewardMessage.put("isSuccess",false);
                            MessageToJs(rewardMessage);
                        }
                    });
                    break;
                /*
                第三方登陆类
                 */
                case 7:                                  //微信登陆
                    // The login result reaches script through WXEntryActivity.onResp and
                    // WxLogInMessage; the callback given here only logs.
                    WxLogin();
                    break;
                /*
                分享类
                 */
                case 8:
                    String imagePath = jsdata.getString("path");
                    // The file at "path" is decoded into the thumbnail and sent to a chat as a
                    // type 2 share.
                    SharePathImageToWechat(imagePath);
                    break;
                case 9:
                    Log.d("微信","文字分享");
                    String text = jsdata.getString("text");
                    // Text shares go through WxManager rather than ShareClient, so no wxShare
                    // result is sent back to script.
                    WxManager.getInstance(mainApp).shareText(text);
                    break;
                case 10:
                    //友盟统计事件
                    String event = jsdata.getString("event");
                    // Records an analytics event named by the "event" field.
                    MobclickAgent.onEvent(mainApp, event);
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Queues a request code together with the current jsdata; ConfigInit calls this directly with
     * code 4.
     */
    public static void HandlerMessage(int what){
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = jsdata;
        handler.sendMessage(msg);
    }

    /*
    web跳转android接口，解析消息
     */
    public static void JsMessage(String data){
        try {
            // jsdata is replaced before the type check, so a request of unknown type posts nothing
            // but still replaces the stored object.
            jsdata = new JSONObject(data);
            String type = jsdata.getString("type");
            switch (type){
                case "close":
                    HandlerMessage(0);
                    break;
                case "fullScreen":
                    HandlerMessage(1);
                    break;
                case "express":
                    HandlerMessage(2);
                    break;
                case "interaction":
                    HandlerMessage(3);
                    break;
                case "splash":
                    HandlerMessage(4);
                    break;
                case "banner":
                    HandlerMessage(5);
                    break;
                case "rewardVideo":
                    HandlerMessage(6);
                    break;
                case "wxLogin":
                    HandlerMessage(7);
                    break;
                case "shareImage":
                    HandlerMessage(8);
                    break;
                case "shareText":
                    HandlerMessage(9);
                    break;
                case "UMeng":
                    HandlerMessage(10);
                    break;
            }
        }
        catch (JSONException e){
            // A string that is not JSON, or that lacks "type", leaves jsdata null and posts
            // nothing.
            jsdata = null;
            Log.d("JSON信息：","Java解析Json信息失败");
            e.printStackTrace();
        }
    }

    /*
     Java信息传给web
     */
    public static void MessageToJs(Map data){
        // The map becomes a JSON object inside a single-quoted script string. For example, {type:
        // wxShare, isSuccess: true} runs window.callback('{"type":"wxShare","isSuccess":true}'),
        // with the keys in whatever order JSONObject gives.
        mainApp.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callback('" + new JSONObject(data).toString() + "');");
            }
        });
    }

    public static void ToastStr(final String str){
        // Posting to the UI thread lets SDK callbacks on any thread show a toast.
        mainApp.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Toast.makeText(Cocos2dxActivity.getContext(), str, Toast.LENGTH_LONG).show();
            }
        });
    }

    /*
    微信登录回调
     */
    public static void WxLogInMessage(boolean success, String wxCode){
        // Script receives type wxCode with isSuccess. On success, code is the auth code; on
        // failure, it is an error label such as ERR_USER_CANCEL.
        Map<String, Object> wechatMessage = new HashMap<>();
        wechatMessage.put("code",wxCode);
        wechatMessage.put("type","wxCode");
        wechatMessage.put("isSuccess",success);
        MessageToJs(wechatMessage);
    }

    public static void WxLogin(){
        WxManager.getInstance(mainApp).login(new LoginCallback() {
            @Override
            public void onSuccess() {
                String nickname = WxUserInfo.getNickname();
                Log.e("微信", "昵称 " + nickname);
            }

            @Override
            public void onFailure() {
                Log.e("微信", "失败");
            }
        });
    }

    /*
    微信分享通用模块
     */
    private static void ShareLinkToWechat(){

        // These helpers use share types as follows: 0 for a link, 1 for an image given by URL, and
        // 2 for a bitmap set as the thumbnail.
        ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        shareContent.setUrl("");
        shareContent.setType(0);

        ShareToWechat(shareContent);
    }

    private static void ShareLinkToWechatMoments(String url){
        ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        shareContent.setUrl(url);
        shareContent.setType(0);

        ShareToWechatMoments(shareContent);
    }

    private static void ShareLocalImageToWechat(){

        ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        // Shares the app's launcher icon as the image.
        shareContent.setThumbnail(BitmapFactory.decodeResource(WxSdkManager.getContext().getResources(), R.mipmap.ic_launcher));
        shareContent.setType(2);

        ShareToWechat(shareContent);
    }

    private static void ShareLocalImageToWechatMoments(){

        ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        shareContent.setThumbnail(BitmapFactory.decodeResource(WxSdkManager.getContext().getResources(), R.mipmap.ic_launcher));
        shareContent.setType(2);

        ShareToWechatMoments(shareContent);
    }

    private static void ShareNetworkImageToWechat(String url){
        ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        shareContent.setUrl(url);
        shareContent.setType(1);

        ShareToWechat(shareContent);
    }

    private static void ShareNetworkImageToWechatMoments(String url){
        ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        shareContent.setUrl(url);
        shareContent.setType(1);

        ShareToWechatMoments(shareContent);
    }

    private static void SharePathImageToWechat(String imagePath){
        Log.d("微信:","图片路径"+imagePath);
        final ShareData shareContent = new ShareData();
        shareContent.setTitle("title");
        // decodeFile yields null if the path cannot be decoded, and that null is passed on as the
        // thumbnail.
        shareContent.setThumbnail(BitmapFactory.decodeFile(imagePath));
        shareContent.setType(2);

        ShareToWechat(shareContent);
    }

    //对话分享
    private static void ShareToWechat(ShareData shareContent){
        // Chat shares report back to script as type wxShare with isSuccess; the error code is not
        // forwarded.
        ShareClient.getInstance().share(shareContent, new ShareCallback() {
            @Override
            public void onSuccess(Object object) {
                Log.i("微信", "对话分享成功");
                Map<String, Object> wechatMessage = new HashMap<>();
                wechatMessage.put("type","wxShare");
                wechatMessage.put("isSuccess",true);
                MessageToJs(wechatMessage);
            }

            @Override
            public void onFailure(int error) {
                Log.i("微信", "对话分享失败");
                Map<String, Object> wechatMessage = new HashMap<>();
                wechatMessage.put("type","wxShare");
                wechatMessage.put("isSuccess",false);
                MessageToJs(wechatMessage);
            }
        });
    }

    //朋友圈分享
    private static void ShareToWechatMoments(ShareData shareContent){
        // Moments shares only log their outcome; nothing is sent to script.
        ShareClient.getInstance().shareToTimeline(shareContent, new ShareCallback() {
            @Override
            public void onSuccess(Object object) {
                Log.i("微信", "朋友圈分享成功");
            }

            @Override
            public void onFailure(int error) {
                Log.i("微信", "朋友圈分享失败");
            }
        });
    }

    //将String类型转成图片类型
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            // Returns null in two cases: when the text is not valid Base64, which Base64.decode
            // rejects with an exception, or when the bytes are not an image BitmapFactory can
            // decode.
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /*
    广告控制台
     */
    public static void ClearAd(){
        // Destroys ads through the manager returned by AdManager.init for mainApp.
        AdManager.init(mainApp).destroy();
    }
}
