package com.lorrizo.buddy.uiLayer.core.utils;

import com.lorrizo.buddy.logicLayer.bean.realm.Role;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;

import java.util.Map;

import io.realm.Realm;

public class DatabaseUtils {

    /**
     * Everything is delegated to RealmHelper.removeAllData.
     */
    public static void cleanDatabase() {
        RealmHelper realmHelper = new RealmHelper();
        realmHelper.removeAllData();
    }

    /**
     * Passes through PeopleImageManager's map without changing it.
     */
    public static Map<String, String> getRoleHashMap() {
        return PeopleImageManager.imageJson2RoleMap();
    }

    /**
     * The user's role map with the face of a metadata.json string applied on top: the emotion-derived
     * eye, eyebrow and mouth names and the extra entries, as MetaDataUtils.makeupMetaDataMap gives
     * them for the user's own figure.
     */
    public static Map<String, String> getRoleHashMap(String metadata) {
        Map<String, String> roleMap = new java.util.HashMap<>(getRoleHashMap());
        roleMap.putAll(MetaDataUtils.makeupMetaDataMap(metadata,
                new com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo(2, null)));
        return roleMap;
    }

    /**
     * Stamps the current time on the last Status row (the oldest generation's RealmHelper's table),
     * adding a row when there is none.
     */
    public static void addTimeToStatus() {
        com.lorrizo.buddy.utils.RealmHelper realmHelper = new com.lorrizo.buddy.utils.RealmHelper();
        com.lorrizo.buddy.logicLayer.bean.realm.Status status = realmHelper.getLastStatus();
        if (status == null) {
            status = new com.lorrizo.buddy.logicLayer.bean.realm.Status();
            status.setTime(System.currentTimeMillis());
            realmHelper.addStatus(status);
        } else {
            status.setTime(System.currentTimeMillis());
            realmHelper.updateStatus(status);
        }
    }

    /**
     * Whether a role is stored (the Role table has a row).
     */
    public static boolean hasRole() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Role.class).findFirst() != null;
        } finally {
            realm.close();
        }
    }
}
