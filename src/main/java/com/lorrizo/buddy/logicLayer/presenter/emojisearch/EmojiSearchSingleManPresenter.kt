/*
 * Drives a single-person emoji search screen: it can fetch a random batch of emojis, run a keyword
 * search, and page through the search results, passing each result or error message to the view.
 * The image id is read once at construction, while the keyword, the server's paging cookie and the
 * end flag are stored in fields after each call. loadSingleMoreEmojiList sends the saved keyword
 * and cookie, so it belongs after requestSingleEmojiList. Entries in requestmap are merged last
 * into every request, and the first non-empty random batch is cached and shown again on later
 * random requests.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojisearch

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchSingleManView

/**
 * singleMan的表情搜索界面
 */
class EmojiSearchSingleManPresenter(context: Context, mvpView: EmojiSearchSingleManView) : BasePresenter<EmojiSearchSingleManView>(context, mvpView) {

    /**
     * Request type for search and load-more; requestRandomEmojis sends "1" regardless of this
     * field.
     */
    private var type: String = "4"

    /**
     * Last searched keyword, kept so load-more repeats the same query.
     */
    var keyWord: String = ""
        private set

    private var isEnd: Int = 0

    /**
     * Nullable because it is copied straight from the response; load-more sends it unchanged, null
     * included.
     */
    private var cookie: String? = ""


    private val realmHelper = RealmHelper()

    /**
     * Fixed for this presenter's lifetime, so a people image changed later is not seen until a new
     * presenter is created.
     */
    private val imageId: Int

    /**
     * 请求的自定义参数
     */
    private val requestmap: MutableMap<String, String> = mutableMapOf()

    init {
        val lastPeopleImage = realmHelper.lastPeopleImage
        imageId = lastPeopleImage.imageId
    }

    /**
     * 缓存的随机表情
     */
    private val cacheSingleRandomEmojiList: MutableList<Emoji.EmojiListBean> = mutableListOf()

    fun setType(type: String) {
        this.type = type
    }

    /**
     *请求随机的表情 random
     */
    fun requestRandomEmojis() {
        val map = mutableMapOf<String, String>()
        // Random requests ask for 18 emojis with type 1, independent of the type field.
        map["type"] = "1"
        map["imageId"] = imageId.toString()
        map["cookie"] = ""
        map["random"] = "1"
        map["randomNum"] = "18"
        map.putAll(requestmap)
        addSubscription(
            apiStores.getEmojiList(map),
            object : ApiCallback<Emoji>() {
                override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                    val paramModel = EmojiParamModel()
                    val imageJsonKey = ExpressManager.paramImageJsonKey()
                    val partnerUidKey = ExpressManager.paramPartnerUidKey()
                    val partnerImageIdKey = ExpressManager.paramPartnerImageIDKey()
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
                    // A random response also overwrites cookie and isEnd, which load-more reads
                    // next.
                    cookie = model.cookie
                    isEnd = model.isEnd
                    // Example: if the first call returns 18 emojis they are cached and shown; a
                    // second call shows those same 18 even though a new batch arrived. An empty
                    // first response leaves the cache empty, so the next call tries to fill it
                    // again.
                    if (CollectionUtils.isEmpty(cacheSingleRandomEmojiList)) {
                        val emojiList = model.emojiList ?: mutableListOf()
                        cacheSingleRandomEmojiList.clear()
                        cacheSingleRandomEmojiList.addAll(emojiList)
                        view?.requestSingleRandomEmojiSuccess(true, emojiList, paramModel)
                    } else {
                        view?.requestSingleRandomEmojiSuccess(true, cacheSingleRandomEmojiList, paramModel)
                    }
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
     *搜索请求list
     */
    fun requestSingleEmojiList(keyWord: String, emojiPushId: Int) {
        // Stored before the request, so load-more uses this keyword even if the search fails.
        this.keyWord = keyWord
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["imageId"] = imageId.toString()
        // An empty cookie starts the search without any saved paging position.
        map["cookie"] = ""
        map["keyWord"] = keyWord
        map.putAll(requestmap)
        addSubscription(
            apiStores.getEmojiList(map),
            object : ApiCallback<Emoji>() {
                override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                    val paramModel = EmojiParamModel()
                    val imageJsonKey = ExpressManager.paramImageJsonKey()
                    val partnerUidKey = ExpressManager.paramPartnerUidKey()
                    val partnerImageIdKey = ExpressManager.paramPartnerImageIDKey()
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
                    cookie = model.cookie
                    isEnd = model.isEnd
                    val emojiList = model.emojiList ?: mutableListOf()
                    view?.requestSingleEmojiListSuccess(true, emojiList, paramModel)

                    // A non-zero emojiPushId picks out matching emojis from this page after the
                    // full list is delivered; each match is sent to the view on its own, once per
                    // matching entry. Zero skips the scan.
                    if (emojiPushId != 0) {
                        for (emojiListBean in emojiList) {
                            val id = emojiListBean.id
                            if (id == emojiPushId) {
                                val emojiListBeans: List<Emoji.EmojiListBean> = mutableListOf(emojiListBean)
                                view?.requestOneSingleEmojiSuccess(emojiListBeans, paramModel)
                            }
                        }
                    }

                    // Checked after the list is delivered, so the final page is still shown before
                    // the end is reported.
                    if (model.isEnd == 1) {
                        view?.loadMoreEnd()
                    }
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
     * 加载更多
     */
    fun loadSingleMoreEmojiList() {
        // Values are nullable because the saved cookie may be null.
        val map = mutableMapOf<String, String?>()
        map["type"] = type
        map["imageId"] = imageId.toString()
        map["cookie"] = cookie
        map["keyWord"] = keyWord
        map.putAll(requestmap)
        addSubscription(
            apiStores.getEmojiList(map),
            object : ApiCallback<Emoji>() {
                override fun onSuccess(code: Int, msg: String?, model: Emoji) {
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
                    cookie = model.cookie
                    isEnd = model.isEnd
                    val emojiList = model.emojiList ?: mutableListOf()
                    // false tells the view to append this page rather than replace the list.
                    view?.requestSingleEmojiListSuccess(false, emojiList, paramModel)
                    if (model.isEnd == 1) {
                        view?.loadMoreEnd()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            }
        )
    }
}
