/*
 * Picks the skeleton file for an action: if the stored last action has a skeleton.json under
 * ACTION_PATH, that path is returned, otherwise the caller's path.
 */
package com.lorrizo.buddy.utils;


import com.lorrizo.buddy.uiLayer.core.utils.FileUtils;
import com.lorrizo.buddy.bean.realm.Action;

public class ActionUtils {

    public static String getActionPath(String actionPath) {
            RealmHelper realmHelper = new RealmHelper();
            Action localAction = realmHelper.getLastAction();
            if (localAction != null) {
                String localPath = Constant.ACTION_PATH + "/" + localAction.getName() + "/skeleton.json";
                if (com.blankj.utilcode.util.FileUtils.isFileExists(localPath)) return localPath;
                else return actionPath;
            }
        return actionPath;
    }

}
