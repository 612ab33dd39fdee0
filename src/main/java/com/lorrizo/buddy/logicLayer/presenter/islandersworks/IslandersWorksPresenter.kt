/*
 * Loads the islander works list page by page, using the server's cookie as a cursor, and passes
 * each page to the view. It also applies a chosen look. The look is saved locally and uploaded as
 * the role image. It is then read back from the server and stored, and a GENDER_SELFIE_TAG event
 * is posted. Across page calls, cookie and isEnd are shared state, and a first request resets
 * both. The searchDiy and receiveDiy calls send a publishId to the server, and receiveDiy reports
 * its result through ReceiveDiyCallback.
 */
package com.lorrizo.buddy.logicLayer.presenter.islandersworks

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.islandersworks.IslandersWorksInfo
import com.lorrizo.buddy.logicLayer.bean.studiosearch.StudioSearch
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.backup.ExchangeManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.islandersworks.IslandersWorksView
import org.greenrobot.eventbus.EventBus

class IslandersWorksPresenter(context: Context?, mvpView: IslandersWorksView) : BasePresenter<IslandersWorksView>(context, mvpView) {
    /**
     * Copied from each page response; the value 1 means the last page has been reached, and the
     * view is then told there is no more data.
     */
    private var isEnd: Int = 0
    /**
     * Paging cursor returned by the server and sent back on the next request; it is empty for the
     * first page.
     */
    private var cookie = ""
    /**
     * Nothing in this class reassigns type or publish, so every list request sends these initial
     * values.
     */
    private var type = IslandersWorksInfo.Type.HAT.type
    private var publish = IslandersWorksInfo.PublishType.ISLANDER_PAGE.type
    private var realmHelper: RealmHelper? = RealmHelper()

    fun getIslandersWorksList(isFirstRequest: Boolean = true, isFromFeed: Boolean = false) {
        // A fresh list starts from the first page, while a follow-up call continues from the
        // stored cursor.
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        val map: HashMap<String, Any> = HashMap()
        map.put("type", type)
        map.put("cookie", cookie)
        map.put("publish", publish)
        addSubscription(apiStores.getWardMyDIYList(map), object : ApiCallback<WardrobeResModel>() {
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

            override fun onSuccess(code: Int, msg: String?, model: WardrobeResModel) {
                // The cursor is stored before the view is notified, so a load-more call triggered
                // by the view already sends the new cursor.
                cookie = model.cookie
                isEnd = model.isEnd
                val diyList = model.diyList
                // For example, a first page from the feed with three items sends item 0 to
                // setGameFeedModel, and then all three still go to requestResultDataSuccess.
                if (isFirstRequest && diyList != null && diyList.isNotEmpty() && isFromFeed) {
                    view?.setGameFeedModel(diyList[0])
                }
                // A null list becomes an empty list.
                view?.requestResultDataSuccess(diyList ?: emptyList(), isFirstRequest)
                if (isEnd == 1) {
                    view?.setNoMoreData()
                }
            }
        })
    }

    /**
     * The loader shown here is hidden only by the role-image callbacks below.
     */
    fun pushUserData(myJson: ImageJson, publishId: String) {
        view?.showSetImageLoading()
        PeopleImageManager.saveImageJson(myJson)
        setPeopleImage(myJson)
        // Runs right after the upload is queued, without waiting for it to finish.
        searchDiy(publishId)
    }

    private fun setPeopleImage(myJson: ImageJson) {
        val token = realmHelper?.lastToken
        val peopleImage = PeopleImage().also {
            // With no stored token, the image is uploaded with an empty userId.
            it.userId = token?.userId ?: ""
            it.imageJson = GsonUtils.toJson(ExchangeManager.exchangeNormalImageJson(myJson))
            // Gender is copied only when a previous image is stored; otherwise it keeps the
            // PeopleImage default.
            realmHelper?.lastPeopleImage?.let { lastPeopleImage -> it.gender = lastPeopleImage.gender }
            it.selfieId = SPStaticUtils.getInt("SELFIE_ID", 0)
            val inDiyList: MutableList<String> = ArrayList()
            // Only the first DIY entry's id is sent; when there is none, the list is empty.
            val diyId = myJson.diyDataList?.firstOrNull()?.diyId
            if (diyId != null)
                inDiyList.add(diyId)
            it.inDiyList = inDiyList
        }
        addSubscription(apiStores.setRoleImage(peopleImage), object : ApiCallback<Any>() {
            override fun onFailure(code: Int, msg: String?) {
                view?.hideSetImageLoading()
            }

            override fun onFinish() {
            }

            override fun onSuccess(code: Int, msg: String?, model: Any) {
                // On success the image is fetched back from the server, which also hides the
                // loader.
                getPeopleImage()
            }
        })
    }

    private fun getPeopleImage() {
        val userId = realmHelper?.lastToken?.userId
        // Without a stored userId, no request is made.
        if (userId != null) {
            addSubscription(apiStores.getRoleImage(userId), object : ApiCallback<PeopleImage?>() {
                override fun onFailure(code: Int, msg: String?) {
                    view?.hideSetImageLoading()
                }

                override fun onFinish() {
                    view?.hideSetImageLoading()
                }

                override fun onSuccess(code: Int, msg: String?, model: PeopleImage?) {
                    // A null model changes no local data and posts no event.
                    model?.let {
                        // Fully qualified because the imported PeopleImageManager is a different
                        // class from the image package.
                        com.lorrizo.buddy.logicLayer.manager.PeopleImageManager.updatePeopleImage(it)
                        CleanDataManager.cleanRenderResult()
                        view?.setPeopleImageSuccess()
                        EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.GENDER_SELFIE_TAG, null))
                    }
                }
            })
        }
    }

    private fun searchDiy(publishId: String?) {
        // A null or empty publishId sends no request, so the fallback to an empty string only
        // satisfies the type.
        if (!StringUtils.isEmpty(publishId)) {
            addSubscription(apiStores.searchDiy(publishId ?: ""), object : ApiCallback<StudioSearch>() {
                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {

                }

                override fun onSuccess(code: Int, msg: String?, model: StudioSearch) {
                }
            })
        }
    }

    fun receiveDiy(publishId: String, receiveDiyCallback: ReceiveDiyCallback) {
        // An empty publishId makes no request, and neither callback method is called.
        if (publishId.length > 0) {
            addSubscription(apiStores.receiveDiy(publishId), object : ApiCallback<Any>() {
                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                    // A null message is passed to the callback as an empty string.
                    receiveDiyCallback.onFail(errormessage = msg ?: "")
                }

                override fun onFinish() {

                }

                override fun onSuccess(code: Int, msg: String?, model: Any) {
                    receiveDiyCallback.onSuccess(publishId)
                }
            })
        }
    }

    /**
     * onSuccess receives the same publishId that was given to receiveDiy.
     */
    interface ReceiveDiyCallback {
        fun onSuccess(publicId: String)
        fun onFail(errormessage: String)
    }
}
