/*
 * Realm record of the signed-in account: the token string together with its user id and nickname.
 * ProfileManager reads the last stored Token to get the user id and nickname, and falls back to
 * empty strings when none exists.
 */
package com.lorrizo.buddy.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 功能：token持久化
 */
public class Token extends RealmObject {
    @PrimaryKey
    private int id;
    private String token;
    private String userId;
    private String nickName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
