package com.gamesdk.core.wechat;

/**
 * 微信用户信息，未取得时为空
 */
public class WxUserInfo {

    private static String nickname;

    public static String getNickname() {
        return nickname;
    }
}
