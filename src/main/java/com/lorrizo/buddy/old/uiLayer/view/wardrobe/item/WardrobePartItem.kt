/*
 * A serializable description of one wardrobe part: its image URLs, slot name, config and
 * description, all of which start empty or at default values.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

import java.io.Serializable

class WardrobePartItem : Serializable {
    var pngUrl:String = "" //png原色
    var stencilPngUrl:String = "" //车铣底板
    var editPngUrl:String = ""//编辑版本
    var borderPngUrl:String = ""//边框png地址
    var slotName:String = ""//衣柜槽位类型
    var config:WardrobePartConfigItem =
        WardrobePartConfigItem()
    var desc:String = ""
    /**
     * Valid only when both slotName and stencilPngUrl are non-empty; the other URLs are not
     * checked.
     */
    fun isRight():Boolean{
        return slotName.isNotEmpty()&&stencilPngUrl.isNotEmpty()
    }
}
