/*
 * Stand-in for the push SDK (no push server is reached): initialize starts the app's PushService
 * and hands a new client id to the app's GTIntentService, both found through the manifest.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        String clientId = UUID.randomUUID().toString().replace("-", "");
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(service.name);
                Intent intent = new Intent().setClassName(context, service.name);
                if (PushService.class.isAssignableFrom(type)) {
                    context.startService(intent);
                } else if (GTIntentService.class.isAssignableFrom(type)) {
                    context.startService(intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e("PushManager", "initialize failed", e);
        }
    }
}
