/*
 * Keeps a single receiver for the login result in an eagerly built singleton. Setting a listener
 * replaces any earlier one, and the getter returns null until one is set.
 */
package com.mobcent.discuz.module.person.delegate;

import com.mobcent.share.model.PlatformLoginInfoModel;

public class PlatformAuthorizationCodeResultListener {
    private static PlatformAuthorizationCodeResultListener instance = new PlatformAuthorizationCodeResultListener();
    private OnPlarformAuthorizationCodeResultListener listener;

    public static PlatformAuthorizationCodeResultListener getInstance() {
        return instance;
    }

    public OnPlarformAuthorizationCodeResultListener getOnPlarformAuthorizationCodeResultListener() {
        return listener;
    }

    public void setOnPlarformAuthorizationCodeResultListener(OnPlarformAuthorizationCodeResultListener listener) {
        this.listener = listener;
    }

    public interface OnPlarformAuthorizationCodeResultListener {
        /**
         * The test's implementation appends model.getOpenid() to its log, so the openid produced
         * by PlatformLoginHelper shows up in the asserted string.
         */
        void onPlatformAuthorizationCodeResult(PlatformLoginInfoModel model);
    }
}
