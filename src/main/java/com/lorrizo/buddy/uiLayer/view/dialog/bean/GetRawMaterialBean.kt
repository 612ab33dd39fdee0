/*
 * Mutable holder for raw-material points, name, image and icon URLs.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.bean

class GetRawMaterialBean {
    var rawMaterialPoints:Int = 0
    var rawMaterialImageUrl:String = ""
    var rawMaterialName:String = ""
    var rawMaterialIconUrl:String = ""


}
