package com.lorrizo.buddy.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface of ComicMainPageFragment's date texts (not in the repository; written from that
 * caller): the one font the app's assets carry, as the budcard screens load it.
 */
public class FontUtils {

    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Inconsolata-Bold.ttf");
    }
}
