/*
 * Plain mutable holder for a count, optional numbered and named categories, and optional photos
 * that each carry a URL and description.
 */
package com.lorrizo.buddy.feature.map

// 资产
class EggAssets {

    // num
    var assets = 0

    var categories: List<Category>? = null

    // 彩蛋列表
    var displayPhotos: List<DisPlayPhoto>? = null

    class Category {
        var categoryNum = 0
        var categoryName = ""
    }


    class DisPlayPhoto {
        var url = ""
        var desc = ""
    }

}
