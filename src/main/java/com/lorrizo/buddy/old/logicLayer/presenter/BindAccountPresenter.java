/*
 * Links a QQ or WeChat account to the current user by logging in to the provider and then calling
 * the server login with a bind flag. For QQ, qqLogin starts the SDK and the shared listener
 * receives the session. getUnionId then fetches the union id into a field, and getUserInfo reads
 * the nickname and calls login. login posts the request and stores the returned token in
 * preferences, the login cache and Realm. The hosting activity must pass its activity results to
 * onQQResult, or the QQ listener never fires. wechatLogin only sends the WeChat auth request.
 */
package com.lorrizo.buddy.old.logicLayer.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Login;
import com.lorrizo.buddy.old.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.old.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.old.uiLayer.view.bindAccount.BindAccountActivity;
import com.lorrizo.buddy.old.uiLayer.view.bindAccount.BindAccountView;
import com.lorrizo.buddy.old.util.toast.BudToastUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAccountPresenter extends BasePresenter<BindAccountView> {

    private RealmHelper realmHelper;

    private IWXAPI api;
    /**
     * QQ登录相关
     */
    private Tencent mTencent;
    /**
     * Shared QQ callback used both by qqLogin and by onQQResult. On success it loads the session
     * into mTencent before asking for the union id, because getUnionId checks for a valid session.
     * Cancel, error and warning are ignored, so the flow simply stops there.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            //初始化TencentOpenAPI相关的参数
            initOpenIdAndToken(o);
            getUnionId();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onWarning(int i) {

        }
    };
    /**
     * Written by the union-id callback and read by getUserInfo, which is only called after the
     * write succeeds.
     */
    private String unionId;

    /**
     * Only request code 11101 is handed to the QQ SDK, which then calls listener; any other code
     * is ignored.
     */
    public void onQQResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11101:
                Tencent.onActivityResultData(requestCode, resultCode, data, listener);
                break;
        }
    }

    /**
     * The SDK clients are built first, after the super constructor has stored the context both of
     * them need.
     */
    public BindAccountPresenter(Context context, BindAccountView mvpView) {
        super(context, mvpView);
        reg2QQAndWechat();

        realmHelper = new RealmHelper();
    }

    /**
     * 注册到第三方
     */
    private void reg2QQAndWechat() {
        //注册到QQ
        regToQQ();
        //注册到微信
        regToWx();
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 将应用的Appid注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Falls back to an empty string when no device id has been saved.
     */
    private String getDeviceId() {
        return SPStaticUtils.getString("device_id", "");
    }

    /**
     * The context must be a BindAccountActivity, or the cast throws ClassCastException.
     */
    public void qqLogin() {
        mTencent.login((BindAccountActivity) context, "all", listener);
    }

    public void wechatLogin() {
        // Without the WeChat client installed, only a toast is shown and no auth request is sent.
        boolean isInstall = api.isWXAppInstalled();
        if (!isInstall) {
            BudToastUtils.showShort("你还没有安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            api.sendReq(req);
        }
    }

    /**
     * Marks the request as a bind and attaches the saved device id and the user id of the last
     * Realm token, so the server can link the new provider to that user.
     */
    public void login(final LoginRequest loginRequest) {
        if (getView() != null)
            getView().showLoading();
        loginRequest.setIsBind(1);
        loginRequest.setDeviceId(getDeviceId());
        loginRequest.setDeviceUid(realmHelper.getLastToken().getUserId());
        // hideLoading in onFinish pairs with the showLoading above, whether the call succeeds or
        // fails.
        addSubscription(apiStores.login(loginRequest), new ApiCallback<Login>() {

            @Override
            public void onSuccess(int code, String msg, Login data) {
                if (data != null) {
                    String token = data.getToken();
                    String UID = data.getUserId();
                    // Nothing is saved unless both token and user id are non-empty; otherwise the
                    // view gets an error and the stored data stays as it was.
                    if (!StringUtils.isEmpty(token) && !StringUtils.isEmpty(UID)) {
                        SPStaticUtils.put("token", token, true);
                        SPStaticUtils.put("UID", UID, true);
                        //保存数据到动态缓存
                        data.setProvider(loginRequest.getProvider());
                        LoginManager.saveLoginData(data);
                        //保存数据到realm
                        Token tokenData = new Token();
                        tokenData.setToken(token);
                        tokenData.setNickName(data.getNick());
                        tokenData.setUserId(UID);
                        realmHelper.addToken(tokenData);

                        if (getView() != null) {
                            getView().loginSuccess();
                        }
                    } else {
                        if (getView() != null) {
                            getView().requestDataFailed("token&UID不能为空");
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().requestDataFailed("login数据不能为空");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Reads openid, access_token and expires_in from the SDK response. If any key is missing, the
     * JSONException is caught and the session is left unset, so getUnionId then only logs.
     */
    private void initOpenIdAndToken(Object o) {
        JSONObject jo = (JSONObject) o;
        try {
            String openId = jo.getString("openid");
            String accessToken = jo.getString("access_token");
            String expires = jo.getString("expires_in");
            //这3个参数是你请求QQ用户信息，上报你的应用相关的数据等需要用到的参数
            LogUtils.d(openId);
            LogUtils.d(expires);
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(accessToken, expires);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the session set by initOpenIdAndToken. If the response lacks nickname, the exception is
     * printed and login is never called.
     */
    private void getUserInfo() {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(context, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject jo = (JSONObject) o;
                try {
                    String nickName = jo.getString("nickname");
                    LoginRequest requestData = new LoginRequest();
                    requestData.setUnionid(unionId);
                    requestData.setNick(nickName);
                    requestData.setProvider("qq_connect");
                    login(requestData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.json(uiError);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Proceeds only with a valid QQ session. The local listener shadows the field of the same
     * name, so the login listener is not reused here.
     */
    private void getUnionId() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    LogUtils.json(e);
                }

                @Override
                public void onComplete(final Object response) {
                    LogUtils.json(response);
                    // A null response, or one without unionid, shows a toast and ends the flow
                    // before getUserInfo.
                    if (null == response) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject json = (JSONObject) response;
                    try {
                        unionId = json.getString("unionid");
                        //使用unionid
                        getUserInfo();
                    } catch (Exception e) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancel() {
                    LogUtils.d("onCancel");
                }

                @Override
                public void onWarning(int arg0) {

                }
            };

            UnionInfo unionInfo = new UnionInfo(context, mTencent.getQQToken());
            unionInfo.getUnionId(listener);
        } else {
            LogUtils.d("please login frist!");
        }
    }
}
