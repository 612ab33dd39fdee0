/*
 * A Realm-persisted record that pairs a token string with a user id and a nickname under an
 * integer primary key. Only getters and setters are shown, so whoever creates the object decides
 * every stored value.
 */
package com.lorrizo.buddy.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Token extends RealmObject{
    @PrimaryKey
    private int id;
    private String token;
    private String userId;
    private String nickName;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public Token() {
    }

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
