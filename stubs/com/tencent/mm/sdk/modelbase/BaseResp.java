// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;

    /**
     * Unlike the WeChat SDK, this stub defines only ERR_OK and no other error codes.
     */
    public interface ErrCode {
        int ERR_OK = 0;
    }
}
