/*
 * Mutable holder for a list of place-source entries, read and written through its public vars.
 */
package com.lorrizo.buddy.old.logicLayer.bean.placesource

class PlaceSource {
    /**
     * Starts as an empty list, so an absent list reads as empty.
     */
    var placeSource: MutableList<PlaceSourceBean> = arrayListOf()

    class PlaceSourceBean {
        var count = 0
        var id: String = ""
        var placeSourceUrl: String = ""
        var popUpUrl: String = ""
        var colorCode: String = ""
    }
}
