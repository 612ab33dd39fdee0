/*
 * Turns a comic id into either an opened comic page or a launched game screen, reporting every
 * outcome through callbacks. getComicInfo fetches the comic's CaricatureInfo on an io thread and
 * hands it back on the main thread. prepareComicContent builds a ComicDataBean from it and the
 * last stored people image, loads friend data for types 2 and 3, and clears old files. It then
 * chains downloadComicFile and setUpComicContent, which fills a Bundle and generates atlases on an
 * io thread. Each stage forwards its failure message to the caller's callback, and headToComicById
 * picks the game or comic route by subType.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.navigation.NavController

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.comic.ComicSubType
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import com.lorrizo.buddy.logicLayer.manager.comic.GameInfoRequestCallback
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager
import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean
import com.lorrizo.buddy.logicLayer.manager.game.GameResManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.ComicDataBean
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.DownloadComicContentCallback
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.GetComicInfoCallback
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.SetupComicDataCallback
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.FriendDataRequestCallback
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.FragmentTag
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.gameView.GameDemoActivity
import com.lorrizo.buddy.uiLayer.listener.DeleteAllComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.DeleteOldComicListener
import com.lorrizo.buddy.uiLayer.listener.GenerateComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.PrepareComicfilesListener

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object PrepareComicContentManager {
    /**
     * Results come only through prepareComicContentCallback: success carries the filled Bundle and
     * whether the comic uses the new format. Failures from the info request, the friend request,
     * the download or the setup all end in preparecomicContentFailed with their message.
     */
    @JvmStatic
    fun prepareComicContent(context: Context, id: Int, edition: Int, prepareComicContentCallback: PrepareComicContentCallback) {
        getComicInfo(id, edition, object : GetComicInfoCallback {
            override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
                // hot is always 0 and path is always Constant.WHOLE_COVER_BITMAP here.
                // fromWhichFragment is stored as an ordinal, so reordering FragmentTag changes the
                // number the Bundle carries.
                var comicDataBean = ComicDataBean()
                val helper = RealmHelper()
                comicDataBean.comicName = caricatureInfo.name
                comicDataBean.comicId = caricatureInfo.id
                comicDataBean.type = caricatureInfo.type
                comicDataBean.hot = 0
                comicDataBean.title = caricatureInfo.title
                comicDataBean.subTitle = caricatureInfo.subTitle
                comicDataBean.nickName = helper.lastPeopleImage.nick
                comicDataBean.userId = helper.lastPeopleImage.userId
                comicDataBean.path = Constant.WHOLE_COVER_BITMAP
                comicDataBean.headUrl = helper.lastPeopleImage.headUrl
                comicDataBean.fromWhichFragment = FragmentTag.BUDDY_COMIC_LIST_FRAGMENT.ordinal
                comicDataBean.subtype = caricatureInfo.subType
                // The helper is closed before any asynchronous call starts, so the three reads of
                // lastPeopleImage above must stay ahead of this line.
                helper.close()
                // Only types 2 and 3 load friend data; every other type passes an empty list, so
                // setUpComicContent then has no friend image JSON to apply.
                if (caricatureInfo.type == 2 || caricatureInfo.type == 3) {
                    FriendDiyManager.getFriendData("", object : FriendDataRequestCallback {
                        override fun onFriendDataReturn(userDatas: List<PeopleImage>, cookie: String, isEnd: Int) {
                            //delete the old atlas and files
                            ComicManager.deleteOldFiles(caricatureInfo, object : DeleteOldComicListener {
                                override fun deleteOldComicSuccess() {
                                    // Deletion success and failure both continue to the download,
                                    // so a failed cleanup never stops preparation.
                                    downloadComicFileComoon(context, caricatureInfo, comicDataBean, userDatas, prepareComicContentCallback)
                                }

                                override fun deleteOldComicFailed() {
                                    downloadComicFileComoon(context, caricatureInfo, comicDataBean, userDatas, prepareComicContentCallback)
                                }
                            })
                        }

                        override fun onFriendDataFailed(errormessage: String) {
                            prepareComicContentCallback.preparecomicContentFailed(errormessage)
                        }
                    })
                } else {
                    //delete the old atlas and files
                    ComicManager.deleteOldFiles(caricatureInfo, object : DeleteOldComicListener {
                        override fun deleteOldComicSuccess() {
                            // Same as the friend branch, but with an empty friend list; a failed
                            // deletion still proceeds.
                            downloadComicFileComoon(context, caricatureInfo, comicDataBean, ArrayList(), prepareComicContentCallback)
                        }

                        override fun deleteOldComicFailed() {
                            downloadComicFileComoon(context, caricatureInfo, comicDataBean, ArrayList(), prepareComicContentCallback)
                        }
                    })
                }
            }

            override fun getComicInfoFailed(errormessage: String) {
                prepareComicContentCallback.preparecomicContentFailed(errormessage)
            }

        })
    }

    /**
     * Joins the download and setup stages. isMultiPerson is always passed as true, so whether
     * friend data is used depends only on userDatas being non-empty.
     */
    private fun downloadComicFileComoon(context: Context, caricatureInfo: CaricatureInfo, comicDataBean: ComicDataBean, userDatas: List<PeopleImage>?, prepareComicContentCallback: PrepareComicContentCallback) {
        downloadComicFile(context, caricatureInfo, object : DownloadComicContentCallback {
            override fun downloadComicContentSuccess(zipNameNoExtension: String) {
                setUpComicContent(zipNameNoExtension, comicDataBean, true, userDatas, object : SetupComicDataCallback {
                    override fun setupComicDataSuccess(bundle: Bundle, isNewComic: Boolean) {
                        prepareComicContentCallback.preparecomicContentSuccess(bundle, isNewComic)
                    }

                    override fun setupComicDataFailed(errormessag: String) {
                        prepareComicContentCallback.preparecomicContentFailed(errormessag)
                    }
                })
            }

            override fun downloadComicContentFailed(errormessage: String) {
                prepareComicContentCallback.preparecomicContentFailed(errormessage)

            }
        })
    }

    /**
     * The Bundle keys written here are what the receiving comic page reads. isCobuddy is stored as
     * 1 only when subtype equals ComicSubType.COBUDDY.subtype, otherwise 0. The Bundle is partly
     * filled on the calling thread and finished on the io thread before setupComicDataSuccess
     * hands it out.
     */
    private fun setUpComicContent(contentName: String, comicDataBean: ComicDataBean, isMultiPerson: Boolean, friendsData: List<PeopleImage>?, setupComicDataCallback: SetupComicDataCallback) {
        if (StringUtils.isEmpty(contentName)) {
            return
        }
        var bundle = Bundle()
        bundle.putString("comic_name", contentName)
        bundle.putInt("comic_id", comicDataBean.comicId)
        bundle.putInt("isHot", comicDataBean.hot)
        bundle.putInt("isCobuddy", if (comicDataBean.subtype == ComicSubType.COBUDDY.subtype) 1 else 0)
        bundle.putString("coverUrl", comicDataBean.coverUrl)
        bundle.putString("title", comicDataBean.title)
        bundle.putString("subTitle", comicDataBean.subTitle)
        bundle.putString("userID", comicDataBean.userId)
        bundle.putString("nickName", comicDataBean.nickName)
        bundle.putString("path", comicDataBean.path)
        bundle.putString("headUrl", comicDataBean.headUrl)
        bundle.putInt("fromWhichFragment", comicDataBean.fromWhichFragment)
        bundle.putInt("subtype", comicDataBean.subtype)
        bundle.putBoolean("fromCollectCardFragment", false)
        bundle.putInt("type", comicDataBean.type)

        // Checked once on the calling thread; the same value decides the role-map work below and
        // is returned with the Bundle.
        var newComic = NewComicManager.isNewComic(contentName)

        Observable.fromCallable {
            var roleMapString: String
            var json: ImageJson? = null
            // Only the first friend's imageJson is used. A null or empty list gives an empty
            // string, which skips the parsing branch.
            var imageJson = if (isMultiPerson && !CollectionUtils.isEmpty(friendsData)) {
                friendsData!![0].imageJson
            } else {
                ""
            }

            if (!StringUtils.isEmpty(imageJson)) {
                json = GsonUtils.fromJson(imageJson, ImageJson::class.java)
                // When the first friend has diyParts, they replace diyDataList in the parsed JSON;
                // otherwise the list parsed from imageJson stays.
                var diyParts = friendsData!![0].diyParts
                if (diyParts != null) {
                    json.diyDataList = diyParts.toMutableList()
                }
                // For a new-format comic the role map is built from the same friend list; the only
                // difference between the two branches is whether imageJson is added.
                if (newComic!!) {
                    var multiBoneBean = setUpMultiBonesData(contentName, friendsData)
                    bundle.putString("roleMapString", multiBoneBean.roleMapString)
                    bundle.putBoolean("newLogic", multiBoneBean.newLogic)
                }
                bundle.putString("imageJson", GsonUtils.toJson(json))

            } else {
                if (newComic!!) {
                    var multiBoneBean = setUpMultiBonesData(contentName, friendsData)
                    bundle.putString("roleMapString", multiBoneBean.roleMapString)
                    bundle.putBoolean("newLogic", multiBoneBean.newLogic)
                }
            }
            // Reads back the role map just stored. It stays empty when the comic is not new or its
            // metadata has no roles, and in that case newLogic is never put in the Bundle.
            roleMapString = bundle.getString("roleMapString", "")
            // Atlas generation starts only after all old atlases are deleted. If deletion fails,
            // it is logged and setupComicDataFailed is called.
            ComicManager.deleteAllComicAtlas(object : DeleteAllComicAtlasCallback {
                override fun deleteFailed(message: String) {
                    LogUtils.w(message)
                    setupComicDataCallback.setupComicDataFailed(message)
                }

                override fun deleteSuccess() {
                    // The first page's atlas is generated before anything else, using the parsed
                    // JSON (null without friend data) and the role map string.
                    ComicManager.generateComicAtlas(contentName, NewComicManager.getFirstPageName(contentName), json, roleMapString, object : GenerateComicAtlasCallback {
                        override fun finishGenerating(atlasPath: String) {
                            // Success is reported right after genearateComicRestAtlas returns, so
                            // the receiver gets the Bundle once the first-page atlas exists.
                            ComicManager.genearateComicRestAtlas(contentName, json, roleMapString)
                            setupComicDataCallback.setupComicDataSuccess(bundle, newComic)
                        }

                        override fun genratingFailed(message: String) {
                            setupComicDataCallback.setupComicDataFailed(message)
                        }

                        // The start event is ignored; only finish and failure move the chain
                        // forward.
                        override fun startGenerating() {
                        }

                    })
                }
            })
            // The true result is ignored by the subscriber. An exception in this block is
            // printed and reported through setupComicDataFailed.
            return@fromCallable true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it?.printStackTrace()
            }
            .subscribe({
                    //Success
                },
                { obj: Throwable ->
                    obj.printStackTrace()
                    setupComicDataCallback.setupComicDataFailed(obj.message ?: "")
                })

    }


    /**
     * Returns a default MultiBoneBean when contentName is empty or the comic's metadata has no
     * role list. Otherwise the roles and a copy of the friends (null becomes an empty list) go to
     * getFriendChangeMap with index 0 and the optional friendsImageJson. The resulting map is
     * serialized to JSON and newLogic is set to true.
     */
    @JvmStatic
    fun setUpMultiBonesData(contentName: String, userDataBeans: List<PeopleImage>?, friendsImageJson: ImageJson? = null): MultiBoneBean {
        if (!StringUtils.isEmpty(contentName)) {
            var newComicMetadata: NewComicMetadata = NewComicManager.getNewComicMetadata(contentName)
            if (newComicMetadata?.role != null) {
                var roleList = newComicMetadata?.role
                var friendsBans = ArrayList<PeopleImage>()
                if (userDataBeans != null) {
                    friendsBans.addAll(userDataBeans)
                }
                var map = NewComicManager.getFriendChangeMap(roleList, friendsBans, 0, friendsImageJson)
                var bean = MultiBoneBean()
                bean.roleMapString = GsonUtils.toJson(map)
                bean.newLogic = true
                return bean

            }
        }
        return MultiBoneBean()
    }

    /**
     * The name without extension is computed before preparation but checked only after it
     * succeeds, so files are prepared even for an empty zip name. For example, a zipName of
     * "comic_12.zip" gives "comic_12", which becomes the content name for setup.
     */
    private fun downloadComicFile(context: Context, caricatureInfo: CaricatureInfo, downloadComicContentCallback: DownloadComicContentCallback) {
        var zipName = caricatureInfo.zipName
        var zipNameNoExtension = FileUtils.getFileNameNoExtension(zipName)
        ComicManager.prepareComicfiles(context, caricatureInfo, object : PrepareComicfilesListener {
            override fun prepareComicSuccess() {
                if (StringUtils.isEmpty(zipName) || StringUtils.isEmpty(zipNameNoExtension)) {
                    // A fixed message is reported when either name is empty, so an empty content
                    // name never reaches setUpComicContent from here.
                    downloadComicContentCallback.downloadComicContentFailed("zipname\u4e0d\u80fd\u4e3a\u7a7a")
                    return
                }
                downloadComicContentCallback.downloadComicContentSuccess(zipNameNoExtension)
            }

            override fun prepareComicFailed() {
                // A failed preparation always reports the same fixed message; the listener gives
                // no cause to pass on.
                downloadComicContentCallback.downloadComicContentFailed("\u4e0b\u8f7d\u6f2b\u753b\u8d44\u6e90\u5931\u8d25")
            }
        })
    }

    /**
     * Callbacks run on the main thread. Success fires only when result equals SUCCESS and data is
     * non-null. Any other outcome calls the failure callback, with "" when no rsmg is given. A null error message is
     * passed on as "".
     */
    fun getComicInfo(id: Int, edition: Int, getComicInfoCallback: GetComicInfoCallback) {
        // The request runs on an io thread and its results arrive on the main thread. onCompleted
        // does nothing, so only onNext or onError reach the callback.
        RetrofitManager.remoteService().getCaricatureInfo(id, 0, edition,1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response<CaricatureInfo>> {
                override fun onError(e: Throwable) {
                    getComicInfoCallback.getComicInfoFailed(e.message ?: "")
                }

                override fun onNext(caricatureResponse: Response<CaricatureInfo>) {
                    if (caricatureResponse.result == ResponseCode.SUCCESS.responseCode) {
                        if (caricatureResponse.data != null) {
                            getComicInfoCallback.getComicInfoSuccess(caricatureResponse.data)
                        } else {
                            getComicInfoCallback.getComicInfoFailed("")
                        }
                    } else {
                        val rsmg = caricatureResponse.rsmg
                        if (!StringUtils.isEmpty(rsmg)) {
                            getComicInfoCallback.getComicInfoFailed(rsmg)
                        } else {
                            getComicInfoCallback.getComicInfoFailed("")
                        }
                    }
                }

                override fun onCompleted() {
                }

            })

    }

    /**
     * In headToComicById, every branch ends in handleCompleted, on success and failure alike. The
     * game-success branch calls it 500 ms after starting the activity.
     */
    interface HeadToComicByIDCallback {
        fun handleCompleted();
    }

    /**
     * Both routes query the comic with edition 0. The comic route goes through
     * prepareComicContent, which calls getComicInfo again, so the info is requested twice there.
     */
    @JvmStatic
    fun headToComicById(mContext: Context, navController: NavController, comicId: Int, headToComicByIDCallback: HeadToComicByIDCallback) {
        PrepareComicContentManager.getComicInfo(comicId, 0, object : GetComicInfoCallback {
            override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
                // A subType of 8 takes the game route; every other subType opens a comic page.
                if (caricatureInfo.subType == 8) {
                    GameResManager.prepareGameData(mContext, comicId, object : GameInfoRequestCallback {
                        override fun onGameInfoRequestFailed(message: String?) {
                            // The failure message is shown only in debug builds and only when it
                            // is non-empty; completion is signalled either way.
                            if (!message.isNullOrEmpty()) {
                                if (Constant.DEBUG) {
                                    ToastUtils.showShort(message)
                                }
                            }
                            headToComicByIDCallback.handleCompleted();
                        }

                        override fun onGameInfoRequestSuccess(gameResBean: GameResBean) {
                            val intent = Intent(mContext, GameDemoActivity::class.java)
                            intent.putExtra(GameResBean.gameInfoKey, gameResBean)
                            mContext.startActivity(intent)
                            // Handler() binds to the looper of the thread running this callback,
                            // and the completion is posted there 500 ms after startActivity is
                            // called.
                            Handler().postDelayed({
                                headToComicByIDCallback.handleCompleted();
                            }, 500)


                        }

                    });

                } else {
                    PrepareComicContentManager.prepareComicContent(mContext, comicId, 0, object : PrepareComicContentCallback {
                        override fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean) {
                            // The new-format flag from setUpComicContent chooses between the two
                            // page destinations; both get the same Bundle.
                            if (isNewcomic) {
                                NavigationUtils.navigation(navController, R.id.newComicPageFragment, bundle)
                                headToComicByIDCallback.handleCompleted();
                            } else {
                                NavigationUtils.navigation(navController, R.id.comicPageFragment, bundle)
                                headToComicByIDCallback.handleCompleted();
                            }
                        }

                        // The failure message is dropped here, unlike the info-request failure
                        // below, which shows a toast.
                        override fun preparecomicContentFailed(errormessage: String) {
                            headToComicByIDCallback.handleCompleted();
                        }

                    })
                }
            }

            // On failure a toast is shown and handleCompleted is called.
            override fun getComicInfoFailed(errormessage: String) {
                ToastUtils.showShort("\u83b7\u53d6\u6f2b\u753b\u4fe1\u606f\u5931\u8d25")
                headToComicByIDCallback.handleCompleted();
            }

        })

    }


}
