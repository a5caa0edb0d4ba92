// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp(Bundle bundle) {
            // Plain keys here; the SDK reads _wxapi_-prefixed keys.
            errCode = bundle.getInt("errCode");
            code = bundle.getString("code");
            state = bundle.getString("state");
        }
    }
}
