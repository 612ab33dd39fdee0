/*
 * Backs the BudCard screen. It keeps the chosen background color and emoji list in a
 * BudCardBGAndEmoji, persists and restores them through BudCardDatahelper, and pages emoji lists
 * from the server. Paging state lives in cookie, isEnd and tagId: requestSingleEmojiList starts
 * with an empty cookie, and loadSingleMoreEmojiList sends back the cookie from the last response.
 * Both requests read tagId when called, so setTagId must come first. The other methods fetch emoji
 * tags and the showId, and pass a finished bitmap to ShareToolsManager to share or save it.
 */
package com.lorrizo.buddy.logicLayer.presenter.budcard

import android.content.Context
import android.graphics.Bitmap

import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.dataLayer.datahelper.budcard.BudCardDatahelper
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.budcard.BudCardBGAndEmoji
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.ColorBean
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.uiLayer.view.budcard.BudCardView

class BudCardPresenter(context: Context, mvpView: BudCardView) : BasePresenter<BudCardView>(context, mvpView) {


    /**
     * Paging token from the last emoji response, sent by loadSingleMoreEmojiList; init assigns it
     * at once, so it is never read uninitialized.
     */
    private lateinit var cookie: String //Cookie

    /**
     * Sent as the tag parameter by both emoji requests; it stays "0" until setTagId is called.
     */
    private var tagId: String = "0"// 标签id

    /**
     * Overwritten by each emoji response, so loadSingleMoreEmojiList sees the value left by the
     * previous one.
     */
    private var isEnd: Int = 0  //  1 表示没有更多


    init {
        cookie = ""
    }


    /**
     * In-memory selection that saveBudCache persists. Restoring reads getBudCardCache, not this
     * field.
     */
    private var budCardBGAndEmoji = BudCardBGAndEmoji()


    fun setBudCardBgColor(bgColor: ColorBean) {

        budCardBGAndEmoji.bgColor = bgColor
    }

    fun setBudCardEmojiListBean(emojilistBean: List<Emoji.EmojiListBean>) {

        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // cached bean.
        budCardBGAndEmoji.emojiListBean = emojilistBean.toMutableList()


    }

    fun saveBudCache() {

        // Saves whatever the bean holds at call time. initBudCache restores only when both color
        // and emojis are present, so call both setters first.
        BudCardDatahelper.saveBudCardCache(budCardBGAndEmoji)

    }

    fun initBudCache() {
        var getBudCard = BudCardDatahelper.getBudCardCache()
        // Restores only when both fields are cached; otherwise the view is left untouched. The !!
        // calls rely on this check.
        if (getBudCard.bgColor != null && getBudCard.emojiListBean != null) {
            view?.setColor(getBudCard.bgColor!!)
            view?.requestRandomEmojiSuccess(getBudCard.emojiListBean!!)
        }

    }


    fun isBudCacheEmpty(): Boolean {

        var getBudCard = BudCardDatahelper.getBudCardCache()
        //判断背景颜色缓存和emojilist缓存任意一个为空，均返回true
        return getBudCard.bgColor == null || getBudCard.emojiListBean == null

    }


    fun setTagId(tagId: String) {
        this.tagId = tagId
    }

    /**
     * 获取BudCard背景色列表数据
     *
     * @return
     */
    fun getBackgroundColorBeans(): List<ColorBean> {
        // Builds a new list of 13 ColorBean entries, each from two hex color strings; the view
        // receives them in this order.
        return listOf(
                ColorBean("#C62B2A", "#914342"),
                ColorBean("#D55587", "#AA5979"),
                ColorBean("#E68400", "#B18244"),
                ColorBean("#F5D53A", "#ACA278"),
                ColorBean("#ADC824", "#83906A"),
                ColorBean("#5DCCFF", "#65899A"),
                ColorBean("#9B90C1", "#87819D"),
                ColorBean("#E9A5A1", "#B2817E"),
                ColorBean("#ADD7FF", "#819CB5"),
                ColorBean("#CBCCFF", "#9191BC"),
                ColorBean("#872C37", "#71383F"),
                ColorBean("#000000", "#3B3B3B"),
                ColorBean("#FFEDD1", "#B9A485"))
    }

