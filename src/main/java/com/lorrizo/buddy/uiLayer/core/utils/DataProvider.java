/*
 * Builds JSON strings that describe one or two people. Each method reads the gender from the last
 * people image stored through RealmHelper, fills a PersionConfig and serializes it with GsonUtils.
 * The first person's image data is serialized on its own first, so it sits inside the outer JSON
 * as a nested JSON string.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.PersionConfig;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;

public class DataProvider {
    public static String getPersonConfig() {
        RealmHelper realmHelper = new RealmHelper();
        int gender = realmHelper.getLastPeopleImage().getGender();
        ImageJson imageJson = PeopleImageManager.getImageJson();
        PersionConfig persionConfig = new PersionConfig();
        persionConfig.setGender(gender);
        persionConfig.setImageJson(GsonUtils.toJson(imageJson));
        return GsonUtils.toJson(persionConfig);
    }

    /**
     * Works like getPersonConfig, but uses the image data the caller passes instead of the data
     * from PeopleImageManager.
     */
    public static String getPersionConfigWithJson(ImageJson imageJson) {
        RealmHelper realmHelper = new RealmHelper();
        int gender = realmHelper.getLastPeopleImage().getGender();
        PersionConfig persionConfig = new PersionConfig();
        persionConfig.setGender(gender);
        persionConfig.setImageJson(GsonUtils.toJson(imageJson));
        return GsonUtils.toJson(persionConfig);
    }

    /**
     * Adds a second person. Unlike the first person's image, imageJson2 is not serialized here, so
     * it goes into the output as that exact string.
     */
    public static String getPersonConfigWithFriend(int gender2, String imageJson2) {
        RealmHelper realmHelper = new RealmHelper();
        int gender = realmHelper.getLastPeopleImage().getGender();
        ImageJson imageJson = PeopleImageManager.getImageJson();
        PersionConfig persionConfig = new PersionConfig();
        persionConfig.setGender(gender);
        persionConfig.setImageJson(GsonUtils.toJson(imageJson));
        persionConfig.setGender2(gender2);
        persionConfig.setImageJson2(imageJson2);
        persionConfig.setMultiperson(true);
        return GsonUtils.toJson(persionConfig);
    }

    /**
     * Marks a two-person config with the blackman flag, an empty second image string and gender2
     * of 2, and keeps the first person from the stored data.
     */
    public static String getBlackPersonConfig() {
        RealmHelper realmHelper = new RealmHelper();
        int gender = realmHelper.getLastPeopleImage().getGender();
        ImageJson imageJson = PeopleImageManager.getImageJson();
        PersionConfig persionConfig = new PersionConfig();
        persionConfig.setMultiperson(true);
        persionConfig.setBlackman(true);
        persionConfig.setImageJson2("");
        persionConfig.setGender2(2);
        persionConfig.setImageJson(GsonUtils.toJson(imageJson));
        persionConfig.setGender(gender);
        return GsonUtils.toJson(persionConfig);
    }

}
