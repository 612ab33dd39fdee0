/*
 * A Realm object keyed by an int id that stores a show id, an image id, a nickname, two URL
 * strings, a user id, a gender int and an image JSON string. Every public getter and setter
 * forwards to a realmGet$/realmSet$ method, so an overriding proxy subclass can redirect access
 * while a plain instance uses the fields. A fresh instance starts with headUrl, IDPhotoUrl and
 * showId empty, while the other strings stay null.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PeopleImage extends RealmObject
        implements com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxyInterface {

    /**
     * Realm requires this id to be unique among stored PeopleImage objects, and it starts at zero.
     */
    @PrimaryKey
    private int id;
    private String showId;
    /**
     * Held as an int, separate from the string showId, and this class never links the two.
     */
    private int imageId;
    private String nick;
    private String headUrl;
    private String IDPhotoUrl;
    private String userId;
    /**
     * A bare int with no range check, and a fresh instance holds zero.
     */
    private int gender;
    /**
     * Stored as raw text, and this class never parses or checks the JSON.
     */
    private String imageJson;


    /**
     * Any proxy context is injected before the three realmSet$ calls, so the empty defaults go
     * through the setters a proxy overrides.
     */
    public PeopleImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only these three strings get defaults, so nick, userId and imageJson stay null and the
        // ints stay zero.
        realmSet$headUrl("");
        realmSet$IDPhotoUrl("");
        realmSet$showId("");
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getShowId() {
        return realmGet$showId();
    }

    public void setShowId(String showId) {
        realmSet$showId(showId);
    }

    public int getImageId() {
        return realmGet$imageId();
    }

    public void setImageId(int imageId) {
        realmSet$imageId(imageId);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    /**
     * Returns the empty string on a fresh instance until a URL is set.
     */
    public String getHeadUrl() {
        return realmGet$headUrl();
    }

    public void setHeadUrl(String headUrl) {
        realmSet$headUrl(headUrl);
    }

    /**
     * Like headUrl, this starts as the empty string rather than null.
     */
    public String getIDPhotoUrl() {
        return realmGet$IDPhotoUrl();
    }

    public void setIDPhotoUrl(String IDPhotoUrl) {
        realmSet$IDPhotoUrl(IDPhotoUrl);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getImageJson() {
        return realmGet$imageJson();
    }

    /**
     * On a plain instance any string, null included, is stored unchanged.
     */
    public void setImageJson(String imageJson) {
        realmSet$imageJson(imageJson);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    @Override
    public String realmGet$IDPhotoUrl() {
        return IDPhotoUrl;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$imageId() {
        return imageId;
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
    public String realmGet$showId() {
        return showId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$IDPhotoUrl(String IDPhotoUrl) {
        this.IDPhotoUrl = IDPhotoUrl;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageId(int imageId) {
        this.imageId = imageId;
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
    public void realmSet$showId(String showId) {
        this.showId = showId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
