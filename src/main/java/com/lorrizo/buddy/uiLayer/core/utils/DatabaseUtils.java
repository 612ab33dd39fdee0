package com.lorrizo.buddy.uiLayer.core.utils;

import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;

import java.util.Map;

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
}
