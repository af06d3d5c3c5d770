/*
 * Receives WeChat SDK callbacks. Both onCreate and onNewIntent hand the intent to the share
 * client's API with this activity as the handler, and that leads to onResp. onResp sorts each
 * response by error code and by type. Login results go to DealJsMessage.WxLogInMessage for the
 * script layer, and share failures go to ShareClient.onError. The activity then finishes.
 */
package com.daldaria.gegefw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.app.share.core.ShareCallback;
import com.app.share.core.ShareClient;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.DealJsMessage;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * The ShareClient singleton itself is the callback, read once when the class loads; on success
     * it receives the response type number.
     */
    private static ShareCallback shareCallback = ShareClient.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareClient.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent that was just
        // delivered.
        setIntent(intent);

        ShareClient.getInstance().getApi().handleIntent(intent, this);

        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int action = baseResp.getType();

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (null != shareCallback) {
                    shareCallback.onSuccess(action);
                }

                if(action == RETURN_MSG_TYPE_LOGIN){
                    // The cast holds only because type 1 responses are auth responses; the code is
                    // passed to the script layer as a successful login.
                    String code = ((SendAuth.Resp) baseResp).code;
                    DealJsMessage.WxLogInMessage(true,code);
                }
                else if (action == RETURN_MSG_TYPE_SHARE){
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if(action == RETURN_MSG_TYPE_LOGIN){
                    DealJsMessage.WxLogInMessage(false, "ERR_USER_CANCEL");
                }
                else{
                    ShareClient.getInstance().onError(ShareClient.SHARE_FAILURE);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if(action == RETURN_MSG_TYPE_LOGIN){
                    DealJsMessage.WxLogInMessage(false, "ERR_AUTH_DENIED");
                }
                else{
                    ShareClient.getInstance().onError(ShareClient.SHARE_FAILURE);
                }
                break;
            default:
                // Error codes not listed above reach the script as a login failure labelled
                // WECHAT_CHECK_FAILURE.
                if(action == RETURN_MSG_TYPE_LOGIN){
                    DealJsMessage.WxLogInMessage(false,"WECHAT_CHECK_FAILURE");
                }
                else{
                    ShareClient.getInstance().onError(ShareClient.SHARE_FAILURE);
                }
                break;
        }

        finish();
    }
}
