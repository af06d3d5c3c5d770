package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.daldaria.gegefw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part under Robolectric, for the start and the tests: Android's launcher, its
 * main looper and the services that the app starts, and WeChat's reply to a request.
 */
public class Host {

    /** Launched activities keep running, as on a device, until the process ends. */
    private static final List<AppActivity> running = new ArrayList<>();
    private static int startId;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity that the manifest names as the launcher, as the launcher does. */
    public static AppActivity launch() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends AppActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppActivity.class);
        AppActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        running.add(activity);
        run();
        return activity;
    }

    /** Runs the main looper and every service that was started, until nothing is left to do. */
    public static void run() throws ClassNotFoundException {
        ShadowApplication shadowApp = shadowOf(app());
        Intent intent;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            while ((intent = shadowApp.getNextStartedService()) != null) {
                Class<? extends Service> service =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(service, intent).create().startCommand(0, ++startId);
            }
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Hands WXEntryActivity WeChat's reply to a request of the given command type. */
    public static void reply(int commandType, int errCode, String code) throws ClassNotFoundException {
        BaseResp resp;
        if (commandType == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = code;
            resp = auth;
        } else {
            resp = new SendMessageToWX.Resp();
        }
        resp.errCode = errCode;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        run();
    }

    /** What the scripts were last handed through window.callback. */
    public static JSONObject lastCallback() throws JSONException {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
        String script = logs.get(logs.size() - 1).msg;
        return new JSONObject(script.substring(script.indexOf("('") + 2, script.lastIndexOf("')")));
    }
}
