/*
 * Drives opening a shared comic in three stages. It fetches the current user's follow list to get
 * the first followed user's avatar ImageJson, fetches the comic's info and hands it to
 * CobuddyComicResourcesManager to prepare resources, and then navigates to the comic page with a
 * Bundle of arguments. Each stage reports through its own callback interface, and
 * loadingCobuddyComic chains them: FirstPeopleImageCallback leads into
 * PrepareCobuddyComicCallback, which leads into LoadingCobuddyComicCallback. A failed avatar
 * lookup does not stop the flow, because resources are still prepared with an empty ImageJson and
 * no friend list. Network work runs on the io scheduler and callbacks are observed on the main
 * thread.
 */
package com.lorrizo.buddy.logicLayer.manager.cobuddy

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.uiLayer.core.utils.FragmentTag
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourceForCobuddyListener
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Description 去共赏漫画的加载管理类，数据逻辑层
 */
object CobuddyComicManager {
    /**
     * On success it carries the parsed avatar of the first user in the follow data, plus the
     * complete user list, which still contains that first user.
     */
    interface FirstPeopleImageCallback {
        /**
         * 获取人物图片成功
         */
        fun onFirstPeopleImageSuccess(friendJson: ImageJson, otherFriendsData: List<PeopleImage>?)

        /**
         * 获取人物图片失败
         */
        fun onFirstPeopleImageFailed(message: String)
    }

    /**
     * contentName is zipName without its file extension, and friendImageJson is the same ImageJson
     * that was passed into prepareCobuddyResources.
     */
    interface PrepareCobuddyComicCallback {
        /**
         * 加载漫画资源成功
         */
        fun prepareCobuddyComicSuccess(
                comicId: Int,
                friendImageJson: ImageJson,
                zipName: String,
                contentName: String,
                title: String,
                subTitle: String,
                multiBoneBean: MultiBoneBean
        )

        /**
         * 加载漫画资源失败
         */
        fun prepareCobuddyComicFailed(message: String)
    }

    /**
     * The success callback fires only after navigation to the comic page has been issued. The
     * failure message may be empty.
     */
    interface LoadingCobuddyComicCallback {
        /**
         * 加载漫画成功
         */
        fun loadingCobuddyComicSuccess()

        /**
         * 加载漫画失败
         */
        fun loadingCobuddyComicFailed(message: String?)
    }

