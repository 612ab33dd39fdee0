/*
 * Handles the result of uploading a collected card image. On success it saves the remote URL on
 * the local card record and asks the fragment's presenter to register the card, and
 * CollectCardResultListener then finishes the work. On failure it reports an error message through
 * collectCardCallback.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.logicLayer.manager.collectcard.CollectCardManager
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.view.newComic.callback.CollectCardCallback

class CollectCardOssCallback(
    val outer: NewComicPageFragment,
    val localUrl: String,
    val createTime: Long,
    val cardId: Int,
    val comicId: Int,
    val collectCardCallback: CollectCardCallback
) : OSSUtils.OSSCallBack {

    override fun onSuccess(fileName: String) {
        // The base comes from the buddy.headurl.base system property, falling back to the built-in
        // default.
        val card_url = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$fileName"
        //update
        CollectCardManager.updateCardInfoRemoteUrl(
            cardId,
            comicId,
            card_url,
            System.currentTimeMillis()
        )
        // The server call uses the fragment's comicId, not this callback's comicId field.
        outer.presenter?.cardCollect(outer.newComicBean.comicId,cardId,card_url,CollectCardResultListener(this))
    }

    override fun onFailure(message: String) {
        collectCardCallback.collectCardFailed("上传卡片失败$message")
    }
}
