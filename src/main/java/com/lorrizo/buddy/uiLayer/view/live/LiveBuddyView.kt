/*
 * Declares the callbacks the live-island screen receives, extending BaseView. The contract covers
 * loading island land resources and place sources, rendering or refreshing the island, reporting
 * pickups, emojis, the share snapshot, cached data, and coin, emoji-count and red-point
 * indicators.
 */
package com.lorrizo.buddy.uiLayer.view.live

import com.lorrizo.buddy.dataLayer.datahelper.live.bean.LiveCacheData
import com.lorrizo.buddy.logicLayer.bean.coin.PickupInnertask
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.live.Emoji
import com.lorrizo.buddy.logicLayer.bean.live.LiveZipResponse
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.uiLayer.view.BaseView
import com.lorrizo.buddy.uiLayer.view.live.items.LandLocalResource
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem

interface LiveBuddyView : BaseView {
    /**
     * Only local land resources come with a failure, so the implementer can render from them
     * without remote data.
     */
    fun checkDataFailed(landResArray: ArrayList<LandLocalResource>)

    /**
     * On success, remote land resources and live content items arrive together with the
     * place-source beans.
     */
    fun getPlaceSourceSuccess(
        items: MutableList<PlaceSource.PlaceSourceBean>,
        landResArray: ArrayList<LandRemoteResource>,
        liveContentArray: ArrayList<LiveContentItem>
    )

    /**
     * The last content item is nullable here, unlike in pickupReportSuccess, so implementers must
     * handle its absence.
     */
    fun pickupReportFailed(
        lastLiveContentItem: LiveContentItem?,
        it: PickupInnertask
    )

    fun pickupReportSuccess(
        it: LiveContentItem,
        pickupInnertaskBean: PickupInnertask
    )

    /**
     * isUpdateItem separates a refresh of existing items from a full render of the remote land
     * resources.
     */
    fun renderIsland(
        landResArray: ArrayList<LandRemoteResource>,
        isUpdateItem: Boolean
    )

    fun renderLiveEmojiAutoItem(emoji: Emoji, id: String)

    fun setUpLiveShareView(liveShotBean: LiveZipResponse.SnapShot)

    fun setcacheData(liveCacheData: LiveCacheData)

    fun showBudCoin(totalBean: Total)

    fun showBudLiveEmojiCount(total: Int)

    fun showBudLivebookRedPoints(isVisible: Boolean)

}
