/*
 * Location outcome: success gives latitude, longitude and an Int location type, and failure gives
 * a message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.live

/**
 * 用于地图位置的回调
 */
interface onMapReply {
     //成功返回的数据
    fun onMapReplySuccess(latitude:Double,longtitude:Double,locationType:Int);

    fun onMapReplyFailed(errorMessage:String);
}