    /**
     * Entry point for the whole chain. Exactly one of loadingCobuddyComicSuccess or
     * loadingCobuddyComicFailed is called for each request that ends in onNext or onError of its
     * observers.
     */
    @JvmStatic
    fun loadingCobuddyComic(
            context: Context,
            cobuddyComicId: Int,
            loadingCobuddyComicCallback: LoadingCobuddyComicCallback
    ) {
        // The two branches below differ only in the avatar data passed to prepareCobuddyResources.
        // The Bundle built after success is the same in both, so any key change must be made in
        // both places.
        getFirstPeopelImage(object : FirstPeopleImageCallback {
            override fun onFirstPeopleImageSuccess(
                    friendJson: ImageJson,
                    otherFriendsData: List<PeopleImage>?
            ) {
                prepareCobuddyResources(context,cobuddyComicId,friendJson,otherFriendsData,object :
                    PrepareCobuddyComicCallback{
                    override fun prepareCobuddyComicSuccess(
                            comicId: Int,
                            friendImageJson: ImageJson,
                            zipName: String,
                            contentName: String,
                            title: String,
                            subTitle: String,
                            multiBoneBean: MultiBoneBean
                    ) {
                        // A RealmHelper is opened just for this Bundle and closed before
                        // navigation. Every lastPeopleImage read has to happen before that close.
                        val realmHelper = RealmHelper()
                        val bundle = Bundle()
                        // comic_name gets the extension-free zip name. For example, a zipName of
                        // abc.zip gives abc.
                        bundle.putString("comic_name",contentName)
                        bundle.putInt("comic_id",comicId)
                        // This flow always sets isCobuddy to 1 and both isHot and isFinish to 0.
                        bundle.putInt("isHot",0)
                        bundle.putInt("isCobuddy",1)
                        bundle.putInt("isFinish",0)
                        bundle.putString("title",title)
                        bundle.putString("subTitle",subTitle)
                        bundle.putString("nickName",realmHelper.lastPeopleImage.nick)
                        bundle.putString("userID",realmHelper.lastPeopleImage.userId)
                        bundle.putString("path","")
                        bundle.putString("headUrl",realmHelper.lastPeopleImage.headUrl)
                        // The enum ordinal is sent rather than its name, so reordering FragmentTag
                        // changes the number that is passed.
                        bundle.putInt("fromWhichFragment", FragmentTag.COBUDDY_FRAGMENT.ordinal)
                        // A Bundle cannot hold an ImageJson directly, so the avatar goes in
                        // serialized back to a JSON string.
                        bundle.putString("imageJson", GsonUtils.toJson(friendImageJson))
                        bundle.putString("roleMapString", multiBoneBean.roleMapString)
                        bundle.putBoolean("newLogic",multiBoneBean.newLogic)
                        realmHelper.close()

                        // Navigation happens before the caller is told of success, so the caller's
                        // success handling runs after the page change has been requested.
                        NavigationUtils.navigation(context,R.id.newComicPageFragment,bundle)
                        loadingCobuddyComicCallback.loadingCobuddyComicSuccess()
                    }

                    override fun prepareCobuddyComicFailed(message: String) {
                        loadingCobuddyComicCallback.loadingCobuddyComicFailed(message)
                    }

                })
            }

            override fun onFirstPeopleImageFailed(message: String) {
                // This is the fallback after the avatar lookup fails. It uses a default ImageJson
                // and a null friend list, so the comic can still open without friend avatar data.
                prepareCobuddyResources(context,cobuddyComicId,ImageJson(),null,object :
                    PrepareCobuddyComicCallback{
                    override fun prepareCobuddyComicSuccess(
                            comicId: Int,
                            friendImageJson: ImageJson,
                            zipName: String,
                            contentName: String,
                            title: String,
                            subTitle: String,
                            multiBoneBean: MultiBoneBean
                    ) {
                        // This is the same argument Bundle as in the success branch above, built
                        // here for the fallback path.
                        val realmHelper = RealmHelper()
                        val bundle = Bundle()
                        bundle.putString("comic_name",contentName)
                        bundle.putInt("comic_id",comicId)
                        bundle.putInt("isHot",0)
                        bundle.putInt("isCobuddy",1)
                        bundle.putInt("isFinish",0)
                        bundle.putString("title",title)
                        bundle.putString("subTitle",subTitle)
                        bundle.putString("nickName",realmHelper.lastPeopleImage.nick)
                        bundle.putString("userID",realmHelper.lastPeopleImage.userId)
                        bundle.putString("path","")
                        bundle.putString("headUrl",realmHelper.lastPeopleImage.headUrl)
                        bundle.putInt("fromWhichFragment", FragmentTag.COBUDDY_FRAGMENT.ordinal)
                        bundle.putString("imageJson", GsonUtils.toJson(friendImageJson))
                        bundle.putString("roleMapString", multiBoneBean.roleMapString)
                        bundle.putBoolean("newLogic",multiBoneBean.newLogic)
                        realmHelper.close()

                        NavigationUtils.navigation(context,R.id.newComicPageFragment,bundle)
                        loadingCobuddyComicCallback.loadingCobuddyComicSuccess()
                    }

                    override fun prepareCobuddyComicFailed(message: String) {
                        loadingCobuddyComicCallback.loadingCobuddyComicFailed(message)
                    }

                })
            }


        })

    }

