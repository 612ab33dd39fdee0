package com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean

/**
 * Holds one Int flag, isNeedShow, defaulting to 0. WardrobeDataHelper keeps the modeling-tab flag
 * as a plain Boolean instead.
 */
class ModelingTabRedPointData {
    var isNeedShow:Int = 0
}
