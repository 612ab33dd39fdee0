// Stand-in for DialogV3 (com.kongzue.dialog) DialogSettings: the theme and style names the app passes to its dialogs. Written from this app's calls.
package com.kongzue.dialog.util;

public final class DialogSettings {
    private DialogSettings() {
    }

    public enum THEME {
        LIGHT, DARK
    }

    public enum STYLE {
        STYLE_MATERIAL, STYLE_IOS
    }
}
