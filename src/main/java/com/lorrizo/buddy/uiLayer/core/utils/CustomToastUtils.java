package com.lorrizo.buddy.uiLayer.core.utils;

/**
 * Declares no members, so it offers nothing to call.
 */
public class CustomToastUtils {
}
