/*
 * Receives callbacks from the push SDK's intent service. Of the callbacks overridden here, only
 * the client-id callback does anything: it logs the id it is given. Every other callback is empty.
 */
package com.daldaria.gegefw.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class CustomIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The id is logged at error level under the GTIntentService tag, so it still shows in logs
        // filtered down to errors.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
