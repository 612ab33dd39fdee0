/*
 * Three fragment identifiers as an enum, including a NULL value.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

public enum FragmentTag {
    NULL,
    BUDDY_COMIC_LIST_FRAGMENT,
    COBUDDY_FRAGMENT
}
