/*
 * Lets the user bind an account by QQ, WeChat or one-tap phone-number login, with each path ending
 * in BindAccountPresenter.login or the presenter's own QQ and WeChat calls. One-tap login uses the
 * UMVerify SDK: onCreate pre-fetches the number when a SIM card is ready, oneKeyLogin configures
 * the authorization page and requests a token, and mTokenListener turns a token into a
 * LoginRequest. WeChat results arrive as EventBus events while the activity is started, and QQ
 * results through onActivityResult. On loginSuccess it posts a profile-update event and closes.
 */
package com.lorrizo.buddy.old.uiLayer.view.bindAccount;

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
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils;
import com.lorrizo.buddy.old.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.old.logicLayer.presenter.BindAccountPresenter;
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity;
import com.lorrizo.buddy.old.uiLayer.view.userAgreement.UserAgreementActivity;
import com.lorrizo.buddy.old.util.toast.BudToastUtils;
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

public class BindAccountActivity extends MvpActivity<BindAccountPresenter> implements BindAccountView{

    @BindView(R.id.csl_qq_bind)
    ConstraintLayout cslQqBind;
    @BindView(R.id.csl_other)
    ConstraintLayout cslOther;
    private String token;
    /**
     * Set only in initUmVerify, which onCreate calls only when a SIM card is ready; onDestroy
     * null-checks it before cleanup.
     */
    private UMVerifyHelper umVerifyHelper;
    /**
     * Becomes true on the first oneKeyLogin call and is never reset, so token-failure messages are
     * toasted only once the user has asked for one-tap login.
     */
    private boolean showToast=false;
    /**
     * Receives UMVerify token results as JSON strings; the loading indicator and SDK page are
     * touched inside runOnUiThread so that work happens on the main thread.
     */
    private UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(final String ret) {
            runOnUiThread(() -> {
                hideLoading();
                UMTokenRet tokenRet = GsonUtils.fromJson(ret, UMTokenRet.class);
                // A string that fails to parse into a UMTokenRet leaves the loading indicator
                // hidden but the SDK page open and no login started.
                if (tokenRet != null) {
                    // Code 600001 is skipped so it does not start a login; any other parsed code
                    // is treated as carrying a token.
                    if (!"600001".equals(tokenRet.getCode())) {
                        umVerifyHelper.quitLoginPage();
                        token=tokenRet.getToken();
                        LoginRequest request=new LoginRequest();
                        // The token is sent in the unionid field with provider cell_phone and a
                        // fixed default nickname, reusing the same LoginRequest shape as the
                        // WeChat event path.
                        request.setNick("你的BUD昵称");
                        request.setProvider("cell_phone");
                        request.setUnionid(token);
                        presenter.login(request);
                    }

                }
            });
        }

