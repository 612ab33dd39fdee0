/*
 * Drives the comic list screen: it fetches the follow red-point count, pages through the recent
 * play list and the banner model list, and uploads avatar URLs. Both lists are paged with a server
 * cookie and an isEnd flag kept per list. A first request resets these, shows any locally cached
 * copy at once and then rewrites the cache from the network result. The model list also keeps the
 * JSON of what was last shown, so identical cache and network data do not redraw the view. Results
 * reach the view through getView(), and some values persist in the default MMKV store.
 */
package com.lorrizo.buddy.logicLayer.presenter.budcomic

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.dataLayer.datahelper.comic.BuddyComicListDataHelper
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.PlayList
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.view.comic.BuddyComicListView
import com.tencent.mmkv.MMKV
import java.util.HashMap

class BuddyComicListPresenter(
    context: Context,
    mvpView: BuddyComicListView
) : BasePresenter<BuddyComicListView>(context, mvpView) {

    /**
     * Paging cookies sent with each request; a first request resets them to empty before fetching.
     */
    private var playListCookie = ""
    private var bannerListCookie = ""

    /**
     * Set from the server's isEnd; 1 means the list has no more pages.
     */
    private var playListIsEnd = 0
    private var bannerListIsEnd = 0

    var bundle: Bundle? = null

    ///保存下来原有的布局
    private var budModelListString=""


    /**
     * 获取朋友数量
     */
    fun getFriendNum(): Unit? {
        // The user id is read from the last stored token, and the helper is closed before the
        // request is sent. The red point is shown only when pointNum is non-null.
        val realmHelper = RealmHelper()
        //获取用户id
        val lastToken = realmHelper.lastToken
        val userId = lastToken.userId

        realmHelper.close()
        addSubscription(apiStores.getNum(userId), object : ApiCallback<GetNum>() {
            override fun onSuccess(code: Int, msg: String?, getNum: GetNum) {
                //关注红点  BuddyComicList页面显示
                val pointNum = getNum.followRedPoint?.pointNum
                if (pointNum != null) {
                    getView()?.showNum(pointNum)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
        return Unit
    }


    fun getLatelyPlaylist(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            playListCookie = ""
            playListIsEnd = 0

            //读一下，本地是否有缓存
            val readTopListData = BuddyComicListDataHelper.readTopListData()
            // Cached entries are shown before the network reply, which then replaces them through
            // another first-request showPlayList call.
            if (!CollectionUtils.isEmpty(readTopListData)) {
                getView()?.showPlayList(isFirstRequestData, readTopListData)
            }
        } else {
            // Later pages stop early if either this presenter's end flag or the persisted
            // TOP_LIST_IS_END value is 1. The persisted value is written only by a first request's
            // response.
            var topListIsEnd =
                MMKV.defaultMMKV().decodeInt(MMKVTag.TOP_LIST_IS_END.name)

            if (playListIsEnd == 1 || topListIsEnd == 1) {
                return;
            }
        }
        addSubscription(apiStores.getPlayList(playListCookie),
            object : ApiCallback<PlayList>() {

                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onSuccess(code: Int, msg: String?, data: PlayList) {

                    // isDefault sets the empty-state flag on every response, even when the list
                    // itself is empty.
                    if (data.isDefault == 1) {
                        getView()?.showEmptyPlayList(true)
                    } else {
                        getView()?.showEmptyPlayList(false)
                    }

                    val list = data.playList
                    // The cookie and end flag advance only when the page is non-empty, so after an
                    // empty page the next request reuses the same cookie.
                    if (!CollectionUtils.isEmpty(list)) {
                        if (isFirstRequestData) {
                            //缓存数据
                            BuddyComicListDataHelper.createTopListData(list)
                            MMKV.defaultMMKV().encode(
                                MMKVTag.TOP_LIST_IS_END.name,
                                data.isEnd
                            )
                        }

                        getView()?.showPlayList(isFirstRequestData, data.playList)
                        playListCookie = data.cookie
                        playListIsEnd = data.isEnd
                        if (playListIsEnd == 1) {
                            //加载完成
                            getView()?.setLoadMoreLatelyPlayListDataEnd()
                        }
                    }
                }

                override fun onFinish() {

                }
            })
    }


    fun getBannerList(isFirstRequestData: Boolean, isPageInit: Boolean) {
        if (isFirstRequestData) {
            bannerListCookie = ""
            bannerListIsEnd = 0;
            //读一下，如果本地有缓存
            val readBudModelData = BuddyComicListDataHelper.readBudModelData()
            // Without cached data the empty view is shown, but the network request below is still
            // made.
            if (readBudModelData != null && !readBudModelData.isEmpty()) {
                val json = GsonUtils.toJson(readBudModelData)

                // On page init the cache is always shown and becomes the baseline for later
                // checks.
                if (isPageInit) {//初始化的时候
                    getView()?.showModelList(isFirstRequestData, readBudModelData)
                    budModelListString=json
                }else{
                    //如果内容不一样
                    if (json != budModelListString){
                        getView()?.showModelList(isFirstRequestData, readBudModelData)
                        budModelListString=json
                    }
                }

            } else {
                getView()?.displayEmptyView()
            }

        }



        // Unlike the play list, no end check runs before later pages, so the request is always
        // sent.
        addSubscription(apiStores.getModelList(bannerListCookie),
            object : ApiCallback<ModelList>() {

                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onSuccess(code: Int, msg: String?, data: ModelList) {

                    val list = data.modelList

                    if (!CollectionUtils.isEmpty(list) && list != null) {
                        if (isFirstRequestData) {
                            BuddyComicListDataHelper.createBudModelData(list)
                            val json = GsonUtils.toJson(list)
                            //如果内容不一样
                            if (json != budModelListString){
                                getView()?.showModelList(isFirstRequestData, list)
                                budModelListString=json
                            }
                        } else {
                            // bannerListCookie is only updated further down, so here it still
                            // holds the cookie this request used; when that was empty, the view is
                            // cleared before the list is shown.
                            if (bannerListCookie.isEmpty()) {
                                getView()?.clearData()
                            }
                            getView()?.showModelList(isFirstRequestData, list)
                        }

                    }
                    // The cookie and end flag are updated even when the list is empty, unlike in
                    // getLatelyPlaylist.
                    bannerListCookie = data.cookie
                    bannerListIsEnd = data.isEnd
                    if (bannerListIsEnd == 1) {
                        //加载完成
                        getView()?.setNoMoreData()
                    }

                    val gameUrl = data.playGroupUrl

                    // The play-group URL is stored only when non-empty, so an empty value leaves
                    // any earlier stored URL in place.
                    if (gameUrl.isNotEmpty()) {
                        MMKV.defaultMMKV().encode(MMKVTag.HOME_PAGE_GAMEURL.name, gameUrl)
                    }
                }

                override fun onFinish() {
                    // Passes isFirstRequestData so the view knows whether a refresh or a load-more
                    // has ended.
                    getView()?.resetSwipeRefreshStatus(isFirstRequestData);
                }
            })
    }


    /**
     * 设置用户头像地址
     */
    fun setUserAvatarUrl(selfieId: String, bodyURL: String, headUrl: String) {
        val realmHelper = RealmHelper()
        //用户Id
        var userId = realmHelper.lastToken.userId

        realmHelper.close()

        // bodyURL is sent under the IDPhotoUrl key. On success the view receives the headUrl
        // passed in, not a value from the response.
        val maps = HashMap<String, Any>()
        maps["userId"] = userId
        maps["headUrl"] = headUrl
        maps["selfieId"] = selfieId
        maps["IDPhotoUrl"] = bodyURL
        addSubscription(apiStores.setHeadUrl(maps),
            object : ApiCallback<Any>() {
                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onSuccess(code: Int, msg: String?, model: Any) {
                    getView()?.setUpDefaultHeadUrlSuccess(headUrl)
                }

                override fun onFinish() {

                }
            })
    }
}
