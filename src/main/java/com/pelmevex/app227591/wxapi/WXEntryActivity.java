/*
 * Receives WeChat callbacks for this app and either completes a WeChat login or reports a share
 * result. onCreate and onNewIntent pass each intent first to the WeChat API, which calls onResp,
 * and then to handleIntent, which reads the same extras as a login response. A successful login
 * response starts RequestWeChatInfoTask, which exchanges the code for user info and then hands the
 * helper's shared login model to the registered listener. Any other response closes the activity.
 */
package com.pelmevex.app227591.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.mobcent.discuz.activity.constant.FinalConstant;
import com.mobcent.discuz.application.config.LowestManager;
import com.mobcent.discuz.module.person.delegate.PlatformAuthorizationCodeResultListener;
import com.mobcent.share.action.GetSharePointTask;
import com.mobcent.share.db.ShareSharedPreferencesDB;
import com.mobcent.share.helper.PlatformLoginHelper;
import com.mobcent.share.helper.ShareWeChatHelper;
import com.mobcent.share.model.PlatformLoginInfoModel;
import com.mobcent.utils.DZProgressDialogUtils;
import com.mobcent.utils.DZResource;
import com.mobcent.utils.DZToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, FinalConstant {
    /**
     * Created in onCreate; onNewIntent relies on it being set already.
     */
    private IWXAPI mWxApi;
    private Activity activity;
    /**
     * Supplies the platform type that onResp reports with each share result.
     */
    private ShareSharedPreferencesDB db;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activity = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        db = ShareSharedPreferencesDB.getInstance(this);
        // The same resource key is read again in the task for the token request.
        String appId = DZResource.getInstance(activity).getString("mc_wechat_appid");
        mWxApi = WXAPIFactory.createWXAPI(this, appId, false);
        mWxApi.registerApp(appId);
        // The WeChat API dispatches to onReq or onResp before the local handler parses the extras.
        mWxApi.handleIntent(getIntent(), this);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest callback.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
        handleIntent(intent);
    }

    @SuppressLint("ShowToast")
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
            if (resp != null) {
                // Only responses carrying the "wechat_login" state continue, so share callbacks
                // close the activity here after onResp has run.
                if (!"wechat_login".equals(resp.state)) {
                    finish();
                    return;
                }
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The task gets the application context, which it uses for its dialog, toasts
                    // and resources.
                    new RequestWeChatInfoTask(activity.getApplicationContext(), resp.code)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DZToastUtils.toastByResName(getApplicationContext(), "mc_forum_user_wechat_authorization_error");
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A null response or any error code counts as failure.
        boolean isSucc = false;
        if(baseResp != null && baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            isSucc = true;
        }
        // The result is forwarded only when a config is registered.
        if(LowestManager.getInstance().getConfig()!= null){
            LowestManager.getInstance().getConfig().onJsShareResult(db.getPlatType(), isSucc);
        }
        // Share points are requested only on success and when a share-points model has been set.
        if(isSucc && ShareWeChatHelper.sharePointsModel != null){
            new GetSharePointTask(ShareWeChatHelper.sharePointsModel).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Turns the authorization code into user info off the main thread while a progress dialog is
     * shown. It closes the activity on failure, or one second after success.
     */
    private class RequestWeChatInfoTask extends AsyncTask<Void, Void, PlatformLoginInfoModel> {

        private Context context;
        private String code;

        private DZResource resource;

        public RequestWeChatInfoTask(Context context, String code) {
            super();
            this.code = code;
            resource = DZResource.getInstance(context);
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DZProgressDialogUtils.showProgressDialog(context, "mc_forum_user_wechat_authorization", this);
        }

        @Override
        protected PlatformLoginInfoModel doInBackground(Void... params) {
            // Sends the code with the app id and secret. A null result or an empty openid is
            // treated as a failed login.
            return PlatformLoginHelper.getInstance().requestWeChatInfo(context,
                    code, resource.getString("mc_wechat_appid"), resource.getString("mc_wechat_appsecret"));
        }

        @Override
        protected void onPostExecute(PlatformLoginInfoModel result) {
            super.onPostExecute(result);
            DZProgressDialogUtils.hideProgressDialog();
            if (result == null || TextUtils.isEmpty(result.getOpenid())) {
                DZToastUtils.toast(context,
                        resource.getString("mc_forum_other_platform_wechat_login_fail"));
                finish();
            } else {
                // After 1000 ms, the helper's shared loginInfoModel, not result, is marked valid
                // with action "login".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlatformLoginHelper.getInstance().loginInfoModel.setValidation(true);
                        PlatformLoginHelper.getInstance().loginInfoModel.setAction("login");
                        PlatformAuthorizationCodeResultListener.OnPlarformAuthorizationCodeResultListener onPlarformAuthorizationCodeResultListener = 
                                PlatformAuthorizationCodeResultListener.getInstance().getOnPlarformAuthorizationCodeResultListener();
                        // With no listener registered, the model is still updated and the activity
                        // still finishes.
                        if(onPlarformAuthorizationCodeResultListener != null){
                            onPlarformAuthorizationCodeResultListener.
                                onPlatformAuthorizationCodeResult(PlatformLoginHelper.getInstance().loginInfoModel);
                        }
                        finish();
                    }
                }, 1000);
            }
        }
    }
}
