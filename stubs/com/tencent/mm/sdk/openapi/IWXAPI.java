// WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public class IWXAPI {
    public void registerApp(String appId) {
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent.getExtras() != null) {
            // Builds SendAuth.Resp from any extras, unlike SDK.
            handler.onResp(new SendAuth.Resp(intent.getExtras()));
        }
    }
}
