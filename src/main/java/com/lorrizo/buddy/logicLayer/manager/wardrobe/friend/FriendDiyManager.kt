/*
 * Downloads the images behind friends' DIY parts and merges those parts into the image JSON used
 * to show a friend. getAllMyFriendsData pages through getFriendData, feeding each returned cookie
 * back until isEnd is 1, and preloadFriendDiyResources uses the gathered PeopleImage list to start
 * downloads. Downloads go from downloadFriendDiyResource to downloadDiyData, which groups the
 * pngUrls from each DiyData's renderJson by type and passes each group to
 * MyDiyManager.downloadImages. handlefriendDiyMap ties these together: it downloads a friend's
 * diyParts first, then builds a string map whose imageJson2 entry carries the parts merged in by
 * packageFriendImagejson. The object keeps no state; each call builds its own lists and maps.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.friend

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.bean.diy.RenderJson
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean
import com.lorrizo.buddy.logicLayer.manager.wardrobe.MyDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.FriendDataRequestCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.GetAllFriendsDataCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.HandleFriendDiyMapCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.DownloadDiyDataCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.OnDownloadImagesCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.friend.DownloadFriendDiyDataCallback
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

import kotlin.jvm.JvmStatic

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @description: 好友的diy管理类
 **/
object FriendDiyManager {

    /**
     * @description: 下载好友diy所需的资源
     **/
    @JvmStatic
    fun downloadFriendDiyResource(
        diydataList: List<DiyData>,
        downloadFriendDiyDataCallback: DownloadFriendDiyDataCallback
    ) {
        // Both success and failure are passed on to the caller.
        downloadDiyData(diydataList, object : DownloadDiyDataCallback {
            override fun downloadDiyDataSuccess() {
                downloadFriendDiyDataCallback.downloadDiyFriendDiyDatasuccess()
            }

            override fun downloadDiyDataFailed(errormessage: String) {
                downloadFriendDiyDataCallback.downloadDiyFriendDiyDataFailed(errormessage)
            }

        })
    }

    /**
     * Collects every non-empty pngUrl from each renderJson and downloads them grouped by
     * DiyData.type. downloadDiyDataSuccess fires once for each type group whose download succeeds,
     * or once at once when there is nothing to download, so a caller may hear it more than once.
     */
    fun downloadDiyData(diyDatas: List<DiyData>, downloadDiyDataCallback: DownloadDiyDataCallback) {
        // Keyed by DiyData.type. For example, a type-0 item with urls a and b plus another type-0
        // item with url c yield {0: [a, b, c]}, which leads to a single downloadImages call.
        val urlMap = mutableMapOf<Int, MutableList<String>>()
        for (diyData in diyDatas) {

            val renderJson = diyData.renderJson
            // Items with an empty renderJson add nothing; if every item is like that, the map
            // stays empty and the early success below fires.
            if (!StringUtils.isEmpty(renderJson)) {
                //解析json
                val renderObject = GsonUtils.fromJson(
                    renderJson,
                    RenderJson::class.java
                )
                val partDatas = renderObject.partDatas
                // A renderJson whose partDatas is null is skipped instead of failing.
                if (partDatas != null) {
                    for (partData in partDatas) {
                        val pngUrl = partData.pngUrl
                        if (!StringUtils.isEmpty(pngUrl)) {
                            // Duplicate URLs are not filtered, so a pngUrl listed twice is added
                            // twice.
                            val mutableList = urlMap[diyData.type]
                            if (mutableList == null) {
                                val imgUrlList = mutableListOf<String>()
                                imgUrlList.add(pngUrl)
                                urlMap[diyData.type] = imgUrlList

                            } else {
                                mutableList.add(pngUrl)
                            }
                        }
                    }
                }
            }
        }
        // Without this, input with nothing to download would never get a callback, because the
        // loop below would not run.
        if (urlMap.isEmpty()) {
            downloadDiyDataCallback.downloadDiyDataSuccess()
        }
        // One downloadImages call is made per type key, with that type's whole URL list.
        for ((key, value) in urlMap) {
            MyDiyManager.downloadImages(
                value, key,
                object : OnDownloadImagesCallback {
                    override fun onDownloadImagesSuccess(localUrls: List<String>) {
                        // The local paths go to the atlas step before success is reported, so the
                        // caller hears success only after that call returns.
                        MyDiyManager.genderImagesAtlas(localUrls)
                        downloadDiyDataCallback.downloadDiyDataSuccess()

                    }

                })
        }
    }

