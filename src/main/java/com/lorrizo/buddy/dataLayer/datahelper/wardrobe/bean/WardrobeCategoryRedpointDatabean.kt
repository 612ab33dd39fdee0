package com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean

/**
 * Red-point values for five wardrobe categories, saved as one JSON entry by WardrobeDataHelper,
 * where 0 means no red point.
 */
class WardrobeCategoryRedpointDatabean{
    var hair:Int=0
    var face:Int=0
    var clothes:Int=0
    var hat:Int=0
    var shoes:Int=0
}
