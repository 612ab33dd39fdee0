package com.lorrizo.buddy.logicLayer.bean;

/**
 * Body of recordPushToken: the user and the push device token to send notifications to.
 */
public class UmengToken {

    private String uid = "";
    private String token = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
