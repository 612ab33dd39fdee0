/*
 * Wraps the list of parts, which stays null until it is set.
 */
package com.lorrizo.buddy.logicLayer.bean.diy

class RenderJson {
    var partDatas: MutableList<PartData>? = null
}
