/*
 * Sends ad messages through the JavaScript bridge on a density-2 screen and checks what lands on
 * the ad layer, in dialogs, toasts, logs and script callbacks. Each test launches the app with
 * Host, which leaves a splash on the layer, and send runs the main looper and any started services
 * after a message so its effects can be asserted. A message's w of 600 and h of 100 come out as
 * layout sizes 300 and 50, while x and y stay as given.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The ad jobs, on a screen of density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdTest {

    private FrameLayout layer;

    @Before
    public void launch() throws Exception {
        Host.launch();
        // Read after launch, since each launch's onCreate replaces the static layer.
        layer = AppActivity.mLayout;
    }

    private static void send(String json) throws Exception {
        DealJsMessage.JsMessage(json);
        Host.run();
    }

    private static String banner(String type, String code) {
        // Every banner-shaped message places the ad at 10, 20 with size 600 by 100; only the type
        // and the code vary.
        return "{\"type\":\"" + type + "\",\"code\":\"" + code + "\",\"x\":10,\"y\":20,\"w\":600,\"h\":100}";
    }

    @Test
    public void splashFillsTheLayer() throws Exception {
        send(banner("banner", "b1"));
        send("{\"type\":\"splash\"}");

        // The splash replaces the banner instead of joining it, leaving one child as tall as the
        // layer.
        assertEquals(1, layer.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void bannerAndExpressArePlacedInDp() throws Exception {
        for (String type : new String[] {"banner", "express"}) {
            send(banner(type, "b1"));

            assertEquals(1, layer.getChildCount());
            View ad = layer.getChildAt(0);
            assertEquals(10f, ad.getX(), 0);
            assertEquals(20f, ad.getY(), 0);
            // 600 by 100 halves to 300 by 50 at density 2.
            assertEquals(300, ad.getLayoutParams().width);
            assertEquals(50, ad.getLayoutParams().height);
        }
    }

    @Test
    public void interactionIsShown() throws Exception {
        send("{\"type\":\"interaction\",\"code\":\"i1\",\"w\":300,\"h\":200}");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View ad = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // 300 by 200 becomes 150 by 100 at density 2, as for banners.
        assertEquals(150, ad.getLayoutParams().width);
        assertEquals(100, ad.getLayoutParams().height);
    }

    @Test
    public void fullScreenIsShownAndClosed() throws Exception {
        // Marked debuggable before the message so that AdLogger's debug lines checked below get
        // written.
        Host.app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        send("{\"type\":\"fullScreen\",\"code\":\"f1\",\"orientation\":1}");

        assertTrue(ShadowLog.getLogsForTag("AdLogger").stream().anyMatch(item -> item.msg.equals("FullVideoAd show")));
        assertTrue(ShadowLog.getLogsForTag("AdLogger").stream().anyMatch(item -> item.msg.equals("FullVideoAd close")));
    }

    /**
     * Reward message template; the %s is the code id, and an empty one makes the video fail.
     */
    private static final String REWARD = "{\"type\":\"rewardVideo\",\"code\":\"%s\",\"orientation\":1,\"rewardName\":\"coin\",\"number\":5,\"userId\":\"u1\"}";

    @Test
    public void rewardVideoTellsTheScriptsWhetherItWasWatched() throws Exception {
        send(String.format(REWARD, "r1"));
        JSONObject watched = Host.lastCallback();
        assertEquals("rewardVideo", watched.getString("type"));
        assertTrue(watched.getBoolean("isSuccess"));

        send(String.format(REWARD, ""));
        // An empty code id still answers the scripts, with isSuccess false.
        assertEquals(false, Host.lastCallback().getBoolean("isSuccess"));
    }

    @Test
    public void messagesSentTogetherKeepTheirOwnFields() throws Exception {
        // Both are queued before the host runs, so the UMeng message must not overwrite the reward
        // message's fields; the reward callback still reports success.
        DealJsMessage.JsMessage(String.format(REWARD, "r1"));
        DealJsMessage.JsMessage("{\"type\":\"UMeng\",\"event\":\"level_up\"}");
        Host.run();

        assertTrue(Host.lastCallback().getBoolean("isSuccess"));
    }

    @Test
    public void closeHidesTheLayerAndClearAdDestroysTheAd() throws Exception {
        send(banner("express", "e1"));
        // ClearAd takes effect without running the host.
        DealJsMessage.ClearAd();
        assertEquals(0, layer.getChildCount());

        send(banner("banner", "b1"));
        send("{\"type\":\"close\"}");
        assertEquals(0, layer.getChildCount());
        assertEquals(View.INVISIBLE, layer.getVisibility());
    }

    @Test
    public void adErrorIsToastedAndDislikedAdLeaves() throws Exception {
        // An empty code id is shown to the user as this toast.
        send(banner("banner", ""));
        assertEquals("code id is empty", ShadowToast.getTextOfLatestToast());

        send(banner("banner", "b1"));
        layer.getChildAt(0).performClick();
        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void onlyAdMessagesReplaceTheLayer() throws Exception {
        // The banner after close shows the layer again, and the UMeng and wxLogin messages leave
        // it untouched.
        send("{\"type\":\"close\"}");
        send(banner("banner", "b1"));
        send("{\"type\":\"UMeng\",\"event\":\"e\"}");
        send("{\"type\":\"wxLogin\"}");

        assertEquals(View.VISIBLE, layer.getVisibility());
        assertEquals(1, layer.getChildCount());
    }
}
