/*
 * Login screen that offers WeChat, QQ and carrier one-tap phone login, hands each attempt to
 * LoginPresenter, and moves on to the splash screen once logged in. In onCreate it skips straight
 * to splash if the presenter reports an existing login. It sets up the UMVerify helper only when a
 * SIM card is ready. Tapping the phone option styles the SDK's auth page and asks for a token, and
 * the token listener turns a good token into a cell_phone LoginRequest. WeChat login data arrives
 * as an EventBus message while the activity is started, and QQ results are forwarded from
 * onActivityResult.
 */
package com.lorrizo.buddy.uiLayer.view.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lorrizo.buddy.logicLayer.presenter.LoginPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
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

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {

  @BindView(R.id.iv_logo)
  ImageView ivLogo;
  @BindView(R.id.tv_bud)
  TextView tvBud;
  @BindView(R.id.tv_bud_subtitle)
  TextView tvBudSubtitle;
  @BindView(R.id.tv_welcome_bud)
  TextView tvWelcomeBud;
  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;
  @BindView(R.id.wechat_login)
  ImageView wechatLogin;
  @BindView(R.id.tv_wechat)
  TextView tvWechat;
  @BindView(R.id.csl_wechat_bind)
  ConstraintLayout cslWechatBind;
  @BindView(R.id.tv_quick_login)
  TextView tvQuickLogin;
  @BindView(R.id.v_quick_login_line_left)
  View vQuickLoginLineLeft;
  @BindView(R.id.v_quick_login_line_right)
  View vQuickLoginLineRight;
  @BindView(R.id.iv_phone_bind)
  ImageView ivPhoneBind;
  @BindView(R.id.iv_qq_bind)
  ImageView ivQqBind;
  @BindView(R.id.tv_agree)
  TextView tvAgree;
  @BindView(R.id.tv_privacy)
  TextView tvPrivacy;
  @BindView(R.id.ll_agreement)
  LinearLayout llAgreement;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.qq_login)
  ImageView qqLogin;
  @BindView(R.id.tv_qq)
  TextView tvQq;
  @BindView(R.id.csl_qq_bind)
  ConstraintLayout cslQqBind;
  @BindView(R.id.csl_other)
  ConstraintLayout cslOther;

  /**
   * Holds the last carrier token from one-tap login, which is also sent as the unionid of the
   * login request.
   */
  private String token;
  /**
   * Created only in initUmVerify, so it stays null when no SIM was ready in onCreate; loginSuccess
   * and onDestroy check for that.
   */
  private UMVerifyHelper umVerifyHelper;
  /**
   * Stays false until the user first starts one-tap login, so token failures reported before that
   * tap show no toast; nothing resets it afterwards.
   */
  private boolean showToast = false;
  private UMTokenResultListener mTokenListener = new UMTokenResultListener() {
    @Override
    public void onTokenSuccess(final String s) {
      // Posted to the UI thread because the work below touches the loading indicator and the SDK's
      // login page.
      runOnUiThread(() -> {
        hideLoading();
        UMTokenRet tokenRet = GsonUtils.fromJson(s, UMTokenRet.class);
        // When parsing yields null or the code is 600001, the method returns with the auth page
        // still open and the token unchanged; hideLoading has already run by then.
        if (tokenRet == null || "600001".equals(tokenRet.getCode())) {
          return;
        }
        umVerifyHelper.quitLoginPage();
        token = tokenRet.getToken();
        LoginRequest login = new LoginRequest();
        // Sends a fixed default nickname and the cell_phone provider, and passes the carrier token
        // in the unionid field.
        login.setNick("你的BUD昵称");
        login.setProvider("cell_phone");
        login.setUnionid(token);
        presenter.login(login);
      });
    }

    @Override
    public void onTokenFailed(String s) {
      // The toast appears only after the user has started one-tap login; in both cases the loading
      // indicator is hidden and the auth page is closed.
      UMTokenRet tokenRet = GsonUtils.fromJson(s, UMTokenRet.class);
      if (showToast) {
        ToastUtils.showShort(tokenRet.getMsg());
      }
      runOnUiThread(() -> {
        hideLoading();
        umVerifyHelper.quitLoginPage();
      });
    }
  };

  /**
   * Rebuilds the SDK auth page for each one-tap attempt. Old custom layout and view registrations
   * are removed first, so each attempt starts from a single registration. Then quick_login_layout
   * is added with WeChat, QQ and agreement links, and the page styling follows.
   */
  private void configLoginTokenPort() {
    umVerifyHelper.removeAuthRegisterXmlConfig();
    umVerifyHelper.removeAuthRegisterViewConfig();
    umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
        .setLayout(R.layout.quick_login_layout, new UMAbstractPnsViewDelegate() {
          @Override
          public void onViewCreated(View view) {
            // Each alternate login closes the auth page first, then takes the same path as the
            // activity's own buttons.
            view.findViewById(R.id.iv_wechat_login).setOnClickListener(v -> {
              umVerifyHelper.quitLoginPage();
              wechatLogin();
            });
            view.findViewById(R.id.iv_qq_login).setOnClickListener(v -> {
              umVerifyHelper.quitLoginPage();
              qqLogin();
            });
            view.findViewById(R.id.tv_agree).setOnClickListener(v -> agreeClick());
            view.findViewById(R.id.tv_privacy).setOnClickListener(v -> privacyClick());
          }
        }).build());
    // Uses sensor portrait by default; on API level 26 the page instead takes the orientation of
    // the activity behind it.
    int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    if (android.os.Build.VERSION.SDK_INT == 26) {
      screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
    }
    umVerifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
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
        .setLogBtnBackgroundPath("dl_sel")
        .setSwitchAccHidden(true)
        .setStatusBarColor(0)
        .setStatusBarHidden(false)
        .setLightColor(true)
        .setAuthPageActIn("in_activity", "out_activity")
        .setAuthPageActOut("in_activity", "out_activity")
        .setScreenOrientation(screenOrientation)
        .create());
  }

  /**
   * With no ready SIM, oneKeyLogin does nothing, so the other-options block is hidden (its space
   * is kept) and the QQ block is shown instead.
   */
  private void initCardLayout() {
    if (!PhoneUtils.isSimCardReady()) {
      cslOther.setVisibility(View.INVISIBLE);
      cslQqBind.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    // A user who is already logged in goes to splash and this activity finishes, but the SIM and
    // layout setup below still runs.
    if (presenter.isLogin()) {
      gotoSplashActivity();
    } else {
      MobUtils.loginPageLoaded(this);
    }
    // Uses the same SIM check as oneKeyLogin, which relies on the helper created here.
    if (PhoneUtils.isSimCardReady()) {
      initUmVerify();
    }
    initCardLayout();
  }

  private void initUmVerify() {
    // The same listener is passed at creation and set again through setAuthListener, so token
    // results reach mTokenListener.
    umVerifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenListener);
    umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
    umVerifyHelper.setAuthListener(mTokenListener);
    // The result of the pre-fetch is only logged, and neither branch changes any state.
    umVerifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {
      @Override
      public void onTokenSuccess(String vendor) {
        LogUtils.d("预取号成功");
      }

      @Override
      public void onTokenFailed(String vendor, String result) {
        LogUtils.d("预取号失败");
      }
    });
  }

  /**
   * Failures reported by the presenter get no UI response on this screen.
   */
  @Override
  public void requestDataFailed(String msg) {

  }

  /**
   * The analytics click event is recorded after the presenter starts the WeChat flow; qqLogin
   * follows the same order.
   */
  private void wechatLogin() {
    presenter.wechatLogin();
    MobUtils.wechatLoginClicked(this);
  }

  private void qqLogin() {
    presenter.qqLogin();
    MobUtils.qqLoginClicked(this);
  }

  /**
   * The auth page must be configured before getLoginToken opens it. showToast is set first so that
   * failures from here on are shown, and the method does nothing without a SIM.
   */
  private void oneKeyLogin() {
    if (PhoneUtils.isSimCardReady()) {
      showToast = true;
      showLoading();
      configLoginTokenPort();
      umVerifyHelper.getLoginToken(this, 5000);
    }
  }

  /**
   * Registered only while the activity is started, so a WeChat success event posted while it is
   * stopped does not reach this subscriber.
   */
  @Override
  protected void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter(this, this);
  }

  /**
   * QQ login results come back as activity results, so they are passed to the presenter after the
   * default handling.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onQQResult(requestCode, resultCode, data);
  }

  /**
   * The helper is null when no SIM was ready, hence the check before closing the auth page.
   */
  @Override
  public void loginSuccess() {
    if (umVerifyHelper != null) {
      umVerifyHelper.quitLoginPage();
    }
    gotoSplashActivity();
  }

  /**
   * finish removes the login screen from the back stack, so pressing back from splash does not
   * return here.
   */
  private void gotoSplashActivity() {
    Intent intent = new Intent(this, SplashActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Runs on the main thread and acts only on WECHAT_LOGIN_SUCCESS events, passing their
   * LoginRequest payload straight to the presenter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent<LoginRequest> even) {
    if (even.getCode() == EventbusUtils.WECHAT_LOGIN_SUCCESS) {
      LoginRequest data = even.getResult();
      presenter.login(data);
    }
  }

  /**
   * Clears the listener and custom registrations on a helper obtained with the application
   * context, so later SDK callbacks do not reach this destroyed activity.
   */
  @Override
  protected void onDestroy() {
    hideLoading();
    if (umVerifyHelper != null) {
      umVerifyHelper.setAuthListener(null);
      umVerifyHelper.removeAuthRegisterXmlConfig();
      umVerifyHelper.removeAuthRegisterViewConfig();
    }
    super.onDestroy();
  }

  /**
   * These ids are wired through LoginActivity_ViewBinding; csl_qq_bind and iv_qq_bind both lead to
   * the same QQ login.
   */
  @OnClick({R.id.csl_wechat_bind, R.id.iv_left, R.id.iv_phone_bind, R.id.iv_qq_bind, R.id.tv_agree,
      R.id.tv_privacy, R.id.csl_qq_bind})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.csl_wechat_bind:
        wechatLogin();
        break;
      case R.id.iv_phone_bind:
        oneKeyLogin();
        break;
      case R.id.csl_qq_bind:
      case R.id.iv_qq_bind:
        qqLogin();
        break;
      case R.id.tv_agree:
        agreeClick();
        break;
      case R.id.tv_privacy:
        privacyClick();
        break;
      default:
        break;
    }
  }

  /**
   * agreeClick and privacyClick differ only in content_type, which is 0 here and 1 for privacy.
   */
  private void agreeClick() {
    Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
    intent.putExtra("content_type", 0);
    startActivity(intent);
  }

  private void privacyClick() {
    Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
    intent.putExtra("content_type", 1);
    startActivity(intent);
  }
}
