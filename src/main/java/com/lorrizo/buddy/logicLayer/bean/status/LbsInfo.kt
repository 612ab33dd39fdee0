package com.lorrizo.buddy.logicLayer.bean.status

/**
 * Where a status was posted: latitude and longitude in degrees.
 */
class LbsInfo {
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
}
