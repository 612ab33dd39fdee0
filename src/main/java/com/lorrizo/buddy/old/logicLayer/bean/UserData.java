/*
 * A Realm model for a user: uid, nickname, int gender, an image JSON string and a head image URL.
 * The public getters and setters go through the realmGet$/realmSet$ accessors. On a plain object
 * these touch the fields declared here. A managed Realm proxy subclass overrides them to read and
 * write the database.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import io.realm.RealmObject;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserData extends RealmObject implements com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxyInterface {

    private String uid;
    private String nick;
    private int gender;
    private String imageJson;
    private String headUrl;

    /**
     * Runs for both plain and proxy instances; the instanceof check limits context injection to
     * managed proxies.
     */
    public UserData() {
        // Managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls the accessor instead of the field, so a managed proxy can answer from the database.
     * Every getter and setter below follows the same pattern.
     */
    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public String getImageJson() {
        return realmGet$imageJson();
    }

    public void setImageJson(String imageJson) {
        realmSet$imageJson(imageJson);
    }

    public String getHeadUrl() {
        return realmGet$headUrl();
    }

    public void setHeadUrl(String headUrl) {
        realmSet$headUrl(headUrl);
    }

    /**
     * These implementations serve unmanaged objects, reading and writing only the local fields.
     */
    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public String realmGet$imageJson() {
        return imageJson;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    /**
     * Like the other setters here, stores the value locally; only a proxy override persists it.
     */
    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void realmSet$imageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
