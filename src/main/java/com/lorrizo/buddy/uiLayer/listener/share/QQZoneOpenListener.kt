/*
 * Reports whether QQZone could be launched; only the failure callback carries an error string.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface QQZoneOpenListener {

    /**
     *
     * 拉起QQZone成功
     */
    fun onQQZoneOpenSuccess()

    /**
     *
     * 拉起QQZone失败
     */
    fun onQQZoneOpenFailure(errorMessage :String)
}
