/*
 * Reads the current user's identity from the newest Token and PeopleImage records through
 * RealmHelper. A missing record gives empty values instead of an exception. Each method that reads
 * storage opens its own RealmHelper and closes it before it returns. exchangePeopleImage copies
 * these values, plus a head URL from shared preferences, into the other PeopleImage bean type, the
 * one getFriendShowId reads.
 */
package com.lorrizo.buddy.old.logicLayer.manager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper;

public class ProfileManager {

    /**
     * 获取用户showId
     * showId不为空就取，反之取token的userId
     */
    public static String getShowId() {
        RealmHelper realmHelper = new RealmHelper();
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        // Like getUserId, a missing token gives an empty userId; a missing people image gives no showId.
        Token token = realmHelper.getLastToken();
        String userId = token != null ? token.getUserId() : "";
        String showId = peopleImage != null ? peopleImage.getShowId() : null;
        // Both strings are copied into locals before the helper is closed, so the choice below
        // works without an open helper.
        realmHelper.close();
        if (!StringUtils.isEmpty(showId)) {
            return showId;
        }
        return userId;
    }

    /**
     * 获取用户自己的userId
     * token为空时返回空字符串
     */
    public static String getUserId() {
        RealmHelper realmHelper = new RealmHelper();
        Token token = realmHelper.getLastToken();
        realmHelper.close();
        return token != null ? token.getUserId() : "";
    }

    /**
     * 获取朋友showId
     * showId不为空就取，反之取uid
     */
    public static String getFriendShowId(com.lorrizo.buddy.old.logicLayer.bean.PeopleImage peopleImage) {
        if (peopleImage == null) {
            return "";
        }
        if (!StringUtils.isEmpty(peopleImage.getShowId())) {
            return peopleImage.getShowId();
        } else {
            return peopleImage.getUid();
        }
    }


    /**
     * Builds the plain bean: uid and ID photo come from the stored people image, and the nick
     * comes from the token.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.PeopleImage exchangePeopleImage() {
        RealmHelper realmHelper = new RealmHelper();
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        com.lorrizo.buddy.old.logicLayer.bean.PeopleImage pi = new com.lorrizo.buddy.old.logicLayer.bean.PeopleImage();
        // Like getUserId, a missing people image or token gives empty fields rather than a crash.
        Token token = realmHelper.getLastToken();
        pi.setUid(peopleImage != null ? peopleImage.getUserId() : "");
        // The head URL is read from the shared-preferences key "headurl", not from Realm.
        pi.setHeadUrl(SPStaticUtils.getString("headurl"));
        pi.setIDPhotoUrl(peopleImage != null ? peopleImage.getIDPhotoUrl() : "");
        pi.setNick(token != null ? token.getNickName() : "");
        // getShowId opens and closes a second RealmHelper while this one is still open. This
        // helper is closed only after that call.
        pi.setShowId(getShowId());
        realmHelper.close();
        return pi;
    }
}
