/*
 * Callbacks the set-status map screen gets from its presenter: rendering statuses and location,
 * loading state, and a successful save.
 */
package com.lorrizo.buddy.feature.map

import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * Title: 现实世界之设置状态View
 */
interface SetStatusView : BaseView{
    fun renderWorldStatus(worldStatus :MutableList<WorldMapStatus.WorldStatus>)

    fun showSetStatusLoading()

    fun hideSetStatusLoading()


    fun setWorldStatusSuccss(setWorldMapStatus: SetWorldMapStatus)


    /**
     * Called with the location to show first, either the user's own or the server default.
     */
    fun renderDefaultLbsInfo(lbsInfo: GetWorldMapStatus.LbsInfo)
}
