/*
 * Drives the restaurant NPC screen through a series of independent server requests, each of which
 * reports its result or error message to the view or to a caller's callback. getNpcDish reads the
 * full NPC payload. It starts an emoji zip download, builds an ordered list of positioned
 * resources for renderNpcTrade, and then shows materials, dishes and a comic URL. It also caches
 * the dish list in myDishes, which onlyUpdateTopData later reuses so that it only has to refresh
 * materials. The cooking, comic, place source, pickup report and turnover methods each run a
 * single request.
 */
package com.lorrizo.buddy.logicLayer.presenter.npc

import android.content.Context
import android.webkit.URLUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.BearGuyCooking
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.coin.PickupInnertask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.live.Emoji
import com.lorrizo.buddy.logicLayer.bean.live.SpecialtyTurnover
import com.lorrizo.buddy.logicLayer.bean.npc.NPCDishSpecialty
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.material.MaterialComicManager
import com.lorrizo.buddy.logicLayer.manager.material.callback.GetMaterialComicCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.layout.live.NPCWarningLayout
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem
import com.lorrizo.buddy.uiLayer.view.npc.NPCReceiptView

/**
 * 餐馆NPC处理
 */
class NPCReceiptPresenter(context: Context?, mvpView: NPCReceiptView?) : BasePresenter<NPCReceiptView>(context, mvpView) {
    /**
     * Refilled only by getNpcDish, and only when the payload has both dishes and materials. Until
     * that happens, onlyUpdateTopData passes this empty list to showDish.
     */
    var myDishes: MutableList<Dish> = ArrayList()
    /**
     * Resources reach renderNpcTrade in a fixed order: background, then NPC, then emoji area, then
     * collections. Each entry is added only if its part of the payload is non-null.
     */
    fun getNpcDish(npcId: Int, specialtyTag: Int) {
        addSubscription(apiStores.getNpcDish(npcId), object : ApiCallback<NPCDishSpecialty>() {
            override fun onSuccess(code:Int,msg:String?,data: NPCDishSpecialty) {

                //解析NPCDish数据
                val npcEmoji = data.emojiData
                npcEmoji?.let {
                    val signSource = it.signSource
                    // The download file name is guessed from the signSource URL, while the
                    // rendered Emoji takes its zipName from the server data, so the two names can
                    // differ.
                    val zipName = URLUtil.guessFileName(signSource, null, null)
                    LiveInfoHandleManager.downloadLiveZip(signSource, zipName, object : DownloadLiveZIpCallback {
                        override fun onDownloadLiveZipSuccess(livepath: String) {
                            val renderEmoji = Emoji()
                            // The server's id and version are converted with toInt() before being
                            // put on the Emoji that the view renders.
                            renderEmoji.id = it.id.toInt()
                            renderEmoji.signSource = it.signSource
                            renderEmoji.version = it.version.toInt()
                            renderEmoji.zipName = it.zipName
                            getView()?.renderNpcEmojiItem(renderEmoji, PathManager.EXPRESS_RESOURCE)
                        }

                        // A failed emoji download is reported through requestDataFailed, but the
                        // rest of the payload is still processed below.
                        override fun onDownloadLiveZipFailed(errorMessage: String) {
                            getView()?.requestDataFailed(errorMessage)
                        }
                    })
                }
                val emojiArea = data.emojiArea

                //解析NPCInfo数据
                val npcAreaData = data.npcArea//NPC位置信息
                val bgAreaData = data.bgArea//背景位置信息
                val remoteResources = ArrayList<LandRemoteResource>()

                // Geometry comes from bgArea, but the image comes from the top-level bgUrl. The
                // entry is tagged with type 1, unlike the 7 and 6 used below.
                bgAreaData?.let {
                    val bgIRemoteResource = LandRemoteResource()
                    val bgW = it.w
                    val bgH = it.h
                    bgIRemoteResource.w = bgW.toFloat()
                    bgIRemoteResource.h = bgH.toFloat()
                    bgIRemoteResource.imageUrl = data.bgUrl
                    bgIRemoteResource.x = it.x.toFloat()
                    bgIRemoteResource.y = it.y.toFloat()
                    bgIRemoteResource.type = 1
                    remoteResources.add(bgIRemoteResource)
                }
                val npcInfo = data.npcInfo
                // The NPC and emoji-area entries are added only when npcInfo exists, so an
                // emojiArea without npcInfo is dropped. setNpcShown(true) is sent even when
                // npcArea is null and no NPC entry was added.
                if (npcInfo != null) {
                    if (npcAreaData != null) {
                        val npcXRemoteResource = LandRemoteResource()
                        npcXRemoteResource.w = npcAreaData.w.toFloat()
                        npcXRemoteResource.h = npcAreaData.h.toFloat()
                        npcXRemoteResource.imageUrl = npcInfo.npcUrl
                        // The NPC's name and dialogue text are serialized to JSON with Gson and
                        // stored in dataJson on the NPC entry.
                        val bean = NPCWarningLayout.MessageBean()
                        bean.content = npcInfo.content
                        bean.npcName = npcInfo.npcName
                        val npcMessageData = GsonUtils.toJson(bean)
                        npcXRemoteResource.dataJson = npcMessageData
                        npcXRemoteResource.x = npcAreaData.x.toFloat()
                        npcXRemoteResource.y = npcAreaData.y.toFloat()
                        npcXRemoteResource.type = 7
                        remoteResources.add(npcXRemoteResource)
                    }

                    if (emojiArea!=null) {
                        //解析Emoji数据
                        val emojiXRemoteResource = LandRemoteResource()
                        emojiXRemoteResource.w = emojiArea.w.toFloat()
                        emojiXRemoteResource.h = emojiArea.h.toFloat()
                        emojiXRemoteResource.x = emojiArea.x.toFloat()
                        emojiXRemoteResource.y = emojiArea.y.toFloat()
                        emojiXRemoteResource.type = 6
                        remoteResources.add(emojiXRemoteResource)
                    }

                    getView()?.setNpcShown(true)

                } else {
                    getView()?.setNpcShown(false)
                }

                //这里开始解析专属家园内容
                val myHouseItems = data.collections
                // The collections entry sets no position, size or type, so those fields keep their
                // LandRemoteResource defaults.
                myHouseItems?.let {
                    val myHouseItemUrl = LandRemoteResource()
                    myHouseItemUrl.collections = myHouseItems
                    remoteResources.add(myHouseItemUrl)
                }
                // This is called even when nothing was added, in which case the view receives an
                // empty list.
                getView()?.renderNpcTrade(remoteResources)

                //显示我的素材
                val materials = data.material
                materials?.let {
                    getView()?.showMyMaterial(materials)
                }

                //显示美食
                val dishes = data.dish
                // Dishes are shown and cached only when materials are also present. Otherwise
                // myDishes keeps its previous contents.
                dishes?.let { dishes ->
                    materials?.let { materials ->
                        myDishes.clear()
                        myDishes.addAll(dishes)
                        getView()?.showDish(dishes, materials)
                    }
                }

                //显示漫画
                val caricature = data.caricature
                // The comic's resourceUrl is passed to setWebUrl unchanged.
                caricature?.run {
                    val resourceUrl1 = caricature.resourceUrl
                    getView()?.setWebUrl(resourceUrl1)
                }
            }

            // A failure reports the message only. It leaves myDishes and every earlier view state
            // untouched.
            override fun onFailure(code:Int,msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }

    //吧小哥对话过程中只需要更新我的素材和食材数据
    fun onlyUpdateTopData(npcId: Int) {
        // This re-requests the full NPC payload but uses only its materials. Fresh dishes from the
        // response are ignored in favour of the cached myDishes.
        addSubscription(apiStores.getNpcDish(npcId), object : ApiCallback<NPCDishSpecialty>() {
            override fun onSuccess(code:Int,msg:String?,data: NPCDishSpecialty) {

                //显示我的素材
                data.material?.let {
                    // When material is null, neither showMyMaterial nor showDish is called.
                    getView()?.showMyMaterial(it)

                    getView()?.showDish(myDishes, it)
                }
            }

            override fun onFailure(code:Int,msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    //吧小哥做菜
    fun cooking(foodId: Int) {
        // The loading state opened here is closed in onFinish rather than in the success or
        // failure branches.
        getView()?.showCookingLoading()
        addSubscription(apiStores.cooking(foodId), object : ApiCallback<BearGuyCooking>() {
            override fun onSuccess(code:Int,msg:String?,data: BearGuyCooking) {

                //显示弹窗
                val getCoinBean = GetCoinBean()
                getCoinBean.rawMaterialName = data.foodName
                getCoinBean.rawMaterialImageUrl = data.foodUrl
                getCoinBean.rawMaterialPoints = data.coin
                getView()?.showgetCoinDialog(getCoinBean)

                //更新我的素材
                getView()?.getCoinSuccess()

            }

            override fun onFailure(code:Int,msg: String?) {
                getView()?.requestDataFailed(msg)

            }

            override fun onFinish() {
                getView()?.hideCookingLoading()
            }
        })
    }

    //获取个人素材漫画并显示
    fun showMaterialComic() {
        // The loading state stays up until the manager calls getMaterialComicOnComplete.
        getView()?.showLoading()
        MaterialComicManager.getPersonalMaterialComic(object : GetMaterialComicCallback {
            override fun getMaterialComicSuccess(materialComicId: Int) {
                //跳转到个人素材页
                getView()?.headToComicPage(materialComicId)
            }

            override fun getMeterialComicFailed(errormessage: String) {
                getView()?.requestDataFailed(errormessage)
            }

            override fun getMaterialComicOnComplete() {
                getView()?.hideLoading()
            }
        })
    }

    //主动获取一次数据
    fun getPlaceSource(landRemoteResources: ArrayList<LandRemoteResource>, liveContentItems: ArrayList<LiveContentItem>, isLandNpc: Boolean) {
        // The request always passes 1 to getPlaceSource. The three arguments are not changed here
        // and are handed back to the view with the result.
        addSubscription(apiStores.getPlaceSource(1), object : ApiCallback<PlaceSource>() {
            override fun onSuccess(code:Int,msg:String?,model: PlaceSource) {
                val placeSourceList = ArrayList<PlaceSource.PlaceSourceBean>()
                // If the response model is null, the view is not called at all.
                if (model != null) {
                    // A null or empty placeSource gives the view an empty list rather than a null
                    // one.
                    if (!CollectionUtils.isEmpty(model.placeSource)) {
                        placeSourceList.addAll(model.placeSource)
                    }
                    getView()?.getPlaceSourceSuccess(placeSourceList, landRemoteResources, liveContentItems, isLandNpc)
                }
            }

            override fun onFailure(code:Int,msg: String?) {
                getView()?.requestDataFailed(msg)

                // After reporting the error, the view still receives getPlaceSourceSuccess with an
                // empty list, so the caller's flow continues on failure too.
                val placeSourceList = ArrayList<PlaceSource.PlaceSourceBean>()
                getView()?.getPlaceSourceSuccess(placeSourceList, landRemoteResources, liveContentItems, isLandNpc)
            }

            override fun onFinish() {

            }
        })

    }

    //上报拾取任务（提交数据）
    fun pickUpTaskReport(pickupInnertask: PickupInnertask, pickUpTaskCallback: PickUpTaskCallback) {

        // The request body holds the PICKUP_INNER_TASK type code under "id" and the task object
        // under "pickupInnerTask".
        val params = HashMap<String, Any>()
        params["id"] = ReportType.PICKUP_INNER_TASK.typeCode
        params["pickupInnerTask"] = pickupInnertask

        addSubscription(apiStores.reportTask(params), object : ApiCallback<Report>() {
            override fun onSuccess(code:Int,msg:String?,model: Report) {
                // Success hands back the task's own sourceIds, not any data from the Report
                // response.
                pickUpTaskCallback.pickUptaskSuccess(pickupInnertask.sourceIds)
            }

            override fun onFailure(code:Int,msg: String?) {
                // A null error message becomes an empty string because the callback takes a
                // non-null String.
                pickUpTaskCallback.pickUptaskFailed(msg ?: "")
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * The caller of pickUpTaskReport gets either the reported source ids on success or a non-null
     * message on failure.
     */
    interface PickUpTaskCallback {
        fun pickUptaskSuccess(pickUpsourceIds: List<String>)
        fun pickUptaskFailed(errormessage: String)
    }

    //获取特产营业额
    fun getSpecialTotal() {
        addSubscription(apiStores.getSpecialtyTurnover(), object : ApiCallback<SpecialtyTurnover>() {
            override fun onSuccess(code:Int,msg:String?,data: SpecialtyTurnover) {
                // Only the count field of the turnover response is passed to the view.
                val specialtyTurnover = data.count
                getView()?.showSpecialtyTurnOver(specialtyTurnover)
            }

            override fun onFailure(code:Int,msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }
}
