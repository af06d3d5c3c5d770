/*
 * A share callback that only writes a log line on success or failure, ignoring the result and the
 * error code.
 */
package com.app.ads;

import com.app.ads.util.AdLogger;
import com.app.share.core.ShareCallback;

class TimelineShareCallback implements ShareCallback {
    @Override
    public void onSuccess(Object result) {
        AdLogger.log("微信朋友圈分享成功");
    }

    @Override
    public void onFailure(int errorCode) {
        AdLogger.log("微信朋友圈分享失败");
    }
}
