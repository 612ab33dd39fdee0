/*
 * Holds one remotely supplied item's type, placement box, links, message, collections, coin count
 * and show flag; LiveContentItem.convertFromLandRemoteArray copies it field by field.
 */
package com.lorrizo.buddy.uiLayer.view.live.items

class LandRemoteResource{

    var type : Int = 0
    var x : Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
    var popUrl = ""
    var imageUrl : String = ""
    var msg: String = ""
    var dataJson: String = ""
    var collections: List<LandCollectionItem> = arrayListOf()
    var sourceId = ""
    var coinNum: String = ""
    var sourceUrl: String  = ""
    var  isShow = 1

}