    /**
     * @description: 预加载好友diy所需的图片，提高渲染效率
     **/
    @JvmStatic
    fun preloadFriendDiyResources() {
        // The whole paged friend fetch finishes first; downloads start only after every page has
        // come back.
        getAllMyFriendsData(object : GetAllFriendsDataCallback {
            override fun onGetAllFriendsDataSuccess(allFriendsData: List<PeopleImage>) {
                for (friend in allFriendsData) {
                    val diyParts = friend.diyParts
                    // Friends without diyParts are skipped, and the !! below relies on this check.
                    if (!CollectionUtils.isEmpty(diyParts)) {
                        downloadFriendDiyResource(
                            diyParts!!,
                            object : DownloadFriendDiyDataCallback {
                                override fun downloadDiyFriendDiyDatasuccess() {
                                    LogUtils.w("预加载好友资源成功")
                                }

                                override fun downloadDiyFriendDiyDataFailed(errormessage: String) {

                                }

                            })
                    }

                }
            }

            override fun onGetAllFriendDataFailed(errormessage: String) {

            }

        })
    }

    /**
     * @description: 请求好友的diy数据
     **/
    @JvmStatic
    fun getFriendData(cookie: String, friendDataRequestCallback: FriendDataRequestCallback) {
        // The user id comes from the last stored token; the helper is closed before the request
        // because only userId is used afterwards.
        val realmHelper = RealmHelper()
        val token = realmHelper.lastToken
        val userId = token.userId
        realmHelper.close()
        val service = RetrofitManager.remoteService()
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // callbacks may touch UI.
        service.getFollow(userId, cookie).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<Response<Follow>> {
                override fun onNext(friendResponse: Response<Follow>) {
                    // Only a result equal to the SUCCESS code counts; any other result reports
                    // rsmg as the failure message.
                    if (friendResponse.result == ResponseCode.SUCCESS.responseCode) {
                        val userData = friendResponse.data.userData
                        val cookie = friendResponse.data.cookie
                        val isEnd = friendResponse.data.isEnd
                        friendDataRequestCallback.onFriendDataReturn(
                            userData,
                            cookie,
                            isEnd
                        )

                    } else {
                        LogUtils.e("请求失败:" + friendResponse.rsmg)
                        friendDataRequestCallback.onFriendDataFailed(friendResponse.rsmg)
                    }

                }

                override fun onError(e: Throwable) {
                    // A throwable with no message is reported as an empty string.
                    friendDataRequestCallback.onFriendDataFailed(e.message ?: "")
                }

                override fun onCompleted() {

                }
            })
    }

    @JvmStatic
    fun getAllMyFriendsData(getAllFriendsDataCallback: GetAllFriendsDataCallback) {
        // This list is shared across every page because the same callback object is passed back in
        // as this.
        val allFriendDatas = mutableListOf<PeopleImage>()
        getFriendData("", object : FriendDataRequestCallback {
            override fun onFriendDataReturn(
                userDatas: List<PeopleImage>,
                cookie: String,
                isEnd: Int
            ) {
                // isEnd 0 means more pages follow, and the returned cookie goes into the next
                // request; a value other than 0 or 1 triggers no callback at all.
                if (isEnd == 0) {
                    LogUtils.w("继续收集")
                    if (userDatas != null) {
                        allFriendDatas.addAll(userDatas)
                        // Each page's response starts the next request, so pages are fetched one
                        // after another, never together.
                        getFriendData(cookie, this)
                    } else {
                        getAllFriendsDataCallback.onGetAllFriendsDataSuccess(allFriendDatas)
                    }
                } else if (isEnd == 1) {
                    LogUtils.w("收集完成")
                    if (userDatas != null) {
                        allFriendDatas.addAll(userDatas)
                        getAllFriendsDataCallback.onGetAllFriendsDataSuccess(allFriendDatas)
                    } else {
                        getAllFriendsDataCallback.onGetAllFriendsDataSuccess(allFriendDatas)
                    }
                }

            }

            override fun onFriendDataFailed(errormessage: String) {
                // A failure on any page reports only the error; friends gathered from earlier
                // pages are dropped.
                getAllFriendsDataCallback.onGetAllFriendDataFailed(errormessage)
            }
        })

    }

    /**
     * @description: 包装好友的imagejson(每次都将新的diydatas替换)
     **/
    @JvmStatic
    fun packageFriendImagejson(
        peopleImage: PeopleImage
    ): String {
        // Parses the stored imageJson, replaces diyDataList with a copy of the friend's diyParts
        // when there are any, and serialises it again; an empty imageJson is returned as it is.
        val imageJsonStr = peopleImage.imageJson
        return if (!StringUtils.isEmpty(imageJsonStr)) {
            val imageJson = GsonUtils.fromJson(
                imageJsonStr,
                ImageJson::class.java
            )

            // Empty diyParts leave the parsed diyDataList untouched, so the result is the same
            // data serialised again.
            if (!CollectionUtils.isEmpty(peopleImage.diyParts)) {
                imageJson.diyDataList = peopleImage.diyParts?.toMutableList()
            }
            GsonUtils.toJson(imageJson)
        } else {
            peopleImage.imageJson
        }

    }

    /**
     * @description: 排行页好友包装imagejson(每次都将新的diydatas替换)
     **/
    @JvmStatic
    fun rankpagePackageFriendImagejson(
        rankData: RankListBean.RankData
    ): String {
        // Same steps as packageFriendImagejson, but imageJson and diyParts are read from a ranking
        // entry.
        val imageJsonStr = rankData.imageJson
        return if (!StringUtils.isEmpty(imageJsonStr)) {
            val imageJson = GsonUtils.fromJson(
                imageJsonStr,
                ImageJson::class.java
            )

            if (!CollectionUtils.isEmpty(rankData.diyParts)) {
                imageJson.diyDataList = rankData.diyParts?.toMutableList()
            }
            GsonUtils.toJson(imageJson)
        } else {
            rankData.imageJson
        }

    }

    /**
     * @description: 对好友diy数据进行操作,主要就是为了需要操作的资源下载下来
     **/
    @JvmStatic
    fun handlefriendDiyMap(
        peopleImage: PeopleImage,
        handleFriendDiyMapCallback: HandleFriendDiyMapCallback
    ) {

        // With no diyParts there is nothing to download, so the map is built at once from the raw
        // imageJson and the callback fires before this method returns.
        if (CollectionUtils.isEmpty(peopleImage.diyParts)) {
            val map = mutableMapOf<String, String>()
            // The keys partnerUid, partnerImageId, gender2 and imageJson2 are filled the same way
            // in all three branches; a null uid becomes an empty string.
            map["partnerUid"] = peopleImage.uid ?: ""
            map["partnerImageId"] = peopleImage.imageId.toString()
            map["gender2"] = peopleImage.gender.toString()
            map["imageJson2"] = peopleImage.imageJson
            handleFriendDiyMapCallback.onHandleFriendDiyMap(map)
            return
        } else {
            downloadFriendDiyResource(peopleImage.diyParts!!,
                object : DownloadFriendDiyDataCallback {
                    override fun downloadDiyFriendDiyDatasuccess() {
                        val map = mutableMapOf<String, String>()
                        map["partnerUid"] = peopleImage.uid ?: ""
                        map["partnerImageId"] = peopleImage.imageId.toString()
                        map["gender2"] = peopleImage.gender.toString()
                        // The imageJson is rewritten to carry the friend's diyParts only after the
                        // downloads report success.
                        map["imageJson2"] = packageFriendImagejson(
                            peopleImage
                        )
                        handleFriendDiyMapCallback.onHandleFriendDiyMap(map)
                    }

                    override fun downloadDiyFriendDiyDataFailed(errormessage: String) {
                        val map = mutableMapOf<String, String>()
                        map["partnerUid"] = peopleImage.uid ?: ""
                        map["partnerImageId"] = peopleImage.imageId.toString()
                        map["gender2"] = peopleImage.gender.toString()
                        // On failure the raw imageJson is sent without the diyParts merged in, so
                        // the caller still receives a complete map.
                        map["imageJson2"] = peopleImage.imageJson

                        handleFriendDiyMapCallback.onHandleFriendDiyMap(map)
                    }

                })
        }

    }


}
