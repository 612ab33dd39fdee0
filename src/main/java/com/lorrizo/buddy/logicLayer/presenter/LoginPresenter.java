/*
 * Handles the login screen: direct login through the API, WeChat authorization requests, and QQ
 * login. For QQ, the SDK result of qqLogin comes back through onQQResult into the shared listener.
 * That listener stores the openid and access token on the Tencent instance, fetches the union id,
 * then the nickname, and finally calls login with both. login saves the returned token in shared
 * preferences, LoginManager and Realm, and isLogin checks Realm for a stored token. The SDK
 * clients are created in the constructor, before any login call.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Login;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.login.LoginActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginView;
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

public class LoginPresenter extends BasePresenter<LoginView> {

    private Tencent mTencent;
    private IWXAPI api;
    /**
     * Shared QQ login listener: a completed login sets the session from the response and then
     * starts the union id lookup; cancel and error are ignored.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            initOpenIdAndToken(response);
            getUnionId();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(UiError uiError) {
        }
    };
    private RealmHelper realmHelper = new RealmHelper();
    /**
     * Set by the getUnionId listener just before getUserInfo runs, and read there to build the
     * login request.
     */
    private String unionId;

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
        // Registering here lets wechatLogin and qqLogin use the SDK clients right after
        // construction.
        reg2QQAndWechat();
    }

    public boolean isLogin() {
        Token lastToken = realmHelper.getLastToken();
        return lastToken != null;
    }

    /**
     * Stores the result the same way ChoseSexPresenter.login does, but a failure is only logged,
     * so the view gets no error message and only sees loading hidden.
     */
    public void login(final LoginRequest loginRequest) {
        if (getView() != null) {
            getView().showLoading();
        }

        addSubscription(apiStores.login(loginRequest), new ApiCallback<Login>() {
            @Override
            public void onSuccess(int code, String msg, Login data) {
                MobUtils.recordLoginSuccess(context, loginRequest.getProvider());
                // 保存token
                SPStaticUtils.put("token", data.getToken());

                SPStaticUtils.put("UID", data.getUserId());

                data.setProvider(loginRequest.getProvider());

                LoginManager.saveLoginData(data);

                //  保存到数据库中
                Token token = new Token();
                token.setToken(data.getToken());// token
                token.setNickName(data.getNick());// 昵称
                token.setUserId(data.getUserId());
                realmHelper.addToken(token);

                if (getView() != null) {
                    getView().loginSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("onFailure");
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    public void wechatLogin() {
        // Stops with a toast when the WeChat client is not installed, so no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("你还没有安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; the state value is sent with the request and returned with
        // the authorization response.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    public void qqLogin() {
        // The context is cast to LoginActivity, so this presenter must be built with that activity
        // when QQ login is used.
        mTencent.login(((LoginActivity) context), "all", listener);
    }

    private void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance("QQ_APP_ID", context.getApplicationContext());
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, "WX_APP_ID");
        api.registerApp("WX_APP_ID");
    }

    public void onQQResult(int requestCode, int resultCode, Intent data) {
        // QQ login request code
        if (requestCode == 11101) {
            // Only results with this request code are forwarded to the shared listener; all other
            // results are ignored.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    private void initOpenIdAndToken(Object response) {
        // If any of the three fields is missing, getString throws before either setter runs, so
        // the session stays unchanged and the exception is only printed.
        JSONObject jsonObject = (JSONObject) response;
        try {
            String openId = jsonObject.getString("openid");
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            LogUtils.d(openId);
            LogUtils.d(expires);
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(accessToken, expires);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the nickname with the current QQ token and calls login with provider qq_connect and
     * the union id saved earlier; any failure is only printed or logged.
     */
    private void getUserInfo() {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(context, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                try {
                    String nickname = jsonObject.getString("nickname");
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setUnionid(unionId);
                    loginRequest.setNick(nickname);
                    loginRequest.setProvider("qq_connect");
                    login(loginRequest);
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
        });
    }

    /**
     * 获取QQ unionid，成功后再拉取用户信息
     */
    private void getUnionId() {
        // Without a valid session no lookup is made, and the chain ends with a log line.
        if (mTencent == null || !mTencent.isSessionValid()) {
            LogUtils.d("please login frist!");
        } else {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    LogUtils.json(e);
                }

                @Override
                public void onComplete(final Object response) {
                    LogUtils.json(response);
                    // A null response, or one without a unionid field, shows a toast and stops the
                    // chain. getUserInfo runs only after unionId is set.
                    if (null == response) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) response;
                    String unionid = null;
                    try {
                        unionid = jsonObject.getString("unionid");
                        LogUtils.d("unionid:" + unionid);
                        unionId = unionid;
                        getUserInfo();
                    } catch (Exception e) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                @Override
                public void onCancel() {
                    LogUtils.d("onCancel");
                }
            };
            // Built from the token that initOpenIdAndToken set on mTencent.
            UnionInfo unionInfo = new UnionInfo(context, mTencent.getQQToken());
            unionInfo.getUnionId(listener);
        }
    }
}
