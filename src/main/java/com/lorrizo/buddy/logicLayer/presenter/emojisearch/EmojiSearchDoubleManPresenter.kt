/*
 * Fetches two-person emoji lists from the server for the most recently stored people-image ID and
 * passes each result to the view. There are three request paths: a random list, a keyword search,
 * and load-more, which pages on from the last search using the cookie the server returned. Extra
 * parameters from addMap are merged into every request last. On each success, the partner fields
 * that were actually sent are copied into an EmojiParamModel, which goes to the view with the
 * list.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojisearch

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchDoubleManView

class EmojiSearchDoubleManPresenter(context: Context?, mvpView: EmojiSearchDoubleManView?) : BasePresenter<EmojiSearchDoubleManView?>(context, mvpView) {
    private val realmHelper = RealmHelper()
    /**
     * Set once in init and reused by every request, so a later image change needs a new presenter.
     */
    private val imageId: Int

    //服务器分页位置 默认为空
    private var cookie = ""

    //是否分页结束 0不结束 1结束
    private var isEnd = 0

    //请求的参数map
    private val requestDoubleMap = HashMap<String, String>()
    /**
     * Stored by requestDoubleEmojiList so that loadMoreEmojiList pages through the same search
     * term.
     */
    var keyWord = ""
        private set

    /**
     * Used by the search and load-more requests only; the random request always sends "2".
     */
    private var type = "5"
    /**
     * A null key or value is ignored, and a repeated key overwrites the earlier value.
     */
    fun addMap(key: String?, value: String?) {
        if (key != null && value != null) {
            requestDoubleMap[key] = value
        }
    }

    /**
     * Without this, entries stay in every later request of all three kinds.
     */
    fun clearMap() {
        requestDoubleMap.clear()
    }

    fun setType(type: String) {
        this.type = type
    }

    fun requestDoubleRandomEmojiList() {
        val paramMap = HashMap<String, String>()
        paramMap["type"] = "2"
        paramMap["imageId"] = imageId.toString()
        // The random and search requests always send an empty cookie, so they start from the first
        // page whatever cookie is stored.
        paramMap["cookie"] = ""
        paramMap["random"] = "1"
        //服务器随机接口请求数量
        paramMap["randomNum"] = "18"
        // Merged last, so a caller's entry replaces a default of the same key; addMap("type", "3")
        // makes this request send type 3.
        paramMap.putAll(requestDoubleMap)
        addSubscription(apiStores.getEmojiList(paramMap), object : ApiCallback<Emoji>() {
            override fun onFinish() {}
            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                var emojiParamModel = EmojiParamModel()
                val mKey = ExpressManager.paramImageJsonKey()
                val mUIDKey = ExpressManager.paramPartnerUidKey()
                val mIDKey = ExpressManager.paramPartnerImageIDKey()
                // A partner field is filled only if its key was in the sent map; otherwise it
                // keeps the model's default.
                if (paramMap.containsKey(mKey)) {
                    emojiParamModel.friendImageJson = paramMap[mKey]
                }
                if (paramMap.containsKey(mUIDKey)) {
                    emojiParamModel.friendUID = paramMap[mUIDKey]
                }
                if (paramMap.containsKey(mIDKey)) {
                    emojiParamModel.friendImageID = paramMap[mIDKey]
                }
                emojiParamModel.selfImageID = imageId.toString()
                // The cookie and isEnd are taken from the new response even when the cached list
                // is shown instead.
                cookie = model.cookie
                isEnd = model.isEnd
                // Once the cache holds a non-empty list, every later random call shows that same
                // list. An empty response leaves the cache empty, so the next response is used.
                if (!CollectionUtils.isEmpty(cacheRandomEmojiList)) {
                    if (view != null) {
                        view!!.requestDoubleRandomEmojiSuccess(true, cacheRandomEmojiList, emojiParamModel)
                    }
                } else {
                    var emojiList = model.emojiList
                    if (emojiList == null) {
                        emojiList = ArrayList()
                    }
                    cacheRandomEmojiList.clear()
                    cacheRandomEmojiList.addAll(emojiList)
                    if (view != null) {
                        view!!.requestDoubleRandomEmojiSuccess(true, emojiList, emojiParamModel)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                if (view != null) {
                    view!!.requestDataFailed(msg)
                }
            }
        })
    }

    /**
     * Filled only by the random request, which is the only one that reads it.
     */
    private val cacheRandomEmojiList: MutableList<Emoji.EmojiListBean> = ArrayList()
    /**
     * An emojiPushId of 0 means no single emoji is singled out after the list arrives.
     */
    fun requestDoubleEmojiList(keyWord: String, emojiPushId: Int) {
        this.keyWord = keyWord
        val paramMap = HashMap<String, String>()
        paramMap["type"] = type
        paramMap["imageId"] = imageId.toString()
        paramMap["cookie"] = ""
        paramMap["keyWord"] = keyWord
        paramMap.putAll(requestDoubleMap)
        addSubscription(apiStores.getEmojiList(paramMap), object : ApiCallback<Emoji>() {
            override fun onFinish() {}
            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                var emojiParamModel = EmojiParamModel()
                val mKey = ExpressManager.paramImageJsonKey()
                val mUIDKey = ExpressManager.paramPartnerUidKey()
                val mIDKey = ExpressManager.paramPartnerImageIDKey()
                if (paramMap.containsKey(mKey)) {
                    emojiParamModel.friendImageJson = paramMap[mKey]
                }
                if (paramMap.containsKey(mUIDKey)) {
                    emojiParamModel.friendUID = paramMap[mUIDKey]
                }
                if (paramMap.containsKey(mIDKey)) {
                    emojiParamModel.friendImageID = paramMap[mIDKey]
                }
                emojiParamModel.selfImageID = imageId.toString()
                cookie = model.cookie
                isEnd = model.isEnd
                // 列表表情
                var emojiList = model.emojiList
                if (emojiList == null) {
                    emojiList = ArrayList()
                }
                if (view != null) {
                    // This call passes true here, while loadMoreEmojiList passes false for the
                    // same callback.
                    view!!.requestDoubleEmojiListSuccess(true, emojiList, emojiParamModel)
                }

                // The loop does not stop at the first match, so each emoji carrying the pushed ID
                // triggers its own requestOneDoubleEmojiSuccess call, after the full list has been
                // delivered.
                if (emojiPushId!=0){
                    for(emoji in emojiList){
                        //找到相对应的emoji
                        if (emoji.id==emojiPushId){
                            val emojiOneList= mutableListOf<Emoji.EmojiListBean>()
                            emojiOneList.add(emoji)
                            if (view != null) {
                                view!!.requestOneDoubleEmojiSuccess(emojiOneList, emojiParamModel)
                            }
                        }
                    }
                }

                // The end signal follows delivery of the page, so the view gets the last items
                // before loadMoreEnd.
                if (model.isEnd == 1) {
                    if (view != null) {
                        view!!.loadMoreEnd()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                if (view != null) {
                    view!!.requestDataFailed(msg)
                }
            }
        })
    }

    /**
     * This does not check isEnd itself. Before any search has run, it sends an empty cookie and
     * keyword.
     */
    fun loadMoreEmojiList() {
        if (view != null) {
            view!!.showLoading()
        }
        val map = HashMap<String, String>()
        map["type"] = type
        map["imageId"] = imageId.toString()
        map["cookie"] = cookie
        map["keyWord"] = keyWord
        map.putAll(requestDoubleMap)
        addSubscription(apiStores.getEmojiList(map), object : ApiCallback<Emoji>() {
            // Only this path shows a loading state, so only this onFinish hides it, whether the
            // request succeeds or fails.
            override fun onFinish() {
                if (view != null) {
                    view!!.hideLoading()
                }
            }

            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                //请求的用到双人表情的一些必要的参数
                val mKey = ExpressManager.paramImageJsonKey()
                val mUIDKey = ExpressManager.paramPartnerUidKey()
                val mIDKey = ExpressManager.paramPartnerImageIDKey()
                val emojiParamModel = EmojiParamModel()
                if (map.containsKey(mKey)) {
                    emojiParamModel.friendImageJson = map[mKey]
                }
                if (map.containsKey(mUIDKey)) {
                    emojiParamModel.friendUID = map[mUIDKey]
                }
                if (map.containsKey(mIDKey)) {
                    emojiParamModel.friendImageID = map[mIDKey]
                }
                emojiParamModel.selfImageID = imageId.toString()
                cookie = model.cookie
                isEnd = model.isEnd
                var emojiList = model.emojiList
                if (emojiList == null) {
                    emojiList = ArrayList()
                }
                if (view != null) {
                    view!!.requestDoubleEmojiListSuccess(false, emojiList, emojiParamModel)
                }
                if (model.isEnd == 1) {
                    if (view != null) {
                        view!!.loadMoreEnd()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                if (view != null) {
                    view!!.requestDataFailed(msg)
                }
            }
        })
    }

    /**
     * Init blocks and property initializers run in the order they are declared, so realmHelper
     * above is already built when this reads it.
     */
    init {
        // 取最近一次的人物形象ID
        val peopleImage: PeopleImage = realmHelper.lastPeopleImage
        imageId = peopleImage.imageId
    }
}
