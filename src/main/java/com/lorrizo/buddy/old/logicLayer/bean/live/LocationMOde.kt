/*
 * Maps each location-mode code to a Chinese description; the codes are not contiguous, and 3 and 7
 * are unassigned.
 */
package com.lorrizo.buddy.old.logicLayer.bean.live

/**
 * 定位模式
 */
enum class LocationMOde(val mode: Int,val description: String){
    LOCATION_FAILED(0, "定位失败"),
    GPS(1, "GPS定位"),
    PREV_LOCATION(2, "前一次定位"),
    CACHE_LOCATION(4, "缓存定位结果"),
    WIFI_LOCATION(5, "WIFI定位"),
    BASE_LOCATION(6, "基站定位"),
    OFFLINE_LOCATION(8, "离线定位"),
    LAST_LOCATION(9, "最后位置缓存")
}
