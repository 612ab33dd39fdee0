/*
 * Declares what a presenter can ask the comic page screen to do: apply a role map, report coin and
 * cobuddy results, change navigation or paging state, and show loading or a dialog.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.view.BaseView
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetRawMaterialBean

interface NewComicPageView : BaseView {
    fun changeRole(roleMap: Map<String, String>)

    fun addCoinSuccess(coinNum: Int)

    fun createCobuddySuccess()

    fun navigateUp()

    fun sendtoCobuddySuccess(reportFinish: Int)

    fun noMorePage()

    fun showCoinCosumeLoading()

    fun showMaterialsDialog(getRawMaterialBean: GetRawMaterialBean)
}
