/*
 * Tests WeChat login and sharing through the JavaScript bridge, ShareManager and ShareClient, with
 * Host playing WeChat's replies, and tests ImageLoader on local files. A request shows up as an
 * activity start aimed at WeChat's package, and its extras hold the SDK's fields such as command
 * type, scene, text and image bytes. Replies go to WXEntryActivity through Host.reply, and what
 * the scripts were told is read back with Host.lastCallback. Each test launches the app first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.app.ads.ShareManager;
import com.app.share.core.ShareCallback;
import com.app.share.core.ShareClient;
import com.app.share.image.ImageLoader;
import com.app.share.image.ResultCallback;
import com.app.share.listener.ShareStateListener;
import com.app.share.model.ShareData;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Login and sharing through WeChat, WeChat's replies, and ImageLoader. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    private AppActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Host.launch();
        // Launch may start activities itself; clearing them lets request see only what the test
        // sends.
        shadowOf(Host.app()).clearNextStartedActivities();
    }

    private static void send(String json) throws Exception {
        DealJsMessage.JsMessage(json);
        Host.run();
    }

    /** The request last sent to WeChat. */
    private static Intent request() {
        // Consumes the next recorded activity start and asserts that it is aimed at WeChat's
        // package.
        Intent intent = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        return intent;
    }

    private static String png(int width, int height) throws Exception {
        // A real file, since decodeFile gives null for a path that isn't a file.
        File file = File.createTempFile("share", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Waits for Glide, which decodes on its own threads, until results has the given size. */
    private static void await(List<?> results, int size) throws Exception {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so
        // callbacks posted there run; on timeout it returns and the assertions fail.
        for (int i = 0; i < 500 && results.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wxLoginSendsAuthAndReturnsTheCode() throws Exception {
        send("{\"type\":\"wxLogin\"}");
        Intent auth = request();
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, auth.getIntExtra("_wxapi_command_type", 0));
        // The request carries the auth command type and the user-info scope.
        assertEquals("snsapi_userinfo", auth.getStringExtra("_wxapi_sendauth_req_scope"));

        // An OK reply with code C1 reaches the scripts as a successful wxCode callback carrying
        // C1.
        Host.reply(ConstantsAPI.COMMAND_SENDAUTH, BaseResp.ErrCode.ERR_OK, "C1");
        JSONObject result = Host.lastCallback();
        assertEquals("wxCode", result.getString("type"));
        assertEquals("C1", result.getString("code"));
        assertTrue(result.getBoolean("isSuccess"));
    }

    @Test
    public void loginErrorsReachTheScriptsByName() throws Exception {
        int[] errors = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED};
        // Paired by index with errors: a send failure reaches the scripts as WECHAT_CHECK_FAILURE,
        // and the others by their own names.
        String[] names = {"ERR_USER_CANCEL", "ERR_AUTH_DENIED", "WECHAT_CHECK_FAILURE"};
        for (int i = 0; i < errors.length; i++) {
            Host.reply(ConstantsAPI.COMMAND_SENDAUTH, errors[i], null);
            assertEquals(names[i], Host.lastCallback().getString("code"));
            assertFalse(Host.lastCallback().getBoolean("isSuccess"));
        }
    }

    @Test
    public void shareImageSendsTheFileToAChat() throws Exception {
        send("{\"type\":\"shareImage\",\"path\":\"" + png(40, 30) + "\"}");
        Intent share = request();
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, share.getIntExtra("_wxapi_command_type", 0));
        // An image share goes to a chat, not the timeline, with the PNG's bytes in the request.
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(share.getByteArrayExtra("_wximageobject_imageData").length > 0);
        // The scripts hear success as soon as the request goes out, before any reply from WeChat.
        assertEquals("wxShare", Host.lastCallback().getString("type"));
        assertTrue(Host.lastCallback().getBoolean("isSuccess"));

        // A missing file fails the share and sends no request.
        send("{\"type\":\"shareImage\",\"path\":\"/no/such/file.png\"}");
        assertFalse(Host.lastCallback().getBoolean("isSuccess"));
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void shareTextSendsTheText() throws Exception {
        send("{\"type\":\"shareText\",\"text\":\"hi\"}");

        Intent share = request();
        assertEquals("hi", share.getStringExtra("_wxtextobject_text"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }

    @Test
    public void shareRepliesReachTheListenerOnce() throws Exception {
        List<String> outcomes = new ArrayList<>();
        ShareStateListener listener = new ShareStateListener() {
            @Override
            public void onShareSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onShareFailure() {
                outcomes.add("failure");
            }
        };
        ShareManager manager = ShareManager.getInstance(activity);
        manager.setListener(listener);
        // a login's OK reply is not a share's
        Host.reply(ConstantsAPI.COMMAND_SENDAUTH, BaseResp.ErrCode.ERR_OK, "C1");
        manager.shareText("hi");
        Host.reply(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, BaseResp.ErrCode.ERR_OK, null);
        // Only the share's OK reply counts, since the login reply before it has a different
        // command type.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("success"), outcomes);

        // the observer is gone after an outcome, until setListener again
        Host.reply(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(List.of("success"), outcomes);
        manager.setListener(listener);
        // Registered again, the same cancel reply now counts as a failure.
        Host.reply(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(List.of("success", "failure"), outcomes);
    }

    @Test
    public void shareDataTypesAndScenes() throws Exception {
        List<Boolean> sent = new ArrayList<>();
        ShareCallback callback = new ShareCallback() {
            @Override
            public void onSuccess(Object result) {
                sent.add(true);
            }

            @Override
            public void onFailure(int errorCode) {
                sent.add(false);
            }
        };
        ShareData page = new ShareData();
        page.setType(0);
        page.setUrl("https://example.com/game");
        page.setTitle("t");
        // A type-0 page shared to the timeline carries the timeline scene and the page URL.
        ShareClient.getInstance().shareToTimeline(page, callback);
        Intent timeline = request();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, timeline.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("https://example.com/game", timeline.getStringExtra("_wxwebpageobject_webpageUrl"));

        ShareData image = new ShareData();
        image.setType(1);
        image.setUrl(png(20, 20));
        ShareClient.getInstance().share(image, callback);
        // Type 1 loads through ImageLoader off the main thread, so the second result only arrives
        // during await; true means the request went out.
        await(sent, 2);
        assertEquals(List.of(true, true), sent);
        // The page request was consumed above, so the next start is the image request.
        assertTrue(request().getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    @Test
    public void imageLoaderLoadsFilesAndFailsWithMinusOne() throws Exception {
        List<Object> results = new ArrayList<>();
        ResultCallback<Bitmap> callback = new ResultCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                results.add(bitmap);
            }

            @Override
            public void onFailure(int errorCode) {
                results.add(errorCode);
            }
        };
        ImageLoader.getInstance().loadBitmap(png(7, 5), callback);
        await(results, 1);
        // The 7 by 5 file decodes at its own width.
        assertEquals(7, ((Bitmap) results.get(0)).getWidth());

        results.clear();
        ImageLoader.getInstance().loadBitmap("/no/such/file.png", callback);
        await(results, 1);
        // A missing file fails with error code -1.
        assertEquals(-1, results.get(0));
        // isUrl accepts the https address and rejects the file path.
        assertTrue(ImageLoader.isUrl("https://example.com/a.png"));
        assertFalse(ImageLoader.isUrl("/sdcard/a.png"));
    }
}
