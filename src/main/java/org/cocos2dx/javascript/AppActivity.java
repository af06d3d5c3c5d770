/*
 * Starts the Cocos2d-x activity with a full-screen FrameLayout laid over the game for ads, and
 * publishes both the layout and the activity through static fields.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity instance;
    //广告层，盖在游戏画面上
    public static FrameLayout mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mLayout = new FrameLayout(this);
        addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs after both static fields are set, so the configuration can use them.
        DealJsMessage.ConfigInit();
    }
}
