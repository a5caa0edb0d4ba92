/*
 * Carries the openid from login plus validation and action values; only openid has a getter, so
 * the other two cannot be read back.
 */
package com.mobcent.share.model;

public class PlatformLoginInfoModel {
    private String openid;
    private boolean validation;
    private String action;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setValidation(boolean validation) {
        this.validation = validation;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
