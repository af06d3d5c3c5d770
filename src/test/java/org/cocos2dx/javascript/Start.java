/*
 * Plays a scripted session from the start.args property and prints what the app does after each
 * step. Each line other than an empty one or notifications:off is echoed and performed, then
 * followed by Host.run and report. report prints the toasts not yet printed, drains the activity
 * starts bound for WeChat while keeping the last command type, and lists the dialog on top and the
 * views on the ad layer.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * The program's start (see README): launches AppActivity and hands each argument in the property
 * start.args (one a line) on: JSON to DealJsMessage.JsMessage as the engine's bridge does,
 * "ClearAd()" to DealJsMessage.ClearAd, "tap:N" to a tap on the layer's view N, and
 * "reply:ERRCODE[:CODE]" as WeChat's reply to the last request sent to it. "notifications:off"
 * turns the app's notifications off before the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Count of toasts already printed, so each toast is printed once over the session.
     */
    private int toasts;
    /**
     * Command type of the last request sent to WeChat, used by reply lines; it is 0 before any
     * request.
     */
    private int lastCommandType;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // With the property unset, the one empty string is skipped below.
        List<String> args = Arrays.asList(System.getProperty("start.args", "").split("\n"));
        if (args.contains("notifications:off")) {
            shadowOf(Host.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        }
        System.out.println("> launch");
        Host.launch();
        report();
        for (String arg : args) {
            if (arg.isEmpty() || arg.equals("notifications:off")) {
                continue;
            }
            System.out.println("> " + arg);
            if (arg.startsWith("reply:")) {
                String[] reply = arg.split(":");
                // reply:-2:C1 gives errCode -2 and code C1; reply:0 gives code null.
                Host.reply(lastCommandType, Integer.parseInt(reply[1]), reply.length > 2 ? reply[2] : null);
            } else if (arg.startsWith("tap:")) {
                // tap:1 clicks the layer's second child; getChildAt gives null for an index
                // outside the children.
                View view = AppActivity.mLayout.getChildAt(Integer.parseInt(arg.substring(4)));
                if (view == null) {
                    System.out.println("  the ad layer has no such view");
                } else {
                    view.performClick();
                }
            } else if (arg.equals("ClearAd()")) {
                DealJsMessage.ClearAd();
            } else {
                DealJsMessage.JsMessage(arg);
            }
            Host.run();
            report();
        }
    }

    /** Prints the new toasts, the requests sent to WeChat, the dialog on top and the ad layer. */
    private void report() {
        List<Toast> shown = shadowOf(Host.app()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // The toast text is read from the shadow's text field by reflection.
            Object text = ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text");
            System.out.println("  toast: " + text);
        }
        Intent request;
        // Each start is consumed so it prints once, and its _wxapi_command_type becomes the type
        // of the next reply.
        while ((request = shadowOf(Host.app()).getNextStartedActivity()) != null) {
            Bundle extras = request.getExtras();
            lastCommandType = extras.getInt("_wxapi_command_type");
            System.out.println("  to WeChat: " + request.getComponent().flattenToShortString());
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                System.out.println("    " + key + " = "
                        + (value instanceof byte[] ? ((byte[]) value).length + " bytes" : value));
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The dialog is described by its content view's first child.
            System.out.println("  dialog showing: " + describe(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)));
        }
        System.out.println("  ad layer " + (AppActivity.mLayout.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                + ", " + AppActivity.mLayout.getChildCount() + " view(s)");
        for (int i = 0; i < AppActivity.mLayout.getChildCount(); i++) {
            System.out.println("    " + i + ": " + describe(AppActivity.mLayout.getChildAt(i)));
        }
    }

    /**
     * x and y are floats in pixels; a size of -1 is MATCH_PARENT.
     */
    private static String describe(View view) {
        return view.getClass().getSimpleName() + " at x=" + view.getX() + " y=" + view.getY()
                + " size " + view.getLayoutParams().width + "x" + view.getLayoutParams().height;
    }
}
