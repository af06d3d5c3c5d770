/*
 * The private nickname is never assigned in this class, so getNickname always returns null.
 */
package com.gamesdk.core.wechat;

/**
 * 微信用户信息。登录只把code交给游戏脚本，由游戏服务器换取用户信息，所以客户端的昵称为空
 */
public class WxUserInfo {

    private static String nickname;

    public static String getNickname() {
        return nickname;
    }
}
