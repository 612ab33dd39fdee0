/*
 * Describes one part by its image URL, slot name and description text.
 */
package com.lorrizo.buddy.old.logicLayer.bean.diy

class PartData {
    var pngUrl = ""
    var slotName = ""
    var desc = ""
}
