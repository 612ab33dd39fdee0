/*
 * Reports a live hardware check through one of three callbacks: the collected hardware info, a
 * failure message, or the user refusing permission.
 */
package com.lorrizo.buddy.uiLayer.listener.live

import com.lorrizo.buddy.logicLayer.bean.live.LiveHardWareInfo

interface CheckAllHardwareInfoCallback {


    fun onCheckAllHardwareInfoSuccess(liveHardWareInfo: LiveHardWareInfo)


    fun onCheckAllHardwareInfoFailed(errorMessage: String)

    fun onUserRefusePermission()


}
