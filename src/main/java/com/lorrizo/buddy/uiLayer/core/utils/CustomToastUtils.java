package com.lorrizo.buddy.uiLayer.core.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The short toast the oldest generation's classes show (the only member they call).
 */
public class CustomToastUtils {

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
