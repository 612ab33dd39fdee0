// Stand-in for the Instabug SDK (com.instabug.library.core): the SDK's current settings (theme, custom texts).
package com.instabug.library.core;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;

public class InstabugCore {
    private static volatile InstabugColorTheme theme = InstabugColorTheme.InstabugColorThemeLight;
    private static volatile InstabugCustomTextPlaceHolder placeHolder = new InstabugCustomTextPlaceHolder();

    public static InstabugColorTheme getTheme() { return theme; }

    public static void setTheme(InstabugColorTheme t) { theme = t; }

    public static InstabugCustomTextPlaceHolder getCustomTextPlaceHolder() { return placeHolder; }

    public static void setCustomTextPlaceHolder(InstabugCustomTextPlaceHolder p) { placeHolder = p; }
}
