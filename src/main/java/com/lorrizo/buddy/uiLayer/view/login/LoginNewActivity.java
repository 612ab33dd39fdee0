/*
 * Login screen offering visitor, one-tap phone number (Umeng verify SDK), QQ, WeChat and Douyin
 * sign-in, all ending in a call to LoginModel.login with a LoginRequest and a LoginType. Button
 * clicks arrive through the data-binding event interface. The phone path goes click, token
 * request, mTokenListener, then umengOneKeyLogin. WeChat and Douyin logins resume in
 * onMessageEvent, and QQ in onActivityResult. LoginModel reports back through the
 * LoginModelListener methods at the bottom, which either restore the four buttons or leave for
 * BudFigureActivity or SplashActivity depending on the stored gender. showLoginLoading and
 * resetLoginLoading share the button state: one disables every button, the other re-enables them
 * all.
 */
package com.lorrizo.buddy.uiLayer.view.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.manager.monitor.MonitorManager;
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.MonitorExceptionType;
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager;
import com.lorrizo.buddy.logicLayer.model.LoginModel;
import com.lorrizo.buddy.uiLayer.BaseActivity;
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.LoginModelListener;
import com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.bean.LoginType;
import com.lorrizo.buddy.uiLayer.view.login.bean.UmengLoginFailed;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.userAgreement.UserAgreementActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginNewActivity extends BaseActivity implements LoginNewActivityClickListener, LoginModelListener {

    /**
     * Created in onCreate; every view update in the class goes through it, so it must exist before
     * any callback fires.
     */
    private LoginNewActivityBinding binding;
    /**
     * Receives this activity twice, as Context and as LoginModelListener, so its results come back
     * to loginSuccess, showToast, resetLoading and hideLoading.
     */
    private LoginModel loginModel;
    private int selectLoginType = 0;
    /**
     * Stays null until initlizeUmengOneKeyLogin runs, so later uses in this class check it for
     * null first.
     */
    private UMVerifyHelper umVerifyHelper;
    /**
     * Handles the final result of the one-tap phone login requested in umengOnekeyLogin. It is
     * registered both through getInstance and through setAuthListener, and is cleared again in
     * onDestroy.
     */
    private final UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(final String s) {
            // The work is posted to the main thread, because it touches views and the verify
            // helper.
            ThreadUtils.runOnUiThread(() -> {
                LogUtils.d("OnTokenSuccess ==> " + s);
                UMTokenRet tokenRet = null;
                // A parse failure leaves tokenRet null, and then nothing else happens for this
                // callback.
                try {
                    tokenRet = JSON.parseObject(s, UMTokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tokenRet != null) {
                    String code = tokenRet.getCode();
                    // Only code "600000" carries on to the backend login. "600024" and any other
                    // success code are ignored here.
                    if ("600024".equals(code)) {
                        // no action for this code
                    } else if ("600000".equals(code)) {
                        // The SDK's login page is closed before the token is sent on, so the user
                        // comes back to this screen while LoginModel works.
                        umVerifyHelper.quitLoginPage();
                        String token = tokenRet.getToken();
                        umengOneKeyLogin(token);
                    }
                }
            });
        }

        @Override
        public void onTokenFailed(final String s) {
            ThreadUtils.runOnUiThread(() -> {
                // The reply is handled only if the helper exists, and the page is closed and its
                // loading hidden before the code is read.
                if (umVerifyHelper != null) {
                    umVerifyHelper.hideLoginLoading();
                    umVerifyHelper.quitLoginPage();
                    UMTokenRet tokenRet = null;
                    try {
                        tokenRet = JSON.parseObject(s, UMTokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtils.d("onTokenFailed ==> " + s);
                    if (tokenRet != null) {
                        String resultCode = tokenRet.getCode();
                        String msg = tokenRet.getMsg();
                        UmengLoginFailed[] failedErrorCodes = UmengLoginFailed.values();
                        // The SDK message is kept unless an UmengLoginFailed entry has the same
                        // error code. If several entries match, the last one wins, and the toast
                        // shows that message followed by the code.
                        for (UmengLoginFailed failed : failedErrorCodes) {
                            if (failed.getErrorCode().equals(resultCode)) {
                                msg = failed.getErrormessage();
                            }
                        }
                        ToastUtils.showShort(msg + ", 错误码：" + resultCode);
                        // The buttons are restored only when the reply parsed; an unparseable
                        // failure leaves them disabled.
                        resetLoginLoading();
                    }
                }
            });
        }
    };

    /**
     * Differs from umengOnekeyLogin only by the capital K. This one sends the SDK token to the
     * backend, while the other asks the SDK for the token.
     */
    private void umengOneKeyLogin(String token) {
        // An empty or null token leads only to a long toast, and no request is sent.
        if (!StringUtils.isEmpty(token)) {
            LoginRequest request = new LoginRequest();
            request.setNick("你的BUD昵称");
            request.setProvider("cell_phone");
            // The one-tap token is sent as the unionid, with provider "cell_phone" and a fixed
            // default nickname.
            request.setUnionid(token);
            LogUtils.d(request);
            loginModel.login(request, LoginType.CELLPHONE);
        } else {
            showToast("友盟一键登录返回Token为空");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);
        loginModel = new LoginModel(this, this);
        binding.setEvent(this);
        MobUtils.loginPageLoaded(this);
        // The visitor login entry is shown only in non-release builds; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!Constant.RELEASE) {
            binding.loginTxtVisitorLogin.setVisibility(View.VISIBLE);
        }
        MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_LOGIN_PAGE);
        // The verify helper is set up here at creation, so the first phone tap finds it ready.
        initlizeUmengOneKeyLogin();
        checkNotificationPermission();
    }

    private void checkNotificationPermission() {
        // If notifications are off, a dialog is shown; "yes" opens the system notification
        // settings and "no" just dismisses it.
        if (!NotificationManager.checkNotificaitonOpen()) {
            new AlertDialog.Builder(this)
                    .setTitle("\"BUD\"想给你发送推送通知")
                    .setMessage("\"通知\"可能包括提醒、声音和图标标记。\n这些可在\"设置\"中配置")
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> NotificationManager.openNotificationSettingpage(LoginNewActivity.this)).
                    setNegativeButton(android.R.string.no, null).show();
        }
    }

    private void initlizeUmengOneKeyLogin() {
        // The null check makes the setup run at most once per activity instance.
        if (umVerifyHelper == null) {
            umVerifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenListener);
            if (Constant.DEBUG) {
                umVerifyHelper.setLoggerEnable(true);
            }
            // 注意：这里传入的参数为后台申请的认证 Sdk Info，可在 云通信号码认证服务平台 获取
            String sdkInfo = "YOUR_UMVERIFY_SDK_INFO";
            umVerifyHelper.setAuthSDKInfo(sdkInfo);
            umVerifyHelper.setAuthListener(mTokenListener);
            // The helper's listener, SDK info and logging are set before the environment check and
            // the pre-fetch that follow.
            umVerifyHelper.checkEnvAvailable(2);
            // Starts the pre-fetch; its listener only logs success or failure, and neither result
            // changes any state in this class.
            umVerifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {

                @Override
                public void onTokenSuccess(final String s) {
                    ThreadUtils.runOnUiThread(() -> {
                        LogUtils.d("OnTokenSuccess ==> " + s);
                        LogUtils.d("获取预取Token成功 " + s);
                    });
                }

                @Override
                public void onTokenFailed(final String s, final String s1) {
                    ThreadUtils.runOnUiThread(() -> {
                        LogUtils.d("onTokenFailed ==> " + s + "===> " + s1);
                        LogUtils.d("获取预取Token失败 " + s);
                    });
                }
            });
        }

    }

    @Override
    public void onClickVisitorLogin() {
        LoginRequest request = new LoginRequest();
        request.setUnionid(loginModel.createDeviceId());
        request.setProvider("visitor");
        request.setNick("你的BUD昵称");
        loginModel.login(request, LoginType.VISITOR);
    }

    @Override
    public void onClickPhone() {
        // The SDK request starts first, then the analytics event, then this screen's phone button
        // shows its spinner and all buttons are disabled.
        umengOnekeyLogin();
        MobUtils.mobileLoginClicked(this);
        showLoginLoading(LoginType.CELLPHONE);
    }

    private void umengOnekeyLogin() {
        if (umVerifyHelper != null) {
            configUmengOneKeyLoginUi();
            // The answer arrives later in mTokenListener; nothing is returned here.
            umVerifyHelper.getLoginToken(LoginNewActivity.this, 5000);
        }
    }

    private void configUmengOneKeyLoginUi() {
        if (umVerifyHelper != null) {
            // Earlier XML and view configs are removed before adding, so repeated phone taps don't
            // stack a second bottom layout.
            umVerifyHelper.removeAuthRegisterXmlConfig();
            umVerifyHelper.removeAuthRegisterViewConfig();
            umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.umeng_onekey_login_bottom, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            TextView txtUserProtocol = view.findViewById(R.id.tv_agree);
                            txtUserProtocol.setOnClickListener(view1 -> openUserAgreementPage());
                            TextView txtPrivacyPolicy = view.findViewById(R.id.tv_privacy);
                            txtPrivacyPolicy.setOnClickListener(view12 -> openUserPrivacyPage());
                        }
                    })
                    .build());
            int orientation;
            // Exactly API 26 gets orientation value 3, and every other SDK level gets 7.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                orientation = 3;
            } else {
                orientation = 7;
            }
            // The auth page styling: privacy checkbox, slogan and switch-account entry hidden,
            // white navigation and privacy text, grey 20-size number, a 200 by 50 login button,
            // and a visible transparent status bar.
            umVerifyHelper.setAuthUIConfig(
                    new UMAuthUIConfig.Builder()
                            .setPrivacyState(false)
                            .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                            .setCheckboxHidden(true)
                            .setNavColor(Color.parseColor("#FFFFFF"))
                            .setNavReturnImgPath("button_return_left")
                            .setNavReturnImgHeight(22)
                            .setNavReturnImgWidth(22)
                            .setLogoImgPath("logo")
                            .setLogoHeight(84)
                            .setLogoWidth(84)
                            .setSloganHidden(true)
                            .setNumberColor(Color.parseColor("#999999"))
                            .setNumberSize(20)
                            .setLogBtnText("一键登录")
                            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                            .setLogBtnTextSize(16)
                            .setLogBtnHeight(50)
                            .setLogBtnWidth(200)
                            .setLogBtnBackgroundPath("dl_sel")
                            .setSwitchAccHidden(true)
                            .setStatusBarColor(Color.TRANSPARENT)
                            .setStatusBarHidden(false)
                            .setLightColor(true)
                            .setAuthPageActIn("in_activity", "out_activity")
                            .setAuthPageActOut("in_activity", "out_activity")
                            .setScreenOrientation(orientation)
                            .create());
        }
    }

    /**
     * Duplicates onClickUserProtocol; it is used by the SDK page's bottom layout rather than by
     * the data-binding click handler.
     */
    private void openUserAgreementPage() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type", 0);
        startActivity(intent);
    }

    private void openUserPrivacyPage() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type", 1);
        startActivity(intent);
    }

    @Override
    public void onClickQQ() {
        // The QQ result comes back through onActivityResult, which passes it to LoginModel.
        loginModel.qqLogin();
        MobUtils.qqLoginClicked(this);
        showLoginLoading(LoginType.QQ);
    }

    /**
     * Each branch shows and spins the chosen button's loading image and clears that button's text.
     * Every branch disables all four buttons, so a second login can't start until
     * resetLoginLoading runs. A type not listed here changes nothing.
     */
    private void showLoginLoading(LoginType loginType) {
        if (loginType == LoginType.QQ) {
            binding.ivQqLoginLoading.setVisibility(View.VISIBLE);
            binding.tvQqLogin.setText("");
            AnimationUtils.rotateLoading(binding.ivQqLoginLoading);
            binding.tvQqLogin.setEnabled(false);
            binding.tvWechatLogin.setEnabled(false);
            binding.tvPhoneLogin.setEnabled(false);
            binding.tvTiktokLogin.setEnabled(false);
        } else if (loginType == LoginType.WECHAT) {
            binding.ivWechatLoginLoading.setVisibility(View.VISIBLE);
            binding.tvWechatLogin.setText("");
            AnimationUtils.rotateLoading(binding.ivWechatLoginLoading);
            binding.tvQqLogin.setEnabled(false);
            binding.tvWechatLogin.setEnabled(false);
            binding.tvPhoneLogin.setEnabled(false);
            binding.tvTiktokLogin.setEnabled(false);
        } else if (loginType == LoginType.CELLPHONE) {
            binding.ivPhoneLoginLoading.setVisibility(View.VISIBLE);
            binding.tvPhoneLogin.setText("");
            AnimationUtils.rotateLoading(binding.ivPhoneLoginLoading);
            binding.tvQqLogin.setEnabled(false);
            binding.tvWechatLogin.setEnabled(false);
            binding.tvPhoneLogin.setEnabled(false);
            binding.tvTiktokLogin.setEnabled(false);
        } else if (loginType == LoginType.DOUYIN) {
            binding.ivTiktokLoginLoading.setVisibility(View.VISIBLE);
            binding.tvTiktokLogin.setText("");
            AnimationUtils.rotateLoading(binding.ivTiktokLoginLoading);
            binding.tvQqLogin.setEnabled(false);
            binding.tvWechatLogin.setEnabled(false);
            binding.tvPhoneLogin.setEnabled(false);
            binding.tvTiktokLogin.setEnabled(false);
        }
    }

    /**
     * Undoes any showLoginLoading branch: it restores all four labels, stops the animations, hides
     * the images and re-enables every button. INVISIBLE keeps their layout space.
     */
    private void resetLoginLoading() {
        binding.tvQqLogin.setText("QQ登录");
        binding.tvWechatLogin.setText("微信登录");
        binding.tvPhoneLogin.setText("手机号登录");
        binding.tvTiktokLogin.setText("抖音登录");
        binding.ivQqLoginLoading.clearAnimation();
        binding.ivWechatLoginLoading.clearAnimation();
        binding.ivPhoneLoginLoading.clearAnimation();
        binding.ivTiktokLoginLoading.clearAnimation();
        binding.ivQqLoginLoading.setVisibility(View.INVISIBLE);
        binding.ivWechatLoginLoading.setVisibility(View.INVISIBLE);
        binding.ivPhoneLoginLoading.setVisibility(View.INVISIBLE);
        binding.ivTiktokLoginLoading.setVisibility(View.INVISIBLE);
        binding.tvQqLogin.setEnabled(true);
        binding.tvWechatLogin.setEnabled(true);
        binding.tvPhoneLogin.setEnabled(true);
        binding.tvTiktokLogin.setEnabled(true);
    }

    @Override
    public void onClickWechat() {
        // The WeChat result does not come back here; the login continues in onMessageEvent when a
        // WECHAT_LOGIN_SUCCESS event arrives.
        loginModel.wechatLogin();
        MobUtils.wechatLoginClicked(this);
        showLoginLoading(LoginType.WECHAT);
    }

    @Override
    public void onClickUserProtocol() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type", 0);
        startActivity(intent);
    }

    @Override
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type", 1);
        startActivity(intent);
    }

    @Override
    public void onClickTikTok() {
        // A new API object is created on each tap, and it asks only for the "user_info" scope. In
        // this class, the Douyin login carries on only from onMessageEvent.
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        douYinOpenApi.authorize(request);
        MobUtils.douyinLoginClicked(this);
        showLoginLoading(LoginType.DOUYIN);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so events posted while the screen is
        // stopped don't reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The listener and the UI configs are removed before super.onDestroy, so the helper no
        // longer points back at this activity.
        if (umVerifyHelper != null) {
            umVerifyHelper.setAuthListener(null);
            umVerifyHelper.removeAuthRegisterXmlConfig();
            umVerifyHelper.removeAuthRegisterViewConfig();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to LoginModel, which handles the QQ login response.
        loginModel.onQQResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread. Success events hand their LoginRequest to LoginModel with the
     * matching type, a cancel restores the buttons, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<LoginRequest> messageEvent) {
        if (messageEvent.getCode() == EventbusUtils.WECHAT_LOGIN_SUCCESS) {
            // 微信登录成功
            LoginRequest request = messageEvent.getResult();
            loginModel.login(request, LoginType.WECHAT);
        } else if (EventbusUtils.DOUYIN_LOGIN_SUCCESS == messageEvent.getCode()) {
            LoginRequest request = messageEvent.getResult();
            loginModel.login(request, LoginType.DOUYIN);
        } else if (EventbusUtils.CANCEL_LOGIN == messageEvent.getCode()) {
            resetLoginLoading();
        }
    }

    private void gotoBudFigureActivity(LoginType loginType) {
        // hideLoading restores the buttons before leaving; finish removes this screen, so back
        // does not return to login.
        hideLoading();
        Intent intent = new Intent(this, BudFigureActivity.class);
        // The extra carries LoginType.getType(), not the enum itself.
        intent.putExtra("loginType", loginType.getType());
        startActivity(intent);
        finish();
    }

    private void gotoSplashActivity() {
        // Also calls finish, so the login screen leaves the back stack.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The end of a login attempt is signalled through hideLoading, which restores all the
        // buttons.
        resetLoginLoading();
    }

    @Override
    public void showToast(String errorMessage) {
        ToastUtils.showLong(errorMessage);
    }

    @Override
    public void loginSuccess(final LoginType loginType) {
        // A missing "gender" preference reads as 0. For example, a first login with no stored
        // gender goes to BudFigureActivity, while a stored non-zero gender goes to SplashActivity.
        if (SPStaticUtils.getInt("gender", 0) == 0) {
            gotoBudFigureActivity(loginType);
        } else {
            gotoSplashActivity();
        }
    }

    @Override
    public void resetLoading() {
        // Same effect as hideLoading: every login button is restored.
        resetLoginLoading();
    }

    @Override
    public void setGenderSuccess(int gender) {

    }
}
