// Stand-in for the Instabug SDK (com.instabug.library.util): the app's custom text for a key, else the given default.
package com.instabug.library.util;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;

public class PlaceHolderUtils {
    public static String getPlaceHolder(InstabugCustomTextPlaceHolder.Key key, String defaultValue) {
        InstabugCustomTextPlaceHolder p = InstabugCore.getCustomTextPlaceHolder();
        String v = p == null ? null : p.get(key);
        return v == null || v.isEmpty() ? defaultValue : v;
    }
}
