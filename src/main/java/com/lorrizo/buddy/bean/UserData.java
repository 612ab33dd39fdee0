/*
 * Stores one user's profile as a Realm model. Realm persists the private fields, and other code
 * reads or changes them only through the getter and setter pairs.
 */
package com.lorrizo.buddy.bean;

import io.realm.RealmObject;

public class UserData extends RealmObject {
    //用户登录id
    private String uid;
    //用户昵称
    private String nick;
    //用户性别
    private int gender;
    //图片数据
    private String imageJson;
    //头像url
    private String headUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getImageJson() {
        return imageJson;
    }

    /**
     * Once the object is managed by Realm, this and the other setters must run inside a write
     * transaction. The string is stored unparsed.
     */
    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
