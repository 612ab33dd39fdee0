/*
 * Holds a list of wardrobe part items, which starts empty.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

class WardrobePartDatasItem(json: String) {

    var partDatas:List<WardrobePartItem> = ArrayList()

}
