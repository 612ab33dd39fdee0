/*
 * Loads the data for a cobuddy game screen: it pages through a comic list, prepares a chosen
 * comic's resources before navigating to it, and fetches the first followed user's image data.
 * Each request runs through addSubscription with an ApiCallback. List paging keeps a cookie and an
 * end flag between calls, so a sequence starts with getCobuddyComicList(true) and continues with
 * false. Request failures go to the view's requestDataFailed, while preparation and friend lookups
 * report through the callbacks passed in.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyComicResourcesManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils
import com.lorrizo.buddy.uiLayer.listener.cobuddy.GetFirstFriendPeopleImage
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourceForCobuddyListener
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourcesForCobuddyCallback
import com.lorrizo.buddy.uiLayer.view.message.CobuddyNormalGameView

/**
 * @description CobuddyNormalGamePresenter
 */
class CobuddyNormalGamePresenter(context: Context?, mvpView: CobuddyNormalGameView) : BasePresenter<CobuddyNormalGameView>(context, mvpView) {

    /**
     * End flag from the last non-empty page; a value of 1 makes the view show the end of the list.
     */
    private var cobuddyComicIsEnd = 0
    /**
     * Paging cursor sent back to getCaricatureList; it is empty for the first page.
     */
    private var cobuddyComicCookie = ""

    fun getCobuddyComicList(isFirstRequest: Boolean) {
        // A first request clears the cursor and end flag so paging restarts; otherwise the call
        // continues from the cookie saved by the last successful page.
        if(isFirstRequest) {
            cobuddyComicCookie = ""
            cobuddyComicIsEnd = 0
        }
        addSubscription(apiStores.getCaricatureList(cobuddyComicCookie, 0, 2), object : ApiCallback<Caricature>() {
            override fun onSuccess(code: Int, msg: String?, caricature: Caricature) {
                val cobuddyComicList = caricature.caricatureList
                // A null or empty page renders nothing and leaves the cookie and end flag
                // unchanged, so the next call asks for the same cursor again.
                if (cobuddyComicList != null && CollectionUtils.isNotEmpty(cobuddyComicList)) {
                    view?.renderCobuddyComicList(cobuddyComicList, isFirstRequest)
                    cobuddyComicCookie = caricature.cookie
                    cobuddyComicIsEnd = caricature.isEnd
                    if(cobuddyComicIsEnd == 1) {
                        view?.renderCobuddyComicListIsEnd()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    fun prepareResourcesForCobuddy(comicId: Int, friendJson: ImageJson?, otherFriendsData : List<PeopleImage>?, prepareResourcesForCobuddyCallback: PrepareResourcesForCobuddyCallback) {
        // Returns without invoking prepareResourcesForCobuddyCallback, so the caller hears neither
        // success nor failure in this case.
        if (ParamsUtils.paramNotOK(context)) {
            return
        }
        addSubscription(apiStores.getCaricatureInfo(comicId, 0, 0, 0), object : ApiCallback<CaricatureInfo>() {
            override fun onSuccess(code: Int, msg: String?, caricatureInfo: CaricatureInfo) {
                // friendJson is force-unwrapped here, so callers must pass a non-null value or
                // this throws once the info request succeeds.
                CobuddyComicResourcesManager.processResourcesForCobuddy(context, caricatureInfo, friendJson!!,otherFriendsData, object: PrepareResourceForCobuddyListener{
                    override fun prepareResourceForCobuddySuccess(caricatureInfo: CaricatureInfo, multiBoneBean: MultiBoneBean) {
                        view?.run {
                            // The folder name is zipName without its extension, for example
                            // "abc.zip" gives "abc".
                            navigateToComicPage(caricatureInfo.id, friendJson, caricatureInfo.zipName, FileUtils.getFileNameNoExtension(caricatureInfo.zipName), caricatureInfo.title, caricatureInfo.subTitle, multiBoneBean)
                        }

                        // The callback is told of success only after navigation has been requested
                        // on the view, if one is attached.
                        prepareResourcesForCobuddyCallback.prepareResourceForCobuddySuccess()
                    }

                    override fun prepareResourceForCobuddyFailed() {
                        // Failure is reported with an empty message.
                        prepareResourcesForCobuddyCallback.prepareResourcesForCobuddyFaield("")
                    }

                }, null)
            }

            override fun onFailure(code: Int, msg: String?) {
                // If the info request fails, the error goes to the view and the callback passed in
                // is not invoked.
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    fun getFirstFriendPeopleImage(getFirstFriendPeopleImage : GetFirstFriendPeopleImage) {
        // The user id is read from the last stored token, and the helper is closed before the
        // asynchronous request starts.
        val realmHelper = RealmHelper()
        val token = realmHelper.lastToken
        val userId = token.userId
        realmHelper.close()
        // Without a user id, the callback fails at once and no request is made.
        if (StringUtils.isEmpty(userId)) {
            getFirstFriendPeopleImage.getFirstFriendFailed("")
            return
        }
        addSubscription(apiStores.getFollow(userId, ""), object : ApiCallback<Follow>() {
            override fun onSuccess(code: Int, msg: String?, follow: Follow) {
                val peopleImageList = follow.userData
                //无数据
                if (CollectionUtils.isEmpty(peopleImageList)) {
                    getFirstFriendPeopleImage.getFirstFriendFailed("")
                    return
                }
                //parse imageJson
                if (StringUtils.isEmpty(peopleImageList[0].imageJson)) {
                    getFirstFriendPeopleImage.getFirstFriendFailed("")
                    return
                }
                val diyImageJson = GsonUtils.fromJson<ImageJson>(peopleImageList[0].imageJson, ImageJson::class.java)
                // The user's diyParts are attached to the parsed ImageJson as a mutable list.
                if (peopleImageList[0].diyParts != null) {
                    diyImageJson.diyDataList = peopleImageList[0].diyParts?.toMutableList()
                }
                // The success callback gets the parsed image together with the whole followed-user
                // list.
                getFirstFriendPeopleImage.getFirstFriendSuccess(diyImageJson, peopleImageList)
            }

            override fun onFailure(code: Int, msg: String?) {
                // If the request fails, the error goes to the view and the callback passed in is
                // not notified.
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

}
