/*
 * Wraps a nullable list of PartData, so null differs from an empty list.
 */
package com.lorrizo.buddy.old.logicLayer.bean.diy

class RenderJson {
    var partDatas: List<PartData>? = null
}
