/*
 * Holds two URL strings, mapLocalUrl and statusUrl, used to connect the map; both are empty by
 * default.
 */
package com.lorrizo.buddy.feature.map

/**
 * @description 连接地图所需的数据
 */
class ConnectData {
    var mapLocalUrl:String = ""
    var statusUrl:String = ""
}
