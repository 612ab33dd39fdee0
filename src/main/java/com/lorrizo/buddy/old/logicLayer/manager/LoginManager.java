/*
 * Saves the login record to shared preferences as JSON under the key "login_data", and reads that
 * string back and parses it into a Login object.
 */
package com.lorrizo.buddy.old.logicLayer.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.logicLayer.bean.Login;

public class LoginManager {


    public static void saveLoginData(Login loginData) {
        SPStaticUtils.put("login_data", GsonUtils.toJson(loginData));
    }


    public static Login getLoginData() {
        String loginInfo = SPStaticUtils.getString("login_data", "");
        return GsonUtils.fromJson(loginInfo, Login.class);
    }

}
