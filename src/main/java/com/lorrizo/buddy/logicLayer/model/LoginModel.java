/*
 * Drives sign-in through a direct server login request, WeChat authorisation or QQ authorisation,
 * then stores the session and sets up the user's first figure. The constructor registers both
 * SDKs, so api and mTencent exist before wechatLogin or qqLogin runs. The QQ route runs as a
 * chain: qqLogin opens the SDK, onQQResult hands the activity result to listener, and listener
 * stores the openid and token on the Tencent instance. The chain then fetches the union id into
 * unionId, then the nickname, and finally calls login with provider qq_connect. After login,
 * setGender posts the chosen gender, uploads a random figure for it, and getPeopleImage downloads
 * the stored figure into local storage before setGenderSuccess is reported.
 */
package com.lorrizo.buddy.logicLayer.model;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.Gender;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.Login;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.bean.randomimage.RandomImageGenderType;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.randomimage.RandomImageManager;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.listener.LoginModelListener;
import com.lorrizo.buddy.uiLayer.view.login.bean.LoginType;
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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc LoginModel
 */

public class LoginModel extends BaseModel {

    /**
     * It is cast to AppCompatActivity in qqLogin, so it must be an activity for the QQ route. It
     * is also used to create both SDK instances and to show toasts.
     */
    private final Context context;
    /**
     * Receives every loading, toast and success signal from all routes.
     */
    final LoginModelListener loginModelListener;
    private Tencent mTencent;
    /**
     * Written by getUnionId and then read by getUserInfo for the login request, so those two steps
     * must run in that order.
     */
    private String unionId;
    private IWXAPI api;

    /**
     * Registers the QQ and WeChat SDKs right away, so both login methods can be called as soon as
     * construction finishes.
     */
    public LoginModel(Context context, LoginModelListener loginModelListener) {
        this.context = context;
        this.loginModelListener = loginModelListener;
        reg2QQAndWechat();
    }

    /**
     * Counts as logged in whenever Realm holds a stored token. The server is not asked whether
     * that token is still valid.
     */
    public boolean isLogin() {
        return realmHelper.getLastToken() != null;
    }

    /**
     * Loading is shown first. Every failure path shows a toast and hides loading, while on success
     * hideLoading comes from onCompleted.
     */
    public void login(LoginRequest loginRequest, LoginType loginType) {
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
                        loginModelListener.showToast(e.getMessage());
                        loginModelListener.hideLoading();
                    }

