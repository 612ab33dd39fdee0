/*
 * Runs login for the login screen through three routes: a direct backend call, a WeChat
 * authorization request, and QQ sign-in through the Tencent SDK. The constructor registers both
 * SDKs so that mTencent and api exist before any login method is called. QQ sign-in is a chain of
 * callbacks: qqLogin opens the SDK, and onQQResult forwards the activity result to listener. The
 * listener then sets the session and fetches the union id into unionId, and the chain ends by
 * fetching the nickname and calling login. A successful login stores the token in
 * SharedPreferences and Realm and tells the view.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.bean.Login;
import com.lorrizo.buddy.bean.LoginRequest;
import com.lorrizo.buddy.bean.realm.Token;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.CustomToastUtils;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.LoginActivity;
import com.lorrizo.buddy.view.LoginView;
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

    Tencent mTencent;
    UserInfo mInfo;
    private IWXAPI api;
    String unionId;
    RealmHelper realmHelper;

    public LoginPresenter(Context context, LoginView mvpView) {
        super(context, mvpView);

        realmHelper = new RealmHelper();

        reg2QQAndWechat();
    }

    public boolean isLogin() {

        // Only the Realm token decides this, and the SharedPreferences copy written in login is
        // not checked.
        return realmHelper.getLastToken() != null;

    }

    public void login(LoginRequest request) {

        // The loading indicator shown here is hidden in onFinish, not in the success or failure
        // handlers.
        mvpView.showLoading();

        addSubscription(apiStores.login(request),
                new ApiCallback<Login>(context) {
                    @Override
                    public void onSuccess(int code, String msg, Login model) {

                        // The token and user id go to SharedPreferences and also into a Realm
                        // Token, which isLogin and FirstScreenPresenter read.
                        SPStaticUtils.put("token", model.getToken());

                        SPStaticUtils.put("UID",model.getUserId());

                        Token token=new Token();
                        token.setToken(model.getToken());
                        token.setNickName(model.getNick());
                        token.setUserId(model.getUserId());
                        realmHelper.addToken(token);

                        mvpView.loginSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        // A failure is only logged, and the view gets no error callback here.
                        LogUtils.d("onFailure");
                    }

                    @Override
                    public void onFinish() {

                        LogUtils.d("onFinish");

                        mvpView.hideLoading();
                    }
                });
    }



    public void wechatLogin(){

        // Without the WeChat client no request is sent: the user sees a short toast and the method
        // returns.
        if (!api.isWXAppInstalled()) {
            CustomToastUtils.showShort("你还没有安装微信客户端");
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();

        //设置用户授权域
        req.scope = "snsapi_userinfo";

        //授权回调时原样返回的状态标识
        req.state = "diandi_wx_login";

        //调用api接口发送数据到微信
        api.sendReq(req);




    }

    public void qqLogin() {
        // The cast requires the presenter to be built with a LoginActivity as its context. The SDK
        // result reaches listener only through onQQResult.
        mTencent.login((LoginActivity) context, "all", listener);
    }

    public void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
    }

    private void regToWx() {

        api = WXAPIFactory.createWXAPI(context, Constant.APP_ID, false);
        api.registerApp(Constant.APP_ID);
    }


    /**
     * Shared by qqLogin and onQQResult. Errors and cancellation do nothing, so the chain continues
     * only on completion.
     */
    IUiListener listener = new IUiListener() {


        @Override
        public void onComplete(Object o) {

            initOpenIdAndToken(o);

            getUnionId();
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    public void onQQResult(int requestCode, int resultCode, Intent data) {
        // QQ 登陆的请求码
        if (requestCode == 11101) {

            // The activity has to route its results here so that the SDK can pass the QQ result to
            // listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    /**
     * Skips the network: it stores a Token with a fixed token value and no user id or nickname,
     * then reports success, so isLogin returns true afterwards.
     */
    public void mockLogin() {

        Token token = new Token();
        token.setToken("ezez");
        realmHelper.addToken(token);

        mvpView.loginSuccess();
    }

    //===================================qq登陆==========================

    private void initOpenIdAndToken(Object jsonObject) {

        // The response is read as a JSONObject with openid, access_token and expires_in. A missing
        // key is caught and printed and leaves the session unset, so getUnionId may then only log.
        JSONObject jo = (JSONObject) jsonObject;

        try {
            String openID = jo.getString("openid");
            String accessToken = jo.getString("access_token");
            String expires = jo.getString("expires_in");

            LogUtils.d(openID);
            LogUtils.d(expires);

            mTencent.setOpenId(openID);
            mTencent.setAccessToken(accessToken, expires);

        } catch (JSONException e) {

            e.printStackTrace();
        }
    }


    private void getUserInfo() {

        // Runs only after getUnionId has stored unionId, because the request built below sends
        // that field as the union id with provider qq_connect.
        QQToken qqToken = mTencent.getQQToken();

        mInfo = new UserInfo(context, qqToken);
        mInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject jo = (JSONObject) o;
                try {
                    String nickName = jo.getString("nickname");

                    LoginRequest request = new LoginRequest();
                    request.setUnionid(unionId);
                    request.setNick(nickName);
                    request.setProvider("qq_connect");

                    login(request);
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

    private void getUnionId() {

        // Without a valid session the union id lookup is skipped, and the chain stops with a log
        // entry.
        if (mTencent != null && mTencent.isSessionValid()) {

            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                    LogUtils.json(e);
                }

                @Override
                public void onComplete(final Object response) {

                    LogUtils.json(response);

                    // A null response, or one without unionid, shows the same long toast and ends
                    // the chain before login.
                    if (null == response) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject jo = (JSONObject) response;
                    try {
                        String unionid = jo.getString("unionid");

                        LogUtils.d("unionid:" + unionid);

                        // Stored before getUserInfo because its callback reads this field when it
                        // builds the login request.
                        unionId = unionid;
                        getUserInfo();

                    } catch (Exception e) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancel() {

                    LogUtils.d("onCancel");
                }
            };

            UnionInfo unionInfo = new UnionInfo(context, mTencent.getQQToken());
            unionInfo.getUnionId(listener);

        } else {
            LogUtils.d("please login frist!");
        }

    }

}
