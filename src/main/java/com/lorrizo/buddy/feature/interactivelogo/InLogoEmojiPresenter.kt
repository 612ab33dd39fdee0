/*
 * Loads the emoji list page by page with a server cursor, and sends the chosen emoji to the
 * server. cookie holds the cursor from the last response and goes with the next request. A first
 * request resets it to empty. Both calls run through addSubscription and pass results or failure
 * messages to the view.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.content.Context
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class InLogoEmojiPresenter(context: Context?, mvpView: InLogoEmojiView) : BasePresenter<InLogoEmojiView>(context, mvpView) {

    /**
     * This is the cursor from the last response. It is empty before the first page.
     */
    private var cookie = ""
    /**
     * The value 1 means the server reported the last page. It is checked only right after each
     * response.
     */
    private var isEnd = 0

    fun getInLogoEmojiList(isFirstRequest: Boolean, friendEmojiType: Int) {
        if (isFirstRequest){
            cookie = ""
            isEnd = 0
        }
        addSubscription(apiStores.getNativeEmoji(cookie, 2, friendEmojiType), object : ApiCallback<NativeEmojiBean>() {
            override fun onSuccess(code: Int, msg: String?, nativeEmojiBean: NativeEmojiBean) {
                val emojis = nativeEmojiBean.emojiList
                // An empty page never reaches the view, but the cursor and the end flag are still
                // updated.
                if (!emojis.isNullOrEmpty()) {
                    view?.renderInLogoData(isFirstRequest, emojis)
                }
                cookie = nativeEmojiBean.cookie
                isEnd = nativeEmojiBean.isEnd
                // This runs after rendering, so the last page appears before the footer switches.
                if (isEnd == 1){
                    view?.showNoMoreData()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    fun setEmoji(setEmoji: SetEmoji) {
        addSubscription(apiStores.setEmoji(setEmoji), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // The view gets back the same request object, so it can read the emoji that was
                // sent.
                view?.setEmojiSuccess(setEmoji)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }
}
