/*
 * Decides whether the app needs an update by comparing the installed version name with the one the
 * backend sends, and shows UpdateAppDialog only when the installed version is older.
 * compareVersion splits both strings at dots and compares the parts as integers, counting missing
 * trailing parts as zero.
 */
package com.lorrizo.buddy.logicLayer.manager;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.old.uiLayer.view.dialog.UpdateAppDialog;

/**
 * 功能： App更新
 */
public class UpdateAppManager {

    /**
     *
     * @param context 上下文
     * @param naxtVersion 后台接口给的版本号
     * @return 是否更新
     */
    public static boolean checkUpdate(Context context, String naxtVersion){
        String currentVersion = AppUtils.getAppVersionName();
        int versionComparison = compareVersion(currentVersion, naxtVersion);
        switch (versionComparison){
            case 1:
                LogUtils.d("本地比线上大");
                return false;
            case -1:
                // Only this case returns true; the dialog gets an empty callback.
                UpdateAppDialog.show(context, () -> {

                });
                return true;
            case 0:
                LogUtils.d("本地和线上一样大");
                return false;
        }
        // compareVersion returns only -1, 0 or 1, so this line is not reached.
        return false;
    }


    /**
     * @param v1 当前版本
     * @param v2 远程版本
     * @return -1 需要更新
     * 0 不需要更新
     * 1 本地版本比线上大
     */
    private static int compareVersion(String v1, String v2) {
        // An empty remote version counts as equal, so no update is offered.
        if (StringUtils.isEmpty(v2)){
            return 0;
        }
        //如果两数相等，则返回 0
        if (v1.equals(v2)){
            return 0;
        }
        //否则就依次比较数字
        //以小数点为界，分别比较小数点前和小数点后的数字
        String[] v1arr = v1.split("\\.");
        String[] v2arr = v2.split("\\.");

        //获取最短的长度
        int minLen = Math.min(v1arr.length, v2arr.length);
        //分差
        int diff = 0;
        //开始比较最短长度的版本
        int i = 0;
        // Parts are compared as integers, so 1.10 is newer than 1.9; for example, 1.2.3 against
        // 1.10 gives 2 - 10 = -8 at the second part and returns -1. A part with non-digits, such
        // as 2-beta, makes parseInt throw NumberFormatException.
        for (i = 0; i < minLen; i++) {
            //相减，如果两位数字相等，则结果是 0
            diff = Integer.parseInt(v1arr[i]) - Integer.parseInt(v2arr[i]);
            if (diff != 0) {
                //如果结果不为 0，则不需要比较，不相等的部分已经比出结果了
                break;
            }
        }
        //当最短版本号相等时，看看剩余的部分有无非 0
        if (diff == 0) {
            //如果第一个版本剩下的非 0 ，那么就说明第一个更大
            for (int j = i; j < v1arr.length; j++) {
                if (Integer.parseInt(v1arr[j]) > 0) {
                    return 1;
                }
            }
            //如果第二个大，同上
            for (int j = i; j < v2arr.length; j++) {
                if (Integer.parseInt(v2arr[j]) > 0) {
                    return -1;
                }
            }
            //如果全部是 0，则两个版本相等
            return 0;
        }
        //如果不相等，那么这个结果是正数还是负数，就决定了 v1 和 v2 的大小
        return diff > 0 ? 1 : -1;
    }

}
