// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify): no carrier gateway is reachable
// here, so the stand-in plays the carrier side. checkEnvAvailable answers 600024 (ready);
// getLoginToken "shows" the login page (inflates the app's registered layouts and tells their
// delegates, answers 600001) and then, as if the user tapped the one-tap button, hands the listener
// code 600000 with a token for this install's phone number (made once, kept in SharedPreferences).
package com.umeng.umverify;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UMVerifyHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static UMVerifyHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private String sdkInfo;
    private boolean loggerEnabled;
    private UMAuthUIConfig uiConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private View loginPage;

    private UMVerifyHelper(Context context, UMTokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application object is a new app process (under Robolectric: the next test).
        if (instance == null || instance.context != app) {
            instance = new UMVerifyHelper(app, listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) { this.listener = listener; }

    /**
     * The info is only stored and never checked here, so requests succeed without it, unlike the
     * real SDK, which fails them when the key is missing or invalid.
     */
    public void setAuthSDKInfo(String info) { this.sdkInfo = info; }

    public void setLoggerEnable(boolean enable) { this.loggerEnabled = enable; }

    public void setAuthUIConfig(UMAuthUIConfig config) { this.uiConfig = config; }

    public UMAuthUIConfig getAuthUIConfig() { return uiConfig; }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) { xmlConfigs.add(config); }

    public void removeAuthRegisterXmlConfig() { xmlConfigs.clear(); }

    public void removeAuthRegisterViewConfig() { }

    /** The login page's view while it is "shown" (the app's registered layouts), or null. */
    public View getLoginPage() { return loginPage; }

    public void checkEnvAvailable(int type) {
        main.post(() -> answer(true, ret(CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null)));
    }

    /**
     * Always succeeds with a fixed carrier and ignores the timeout, while the real SDK asks the
     * carrier gateway and can report failure through onTokenFailed.
     */
    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener preListener) {
        if (preListener != null) main.post(() -> preListener.onTokenSuccess("CMCC"));
    }

    public void getLoginToken(Context pageContext, int timeout) {
        main.post(() -> {
            showLoginPage(pageContext);
            answer(true, ret(CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
            answer(true, ret(CODE_SUCCESS, "获取token成功", phoneToken()));
        });
    }

    private void showLoginPage(Context pageContext) {
        FrameLayout page = new FrameLayout(pageContext);
        for (UMAuthRegisterXmlConfig c : xmlConfigs) {
            View v = LayoutInflater.from(pageContext).inflate(c.getLayoutId(), page, false);
            page.addView(v);
            if (c.getViewDelegate() != null) {
                c.getViewDelegate().setRootView(v);
                c.getViewDelegate().onViewCreated(v);
            }
        }
        loginPage = page;
    }

    /**
     * Only drops the page view, since there is no login activity to close here, unlike the real
     * SDK, which finishes its login page.
     */
    public void quitLoginPage() { loginPage = null; }

    public void hideLoginLoading() { }

    private String phoneToken() {
        SharedPreferences sp = context.getSharedPreferences("umverify_standin", Context.MODE_PRIVATE);
        String t = sp.getString("token", null);
        if (t == null) {
            t = "STV1_" + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", t).commit();
        }
        return t;
    }

    private static String ret(String code, String msg, String token) {
        JSONObject o = new JSONObject();
        try {
            o.put("vendorName", "CMCC");
            o.put("code", code);
            o.put("msg", msg);
            o.put("requestCode", 0);
            if (token != null) o.put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    private void answer(boolean ok, String json) {
        UMTokenResultListener l = listener;
        if (l == null) return;
        if (ok) l.onTokenSuccess(json); else l.onTokenFailed(json);
    }
}
