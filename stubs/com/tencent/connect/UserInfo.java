// Stand-in for the Tencent QQ open SDK (com.tencent.connect): asks the QQ side for the profile of the
// signed-in account and hands it to the listener as QQ's get_user_info answer (ret, nickname, gender,
// figureurl...).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final Context context;
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.context = context;
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || !token.isSessionValid()) {
                listener.onError(new UiError(100030, "session invalid", "no valid QQ session"));
                return;
            }
            JSONObject result = new JSONObject();
            try {
                result.put("ret", 0);
                result.put("msg", "");
                result.put("is_lost", 0);
                result.put("nickname", StandInAccount.nickname(context));
                // The gender and the blank province, city, year and avatar addresses are fixed
                // values here, where QQ's get_user_info returns the account's own values.
                result.put("gender", "男");
                result.put("gender_type", 1);
                result.put("province", "");
                result.put("city", "");
                result.put("year", "");
                result.put("figureurl", "");
                result.put("figureurl_1", "");
                result.put("figureurl_2", "");
                result.put("figureurl_qq_1", "");
                result.put("figureurl_qq_2", "");
                result.put("figureurl_qq", "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(result);
        });
    }
}
