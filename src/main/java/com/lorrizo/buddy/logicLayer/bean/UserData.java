/*
 * Persists one user's id, nickname, gender, outfit image JSON and head image URL as a Realm model.
 * Extending RealmObject lets Realm store and query instances, and the getters and setters are the
 * only members.
 */
package com.lorrizo.buddy.logicLayer.bean;

import io.realm.RealmObject;

public class UserData extends RealmObject {
    //用户唯一id
    private String uid;
    //昵称
    private String nick;
    //用户性别
    private  int gender;
    //用户静态换装图
    private String imageJson;
    //用户头像Url
    private  String headUrl;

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
     * The JSON is kept as raw text; nothing here parses or validates it.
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
