/*
 * One response holding wardrobe items, an optional activity, an end flag and a cookie.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe.models

class WardrobeResModel {

    class Activity {
        var id = 0
        var url = ""
    }


    var isEnd = 0
    var cookie = ""

    var diyList: List<WardrobeDIYModel>? = null
    var activity: Activity? = null
}
