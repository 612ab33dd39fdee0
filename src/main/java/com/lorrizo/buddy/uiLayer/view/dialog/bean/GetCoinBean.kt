/*
 * Mutable holder for reward points, name, image and icon URLs.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.bean

class GetCoinBean {
    var rawMaterialPoints:Int = 0
    var rawMaterialImageUrl:String = ""
    var rawMaterialName:String = ""
    var rawMaterialIconUrl:String = ""

}
