/*
 * Drives sign-in. On construction it creates the QQ and WeChat SDK clients, then it runs the QQ
 * OAuth chain and sends login requests to the server. After login it persists the session and sets
 * the user's gender and figure. The QQ path starts at qqLogin; the activity result comes back
 * through onQQResult into the shared listener, which stores the openid and token, fetches the
 * union id and then the nickname, and finally calls login with provider qq_connect. login writes
 * the token, user id and profile fields to SharedPreferences, MMKV and a Realm Token, which
 * isLogin, setGender and getPeopleImage read back. setGender chains through setRandomPeopleImage
 * and getPeopleImage to setGenderSuccess.
 */
package com.lorrizo.buddy.old.logicLayer.model;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.Gender;
import com.lorrizo.buddy.logicLayer.bean.Login;
import com.lorrizo.buddy.old.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.old.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.old.uiLayer.listener.LoginModelListener;
import com.lorrizo.buddy.old.uiLayer.view.login.bean.LoginType;
import com.lorrizo.buddy.old.util.toast.BudToastUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel extends BaseModel {

    private IWXAPI api;
    private Tencent mTencent;
    /**
     * Written by the union-id lookup and read by getUserInfo, so it only holds a value once
     * getUnionId has succeeded.
     */
    private String unionId;

    /**
     * qqLogin casts this to AppCompatActivity, so for QQ login it must be an activity of that
     * type.
     */
    private final Context context;
    private final LoginModelListener loginModelListener;

    public LoginModel(Context context, LoginModelListener loginModelListener) {

        this.context = context;
        this.loginModelListener = loginModelListener;

        // Both SDK clients exist from construction, so wechatLogin and qqLogin can be called at
        // any point afterwards.
        reg2QQAndWechat();
    }

    /**
     * A user counts as logged in whenever Realm returns a last token, whatever that token
     * contains.
     */
    public boolean isLogin() {
        Token lastToken = realmHelper.getLastToken();
        return lastToken != null;
    }

    //登录
    public void login(LoginRequest loginRequest, LoginType type) {
        // This showLoading is matched by hideLoading in onCompleted, in onError and in each
        // early-return branch below.
        loginModelListener.showLoading();
        apiStores.login(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Login>>() {
                    @Override
                    public void onCompleted() {
                        loginModelListener.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the loading indicator; no message is shown.
                        loginModelListener.hideLoading();
                    }

                    @Override
                    public void onNext(Response<Login> loginResponse) {

                        // A null response, null data, or an empty token or user id each stop the
                        // login with a toast before anything is stored.
                        if (loginResponse == null){
                            loginModelListener.showToast("登录回调数据为空");
                            loginModelListener.hideLoading();
                            return;
                        }

                        if (loginResponse.getResult() == 0) {
                            Login data = loginResponse.getData();
                            if (data == null){
                                loginModelListener.showToast("登录回调数据为空");
                                loginModelListener.hideLoading();
                                return;
                            }

                            String token = data.getToken();
                            String userId = data.getUserId();
                            if (StringUtils.isEmpty(token) || StringUtils.isEmpty(userId)) {
                                loginModelListener.showToast("token&UserId不能为空");
                                loginModelListener.hideLoading();
                                return;
                            }

                            //存储token 使用SharedPreferences
                            SPStaticUtils.put("token", token, true);
                            // The true argument commits each SharedPreferences write synchronously
                            // rather than applying it in the background.
                            SPStaticUtils.put("UID", userId, true);
                            SPStaticUtils.put("gender", data.getGender(), true);
                            SPStaticUtils.put("has_image", data.getHasImage(), true);

                            MMKV.defaultMMKV().encode(MMKVTag.UNITY_GENDER.name(), data.getGender());
                            MMKV.defaultMMKV().encode(MMKVTag.UNITY_NICK.name(), data.getNick());
                            SPStaticUtils.put(MMKVTag.UNITY_HEADURL.name(),data.getHeadUrl(),true);
                            // Every successful login marks the user as new in MMKV, whatever the
                            // server returned.
                            MMKV.defaultMMKV().encode(MMKVTag.UNITY_IS_NEW_USER.name(), true);

                            //存储到Realm
                            Token mToken = new Token();
                            // This Realm Token is what isLogin, setGender and getPeopleImage later
                            // read back through getLastToken.
                            mToken.setToken(data.getToken());
                            mToken.setNickName(data.getNick());
                            mToken.setUserId(data.getUserId());

                            realmHelper.addToken(mToken);
                            // loginSuccess fires before the bookkeeping below, so the listener
                            // sees success even if that part throws.
                            loginModelListener.loginSuccess(type);

                            try {
                                // The request's provider is copied onto the response data before
                                // LoginManager saves it.
                                loginResponse.getData().setProvider(loginRequest.getProvider());
                                LoginManager.saveLoginData(loginResponse.getData());
                                MobUtils.recordLoginSuccess(context,loginRequest.getProvider());
                            } catch (Exception e) {
                                // failures here do not affect the completed login
                            }
                        } else {
                            // A nonzero result shows the server's rsmg message.
                            loginModelListener.showToast(loginResponse.getRsmg());
                            loginModelListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Only sends the WeChat authorization request and does not wait for or handle the reply. If
     * WeChat is not installed, it shows a toast and hides the loading indicator instead.
     */
    public void wechatLogin() {
        if (!api.isWXAppInstalled()) {
            BudToastUtils.showShort("你还没有安装微信客户端");
            loginModelListener.hideLoading();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    public void qqLogin() {
        // The result comes back through onQQResult, which hands it to the shared listener below.
        mTencent.login((AppCompatActivity) context, "all", listener);
    }

    public void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Shared by qqLogin and onQQResult. On success it stores the session and starts the union-id
     * lookup; on error or cancel it only resets the loading state.
     */
    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            initOpenIdAndToken(o);
            getUnionId();
        }

        @Override
        public void onError(UiError uiError) {
            loginModelListener.resetLoading();
        }

        @Override
        public void onCancel() {
            loginModelListener.resetLoading();
        }

        @Override
        public void onWarning(int i) {

        }
    };

    public void onQQResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11101 is forwarded to the QQ SDK; other activity results are ignored
        // here.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    /**
     * Copies openid, access_token and expires_in from the SDK's JSON result into the Tencent
     * client, so that later calls carry the session. If a key is missing, the error is printed and
     * the client's session is left unchanged.
     */
    private void initOpenIdAndToken(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        try {
            String openid = jsonObject.getString("openid");
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");

            mTencent.setOpenId(openid);
            mTencent.setAccessToken(token, expires);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Final QQ step: reads the nickname and logs in with the stored unionId, that nickname and
     * provider qq_connect. An SDK error is only logged.
     */
    private void getUserInfo() {
        QQToken token = mTencent.getQQToken();
        UserInfo info = new UserInfo(context, token);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object object) {
                JSONObject jsonObject = (JSONObject) object;
                try {
                    String nick = jsonObject.getString("nickname");

                    LoginRequest request = new LoginRequest();
                    request.setUnionid(unionId);
                    request.setNick(nick);
                    request.setProvider("qq_connect");
                    login(request, LoginType.QQ);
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

    private void getUnionId() {
        // Without a client or a valid session, the chain stops silently and nothing resets the
        // loading state.
        if (mTencent == null || !mTencent.isSessionValid()) {
            return;
        }

        IUiListener iUiListener = new IUiListener() {
            @Override
            public void onError(UiError e) {
                LogUtils.json(e);
            }

            @Override
            public void onComplete(final Object response) {
                // A null response, or one without unionid, shows a toast and stops the chain
                // before login.
                if (response == null) {
                    Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                    return;
                }

                JSONObject json = (JSONObject) response;
                try {
                    String openId = json.getString("unionid");

                    // unionId has to be set before getUserInfo, which builds the login request
                    // from it.
                    unionId = openId;
                    getUserInfo();
                } catch (Exception e) {
                    Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        };

        UnionInfo unionInfo = new UnionInfo(context, mTencent.getQQToken());
        unionInfo.getUnionId(iUiListener);
    }

    /**
     * Precondition: a Realm token must exist, since its user id is read without a null check.
     */
    public void setGender(int gender) {
        loginModelListener.showLoading();
        Token lastToken = realmHelper.getLastToken();
        apiStores.setGender(lastToken.getUserId(),gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Gender>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the exception's own message, unlike the later calls in this
                        // chain, which show no_network.
                        loginModelListener.showToast(e.getMessage());
                        loginModelListener.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<Gender> genderResponse) {
                        if (genderResponse == null){
                            loginModelListener.showToast("设置男女数据为空");
                            loginModelListener.hideLoading();
                            return;
                        }

                        // On success, the gender echoed by the server, not the argument, is passed
                        // to the next step.
                        if (genderResponse.getResult() == 0){
                            if (genderResponse.getData() != null){
                                setRandomPeopleImage(genderResponse.getData().getGender());
                            }else{
                                loginModelListener.showToast("设置男女数据为空");
                                loginModelListener.hideLoading();
                            }
                        }else{
                            loginModelListener.showToast(genderResponse.getRsmg());
                            loginModelListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Posts a figure record holding the user id, the gender and an image JSON taken from the
     * callable's result, then loads the user's figure from the server. The callable only moves the
     * work through the IO scheduler onto the main thread, where the token is read.
     */
    private void setRandomPeopleImage(int gender){
        Observable.fromCallable(()-> "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                })
                .subscribe(s -> {
                    Token lastToken = realmHelper.getLastToken();
                    PeopleImage peopleImage = new PeopleImage();
                    peopleImage.setUserId(lastToken.getUserId());
                    peopleImage.setGender(gender);
                    peopleImage.setImageJson(s);
                    Observable<Response<Object>> observable = apiStores.setRoleImage(peopleImage);
                    // A null observable skips the upload and goes straight to getPeopleImage.
                    if (observable == null){
                        getPeopleImage(gender);
                        return;
                    }
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<Object>>(){

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    loginModelListener.showToast(AndroidApplication.getAppResources().getString(R.string.no_network));
                                    loginModelListener.hideLoading();
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Response<Object> objectResponse) {
                                    // Any reply, whatever its result code, moves on to
                                    // getPeopleImage.
                                    getPeopleImage(gender);
                                }
                            });
                }, Throwable::printStackTrace);
    }

    /**
     * Fetches the user's figure, copies it into a Realm PeopleImage and reports setGenderSuccess
     * with the gender passed in. A missing token or user id returns without hiding the loading
     * indicator.
     */
    private void getPeopleImage(int gender) {
        Token lastToken = realmHelper.getLastToken();
        if (lastToken == null) {
            return;
        }
        String userId = lastToken.getUserId();
        if (userId == null) {
            return;
        }

        Observable<Response<PeopleImage>> responseObservable = apiStores.getRoleImage(userId);
        // A null observable still reports success, but it neither hides the loading indicator nor
        // stores anything.
        if (responseObservable == null){
            if (loginModelListener != null) loginModelListener.setGenderSuccess(gender);
            return;
        }

        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PeopleImage>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loginModelListener.showToast(AndroidApplication.getAppResources().getString(R.string.no_network));
                        loginModelListener.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<PeopleImage> peopleImageResponse) {
                        // A null response only hides the loading indicator; null data also shows
                        // the server message. Both stop before anything is stored.
                        if (peopleImageResponse == null) {
                            loginModelListener.hideLoading();
                            return;
                        }
                        PeopleImage data = peopleImageResponse.getData();
                        if (data == null) {
                            loginModelListener.showToast(peopleImageResponse.getRsmg());
                            loginModelListener.hideLoading();
                            return;
                        }
                        // The fully qualified name keeps the Realm PeopleImage apart from the
                        // network bean of the same name; each field is copied across one by one.
                        com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage realmPeopleImage = new com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage();
                        realmPeopleImage.setGender(data.getGender());
                        realmPeopleImage.setHeadUrl(data.getHeadUrl());
                        realmPeopleImage.setImageJson(data.getImageJson());
                        realmPeopleImage.setNick(data.getNick());
                        realmPeopleImage.setUserId(data.getUserId());
                        realmPeopleImage.setImageId(data.getImageId());
                        realmPeopleImage.setShowId(data.getShowId());
                        realmHelper.addPeopleImage(realmPeopleImage);

                        if (loginModelListener != null) {
                            loginModelListener.hideLoading();
                            loginModelListener.setGenderSuccess(gender);
                        }
                    }
                });
    }


    /**
     * Appends the current time in milliseconds to the device id, so each call stores a new value
     * under device_id and replaces the old one; for example, id abc at time 1000 gives abc1000.
     */
    public String createDeviceId() {
        String deviceId = DeviceUtils.getUniqueDeviceId() + System.currentTimeMillis();
        SPStaticUtils.put("device_id", deviceId);
        return deviceId;
    }
}
