/*
 * Describes a map area by its top-left and bottom-right latitude and longitude, a zoom level and
 * optional points; the numbers default to 0.0.
 */
package com.lorrizo.buddy.feature.map

/**
 * @description 地图位置信息
 */
class MapBoxAreaInfo {
    var leftTopLat:Double = 0.0
    var leftTopLon:Double = 0.0
    var rightBottomLat:Double = 0.0
    var rightBottomLon:Double = 0.0
    var zoomLevel:Double = 0.0
    var points:List<GetWorldMapStatus.LbsInfo>? = null
}