    /**
     * Fetches the follow list of the user in the last stored token. It succeeds only when the
     * response code is SUCCESS, the data and its user list are non-empty, and the first user has a
     * non-empty imageJson. Every other case calls the failure callback, with an empty message
     * unless the server sent rsmg.
     */
    fun getFirstPeopelImage(firstPeopleImageCallback: FirstPeopleImageCallback) {
        val realmHelper = RealmHelper()
        // The user id comes from the last saved token. The helper is closed straight away, before
        // the request is made.
        val userId = realmHelper.lastToken.userId
        realmHelper.close()

        RetrofitManager.remoteService().getFollow(userId, "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<Follow>> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        // localizedMessage can be null, so an empty string is passed in that case.
                        firstPeopleImageCallback.onFirstPeopleImageFailed(e.localizedMessage ?: "")
                    }

                    override fun onNext(followResponse: Response<Follow>) {
                        // A success code with null data, or any failure code, reports failure.
                        if (followResponse.result == ResponseCode.SUCCESS.responseCode) {
                            if (followResponse.data != null) {
                                // The repeated null check lets Kotlin treat data as non-null,
                                // because the property read above cannot be smart-cast.
                                val follow = followResponse.data ?: run {
                                    firstPeopleImageCallback.onFirstPeopleImageFailed("")
                                    return
                                }

                                val peopleImages = follow.userData
                                // CollectionUtils.isEmpty treats both null and an empty list as
                                // empty.
                                if (CollectionUtils.isEmpty(peopleImages)) {
                                    firstPeopleImageCallback.onFirstPeopleImageFailed("")
                                    return
                                }
                                if (peopleImages != null) {
                                    // Only the first followed user's avatar is used. The rest of
                                    // the list is only passed along as otherFriendsData.
                                    if (StringUtils.isEmpty(peopleImages[0].imageJson)) {
                                        firstPeopleImageCallback.onFirstPeopleImageFailed("")
                                        return
                                    }

                                    // GsonUtils.fromJson is given the imageJson string checked
                                    // non-empty above.
                                    val imageJson = GsonUtils.fromJson(peopleImages[0].imageJson, ImageJson::class.java)
                                    if (peopleImages[0].diyParts != null) {
                                        // The user's diyParts are copied into a mutable list on
                                        // the parsed ImageJson. When diyParts is null, diyDataList
                                        // keeps whatever the JSON gave it.
                                        imageJson.diyDataList = peopleImages[0].diyParts?.toMutableList()
                                    }

                                    firstPeopleImageCallback.onFirstPeopleImageSuccess(imageJson, peopleImages)
                                } else {
                                    firstPeopleImageCallback.onFirstPeopleImageFailed("")
                                }
                            } else {
                                firstPeopleImageCallback.onFirstPeopleImageFailed("")
                            }
                        } else {
                            // For a failure code, the server's rsmg text is passed on, or an empty
                            // string when it is absent.
                            firstPeopleImageCallback.onFirstPeopleImageFailed(followResponse.rsmg ?: "")
                        }
                    }

                })
    }

    /**
     * Loads the comic's info and then has CobuddyComicResourcesManager prepare its resources with
     * the given avatar and friend list. The success callback receives values taken from the
     * response's CaricatureInfo.
     */
    fun prepareCobuddyResources(
            context: Context,
            comicId: Int,
            friendJson: ImageJson,
            otherFriendsData: List<PeopleImage>?,
            prepareCobuddyComicCallback: PrepareCobuddyComicCallback
    ) {
        // The two trailing arguments are passed as 0 for this request.
        RetrofitManager.remoteService().getCaricatureInfo(comicId, 0, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<CaricatureInfo>> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        prepareCobuddyComicCallback.prepareCobuddyComicFailed(e.localizedMessage ?: "")
                    }
                    override fun onNext(caricatrueInfoResponse: Response<CaricatureInfo>) {
                        if (caricatrueInfoResponse.result == ResponseCode.SUCCESS.responseCode) {
                            if (caricatrueInfoResponse.data != null) {
                                val caricatureInfo = caricatrueInfoResponse.data
                                // The final argument to processResourcesForCobuddy is passed as
                                // null. The listener below turns the resource result into the
                                // PrepareCobuddyComicCallback form.
                                CobuddyComicResourcesManager.processResourcesForCobuddy(context,
                                        caricatureInfo, friendJson, otherFriendsData,
                                        object : PrepareResourceForCobuddyListener {
                                            override fun prepareResourceForCobuddySuccess(caricatureInfo: CaricatureInfo,multiBoneBean: MultiBoneBean) {
                                                // The comic id, zip name, title and subtitle come
                                                // from the CaricatureInfo given to the listener, not
                                                // from the comicId that was requested.
                                                prepareCobuddyComicCallback.prepareCobuddyComicSuccess(caricatureInfo.id,
                                                        friendJson,
                                                        caricatureInfo.zipName,
                                                        FileUtils.getFileNameNoExtension(caricatureInfo.zipName),
                                                        caricatureInfo.title,
                                                        caricatureInfo.subTitle,multiBoneBean)
                                            }

                                            override fun prepareResourceForCobuddyFailed() {
                                                // Resource preparation reports no reason, so the
                                                // failure passes on an empty message.
                                                prepareCobuddyComicCallback.prepareCobuddyComicFailed("")
                                            }

                                        }, null)
                            } else {
                                // A SUCCESS code with null data is still treated as a failure,
                                // with an empty message.
                                prepareCobuddyComicCallback.prepareCobuddyComicFailed("")
                            }
                        } else {
                            // As above, a failure code passes on rsmg, or an empty string when it
                            // is absent.
                            prepareCobuddyComicCallback.prepareCobuddyComicFailed(caricatrueInfoResponse.rsmg ?: "")
                        }
                    }
                })
    }

}
