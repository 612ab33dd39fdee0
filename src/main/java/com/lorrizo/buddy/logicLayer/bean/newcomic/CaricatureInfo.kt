/*
 * Mutable holder for one animation entry. Scalar fields default to zero or an empty string, so
 * only the two object fields can be null.
 */
package com.lorrizo.buddy.logicLayer.bean.newcomic

class CaricatureInfo {
    var id = 0

    var name = ""

    var type = 0

    var showTime: Long = 0

    var version = 0
    var cover = ""
    var subType = 0
    /**
     * Stays null unless it is assigned.
     */
    var creatorSource: CreatorSource? = null
    var categoryId = 0

    //多动画时指定下一个动画的ID
    var nextId = 0

    var isShowCustom = 0
    var resourceUrl = ""
    /**
     * Stays null unless it is assigned; callers must check before iterating.
     */
    var reduceCoinTask: List<CoinTask>? = null
    var zipName = ""
    var coverZipName = ""
    var isShowIcon=0
    var title=""
    var subTitle=""
    var isStay=0
    var playGroupUrl = ""
    var toast = ""


    /**
     * Nested holder whose fields also default to zero or an empty string.
     */
    class CreatorSource {
        var appID = ""
        var url = ""
        var version = 0
        var editorVersion = ""
        var orientation = 0
    }
}
