/*
 * Compares the installed app's version name with a version string received by the caller, treating
 * each dot-separated segment as an integer. versionCompare reports 1 when the local version is
 * newer, 0 when they match and 2 when the remote one is newer. checkUpdate returns a boolean and
 * shows UpdateAppDialog only in the remote-newer case.
 */
package com.lorrizo.buddy.old.logicLayer.manager;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.old.uiLayer.view.dialog.UpdateAppDialog;

public class UpdateAppManager {

    /**
     * 检查版本号比较
     * 本地较新返回1，相同返回0，线上较新返回2
     */
    public static int versionCompare(String sendVersion) {
        //拿到当前本地应用的版本号
        String curVersionStr = AppUtils.getAppVersionName();

        int result = compareVersion(curVersionStr, sendVersion);
        if (result > 0) {
            LogUtils.d("本地比线上大");
            return 1;
        } else if (result == 0) {
            LogUtils.d("本地和线上一样大");
            return 0;
        } else {
            return 2;
        }
    }

    public static boolean checkUpdate(Context mContext, String onlineVersion) {
        //拿到当前本地应用的版本号
        String curVersionStr = AppUtils.getAppVersionName();
        int result = compareVersion(curVersionStr, onlineVersion);
        if (result > 0) {
            LogUtils.d("本地比线上大");
            return false;
        } else if (result == 0) {
            LogUtils.d("本地和线上一样大");
            return false;
        } else {
            UpdateAppDialog.show(mContext, () -> {
            });
            return true;
        }
    }

    private static int compareVersion(String version1, String version2) {
        // An empty received version counts as equal, so no update is reported.
        if (StringUtils.isEmpty(version2)) {
            return 0;
        } else if (version1.equals(version2)) {
            return 0;
        }
        // Each segment goes through Integer.parseInt, so a segment such as "2-beta" throws
        // NumberFormatException.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }


}
