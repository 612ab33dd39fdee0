/*
 * Holds one Int per wardrobe category, each starting at 0.
 */
package com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean

/**
 * 衣柜二级页分类红点数据
 */
class WardrobeCategoryRedpointDatabean {
    var hair = 0

    var face = 0

    var clothes = 0

    var hat = 0

    var shoes = 0
}
