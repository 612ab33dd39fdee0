/*
 * Binds a QQ or WeChat account to the current user by running the third-party login and then
 * calling the app's login API with isBind set to 1. The constructor creates both SDK clients,
 * which the login methods rely on. For QQ, qqLogin starts the SDK login and the activity must
 * forward its result through onQQResult, so the shared listener receives the tokens and chains
 * initOpenIdAndToken, getUnionId, getUserInfo and finally login. wechatLogin only sends the
 * authorization request. login saves the returned token and UID to shared preferences, the login
 * data store and the Realm token table before telling the view it succeeded.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Login;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.bindAccount.BindAccountActivity;
import com.lorrizo.buddy.uiLayer.view.bindAccount.BindAccountView;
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

/**
 * 绑定账号presenter
 */
public class BindAccountPresenter extends BasePresenter<BindAccountView> {

    private IWXAPI api;
    private Tencent mTencent;
    private String unionId;
    private RealmHelper realmHelper;
    /**
     * Shared callback for the QQ login; on completion it stores the openid and access token on the
     * client first, because getUnionId checks isSessionValid and builds its request from that
     * token. Errors, cancellations and warnings do nothing, so the chain simply stops.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // 登录成功之后,初始化 OpenID和access token
            initOpenIdAndToken(o);
            getUnionId();
        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };


    public void onQQResult(int arg0, int arg1, Intent arg2) {
        // Only request code 11101 is passed to the SDK; results for any other request code are
        // ignored here.
        if (arg0 == 11101) {

            Tencent.onActivityResultData(arg0, arg1, arg2, listener);

        }
    }

    public BindAccountPresenter(Context context, BindAccountView bindAccountView) {
        super(context, bindAccountView);
        // api and mTencent are set here, and wechatLogin, qqLogin and the QQ chain all dereference
        // them.
        reg2QQAndWechat();
        realmHelper = new RealmHelper();

    }

    /**
     * 注册微信和QQ
     */
    private void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    /**
     * 注册QQ
     */
    private void regToQQ() {
        mTencent = Tencent.createInstance("QQ_APP_ID", context.getApplicationContext());
    }

    /**
     * 注册微信
     */
    private void regToWx() {
        String APP_ID = "WECHAT_APP_ID";
        api = WXAPIFactory.createWXAPI(this.context, APP_ID);
        // Registers the app id with the WeChat client so that later sendReq calls are accepted.
        api.registerApp(APP_ID);
    }

    /**
     * 微信登录方法
     */
    public void wechatLogin() {
        //判断是否安装微信客户端
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("你还没有安装微信客户端");
            return;
        }
        // Asks for the snsapi_userinfo scope and attaches a fixed state string that comes back
        // with the reply.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    public void qqLogin() {
        // The context is cast to BindAccountActivity, so this presenter must be created with that
        // activity or the cast throws ClassCastException.
        mTencent.login((BindAccountActivity) context, "all", listener);
    }

    /**
     * Last QQ step before login: reads the nickname using the session token and sends it with the
     * unionId stored by getUnionId and provider "qq_connect". A missing nickname field is caught
     * and printed, so no login request is made.
     */
    private void getUserInfo() {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(context, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject userInfoJson = (JSONObject) o;
                try {
                    String nickName = userInfoJson.getString("nickname");
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setUnionid(unionId);
                    loginRequest.setNick(nickName);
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

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Requests the unionid for the QQ session, but only when the session is valid; otherwise it
     * just logs. On success unionId is stored in the field and getUserInfo continues the chain,
     * while a null response or a missing field shows a "no unionid" toast and stops.
     */
    private void getUnionId() {
        if (null != mTencent && mTencent.isSessionValid()) {
            // This local listener shadows the field of the same name; it handles only the union id
            // reply.
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                    LogUtils.json(e);
                }

                @Override
                public void onComplete(final Object response) {
                    LogUtils.json(response);
                    if (null == response) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject jsonResponse = (JSONObject) response;
                    try {
                        unionId = jsonResponse.getString("unionid");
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

    /**
     * Parses openid, access_token and expires_in from the QQ login response; if any key is missing
     * the JSONException skips both setters, leaving the client without a session so getUnionId
     * goes no further.
     */
    private void initOpenIdAndToken(Object values) {
        JSONObject jsonObject = (JSONObject) values;
        try {
            String openId = jsonObject.getString("openid");
            String access_token = jsonObject.getString("access_token");
            String expires_in = jsonObject.getString("expires_in");
            LogUtils.d(openId);
            LogUtils.d(expires_in);
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(access_token, expires_in);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private String getDeviceId() {
        // Returns an empty string when no device id has been stored.
        return SPStaticUtils.getString("device_id", "");
    }


    /**
     * 账号登录
     */
    public void login(LoginRequest loginRequest) {
        if (getView() != null) {
            getView().showLoading();
        }
        // isBind 1 marks this login as an account bind, and the device uid is the user id of the
        // most recently saved Realm token.
        loginRequest.setIsBind(1);
        loginRequest.setDeviceId(getDeviceId());
        loginRequest.setDeviceUid(realmHelper.getLastToken().getUserId());
        addSubscription(apiStores.login(loginRequest), new ApiCallback<Login>() {
            @Override
            public void onSuccess(int model, String message, Login data) {
                if (data != null) {
                    //保存token到sp中
                    String token = data.getToken();
                    String UID = data.getUserId();
                    // A response lacking either the token or the UID is treated as a failure and
                    // nothing is saved.
                    if (StringUtils.isEmpty(token) || StringUtils.isEmpty(UID)) {
                        if (getView() != null) {
                            getView().requestDataFailed("token&UID不能为空");
                        }
                        return;
                    }
                    // The third argument true writes with commit, so the new credentials are
                    // stored synchronously before the view is told.
                    SPStaticUtils.put("token", token, true);
                    SPStaticUtils.put("UID", UID, true);
                    //登录成功,保存用户数据
                    data.setProvider(loginRequest.getProvider());
                    LoginManager.saveLoginData(data);
                    //用户token入库
                    Token token1 = new Token();
                    token1.setToken(token);
                    token1.setNickName(data.getNick());
                    token1.setUserId(UID);
                    realmHelper.addToken(token1);
                    if (getView() != null) {
                        getView().loginSuccess();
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


}
