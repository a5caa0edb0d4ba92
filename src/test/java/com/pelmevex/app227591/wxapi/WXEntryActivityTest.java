/*
 * Robolectric test that launches WXEntryActivity with a WeChat login intent while WeChatServer
 * listens locally. The test implements both callback interfaces and records each call in log, so
 * the final string shows which callbacks ran and in what order. The asserts check that the
 * activity finishes, that the share result came before the openid, and that exactly one
 * share-points request reached the server.
 */
package com.pelmevex.app227591.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;

import com.mobcent.discuz.application.config.LowestManager;
import com.mobcent.discuz.module.person.delegate.PlatformAuthorizationCodeResultListener;
import com.mobcent.share.helper.ShareWeChatHelper;
import com.mobcent.share.model.PlatformLoginInfoModel;
import com.mobcent.share.model.SharePointsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.WeChatServer;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest implements LowestManager.Config,
        PlatformAuthorizationCodeResultListener.OnPlarformAuthorizationCodeResultListener {
    /**
     * Each callback appends here: "true " from the share result, then "oabc" from the login
     * result.
     */
    String log = "";

    @Test
    public void signInAndShareResult() throws Exception {
        // Port 18080 must match the points URL set below.
        WeChatServer.start(18080);
        PlatformAuthorizationCodeResultListener.getInstance().setOnPlarformAuthorizationCodeResultListener(this);
        LowestManager.getInstance().setConfig(this);
        ShareWeChatHelper.sharePointsModel = new SharePointsModel();
        ShareWeChatHelper.sharePointsModel.url = "http://127.0.0.1:18080/points";
        // IWXAPI.handleIntent turns these extras into a SendAuth.Resp with state wechat_login and
        // code abc; errCode is absent, so Bundle.getInt gives 0, which is ERR_OK.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra("state", "wechat_login").putExtra("code", "abc")).create().get();
        // Gives background network calls time to finish, then runs queued main-looper work for up
        // to one second so the callbacks and finish can take place.
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertEquals("true oabc", log);
        // Each request without code= adds 5 on the server, so 5 means exactly one points request.
        assertEquals(5, WeChatServer.points);
    }

    @Override
    public void onPlatformAuthorizationCodeResult(PlatformLoginInfoModel model) {
        log += model.getOpenid();
    }

    @Override
    public void onJsShareResult(int platType, boolean isSucc) {
        log += isSucc + " ";
    }
}
