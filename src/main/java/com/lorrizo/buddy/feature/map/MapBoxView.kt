/*
 * Declares what the map screen must render for MapBoxPresenter. This covers the starting location
 * on first load, other users' statuses, eggs and the egg count, and the loading and result states
 * of picking up an egg. The presenter calls these through its nullable view after each network
 * reply.
 */
package com.lorrizo.buddy.feature.map

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * renderDefaultLbsInfo has a defaulted emoji and status, so the presenter can call it with only a
 * location when the user has no status of their own.
 */
interface MapBoxView : BaseView {
    /**
     * 渲染默认中心点定位信息
     */
    fun renderDefaultLbsInfo(
        lbsInfo: GetWorldMapStatus.LbsInfo,
        statusUrl: String,
        myUid: String,
        message: String,
        emoji: Emoji.EmojiListBean? = null,
        myWorldMapStatus: WorldMapStatus.WorldStatus? = null)

    /**
     * 渲染世界地图状态
     */
    fun renderWorldStatus(
        worldStatuses: MutableList<WorldMapStatus.WorldStatus>,
        zoomLevel: Double,
        needRemove: Int)

    /**
     * 渲染彩蛋
     * @param eggNeedRemove 本次请求中，是否有彩蛋被捡起（需要从地图中去除）
     */
    fun renderFindItems(findItems: MutableList<WorldMapStatus.FindItem>, eggNeedRemove: Int)

    /**
     * 渲染彩蛋的数量
     */
    fun renderEggNum(eggNum: Int)

    /**
     * 预加载捡起来的彩蛋的动图
     */
    fun preloadEggImage(eggId: String, symbolId: Long)

    /**
     * 展示捡起彩蛋的loading效果
     */
    fun showPickUpEggLoading()

    /**
     * 隐藏捡起彩蛋的loading效果
     */
    fun hidePickUpEggLoading()

    /**
     * 捡起彩蛋成功后的回调
     * @param addCoin 本次动作增加的coin
     * @param eggNum 本次拥有的彩蛋数量
     */
    fun pickUpEggSuccess(eggId: String, addCoin: Int, eggNum: Int)
}
