package com.lorrizo.buddy.logicLayer.bean.live

/**
 * Where the phone is, as sent with the live hardware info.
 */
data class Location(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
)
