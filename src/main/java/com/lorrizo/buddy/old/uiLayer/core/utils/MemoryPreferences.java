package com.lorrizo.buddy.old.uiLayer.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * All values go to one private SharedPreferences file named by TAG. commit() writes synchronously,
 * so each put blocks until the write finishes.
 */
public class MemoryPreferences {

    public static final String LATELY_NEED_AVATAR_VERSION = "LATELY_NEED_AVATAR_VERSION";
    public static final String LATELY_NEED_AVATAR_ID = "LATELY_NEED_AVATAR_ID";
    public static final String LATELY_NEED_AVATAR_NAME = "LATELY_NEED_AVATAR_NAME";
    public static final String LATELY_NEED_AVATAR_RESOURCE = "LATELY_NEED_AVATAR_RESOURCE";

    private MemoryPreferences() {

    }

    public static final String TAG = "MemoryPreferences";

    /**
     * Holds the last set read or written, and the key it was read or written under.
     */
    private static Set<String> latelyUseSet = null;
    private static String latelyUseKey = null;

    public static void putValue(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        ed.putInt(key, value);
        ed.commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        ed.putBoolean(key, value);
        ed.commit();
    }

    public static void putValue(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        ed.putString(key, value);
        ed.commit();
    }

    public static void putValueToSet(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        // If no set is cached for this key (getValues not yet called for it, or it found nothing),
        // the set already stored under key, if any, is started from.
        if (latelyUseSet == null || !key.equals(latelyUseKey)) {
            latelyUseSet = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
        } else {
            latelyUseSet = new HashSet<>(latelyUseSet);
        }
        latelyUseKey = key;
        // A duplicate value leaves the set unchanged. The cached set is copied before the add, so the
        // editor sees a new set; it is saved under key.
        latelyUseSet.add(value);
        ed.putStringSet(key, latelyUseSet);
        ed.commit();
    }

    public static int getValue(Context context, String key, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    public static Set<String> getValues(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns null when the key is absent, which resets the cache, so the next putValueToSet
        // starts a new set.
        latelyUseSet = preferences.getStringSet(key, null);
        latelyUseKey = key;
        return latelyUseSet;
    }


}
