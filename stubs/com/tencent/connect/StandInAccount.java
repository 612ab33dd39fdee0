// Stand-in for the Tencent QQ open SDK (com.tencent.connect): the QQ-side profile of the account
// this install signs in with (kept in the app's SharedPreferences; the user can set its nickname).
package com.tencent.connect;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.connect.auth.QQToken;

public final class StandInAccount {
    private StandInAccount() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("qq_connect_standin", Context.MODE_PRIVATE);
    }

    static String unionId(Context context, QQToken token) {
        String u = prefs(context).getString("unionid", null);
        return u != null ? u : "UID_" + token.getOpenId();
    }

    static String nickname(Context context) {
        return prefs(context).getString("nickname", "QQ用户");
    }

    /** Sets the nickname QQ reports for this install's account. */
    public static void setNickname(Context context, String nickname) {
        prefs(context).edit().putString("nickname", nickname).commit();
    }
}
