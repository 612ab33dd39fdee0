/*
 * Drives a comic block page by calling the server and passing results to the page view or to
 * listeners supplied by the caller. The BUD coin total is fetched when the presenter is built and
 * kept in a field. getCaricatureInfo stores per-task coin costs and then chains a second request
 * for the next comic's names, version and titles. Other methods report in-comic tasks, collect
 * cards, and create or send cobuddies. Two public string maps hold character part overrides that
 * callers fill before reading them. getCostCoin only has data after getCaricatureInfo has
 * succeeded at least once.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollect
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollectInfo
import com.lorrizo.buddy.logicLayer.bean.coin.ComicInnerTask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.bean.newcomic.CoinTask
import com.lorrizo.buddy.logicLayer.bean.newcomic.ReportTaskParams
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import com.lorrizo.buddy.uiLayer.listener.CardCollectListener
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.GetBUDCoinCallback
import com.lorrizo.buddy.uiLayer.listener.newcomic.MissionFinishCallback
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetRawMaterialBean
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * Des:漫画block页相关逻辑
 */
class NewComicPagePresenter(context: Context, mvpView: NewComicPageView) :
    BasePresenter<NewComicPageView>(context, mvpView), IUiListener {

    //是否多人副本
    var isMultiPerson = false
        /**
         * Only parseComicMetadata changes this, and only when the metadata file parses; otherwise
         * the value from an earlier parse stays.
         */
        private set

    //下一个漫画的版本号
    private var nextVersion: Int = 0
    //下一个漫画的名字
    private var nextName: String? = null
    //下一个漫画的封面zip压缩包名字
    private var coverZipName: String? = null
    //下一个漫画的标题
    private var nextTitle: String? = null
    //下一个漫画的副标题
    private var nextSubTitle: String? = null
    //下一个漫画的副标题种类
    private var nextSubType = 0
    //下一个漫画的id
    private var nextId = 0
    //是否已选择好友形象
    private var isSelected = false
    //当前漫画里的自定义路人
    val friendsMap = mutableMapOf<String, String>()
    //当前漫画里自定义Cobuddy变化的部分
    val cobuddyFinalMap = mutableMapOf<String, String>()

    //BUD币总额
    private var totalBudCoin: Int = 0

    //保存报告任务消费信息
    private val coinTasks = mutableListOf<CoinTask>()

    /**
     * 将CobuddyFinalMap保存到新的Map中
     */
    fun addToCobuddyFinalMap(changeState: Map<String, String>) {
        // An empty map returns early; otherwise incoming values overwrite existing keys, so the
        // latest call wins for the same part.
        if (MapUtils.isEmpty(changeState)) { return }
        cobuddyFinalMap.putAll(changeState)
    }

    /**
     * 解析漫画Metadata文件
     */
    fun parseComicMetadata(name: String?): List<NewComicMetadata.ContentBean> {
        // Each early exit returns a new empty list instead of throwing, so callers can iterate the
        // result directly.
        if (StringUtils.isEmpty(name)) {
            return ArrayList()
        }
        // The non-null assertion holds here because StringUtils.isEmpty counts null as empty, and
        // that case already returned above.
        val metaDataPath: String? = ComicManager.getComicMetadataJsonPath(name!!)
        if (StringUtils.isEmpty(metaDataPath)) {
            return ArrayList()
        }
        val s: String? = FileIOUtils.readFile2String(metaDataPath)
        if (StringUtils.isEmpty(s)) {
            return ArrayList()
        }
        // A null parse result falls through to the empty list at the end of the method.
        val metadata: NewComicMetadata? =
            GsonUtils.fromJson(s, NewComicMetadata::class.java)
        metadata?.let {
            // This field is set as a side effect, so read isMultiPerson only after parsing the
            // comic in question.
            isMultiPerson = metadata.isMultiperson
            return metadata.content
        }
        return mutableListOf()
    }

    /**
     * The coin request starts as soon as the presenter is constructed, so getBudCoin reports 0
     * until the first response arrives.
     */
    init {
        getMyBudTotalCoin()
    }

    /**
     * 获取BUD币总额
     */
    private fun getMyBudTotalCoin() {
        addSubscription(
            apiStores.totalCoin,
            object : ApiCallback<Total>() {
                override fun onSuccess(code: Int, msg: String?, t: Total) {
                    t?.let {
                        // A successful response replaces the cached total; a failure leaves the
                        // previous value in place.
                        totalBudCoin = t.coinTotal
                    }
                }

                override fun onFailure(code: Int, msg: String?) {

                }

                override fun onFinish() {
                    // onFinish runs after success and after failure, so the view's loading
                    // indicator is hidden either way.
                    view?.hideLoading()
                }
            }
        )
    }

    /**
     * 获取BUD币数量
     */
    fun getBudCoin(getBUDCoinCallback: GetBUDCoinCallback) {
        // This is synchronous and returns the cached total without a network call; updateBudCoin
        // refreshes that cache asynchronously and gives no completion signal here.
        getBUDCoinCallback.getBUDCoinSuccess(totalBudCoin)
    }

    /**
     * 更新Bud币数量
     */
    fun updateBudCoin() {
        getMyBudTotalCoin()
    }

    /**
     * 根据id获取报告任务BUD币消费信息
     */
    fun getCaricatureInfo(id: Int, isHot: Int, edition: Int) {
        // This is the first of two chained requests: it fills coinTasks and reads nextId, then
        // getNextName calls the same endpoint for the following comic.
        addSubscription(
            apiStores.getCaricatureInfo(id, isHot, edition),
            object : ApiCallback<CaricatureInfo>(){
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    t: CaricatureInfo
                ) {
                    t?.let {
                        //保存每个任务点都消费了多少BUD币
                        if (!CollectionUtils.isEmpty(t.reduceCoinTask)) {
                            // The list is replaced only when the response contains tasks; an empty
                            // or missing reduceCoinTask keeps the costs from the previous
                            // response.
                            coinTasks.clear()
                            coinTasks.addAll(t.reduceCoinTask!!)
                        }
                        // For example, if the response carries nextId 42, getNextName(42, isHot,
                        // edition) fetches comic 42 with the same isHot and edition values.
                        nextId = it.nextId
                        getNextName(nextId, isHot, edition)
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
     * 获取对应任务点消耗BUD币数量
     */
    fun getCostCoin(missionName: String?): Int {
        coinTasks.forEach {
            // Matching uses exact string equality, skips tasks with empty names, and returns the
            // first match. A null missionName matches nothing, so the method returns 0.
            if (!StringUtils.isEmpty(it.taskName)
                && missionName.equals(it.taskName)) {
                return it.reduceCoin
            }
        }
        // A result of 0 means no listed cost, and it is also what callers get before
        // getCaricatureInfo has succeeded.
        return 0
    }

    /**
     * 根据id获取下一个漫画block的名字
     */
    private fun getNextName(id: Int, isHot: Int, edition: Int) {
        // This uses the same endpoint as getCaricatureInfo but stores only the next comic's
        // display fields; it does not change coinTasks or nextId.
        addSubscription(apiStores.getCaricatureInfo(id, isHot, edition), object :
            ApiCallback<CaricatureInfo>() {
            override fun onSuccess(code: Int, msg: String?, t: CaricatureInfo) {
                // getFileNameNoExtension removes the directory and the extension, so a zipName of
                // dir/comic_12.zip is stored as comic_12.
                t?.let {
                    //获取下个节点的zip压缩包名字，直接去后缀
                    nextName = FileUtils.getFileNameNoExtension(t.zipName)
                    //获取下个节点的封面zip压缩包名字，直接去后缀
                    coverZipName = FileUtils.getFileNameNoExtension(t.coverZipName)
                    //获取下个节点漫画的版本号
                    nextVersion = t.version
                    //漫画标题
                    nextTitle = t.title
                    //漫画副标题
                    nextSubTitle = t.subTitle
                    //漫画副标题样式
                    nextSubType = t.subType
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * 新建一个CoBuddy
     */
    fun createCobuddy(crateCobuddy: CrateCobuddy) {
        // The loading indicator shown here is hidden in onFinish whether creation succeeds or
        // fails.
        view?.showLoading()
        addSubscription(
            apiStores.crateCobuddy(crateCobuddy),
            object : ApiCallback<Any>() {
                override fun onSuccess(code: Int, msg: String?, t: Any) {
                    // The response body is not read; only the success notification reaches the
                    // view.
                    view?.createCobuddySuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            }
        )
    }

    /**
     * 将cobuddy分享给好友
     */
    fun sendCobuddyToFriend(
        cobuddyId: String?,
        toUid: String?,
        cobuddyJson: String?,
        reportFinish: Int
    ) {
        // If the id, the target uid or the JSON is missing, the method returns without showing
        // loading and without reporting a failure to the view.
        if (StringUtils.isEmpty(cobuddyId)
            || StringUtils.isEmpty(toUid)
            || StringUtils.isEmpty(cobuddyJson)) {
            return
        }
        view?.showLoading()
        val stob = SendtoCobuddy()
        // The elvis fallbacks cannot apply after the emptiness check above; they only satisfy the
        // non-null property types.
        stob.cobuddyId = cobuddyId?:""
        stob.toUid = toUid?:""
        stob.cobuddyJson = cobuddyJson?:""
        stob.reportFinish = reportFinish
        addSubscription(
            apiStores.sentToCobuddy(stob),
            object : ApiCallback<SaleOrderInfo>() {
                override fun onSuccess(code: Int, msg: String?, t: SaleOrderInfo) {
                    // reportFinish is passed back to the view unchanged, and the SaleOrderInfo
                    // body is not used.
                    view?.sendtoCobuddySuccess(reportFinish)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }

            }
        )
    }

    /**
     * 翻开卡牌收集卡牌
     */
    fun cardCollect(
        comicId: Int,
        cardId: Int,
        cardUrl: String,
        cardCollectListener: CardCollectListener
    ) {
        // No loading indicator is shown before this request, but onFinish still calls hideLoading.
        val cc = CardCollect()
        cc.cardId = cardId
        cc.comicId = comicId
        cc.cardUrl = cardUrl
        addSubscription(apiStores.cardCollect(cc), object : ApiCallback<CardCollectInfo>() {
            override fun onSuccess(code: Int, msg: String?, t: CardCollectInfo) {
                cardCollectListener.cardCollectSuccess(t)

            }

            override fun onFailure(code: Int, msg: String?) {
                // A failure is reported twice: to the listener and to the page view's error hook.
                cardCollectListener.cardCollectFailed()
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }

        })
    }

    /**
     * 获取好友图片
     */
    fun getFriendImageJson(imageJson: String?) {
        if (StringUtils.isEmpty(imageJson)) {
            return
        }
        // The flag is set before the map is built. Nothing shown resets it, so from then on
        // getBlackmanMap returns an empty map for the lifetime of this presenter.
        isSelected = true
        val friendImageInfo = FriendImageInfo(2, imageJson)
        val map: Map<String, String> =
            com.lorrizo.buddy.uiLayer.core.utils.MapUtils.getFriendsMap(friendImageInfo)
        // putAll merges into existing entries, so a later friend image overwrites any keys it
        // shares with an earlier one.
        friendsMap.putAll(map)
    }

    /**
     * 获取团队男子角色，默认颜色配置表
     */
    fun getBlackmanMap(): MutableMap<String, String> {
        // Once a friend image has been applied, this method returns no default colour entries.
        if (isSelected) {
            return mutableMapOf()
        }
        // Each key is a template part name ending in 2, mapped to its blackman variant; for
        // example, forehead_base2 maps to forehead_base_blackman. The exception is glasses2, which
        // maps to the plain glasses part. A new map is built on every call, so callers may change
        // it freely.
        val map: MutableMap<String, String> = mutableMapOf()
        //process body template parts
        map["forehead_base2"] = "forehead_base_blackman"
        map["forehead_highlight2"] = "forehead_highlight_blackman"
        map["forehead_line2"] = "forehead_line_blackman"
        map["forehead_shadow2"] = "forehead_shadow_blackman"
        map["backhair_base2"] = "backhair_base_blackman"
        map["backhair_highlight2"] = "backhair_highlight_blackman"
        map["backhair_line2"] = "backhair_line_blackman"
        map["backhair_shadow2"] = "backhair_shadow_blackman"
        map["R_uppants2"] = "R_uppants_blackman"
        map["R_upclothes2"] = "R_upclothes_blackman"
        map["R_lowpants2"] = "R_lowpants_blackman"
        map["R_lowclothes2"] = "R_lowclothes_blackman"
        map["M_pants2"] = "M_pants_blackman"
        map["M_clothes2"] = "M_clothes_blackman"
        map["L_uppants2"] = "L_uppants_blackman"
        map["L_upclothes2"] = "L_upclothes_blackman"
        map["L_lowpants2"] = "L_lowpants_blackman"
        map["L_lowclothes2"] = "L_lowclothes_blackman"
        map["skirt-boy2"] = "skirt-boy_blackman"
        map["bag_scraf2"] = "bag_scraf_blackman"
        map["headwear2"] = "headwear_blackman"
        map["R_shoes2"] = "R_shoes_blackman"
        map["L_shoes2"] = "L_shoes_blackman"

        //process face template parts
        map["glasses2"] = "glasses"
        map["face2"] = "face_blackman"
        map["mask2"] = "mask_blackman"
        return map
    }

    /**
     * All four IUiListener callbacks have empty bodies, so any event delivered through that
     * interface has no effect.
     */
    override fun onWarning(p0: Int) {
    }

    override fun onComplete(o: Any) {
    }

    override fun onError(uiError: UiError) {
    }

    override fun onCancel() {
    }

    /**
     * 上报漫画内任务完成
     */
    fun reportTask(
        reportTaskParams: ReportTaskParams,
        isCoinConsume: Boolean = false,
        missionFinishCallback: MissionFinishCallback
    ) {
        // Validation failures call onMissionFailed synchronously and send no request. Only a
        // negative comicId is rejected, so 0 passes.
        if (StringUtils.isEmpty(reportTaskParams.taskName) ) {
            missionFinishCallback.onMissionFailed(reportTaskParams.taskName)
            return
        }
        if (reportTaskParams.comicId < 0) {
            missionFinishCallback.onMissionFailed(reportTaskParams.taskName)
            return
        }
        // isCoinConsume only chooses which loading indicator the view shows; onFinish calls
        // hideLoading in both cases.
        if (isCoinConsume) {
            view?.showCoinCosumeLoading()
        } else {
            view?.showLoading()
        }
        val map = mutableMapOf<String, Any>()
        // An isCobuddy value of 1 changes both the type code and the map key, and it also adds
        // cobuddyId. Any other value takes the comic path. For example, isCobuddy 1 sends the id
        // COBUDDY_INNER_TASK.typeCode with the task under cobuddyInnerTask.
        val reportType =
            if (reportTaskParams.isCobuddy == 1) ReportType.COBUDDY_INNER_TASK
            else ReportType.COMIC_INNER_TASK
        map["id"] = reportType.typeCode
        val comicTask = ComicInnerTask()
        comicTask.comicId = reportTaskParams.comicId
        comicTask.taskName = reportTaskParams.taskName
        if (reportTaskParams.isCobuddy == 1) {
            comicTask.cobuddyId = reportTaskParams.cobuddyId
        }
        map[if (reportTaskParams.isCobuddy == 1) "cobuddyInnerTask" else "comicInnerTask"] = comicTask
        addSubscription(
            apiStores.reportTask(map),
            object : ApiCallback<Report>() {
                override fun onSuccess(code: Int, msg: String?, t: Report) {
                    // For type 0, the coin gain is shown only when addCoin is positive, and
                    // success is always signalled afterwards.
                    t?.let { report ->
                        if (report.type == 0) {
                            if (report.addCoin > 0) {
                                view?.addCoinSuccess(report.addCoin)
                            }
                            missionFinishCallback.onMissionSuccess(reportTaskParams.taskName)

                        } else if (report.type == 1) {

                        }
                         else if (report.type == 2) {
                            // For type 2, success is signalled only when material is present. The
                            // dialog appears only when addMaterial is positive, so an addMaterial
                            // of 0 still counts as success but shows no dialog.
                            report.material?.let {
                                val materialData = GetRawMaterialBean()
                                materialData.rawMaterialPoints = it.addMaterial
                                materialData.rawMaterialImageUrl = it.materialBigUrl
                                materialData.rawMaterialIconUrl = it.materialSmallUrl
                                materialData.rawMaterialName = it.materialName
                                if (it.addMaterial > 0) {
                                    view?.showMaterialsDialog(materialData)
                                }
                                missionFinishCallback.onMissionSuccess(reportTaskParams.taskName)
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Code 303 counts as a completed mission, and every other code counts as a
                    // failure. Neither branch calls requestDataFailed.
                    if (code == 303) {
                        missionFinishCallback.onMissionSuccess(reportTaskParams.taskName)
                    } else {
                        missionFinishCallback.onMissionFailed(reportTaskParams.taskName)
                    }
                }

                override fun onFinish() {
                    // This runs after both success and failure, so it dismisses whichever
                    // indicator was shown above.
                    view?.hideLoading()
                }

            }
        )
    }

}
