/*
 * Holds the list of wardrobe part items, which starts empty.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item

import java.util.ArrayList

class WardrobePartDatasItem (json:String){
    public  var partDatas:List<WardrobePartItem> = ArrayList<WardrobePartItem>()
}
