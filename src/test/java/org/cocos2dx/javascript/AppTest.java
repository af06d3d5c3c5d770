/*
 * Checks the start and the non-ad paths: launch shows a splash, registers with WeChat by
 * broadcast, asks for notifications only when they are off and starts push services; UMeng events
 * are logged, stringToBitmap decodes base64 PNGs, and cut-short JSON runs nothing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The start, analytics, push, stringToBitmap and bad messages. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Matches by prefix because the logged messages end in values such as the client id or a
     * count.
     */
    private static boolean logged(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(prefix));
    }

    @Test
    public void startShowsSplashAndRegistersWithWeChat() throws Exception {
        AppActivity activity = Host.launch();

        assertSame(activity, AppActivity.instance);
        assertEquals(1, AppActivity.mLayout.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, AppActivity.mLayout.getChildAt(0).getLayoutParams().width);
        assertTrue(shadowOf(Host.app()).getBroadcastIntents().stream()
                .anyMatch(intent -> ConstantsAPI.ACTION_HANDLE_APP_REGISTER.equals(intent.getAction())));
        // A normal start with notifications on shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startWithNotificationsOffAsksForThem() throws Exception {
        // Turned off before launch, since the start checks them while launching.
        shadowOf(Host.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Host.launch();

        assertEquals("请打开通知栏权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushHandsClientIdToIntentService() throws Exception {
        Host.launch();

        assertTrue(logged("GTIntentService", "onReceiveClientId -> clientid = "));
        // Both lines come from services that Host.run started after the launch.
        assertTrue(logged("PushService", "started"));
    }

    @Test
    public void umengEventIsRecorded() throws Exception {
        Host.launch();
        DealJsMessage.JsMessage("{\"type\":\"UMeng\",\"event\":\"level_up\"}");
        Host.run();

        assertTrue(logged("MobclickAgent", "onEvent level_up count="));
    }

    @Test
    public void stringToBitmapDecodesPngAndRefusesBadInput() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 PNG sent through base64 must decode back to 3 by 2; text that isn't base64
        // gives null instead of an exception.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        Bitmap bitmap = DealJsMessage.stringToBitmap(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        assertNull(DealJsMessage.stringToBitmap("not base64 !"));
    }

    @Test
    public void badJsonIsLoggedAndRunsNothing() throws Exception {
        Host.launch();
        DealJsMessage.JsMessage("{\"type\":\"close\"");

        // Parsing fails in JsMessage itself, so nothing is posted to the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(logged("JSON信息：", "Java解析Json信息失败"));
        Host.run();
        // After running, the layer still holds only the launch splash.
        assertEquals(1, AppActivity.mLayout.getChildCount());
    }
}
