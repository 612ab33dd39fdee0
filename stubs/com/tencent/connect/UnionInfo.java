// Stand-in for the Tencent QQ open SDK (com.tencent.connect): asks the QQ side for the unionid of the
// signed-in account and hands it to the listener as {"client_id", "openid", "unionid"}.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionInfo {
    private final Context context;
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.context = context;
        this.token = token;
    }

    public void getUnionId(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || !token.isSessionValid()) {
                listener.onError(new UiError(100030, "session invalid", "no valid QQ session"));
                return;
            }
            JSONObject result = new JSONObject();
            try {
                result.put("client_id", token.getAppId());
                result.put("openid", token.getOpenId());
                result.put("unionid", StandInAccount.unionId(context, token));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(result);
        });
    }
}
