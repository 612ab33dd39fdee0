/*
 * Runs a login on this screen by QQ, WeChat or one-key phone number through the Umeng verify SDK.
 * Taps reach onViewClicked, which starts the presenter's qqLogin or wechatLogin, or starts
 * oneKeyLogin. oneKeyLogin builds the auth page and requests a token, and the token listener
 * passes that token to presenter.login. WeChat results arrive as EventBus events and QQ results
 * through onActivityResult. The verify helper exists only if a SIM card was ready in onCreate, so
 * later uses check for a SIM card or for null. A successful login ends in loginSuccess, which
 * broadcasts a profile refresh and closes the screen.
 */
package com.lorrizo.buddy.uiLayer.view.bindAccount;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.presenter.BindAccountPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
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

public class BindAccountActivity extends MvpActivity<BindAccountPresenter> implements BindAccountView {


    @BindView(R.id.csl_qq_bind)
    ConstraintLayout cslQqBind;
    @BindView(R.id.csl_other)
    ConstraintLayout cslOther;

    /**
     * Holds the token from the latest accepted one-key result; it is sent as the unionid of the
     * phone login request.
     */
    private String token;
    /**
     * Created only in initUmVerify, which runs only when a SIM card is ready, so it stays null
     * otherwise; oneKeyLogin and onDestroy both guard against that.
     */
    private UMVerifyHelper umVerifyHelper;
    /**
     * Starts false and is set true by oneKeyLogin, so token failures are shown as toasts only
     * after the user has started a one-key login.
     */
    private boolean showToast = false;
    /**
     * UI calls are wrapped in runOnUiThread so they run on the main thread, whichever thread
     * delivers the result.
     */
    private UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            runOnUiThread(() -> {
                hideLoading();
                UMTokenRet umTokenRet = GsonUtils.fromJson(s, UMTokenRet.class);
                // Only a parsed result whose code is not "600001" closes the auth page and logs
                // in. With that code, or with a string that fails to parse, the page stays open
                // and only the loading indicator is hidden.
                if (umTokenRet != null && !"600001".equals(umTokenRet.getCode())) {
                    umVerifyHelper.quitLoginPage();
                    token = umTokenRet.getToken();
                    LoginRequest loginRequest = new LoginRequest();
                    // The phone login is sent with a fixed nickname, the provider "cell_phone" and
                    // the SDK token in the unionid field.
                    loginRequest.setNick("你的BUD昵称");
                    loginRequest.setProvider("cell_phone");
                    loginRequest.setUnionid(token);
                    presenter.login(loginRequest);


                }
            });
        }

        @Override
        public void onTokenFailed(String s) {
            // The result is parsed before switching threads, and its message is toasted only when
            // showToast is set.
            UMTokenRet umTokenRet = GsonUtils.fromJson(s, UMTokenRet.class);
            if (showToast) {
                ToastUtils.showShort(umTokenRet.getMsg());
            }
            // Every failure hides the loading indicator and closes the auth page, whether or not a
            // toast was shown.
            runOnUiThread(() -> {
                hideLoading();
                umVerifyHelper.quitLoginPage();
            });
        }
    };

    /**
     * Rebuilds the auth page before each one-key attempt. It clears the custom registrations, adds
     * a layout with WeChat, QQ, agreement and privacy controls, then sets the page style.
     */
    private void configLoginTokenPort() {
        //自定义控件
        umVerifyHelper.removeAuthRegisterXmlConfig();
        // Both kinds of custom registration are removed before adding, so repeated attempts start
        // from only the layout added below.
        umVerifyHelper.removeAuthRegisterViewConfig();
        umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.quick_login_layout, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The WeChat and QQ icons close the auth page first, then start that login
                        // through the presenter.
                        view.findViewById(R.id.iv_wechat_login).setOnClickListener(view1 -> {
                            umVerifyHelper.quitLoginPage();
                            wechatLogin();

                        });


                        view.findViewById(R.id.iv_qq_login).setOnClickListener(view1 -> {
                            umVerifyHelper.quitLoginPage();
                            qqLogin();
                        });

                        // The agreement and privacy links leave the auth page open and start
                        // UserAgreementActivity with content_type 0 or 1.
                        view.findViewById(R.id.tv_agree).setOnClickListener(view1 -> {
                            agreeClick();
                        });

                        view.findViewById(R.id.tv_privacy).setOnClickListener(view1 -> {
                            privacyClick();
                        });


                    }
                }).build());
        //Android 8.0 上跟随下层 Activity 的方向，其余情况按传感器竖屏
        int screenOrientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Images and animations here are named by resource name rather than by resource id.
        umVerifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //设置隐私条款
                .setPrivacyState(false)
                .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))//开发者隐私条款和运营商条款的颜色
                .setCheckboxHidden(true)
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setNavReturnImgPath("button_return_left")
                .setNavReturnImgHeight(22)
                .setNavReturnImgWidth(22)
                //自定义logo
                .setLogoImgPath("logo")
                .setLogoHeight(84)
                .setLogoWidth(84)
                .setSloganHidden(true)
                .setNumberColor(Color.parseColor("#999999"))
                .setNumberSize(20)
                //自定义一键登录按钮文字
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextSize(16)
                .setLogBtnHeight(50)
                .setLogBtnWidth(200)
                .setLogBtnBackgroundPath("dl_sel")
                //隐藏切换账号按钮
                .setSwitchAccHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarHidden(false)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setScreenOrientation(screenOrientation)
                .create());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        ButterKnife.bind(this);
        // The verify helper is set up only when a SIM card is ready; initCardLayout adjusts the
        // cards for the no-SIM case.
        if (PhoneUtils.isSimCardReady()) {
            initUmVerify();
        }
        initCardLayout();
    }

    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter(this, this);
    }

    private void initCardLayout() {
        if (!PhoneUtils.isSimCardReady()) {
            // With no SIM card, the other card is made INVISIBLE, so it still keeps its space, and
            // the QQ card is shown.
            cslOther.setVisibility(View.INVISIBLE);
            cslQqBind.setVisibility(View.VISIBLE);
        }
    }

    private void initUmVerify() {
        // The same listener goes to getInstance and to setAuthListener; onDestroy clears the
        // latter.
        umVerifyHelper = UMVerifyHelper.getInstance(this, mTokenListener);
        String Auth_SDK_ID = "YOUR_UMVERIFY_AUTH_SDK_INFO";


        //设置AuthSDK的密钥
        umVerifyHelper.setAuthSDKInfo(Auth_SDK_ID);
        umVerifyHelper.setAuthListener(mTokenListener);

        // Prefetches the number ahead of any one-key attempt. Both outcomes are only logged, and
        // oneKeyLogin does not wait for either.
        umVerifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtils.i("预取号成功");

            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                LogUtils.i("预取号失败");

            }
        });

    }

    @Override
    public void requestDataFailed(String e) {
        ToastUtils.showShort(e);
    }

    /**
     * The QQ card and the QQ icon both start QQ login; iv_left closes the screen.
     */
    @OnClick({R.id.iv_left, R.id.iv_qq_bind, R.id.csl_qq_bind, R.id.csl_wechat_bind, R.id.iv_phone_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csl_qq_bind:
            case R.id.iv_qq_bind:
                qqLogin();
                break;
            case R.id.csl_wechat_bind:
                wechatLogin();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_phone_bind:
                oneKeyLogin();
                break;
            default:
                break;
        }
    }

    private void qqLogin() {
        presenter.qqLogin();
    }

    private void wechatLogin() {
        presenter.wechatLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so WeChat results posted while the screen is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The helper is null when no SIM card was ready in onCreate. Otherwise this call drops
        // this activity's listener and custom layouts from the helper.
        if (umVerifyHelper != null) {
            umVerifyHelper.setAuthListener(null);
            umVerifyHelper.removeAuthRegisterXmlConfig();
            umVerifyHelper.removeAuthRegisterViewConfig();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the presenter's QQ handler.
        presenter.onQQResult(requestCode, resultCode, data);
    }

    private void oneKeyLogin() {
        // Checked again here because umVerifyHelper is null when onCreate found no SIM card.
        if (!PhoneUtils.isSimCardReady()) {
            ToastUtils.showShort("没有sim卡");
            return;
        }
        // The auth page must be configured before getLoginToken runs; the outcome arrives in
        // mTokenListener.
        showToast = true;
        showLoading();
        configLoginTokenPort();
        umVerifyHelper.getLoginToken(this, 5000);
    }

    /**
     * agreeClick and privacyClick open the same activity and differ only in content_type, 0 here
     * and 1 in privacyClick.
     */
    private void agreeClick() {
        Intent startUserAgreement = new Intent(this, UserAgreementActivity.class);
        startUserAgreement.putExtra("content_type", 0);
        startActivity(startUserAgreement);
    }

    private void privacyClick() {
        Intent startUserAgreement = new Intent(this, UserAgreementActivity.class);
        startUserAgreement.putExtra("content_type", 1);
        startActivity(startUserAgreement);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<LoginRequest> messageEvent) {
        // Only WeChat login success events are acted on, and their LoginRequest goes straight to
        // the presenter; other codes are ignored.
        if (messageEvent.getCode() == EventbusUtils.WECHAT_LOGIN_SUCCESS) {
            LoginRequest loginRequest = messageEvent.getResult();
            presenter.login(loginRequest);
        }
    }

    @Override
    public void loginSuccess() {
        ToastUtils.showShort("绑定成功");
        // Posts UPDATE_PROFILE_SETTING with a null payload so other subscribers can refresh, then
        // closes this screen.
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.UPDATE_PROFILE_SETTING, null));
        finish();
    }
}
