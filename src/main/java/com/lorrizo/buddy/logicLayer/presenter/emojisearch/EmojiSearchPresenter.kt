/*
 * Drives an emoji search screen: it fetches the emoji tag list and a paged list of emojis for the
 * user's most recent people image, and hands each result or error message to the attached view.
 * getSingleEmojiList loads the first page and stores the image id, the server's paging cookie and
 * the end flag in fields. loadSingleMoreEmojiList reuses those fields to ask for the next page, so
 * it belongs after a first page has loaded. Both list calls send the fixed type and tag values and
 * call the view's hideLoading in onFinish.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojisearch

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.logicLayer.presenter.emojisearch.bean.EmojiSearchBean
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchView

class EmojiSearchPresenter(context: Context, mvpView: EmojiSearchView) : BasePresenter<EmojiSearchView>(context, mvpView) {

    private var emojiSearchBean = EmojiSearchBean()

    /**
     * End flag from the latest list response; a value of 1 makes the next load-more report the end
     * instead of delivering its page.
     */
    private var isEnd: Int = 0

    private var type: String = "1"

    /**
     * Set from the last people image in getSingleEmojiList and reused by load-more.
     */
    private var imageId: String = ""

    /**
     * Paging token from the latest list response, sent back on load-more so the server can
     * continue from it.
     */
    private var cookie: String = ""

    private var tag: String = "0"

    /**
     * 获取表情标签
     */
    fun getEmojiTagList() {
        addSubscription(
            apiStores.getEmojiTagBean(1),
            object : ApiCallback<EmojiTagBean>() {
                override fun onSuccess(code: Int, msg: String?, model: EmojiTagBean) {
                    // A null tag list is replaced by an empty list, so the view always receives a
                    // list.
                    view?.getEmojiTagListSuccess(model?.getEmojiTagList() ?: mutableListOf())
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }

            }
        )
    }

    /**
     *获取单人默认列表list
     */
    fun getSingleEmojiList() {
        // The image id is re-read through RealmHelper on every first-page load, so a changed
        // people image is picked up here.
        val lastPeopleImage = RealmHelper().lastPeopleImage
        imageId = lastPeopleImage.imageId.toString()
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["imageId"] = imageId
        // Sent empty so this request does not continue from any cookie saved earlier.
        map["cookie"] = ""
        map["tag"] = tag
        map.putAll(map)
        addSubscription(
            apiStores.getEmojiList(map),
            object : ApiCallback<Emoji>() {
                override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                    val paramModel = EmojiParamModel()
                    val imageJsonKey = ExpressManager.paramImageJsonKey()
                    val partnerUidKey = ExpressManager.paramPartnerUidKey()
                    val partnerImageIdKey = ExpressManager.paramPartnerImageIDKey()
                    // The friend fields are filled only when the request map holds the
                    // ExpressManager keys; otherwise they keep EmojiParamModel's defaults.
                    if (map.containsKey(imageJsonKey)) {
                        paramModel.friendImageJson = map[imageJsonKey]
                    }
                    if (map.containsKey(partnerUidKey)) {
                        paramModel.friendUID = map[partnerUidKey]
                    }
                    if (map.containsKey(partnerImageIdKey)) {
                        paramModel.friendImageID = map[partnerImageIdKey]
                    }
                    paramModel.selfImageID = imageId.toString()
                    // A null cookie is stored as empty, so the next load-more sends an empty
                    // cookie.
                    cookie = model.cookie ?: ""
                    isEnd = model.isEnd
                    // The view hears of the page only when the list is non-null; true marks it as
                    // a first page rather than an appended one.
                    model.emojiList?.let { view?.requestSingleEmojiListSuccess(true, it, paramModel) }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            }
        )
    }

    /**
     * 加载更多
     */
    fun loadSingleMoreEmojiList() {
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["imageId"] = imageId
        map["cookie"] = cookie!!
        map["tag"] = tag
        map.putAll(map)
        addSubscription(
            apiStores.getEmojiList(map),
            object : ApiCallback<Emoji>() {
                override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                    // This tests the flag saved from the previous response, before the new one is
                    // read: if the first page returned isEnd 1, this response is dropped,
                    // loadMoreEnd is called, and cookie and isEnd keep their old values.
                    if (isEnd == 1) {
                        view?.loadMoreEnd()
                    } else {
                        val imageJsonKey = ExpressManager.paramImageJsonKey()
                        val partnerUidKey = ExpressManager.paramPartnerUidKey()
                        val partnerImageIdKey = ExpressManager.paramPartnerImageIDKey()
                        val paramModel = EmojiParamModel()
                        if (map.containsKey(imageJsonKey)) {
                            paramModel.friendImageJson = map[imageJsonKey]
                        }
                        if (map.containsKey(partnerUidKey)) {
                            paramModel.friendUID = map[partnerUidKey]
                        }
                        if (map.containsKey(partnerImageIdKey)) {
                            paramModel.friendImageID = map[partnerImageIdKey]
                        }
                        paramModel.selfImageID = imageId.toString()
                        cookie = model.cookie ?: ""
                        isEnd = model.isEnd
                        // false tells the view to append this page.
                        model.emojiList?.let { view?.requestSingleEmojiListSuccess(false, it, paramModel) }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            }
        )
    }

}
