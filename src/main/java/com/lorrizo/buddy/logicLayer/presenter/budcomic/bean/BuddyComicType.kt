/*
 * Maps each comic list kind to the integer code held in comicType.
 */
package com.lorrizo.buddy.logicLayer.presenter.budcomic.bean

enum class BuddyComicType(val comicType:Int) {
    COMIC_LIST(0),
    POPULAR_LIST(1),
    COBUDDY_LIST(2),
    LASTEST_LIST(3),
    BUD_TV_LIST(4),
    COMIC_CATEGORY_LIST(5)
}
