/*
 * Lists the two view kinds, image or text, that can be created.
 */
package com.lorrizo.buddy.uiLayer.core.utils.comic;

public enum CreateViewType {
    IMAGEVIEW,
    TEXTVIEW
}