        @Override
        public void onTokenFailed(final String ret) {
            // Parsed and toasted before the runOnUiThread block; whatever the code, a failure
            // hides the loading indicator and closes the SDK page.
            UMTokenRet tokenRet = GsonUtils.fromJson(ret, UMTokenRet.class);
            if (showToast){
                BudToastUtils.showShort(tokenRet.getMsg());
            }
            runOnUiThread(() -> {
                hideLoading();
                umVerifyHelper.quitLoginPage();
            });
        }
    };
    /**
     * Rebuilds the authorization page setup on each oneKeyLogin call; removing the previous XML
     * and view configs first keeps registrations from piling up across repeated taps. The custom
     * layout adds WeChat and QQ buttons plus agreement and privacy links.
     */
    private void configLoginTokenPort() {
        umVerifyHelper.removeAuthRegisterXmlConfig();
        umVerifyHelper.removeAuthRegisterViewConfig();
        //设置授权页view
        umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.quick_login_layout, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //对某个viewID设置监听器
                        view.findViewById(R.id.iv_wechat_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                // A click acts only when DoubleCLickUtils.isClickAllowed returns
                                // true. The same gate guards all four buttons.
                                if (DoubleCLickUtils.isClickAllowed(clickedView)) {
                                    // Closes the one-tap page before switching to WeChat login;
                                    // the QQ button below does the same before qqLogin.
                                    umVerifyHelper.quitLoginPage();
                                    wechatLogin();
                                }

                            }
                        });
                        view.findViewById(R.id.iv_qq_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                if (DoubleCLickUtils.isClickAllowed(clickedView)) {
                                    umVerifyHelper.quitLoginPage();
                                    qqLogin();
                                }

                            }
                        });
                        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                if (DoubleCLickUtils.isClickAllowed(clickedView)) {
                                    agreeClick();
                                }

                            }
                        });
                        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                if (DoubleCLickUtils.isClickAllowed(clickedView)) {
                                    privacyClick();
                                }

                            }
                        });

                    }
                }).build());

        //横竖屏支持
        int screenOrientation;
        // Only API 26 gets SCREEN_ORIENTATION_BEHIND, which follows the activity underneath
        // instead of requesting a fixed orientation; every other level uses sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
       // Privacy defaults to unchecked while its checkbox is hidden, the account-switch link and
       // slogan are hidden, and status bar colour 0 is fully transparent.
       umVerifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //隐私协议是否默认勾选
                .setPrivacyState(false)
                //隐私文字描述颜色
                .setAppPrivacyColor(Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FFFFFF"))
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
           .setStatusBarColor(0)
           .setStatusBarHidden(false)
           .setLightColor(true)
           //设置授权页弹出页面进入动画
           .setAuthPageActIn("in_activity", "out_activity")

           //设置授权页弹出页面退出动画
           .setAuthPageActOut("in_activity", "out_activity")
                //设置横竖屏
                .setScreenOrientation(screenOrientation)
                .create());
    }
    /**
     * initCardLayout runs after initUmVerify but repeats the SIM check on its own, so both see the
     * same SIM state at creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        ButterKnife.bind(this);
        if (PhoneUtils.isSimCardReady()){
            initUmVerify();
        }
        initCardLayout();
    }

    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter(this,this);
    }

    /**
     * Without a SIM, hides csl_other with INVISIBLE, which keeps its space in the layout, and
     * shows the QQ card; with a SIM the layout's own visibility stands.
     */
    private void initCardLayout() {
        if (!PhoneUtils.isSimCardReady()){
            cslOther.setVisibility(View.INVISIBLE);
            cslQqBind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers mTokenListener both when fetching the helper and as auth listener, then starts a
     * number pre-fetch whose outcome is only logged; oneKeyLogin does not wait for it.
     */
    private void initUmVerify() {
        umVerifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenListener);
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
        umVerifyHelper.setAuthListener(mTokenListener);
        umVerifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                LogUtils.i("预取号成功");
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                LogUtils.i("预取号失败");
            }
        });

    }

    /**
     * Clicks arrive through the generated binding's debounced listeners; iv_qq_bind and
     * csl_qq_bind both start QQ login, and ids not listed do nothing.
     */
    @OnClick({R.id.iv_left, R.id.iv_qq_bind, R.id.iv_phone_bind, R.id.csl_wechat_bind, R.id.csl_qq_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_qq_bind:
            case R.id.csl_qq_bind:
                qqLogin();
                break;
            case R.id.iv_phone_bind:
                oneKeyLogin();
                break;
            case R.id.csl_wechat_bind:
                wechatLogin();
                break;
        }
    }

    /**
     * QQ's result comes back through onActivityResult, which hands it to the presenter.
     */
    private void qqLogin() {
        presenter.qqLogin();
    }

    /**
     * WeChat's result comes back as a WECHAT_LOGIN_SUCCESS event handled in onMessageEvent.
     */
    private void wechatLogin() {
        presenter.wechatLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a WeChat result posted while the activity
        // is stopped is not delivered to this subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the token listener and the custom page configs before super.onDestroy; the
        // helper exists only when a SIM was ready at creation.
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
        // Every activity result is forwarded, whatever its request code; the presenter receives
        // all three values.
        presenter.onQQResult(requestCode,resultCode,data);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        // Rechecks the SIM on each tap and stops with a toast when there is none.
        if (!PhoneUtils.isSimCardReady()){
            BudToastUtils.showShort("没有sim卡");
            return;
        }
        // showToast is set before the request so failures from this attempt are shown; the loading
        // indicator stays up until a token callback hides it.
        showToast=true;
        showLoading();
        configLoginTokenPort();
        umVerifyHelper.getLoginToken(this, 5000);
    }
    /**
     * 用户协议
     */
    private void agreeClick() {
        Intent intent=new Intent(this, UserAgreementActivity.class);
        // agreeClick sends content_type 0 and privacyClick sends 1; these are the only values this
        // class passes to UserAgreementActivity.
        intent.putExtra("content_type",0);
        startActivity(intent);
    }
    /**
     * 隐私政策
     */
    private void privacyClick() {
        Intent intent=new Intent(this,UserAgreementActivity.class);
        intent.putExtra("content_type",1);
        startActivity(intent);
    }
    /**
     * Runs on the main thread; only WECHAT_LOGIN_SUCCESS is handled, and its LoginRequest goes to
     * the same presenter.login as one-tap login, while other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<LoginRequest> event) {
        switch (event.getCode()) {
            case EventbusUtils.WECHAT_LOGIN_SUCCESS:
                LoginRequest result = event.getResult();
                presenter.login(result);
                break;
        }
    }

    @Override
    public void loginSuccess() {
        BudToastUtils.showShort("绑定成功");
        // Posts UPDATE_PROFILE_SETTING with null payloads for any registered subscriber, then
        // finishes this screen.
        EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.UPDATE_PROFILE_SETTING, null));
        finish();
    }

    @Override
    public void requestDataFailed(String failedContent) {

    }
}
