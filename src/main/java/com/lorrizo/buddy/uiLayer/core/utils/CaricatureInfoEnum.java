/*
 * Holds int constants for comic categories and subtypes inside two annotation types kept only in
 * source, so they add no runtime annotation and their fields work as plain constants.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CaricatureInfoEnum {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ComicType {
        int BannerAllComic = 0;
        int PopularComic = 1;
        int Cobuddy = 2;
        int TopNewComic = 3;
        int BuddyTV = 4;
        int ComicClassify = 5;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ComicSubType {

        int NULL = 0;

        int ComicInteraction = 1;

        int ComicAB = 2;

        int ComicHe = 3;

        int CobuddyType = 101;

    }
}
