/*
 * One part to render: an image URL, a description and the slot name it fills.
 */
package com.lorrizo.buddy.logicLayer.bean.diy

class PartData {
    var pngUrl: String = ""
    var desc: String = ""
    var slotName: String = ""
}
