/*
 * Mutable holder of map id, name, two URLs, optional render list and isRendering.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UnityMapData(
    var DIYMapId:String = "",
    var mapName:String = "",
    var pngUrl:String = "",
    var isRendering:Int = 0,
    var renderList: List<UgcMapInfoData.RenderList>? = null,
    var mapRenderUrl:String = ""
)
