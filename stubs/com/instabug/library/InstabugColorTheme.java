// Stand-in for the Instabug SDK (com.instabug.library): the light or dark theme of Instabug's screens.
package com.instabug.library;

public enum InstabugColorTheme {
    InstabugColorThemeLight, InstabugColorThemeDark
}
