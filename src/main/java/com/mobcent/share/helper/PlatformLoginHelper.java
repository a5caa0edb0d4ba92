/*
 * Turns a WeChat authorization code into an openid by calling the OAuth access_token endpoint and
 * parsing the first line of the JSON reply. The singleton reuses one PlatformLoginInfoModel, so
 * each call overwrites the object that earlier calls returned.
 */
package com.mobcent.share.helper;

import android.content.Context;

import com.mobcent.share.model.PlatformLoginInfoModel;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

public class PlatformLoginHelper {
    private static PlatformLoginHelper instance = new PlatformLoginHelper();
    public PlatformLoginInfoModel loginInfoModel = new PlatformLoginInfoModel();

    public static PlatformLoginHelper getInstance() {
        return instance;
    }

    public PlatformLoginInfoModel requestWeChatInfo(Context context, String code, String appId, String appSecret) {
        try {
            // The mc.wechat.url system property replaces the base URL; WeChatServer answers a
            // code=abc request with {"openid":"oabc"}, so the openid becomes oabc.
            loginInfoModel.setOpenid(new JSONObject(new Scanner(new URL(System.getProperty("mc.wechat.url",
                    "https://api.weixin.qq.com/sns/") + "oauth2/access_token?appid=" + appId + "&secret=" + appSecret
                    + "&code=" + code + "&grant_type=authorization_code").openStream()).nextLine()).getString("openid"));
            return loginInfoModel;
        } catch (Exception e) {
            // A network or parse error, or a reply without openid, makes the method return null.
            return null;
        }
    }
}
