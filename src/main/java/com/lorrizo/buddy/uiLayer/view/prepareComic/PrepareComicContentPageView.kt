package com.lorrizo.buddy.uiLayer.view.prepareComic

import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * The comic preparation page: friends to cast, the comic's info, its loading states, and the way
 * into the comic once its files are ready.
 */
interface PrepareComicContentPageView : BaseView {
    /**
     * reset true replaces the friend list, false appends a further page.
     */
    fun showFollower(reset: Boolean, response: Follow)

    fun showComicInfo(caricatureInfo: CaricatureInfo)

    fun showComicNotAvaibleDialog()

    fun showLoadingDialog()

    fun hideLoadingDialog()

    /**
     * The comic's files are ready: opens the comic named contentName.
     */
    fun gotoContent(imageJson: String, contentName: String)

    fun downloadSendCobuddyCover(caricatureInfo: CaricatureInfo)
}
