// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): there is no QQ app on this host, so the
// stand-in plays the QQ side. login() authorises at once and hands the listener what QQ returns (a
// JSONObject with openid, access_token, expires_in); shares report a result ({"ret":0}).
// The openid and token of this install are made once and kept in the app's SharedPreferences.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    /** Request code QQ's login activity answers with. */
    public static final int REQUEST_LOGIN = 11101;
    /** Request code QQ's share activity answers with. */
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private static final long EXPIRES_IN_SECONDS = 7776000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Tencent instance;

    private final Context context;
    private final QQToken token;
    /** The answer of the last request, for a caller that hands the activity result back. */
    private static JSONObject pendingResult;
    private static IUiListener pendingListener;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.token.getAppId().equals(appId)) {
            instance = new Tencent(appId, context);
        }
        return instance;
    }

    public static synchronized Tencent createInstance(String appId, Context context, String authorities) {
        return createInstance(appId, context);
    }

    /** The QQ account of this install: made once and kept. */
    private SharedPreferences account() {
        SharedPreferences sp = context.getSharedPreferences("qq_connect_standin", Context.MODE_PRIVATE);
        if (!sp.contains("openid")) {
            sp.edit()
                    .putString("openid", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .putString("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .putString("unionid", "UID_" + UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .commit();
        }
        return sp;
    }

    String unionIdOfAccount() {
        return account().getString("unionid", null);
    }

    Context context() {
        return context;
    }

    static Tencent current() {
        return instance;
    }

    /** Authorises at once and hands the listener openid, access_token and expires_in. */
    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences sp = account();
        final JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
            result.put("openid", sp.getString("openid", ""));
            result.put("access_token", sp.getString("access_token", ""));
            result.put("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
            result.put("pay_token", "");
            result.put("pf", "desktop_m_qq-10000144-android-2002-");
            result.put("pfkey", "");
            result.put("msg", "");
            result.put("login_cost", 100);
            result.put("query_authority_cost", 0);
            result.put("authority_cost", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        deliver(listener, result);
        return 0;
    }

    public int login(androidx.fragment.app.Fragment fragment, String scope, IUiListener listener) {
        return login(fragment.getActivity(), scope, listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // What QQ received (title, summary, targetUrl, imageUrl, mini-program path...), newest last.
        SHARED.add(new Bundle(params));
        deliver(listener, shareResult());
    }

    private static final java.util.List<Bundle> SHARED = new java.util.ArrayList<>();

    /** The shares QQ has received so far (for tests, which play the QQ user). */
    public static java.util.List<Bundle> shared() {
        return new java.util.ArrayList<>(SHARED);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        deliver(listener, shareResult());
    }

    private static JSONObject shareResult() {
        JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static void deliver(final IUiListener listener, final JSONObject result) {
        pendingResult = result;
        pendingListener = listener;
        if (listener == null) return;
        MAIN.post(() -> {
            if (pendingListener == listener) {
                pendingListener = null;
                pendingResult = null;
            }
            listener.onComplete(result);
        });
    }

    /** Hands a result still waiting for this request to the listener; true if one was handed. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (pendingResult != null && listener != null && listener != pendingListener) {
            JSONObject result = pendingResult;
            pendingResult = null;
            listener.onComplete(result);
            return true;
        }
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return onActivityResultData(requestCode, resultCode, data, null);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }
}
