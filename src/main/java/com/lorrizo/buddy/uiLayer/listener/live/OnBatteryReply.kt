/*
 * Receives a battery percentage and an ongoing-status code as Ints, or an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.live

interface OnBatteryReply {


    /**
     * 得到手机电池信息
     */
    fun onBatteryReplySuccess(batteryPercentage: Int,batteryOngoingStatus: Int)

    fun onBatteryReplyFailed(errorMessage: String)

}