                    @Override
                    public void onNext(Response<Login> loginResponse) {
                        if (loginResponse != null) {
                            if (loginResponse.getResult() == 0) {
                                Login login = loginResponse.getData();
                                if (login != null) {
                                    String token = login.getToken();
                                    String userId = login.getUserId();
                                    if (!StringUtils.isEmpty(token) && !StringUtils.isEmpty(userId)) {
                                        // Passing true commits these preference writes
                                        // synchronously, so they are on disk before loginSuccess
                                        // fires.
                                        SPStaticUtils.put("token", token, true);
                                        SPStaticUtils.put("UID", userId, true);
                                        SPStaticUtils.put("gender", login.getGender(), true);
                                        SPStaticUtils.put("has_image", login.getHasImage(), true);
                                        // Mirrors the session into Realm. isLogin, setGender and
                                        // getPeopleImage read it back through getLastToken.
                                        Token tokenObj = new Token();
                                        tokenObj.setToken(login.getToken());
                                        tokenObj.setNickName(login.getNick());
                                        tokenObj.setUserId(login.getUserId());
                                        realmHelper.addToken(tokenObj);

                                        // The listener is notified before the bookkeeping below,
                                        // so a failure there cannot hold back the success signal.
                                        loginModelListener.loginSuccess(loginType);

                                        // Copies the request's provider into the saved login data
                                        // and records the login for analytics. Any exception here
                                        // is ignored.
                                        try {
                                            loginResponse.getData().setProvider(loginRequest.getProvider());
                                            LoginManager.saveLoginData(loginResponse.getData());
                                            MobUtils.recordLoginSuccess(context,loginRequest.getProvider());
                                        } catch (Exception ignored) {
                                        }
                                    } else {
                                        loginModelListener.showToast("token&UserId不能为空");
                                        loginModelListener.hideLoading();
                                    }

                                } else {
                                    loginModelListener.showToast("登录回调数据为空");
                                    loginModelListener.hideLoading();
                                }
                            } else {
                                // A non-zero result shows the server's own message.
                                loginModelListener.showToast(loginResponse.getRsmg());
                                loginModelListener.hideLoading();
                            }
                        } else {
                            loginModelListener.showToast("登录回调数据为空");
                            loginModelListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Stops with a toast if WeChat is not installed. Otherwise it sends an authorisation request
     * with the userinfo scope and a fixed state string.
     */
    public void wechatLogin() {
        boolean wxInstalled = api.isWXAppInstalled();
        if (wxInstalled == false) {
            ToastUtils.showShort("你还没有安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    public void qqLogin() {
        // Opens QQ authorisation with scope all. listener only gets the outcome after onQQResult
        // passes the activity result to the SDK.
        mTencent.login((AppCompatActivity) context, "all", listener);
    }

    /**
     * Also called by the constructor. Calling it again replaces both SDK instances.
     */
    public void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    private void regToWx(){
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // Registers with the same app id that was used to create the API instance.
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Shared by qqLogin and onQQResult. An error or a cancel only resets loading.
     */
    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The session must be set on mTencent first: getUnionId requires a valid session and
            // builds UnionInfo from its token.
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
        // 11101: request code of the QQ login activity
        if (requestCode == 11101) {
            // The SDK parses the returned intent and calls listener with the outcome.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    private void initOpenIdAndToken(Object object) {
        // Expects a JSON object with openid, access_token and expires_in. If any key is missing,
        // JSONException is caught, the session stays unset, and getUnionId then does nothing.
        JSONObject jsonObject = (JSONObject) object;
        try {
            String openId = jsonObject.getString("openid");
            String access_token = jsonObject.getString("access_token");
            String expires_in = jsonObject.getString("expires_in");
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(access_token, expires_in);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the QQ profile but uses only the nickname. It joins the nickname with unionId into a
     * qq_connect request and sends it through login as LoginType.QQ.
     */
    private void getUserInfo() {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(context, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject jsonObject = (JSONObject) o;
                try {
                    String nickName = jsonObject.getString("nickname");
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setUnionid(unionId);
                    loginRequest.setNick(nickName);
                    loginRequest.setProvider("qq_connect");
                    login(loginRequest, LoginType.QQ);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {
                // Errors are only logged here; the listener is not told.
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
     * Skipped entirely when there is no instance or no valid session.
     */
    private void getUnionId() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                    LogUtils.json(e);
                }

                @Override
                public void onComplete(Object response) {
                    // A null reply or a missing unionid shows a toast and ends the chain, so
                    // getUserInfo is not called.
                    if (null == response) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject jsonResponse = (JSONObject) response;
                    try {
                        String unionid = jsonResponse.getString("unionid");
                        unionId = unionid;
                        getUserInfo();

                    } catch (Exception e) {
                        Toast.makeText(context, "no unionid", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int code) {

                }
            };
            UnionInfo unionInfo = new UnionInfo(context, mTencent.getQQToken());
            unionInfo.getUnionId(listener);
        }
    }

    /**
     * Sends the chosen gender for the last stored user. The random figure that follows uses the
     * gender from the server reply, not the argument.
     */
    public void setGender(final int gender) {
        loginModelListener.showLoading();
        Token token = realmHelper.getLastToken();
        apiStores.setGender(token.getUserId(), gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Gender>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loginModelListener.showToast(e.getMessage());
                        loginModelListener.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<Gender> genderResponse) {
                        if (genderResponse != null) {
                            if (genderResponse.getResult() == 0) {
                                if (genderResponse.getData() != null) {
                                    int gender = genderResponse.getData().getGender();
                                    setRandomPeopleImage(gender);
                                } else {
                                    loginModelListener.showToast("设置男女数据为空");
                                    loginModelListener.hideLoading();
                                }
                            } else {
                                loginModelListener.showToast(genderResponse.getRsmg());
                                loginModelListener.hideLoading();
                            }
                        } else {
                            loginModelListener.showToast("设置男女数据为空");
                            loginModelListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Builds the random figure JSON off the main thread: gender 1 gives MALE, and any other value,
     * such as 0 or 2, gives FEMALE. It then uploads the figure with the user id and gender, and
     * finally loads the stored figure back.
     */
    private void setRandomPeopleImage(final int gender) {
        loginModelListener.showLoading();
        Observable.fromCallable(() -> RandomImageManager.getRandomImageJsonString(gender == 1 ? RandomImageGenderType.MALE : RandomImageGenderType.FEMALE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    loginModelListener.showToast(throwable.getMessage());
                    loginModelListener.hideLoading();
                })
                .subscribe(imageJsonString -> {
                    loginModelListener.showLoading();
                    Token token = realmHelper.getLastToken();
                    PeopleImage peopleImage = new PeopleImage();
                    peopleImage.setUserId(token.getUserId());
                    peopleImage.setGender(gender);
                    peopleImage.setImageJson(imageJsonString);
                    Observable<Response<Object>> setRoleImage;
                    setRoleImage = apiStores.setRoleImage(peopleImage);
                    // When no upload observable is returned, the upload is skipped and the flow
                    // goes straight to the download.
                    if (setRoleImage == null) {
                        getPeopleImage(gender);
                        return;
                    }
                    setRoleImage.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<Object>>() {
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
                                    // Any reply, whatever its result code, moves on to the
                                    // download.
                                    getPeopleImage(gender);
                                }
                            });

                }, Throwable::printStackTrace);
    }

    /**
     * Downloads the user's current figure, saves it to local storage and Realm, and reports
     * success with the gender the caller passed in.
     */
    final void getPeopleImage(final int gender){
        loginModelListener.showLoading();
        Token token = realmHelper.getLastToken();
        // Without a stored token or user id, it returns without notifying the listener.
        if (token == null) {
            return;
        }
        String userId = token.getUserId();
        if (userId == null) {
            return;
        }
        Observable<Response<PeopleImage>> roleImage = apiStores.getRoleImage(userId);
        // When no request observable is returned, success is reported at once and nothing is saved
        // locally.
        if (roleImage == null) {
            if (loginModelListener != null) {
                loginModelListener.setGenderSuccess(gender);
            }
            return;
        }
        roleImage.subscribeOn(Schedulers.io())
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
                    public void onNext(Response<PeopleImage> peopleImage) {
                        if (peopleImage != null && peopleImage.getResult() == 0 && peopleImage.getData() != null) {
                            PeopleImage peopleImage1 = peopleImage.getData();
                            // Stores the image JSON through PeopleImageManager before the Realm
                            // copy is made.
                            savePeople(peopleImage1);
                            // Copies the network bean into the Realm entity field by field, so
                            // Realm receives its own object.
                            com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage peopleImage2 = new com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage();
                            peopleImage2.setGender(peopleImage1.getGender());
                            peopleImage2.setHeadUrl(peopleImage1.getHeadUrl());
                            peopleImage2.setImageJson(peopleImage1.getImageJson());
                            peopleImage2.setNick(peopleImage1.getNick());
                            peopleImage2.setUserId(peopleImage1.getUserId());
                            peopleImage2.setImageId(peopleImage1.getImageId());
                            peopleImage2.setShowId(peopleImage1.getShowId());
                            realmHelper.addPeopleImage(peopleImage2);
                            if (loginModelListener != null) {
                                loginModelListener.hideLoading();
                                loginModelListener.setGenderSuccess(gender);
                            }
                        } else {
                            // Shows the server message when the result is non-zero, and fixed text
                            // when the data is missing.
                            loginModelListener.showToast(peopleImage != null && peopleImage.getResult() != 0 ? peopleImage.getRsmg() : "形象数据为空");
                            loginModelListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Turns the raw JSON string into an ImageJson and saves it.
     */
    private void savePeople(PeopleImage peopleImage) {
        String imageJson = peopleImage.getImageJson();
        ImageJson newImageJson;
        newImageJson = PeopleImageManager.buildImageJson(imageJson);
        PeopleImageManager.saveImageJson(newImageJson);

    }

    public String createDeviceId(){
        // Appends the current milliseconds to the device's unique id, so each call gives a new
        // value; for example, id abc at 1000 ms gives abc1000. It is saved with the default
        // asynchronous preference write.
        String deviceId = DeviceUtils.getUniqueDeviceId() + System.currentTimeMillis();
        SPStaticUtils.put("device_id", deviceId);
        return deviceId;
    }
}
