/*
 * Saves a Login as JSON in default SharedPreferences under login_data and turns it back into a
 * Login with Gson.
 */
package com.lorrizo.buddy.logicLayer.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.logicLayer.bean.Login;

/**
 * 功能：登录相关工具类
 */
public class LoginManager {


    public static void saveLoginData(Login login){
        String loginData = GsonUtils.toJson(login);
        SPStaticUtils.put("login_data", loginData);
    }
    public static Login getLoginData(){
        // With nothing saved, the empty default string goes to fromJson.
        String loginData = SPStaticUtils.getString("login_data", "");
        return GsonUtils.fromJson(loginData, Login.class);
    }

}