    /**
     * 单图取一组表情
     */
    fun requestSingleEmojiList() {
        // Clears the shown items first, because a success reports this list with the first-page
        // flag set to true.
        view?.clearData()
        view?.showLoading()
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["imageId"] = RealmManager.getImageId()
        // Always sends an empty cookie instead of the stored one. The cookie in the response is
        // kept for loadSingleMoreEmojiList.
        map["cookie"] = ""
        map["tag"] = tagId
        map.putAll(map)
        addSubscription(apiStores.getEmojiList(map), object : ApiCallback<Emoji>() {

            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                val emojiParamModel = EmojiParamModel()
                val friendImageJsonKey = ExpressManager.paramImageJsonKey()
                val friendUidKey = ExpressManager.paramPartnerUidKey()
                val friendImageIDKey = ExpressManager.paramPartnerImageIDKey()
                // Partner fields are copied only when the request map holds the matching
                // ExpressManager keys; the map built here holds type, imageId, cookie and tag.
                if (map.containsKey(friendImageJsonKey)) {
                    emojiParamModel.friendImageJson = map[friendImageJsonKey]
                }
                if (map.containsKey(friendUidKey)) {
                    emojiParamModel.friendUID = map[friendUidKey]
                }
                if (map.containsKey(friendImageIDKey)) {
                    emojiParamModel.friendImageID = map[friendImageIDKey]
                }
                emojiParamModel.selfImageID = RealmManager.getImageId()
                cookie = model.cookie
                isEnd = model.isEnd
                // A null emojiList is reported as an empty list, so the view still gets a first
                // page.
                val emojiListBeans = model.emojiList ?: ArrayList()
                view?.requestSingleEmojiListSuccess(true, emojiListBeans, emojiParamModel)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


    /**
     * 加载更多表情
     */
    fun loadSingleMoreEmojiList() {
        view?.showLoading()
        val map = HashMap<String, String>()
        // Read once, so the request and selfImageID use the same id.
        val selfImgId = RealmManager.getImageId()
        map["type"] = "1"
        map["imageId"] = selfImgId
        map["cookie"] = cookie
        map["tag"] = tagId
        map.putAll(map)
        addSubscription(apiStores.getEmojiList(map), object : ApiCallback<Emoji>() {

            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                // Checks the isEnd stored by the previous response before reading this one. For
                // example, if page 2 returns isEnd 1, its items are shown; the next call sees 1,
                // calls loadMoreEnd and leaves cookie and isEnd unchanged.
                if (isEnd == 1) {
                    view?.loadMoreEnd()
                    return
                }
                val friendImageJsonKey = ExpressManager.paramImageJsonKey()
                val friendUidKey = ExpressManager.paramPartnerUidKey()
                val friendImageIDKey = ExpressManager.paramPartnerImageIDKey()
                val emojiParamModel = EmojiParamModel()
                if (map.containsKey(friendImageJsonKey)) {
                    emojiParamModel.friendImageJson = map[friendImageJsonKey]
                }
                if (map.containsKey(friendUidKey)) {
                    emojiParamModel.friendUID = map[friendUidKey]
                }
                if (map.containsKey(friendImageIDKey)) {
                    emojiParamModel.friendImageID = map[friendImageIDKey]
                }
                emojiParamModel.selfImageID = selfImgId
                // Missing fields fall back to an empty cookie and isEnd 0. A null emojiList skips
                // the view update, but the paging state still advances.
                cookie = model?.cookie ?: ""
                isEnd = model?.isEnd ?: 0
                val emojiListBeans = model?.emojiList
                if (emojiListBeans != null) {
                    view?.requestSingleEmojiListSuccess(false, emojiListBeans, emojiParamModel)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


    /**
     * 表情分类列表
     */
    fun getEmojiTag() {
        // Asks for tags with argument 0 and passes emojiTagList to the view's bottom indicator.
        // hideLoading runs in both onFailure and onFinish.
        addSubscription(apiStores.getEmojiTagBean(0), object : ApiCallback<EmojiTagBean>() {
            override fun onSuccess(code: Int, msg: String?, emojiTagBean: EmojiTagBean) {
                if (emojiTagBean != null) {
                    view?.initBottomMagicIndicator(emojiTagBean.emojiTagList)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.hideLoading()
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    fun wechatShareBitmap(bitmap: Bitmap) {

        // A failure is shown only as a short toast of the listener's message; success does
        // nothing.
        ShareToolsManager.sharePictureToWeChatGoodFriend(context, bitmap, false, false, object : WeChatOpenListener {
            override fun onWeChatOpenFailure(errorMessage: String) {
                ToastUtils.showShort(errorMessage)
            }

            override fun onWeChatOpenSuccess() {

            }
        })

    }

    fun qqShareBitmap(bitmap: Bitmap) {

        ShareToolsManager.sharePictureToQQGoodFriend(context, bitmap, false, false, object : QQOpenListener {
            override fun onQQOpenFailure(errorMessage: String) {
                ToastUtils.showShort(errorMessage)
            }

            override fun onQQOpenSuccess() {

            }
        })

    }

    fun galleryShareBitmap(bitmap: Bitmap) {
        ShareToolsManager.saveBitmapToGallery(context, bitmap, false, false)
        // The confirmation toast appears as soon as saveBitmapToGallery returns.
        ToastUtils.showShort("保存到相册成功")
    }


    fun systemShareBitmap(bmp: Bitmap) {

        ShareToolsManager.shareBitmapToSystem(context, bmp, false, false)
    }


    //获取 showid
    fun getShowId() {
        val userId = RealmManager.getUserId()
        // Only success reaches the view; onFailure and onFinish are empty.
        addSubscription(apiStores.getRoleImage(userId), object : ApiCallback<PeopleImage>() {


            override fun onSuccess(code: Int, msg: String?, peopleImage: PeopleImage) {
                val showId = peopleImage.showId

                view?.showShowId(showId)

            }

            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onFinish() {

            }
        })

    }


    // 有缓存时显示缓存的底色和表情，否则把默认头像显示到背景
    fun getRandomEmoji() {
        // Reads the cache to pick a branch, and initBudCache then reads it again. Without both
        // fields, the default head image becomes the background.
        val getBudCard = BudCardDatahelper.getBudCardCache()
        if (getBudCard.bgColor != null && getBudCard.emojiListBean != null) {
            initBudCache()
        } else {
            view?.loadDefaultHeadImageToBg()
        }

    }

}
