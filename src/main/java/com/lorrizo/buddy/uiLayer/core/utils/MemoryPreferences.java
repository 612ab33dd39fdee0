package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 永久性偏好缓存类.
 */
public class MemoryPreferences {
    /**
     * TAG is also the preferences file name used by every method here, so renaming it loses all
     * stored values.
     */
    public static final String TAG = "MemoryPreferences";
    /**
     * This is one cached set, holding the last set read or written, and the key it belongs to.
     */
    private static Set<String> latelyUseSet;
    private static String latelyUseKey;

    //最近需要的avatar
    public static final String LATELY_NEED_AVATAR_ID = "LATELY_NEED_AVATAR_ID";
    public static final String LATELY_NEED_AVATAR_NAME = "LATELY_NEED_AVATAR_NAME";
    public static final String LATELY_NEED_AVATAR_RESOURCE = "LATELY_NEED_AVATAR_RESOURCE";
    public static final String LATELY_NEED_AVATAR_VERSION = "LATELY_NEED_AVATAR_VERSION";

    private MemoryPreferences() {/* Protect from instantiations */}

    public static void putValue(Context context, String key, int value) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt(key, value);
        // commit() writes synchronously on the calling thread.
        editor.commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putValue(Context context, String key, String value) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * latelyUseSet 最近使用的avatarkey集合
     *
     * @param context 上下文
     * @param key     key
     * @param value   value
     */
    public static void putValueToSet(Context context, String key, String value) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();

        /* You can't edit a returned set and then expect the preferences
        manager to save it!
        Instead, you have to make a copy of the returned set,
        change that, and then call putStringSet(java.lang.String, java.util.Set<java.lang.String>) */
        if (latelyUseSet == null || !key.equals(latelyUseKey)) {
            // With no cached set for this key, start from the set already stored under key, if any.
            latelyUseSet = new HashSet<>(mySharedPreferences.getStringSet(key, new HashSet<String>()));
        } else {
            latelyUseSet = new HashSet<>(latelyUseSet);
        }
        latelyUseKey = key;
        // A HashSet keeps neither order nor duplicates, so re-adding a value changes nothing.
        latelyUseSet.add(value);
        // The cached set is written under key, the key it was read for.
        editor.putStringSet(key, latelyUseSet);
        editor.commit();
    }

    public static int getValue(Context context, String key, int defaultValue) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt(key, defaultValue);
    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(key, defaultValue);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return mySharedPreferences.getString(key, defaultValue);
    }

    public static Set<String> getValues(Context context, String key) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // This returns null when key is absent and resets the cache to null too. The returned set
        // belongs to SharedPreferences, which is why putValueToSet copies it before adding.
        latelyUseSet = mySharedPreferences.getStringSet(key, null);
        latelyUseKey = key;
        return latelyUseSet;
    }
}
