package com.lorrizo.buddy.old.logicLayer.presenter.budcomic.bean

/**
 * Each entry carries a fixed Int code, 0 to 5, in declaration order.
 */
enum class BuddyComicType(val comicType: Int) {
    // 漫画列表
    COMIC_LIST(0),
    // 有趣的
    POPULAR_LIST(1),
    //跟我一样的
    COBUDDY_LIST(2),
    //最新的
    LASTEST_LIST(3),
    // Bud TV 列表
    BUD_TV_LIST(4),
    // 首页分类列表
    COMIC_CATEGORY_LIST(5),
}
