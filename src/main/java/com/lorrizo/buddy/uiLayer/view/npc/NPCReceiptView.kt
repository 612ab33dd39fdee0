/*
 * Declares the screen-side callbacks for the NPC receipt feature on top of BaseView: coin results
 * and a coin dialog, NPC trade and emoji rendering, and a paired cooking loading show and hide. It
 * also covers dish and material lists, a comic id to navigate to, red-point and NPC visibility
 * flags, place-source results and a web URL. Only signatures are fixed here; call order is up to
 * callers.
 */
package com.lorrizo.buddy.uiLayer.view.npc

import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.logicLayer.bean.live.Emoji
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.uiLayer.view.BaseView
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem

interface NPCReceiptView : BaseView {
    fun getCoinSuccess()
    fun renderNpcTrade(landResArray: ArrayList<LandRemoteResource>)
    fun renderNpcEmojiItem(
        emoji: Emoji,
        expressdir: String
    )
    fun showSpecialtyTurnOver(specialtyTurnOverNum:Int)
    fun showgetCoinDialog(getCoinBean: GetCoinBean)
    /**
     * Meant to pair with showCookingLoading below, so implementers should tolerate either being
     * called first.
     */
    fun hideCookingLoading()
    fun showCookingLoading()
    fun showDish(dishs:List<Dish>, materials:List<MyMaterial>)
    fun headToComicPage(comicId :Int)
    fun showBudDishRedPoints(isBudDishRedpointsShow :Boolean)
    fun showMyMaterial(materials:List<MyMaterial>)
    fun setNpcShown(isNpcShown: Boolean)
    /**
     * Delivers the place-source beans together with the land resources and live content items,
     * plus a flag telling whether the NPC is a land NPC.
     */
    fun getPlaceSourceSuccess(
        placeSources: List<PlaceSource.PlaceSourceBean>,
        landRemoteResources: ArrayList<LandRemoteResource>,
        liveContentItems: ArrayList<LiveContentItem>,
        isLandNpc: Boolean
    );
    fun setWebUrl(webUrl:String)
}
