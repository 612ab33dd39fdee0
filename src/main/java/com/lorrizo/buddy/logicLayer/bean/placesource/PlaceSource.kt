/*
 * Holds a mutable list of place source entries, each starting with a zero count and empty strings.
 */
package com.lorrizo.buddy.logicLayer.bean.placesource

class PlaceSource {
    var placeSource:MutableList<PlaceSourceBean> = mutableListOf()

    class PlaceSourceBean{
        var count:Int = 0
        var id:String = ""
        var placeSourceUrl:String = ""
        var popUpUrl:String = ""
        var colorCode:String = ""
    }
}
