/*
 * Extends the push SDK's PushService without adding or overriding anything.
 */
package com.daldaria.gegefw.service;

import com.igexin.sdk.PushService;

public class CustomPushService extends PushService {

}
