/*
 * Callbacks through which BearGuyReceiptPresenter drives the receipt screen: background image,
 * material and dish lists, coin dialog, opening a comic, refreshing after coins, and showing or
 * hiding a cooking indicator.
 */
package com.lorrizo.buddy.uiLayer.view.bearguyreceipt

import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.uiLayer.view.BaseView
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean

interface BearGuyReceiptView :
    BaseView {

    fun showBackground(bgUrl:String)

    fun showMyMaterial(materials: List<MyMaterial>)
    fun showDish(dishs: List<Dish>,materials:List<MyMaterial>)
    fun showgetCoinDialog( getCoinBean: GetCoinBean)

    fun headToComicPage(comicId:Int)
    fun getCoinSuccess()

    fun showCookingLoading()
    fun hideCookingLoading()
}
