/*
 * Holds the favorites folder categories: a cookie, an isEnd flag and a mutable list of
 * CategoryData.
 */
package com.lorrizo.buddy.logicLayer.bean.favorites

/**
 * @Describe(描述)：收藏夹类型
 */
class FavoritesTypeBean {

    var cookie = ""
    var isEnd = 0
    /**
     * Defaults to an empty list rather than null.
     */
    var categoryList: MutableList<CategoryData> = ArrayList()

    class CategoryData {
        var categoryId = 0
        var categoryUrl = ""
        var categoryName = ""
        var isNew = 0
        var categoryColor = ""
        var iconUrl = ""
        var coverUrl = ""
        var isSelect = 0//是否选中，0否，1是
        var isEmpty = 0//是否为空
    }
}
