/*
 * Derives the current user's ids and profile from the last PeopleImage and Token kept in Realm,
 * each method opening its own RealmHelper and closing it before it returns. Show ids follow one
 * rule throughout: a non-empty show id wins, otherwise the user id or uid is used.
 * exchangePeopleImage copies the stored profile into the logicLayer PeopleImage bean, taking the
 * head URL from SharedPreferences instead of Realm.
 */
package com.lorrizo.buddy.logicLayer.manager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

/**
 * 功能：用户操作型为管理器
 */
public class ProfileManager {

    public static String getShowId(){
        RealmHelper realmHelper = new RealmHelper();
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        Token token = realmHelper.getLastToken();
        // A missing token or profile becomes an empty string, so with neither stored the result is
        // empty.
        String userId = token != null ? token.getUserId() : "";
        String showId = peopleImage != null ? peopleImage.getShowId() : "";
        realmHelper.close();
        // For example, an empty show id with user id u1 returns u1.
        if (!StringUtils.isEmpty(showId)) {
            return showId;
        } else {
            return userId;
        }
    }

    public static String getUserId(){
        RealmHelper realmHelper = new RealmHelper();
        Token token = realmHelper.getLastToken();
        realmHelper.close();
        if ( token!=null ){
            return token.getUserId();
        } else {
            return "";
        }
    }

    /**
     * Same fallback for a given bean: null gives an empty string, otherwise the show id, else the
     * uid.
     */
    public static String getFriendShowId(com.lorrizo.buddy.logicLayer.bean.PeopleImage peopleImage){
        if (peopleImage == null ){
            return "";
        }
        if (!StringUtils.isEmpty(peopleImage.getShowId())){
            return peopleImage.getShowId();
        } else {
            return peopleImage.getUid();
        }
    }

    public static com.lorrizo.buddy.logicLayer.bean.PeopleImage exchangePeopleImage(){
        RealmHelper realmHelper = new RealmHelper();
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        com.lorrizo.buddy.logicLayer.bean.PeopleImage exchangePeopleImage=new com.lorrizo.buddy.logicLayer.bean.PeopleImage();
        // A missing profile or token gives empty fields, as getUserId gives "" without a token.
        Token token = realmHelper.getLastToken();
        exchangePeopleImage.setUid(peopleImage != null ? peopleImage.getUserId() : "");
        exchangePeopleImage.setHeadUrl(SPStaticUtils.getString("headurl"));
        exchangePeopleImage.setIDPhotoUrl(peopleImage != null ? peopleImage.getIDPhotoUrl() : "");
        exchangePeopleImage.setNick(token != null ? token.getNickName() : "");
        // getShowId opens and closes a second RealmHelper while this one is still open.
        exchangePeopleImage.setShowId(ProfileManager.getShowId());
        realmHelper.close();
        return exchangePeopleImage;
    }

    public static void updateHeadAndBodyUrl(String url){
        RealmHelper realmHelper = new RealmHelper();
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        // An empty url leaves the head URL as it was, yet the profile is still written back.
        if (!StringUtils.isEmpty(url)){
            peopleImage.setHeadUrl(url);
        }
        realmHelper.updatePeopelImage(peopleImage);
        realmHelper.close();
    }

}
