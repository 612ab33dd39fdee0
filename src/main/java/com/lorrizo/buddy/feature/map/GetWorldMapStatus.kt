/*
 * Map status holding a cookie, the top-left and lower-right corners, a point list and a zoom
 * level; LbsInfo holds a latitude and a longitude.
 */
package com.lorrizo.buddy.feature.map

class GetWorldMapStatus {
    var cookie : String = ""
    var lowerRight: LbsInfo? = null
    var points: List<LbsInfo>? = null
    var topLeft: LbsInfo? = null
    var zoomlevel:Double = 0.toDouble()

    class LbsInfo {
        var latitude:Double = 0.toDouble()
        var longitude:Double = 0.toDouble()
    }
}
