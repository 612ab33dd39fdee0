/*
 * Runs requests and screens on behalf of a Cocos game. Each @JvmStatic method starts one network
 * call, upload or activity and answers through a callback interface declared here. Retrofit calls
 * subscribe on the IO scheduler and observe on the Android main thread, so callbacks and dialogs
 * run on the UI thread. Uploads go through OSSUtils and turn the returned file name into a URL.
 * reportGameTask posts a finished round, shows coin and stamp dialogs through showReward, then
 * calls back. The object keeps no state between calls.
 */
package com.lorrizo.buddy.feature.cocoscreator

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.uiLayer.gameView.GameRankActivity
import com.lorrizo.buddy.uiLayer.gameView.items.GameTask
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivity
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.uiLayer.view.dialog.stamppopup.StampPopupDialog
import com.lorrizo.buddy.feature.budneighborhood.data.RecordTimeResponse
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.lorrizo.buddy.dataLayer.http.RetrofitManager as AppRetrofitManager

object CocosInvokeHelper {

    /**
     * 记录时间，返回记录id
     */
    @JvmStatic
    fun recordTime(diyMapId: String, recordTimeCallback: RecordTimeCallback) {
        // Uses the older RetrofitManager service. onCompleted and onError are empty, and onNext
        // calls back only when data is present. On an error or null data the callback never fires,
        // and RecordTimeCallback has no failure method.
        RetrofitManager.remoteService().recordTime(diyMapId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<RecordTimeResponse>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(response: Response<RecordTimeResponse>) {
                    val recordTimeResponse = response.data
                    if (recordTimeResponse != null) {
                        val id = recordTimeResponse.recordId
                        recordTimeCallback.onSuccess(id)
                    }
                }

            })
    }

    /**
     * 上传图片
     */
    @JvmStatic
    fun uploadImage(
        context: Context,
        ccGameImageBean: CCGameImageBean,
        fullImagePath: String,
        uploadImageCallback: UploadImageCallback
    ) {
        // Uploads the file at fullImagePath; ccGameImageBean.imagePath is not read. On success the
        // identifier is echoed back, so the caller can pair the response with its request.
        OSSUtils.uploadFileToOSS(
            context,
            fullImagePath,
            callBack = object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    // The base comes from the system property buddy.headurl.base, with a built-in
                    // default when the property is unset. Example: base B and file name f.png give
                    // B/f.png.
                    val url = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$fileName"
                    val bean = CCGameImageResponse()
                    bean.imageUrl = url
                    bean.identifier = ccGameImageBean.identifier
                    uploadImageCallback.onSuccess(bean)
                }

                override fun onFailure(message: String) {
                    // The OSS failure message is passed on unchanged.
                    uploadImageCallback.onFail(message)
                }

            }
        )
    }

    /**
     * unity上传图片
     */
    @JvmStatic
    fun uploadUnityImage(
        context: Context,
        fullImagePath: String,
        uploadImageCallback: UploadImageCallback
    ) {
        // Same flow as uploadImage but without a request bean, so the response identifier is
        // always empty.
        OSSUtils.uploadFileToOSS(
            context,
            fullImagePath,
            callBack = object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    val url = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$fileName"
                    val bean = CCGameImageResponse()
                    bean.imageUrl = url
                    bean.identifier = ""
                    uploadImageCallback.onSuccess(bean)
                }

                override fun onFailure(message: String) {
                    uploadImageCallback.onFail(message)
                }

            }
        )
    }

    interface RecordTimeCallback {
        fun onSuccess(recordId: String)
    }

    /**
     * onFail receives the OSS failure message.
     */
    interface UploadImageCallback {
        fun onSuccess(ccGameImageResponse: CCGameImageResponse)
        fun onFail(errorMsg:String)
    }

    /**
     * The signed-in user's figure for a Cocos game, in the form friends' figures take
     * (ImageManager.getFriendPeopleImage): the stored PeopleImage's imageJson with its diyParts as
     * diyDataList. "" when no figure is stored.
     */
    @JvmStatic
    fun getPeopleImageJsonString(): String {
        // No stored figure, or an empty imageJson, gives an empty string.
        val peopleImage = DataManager.getPeopleImage() ?: return ""
        if (StringUtils.isEmpty(peopleImage.imageJson)) return ""
        // If the stored string can't be parsed as ImageJson, it is returned as is, without
        // diyDataList added.
        val imageJson = runCatching { GsonUtils.fromJson(peopleImage.imageJson, ImageJson::class.java) }.getOrNull()
            ?: return peopleImage.imageJson
        // Replaces any diyDataList already in the JSON with a copy of diyParts. When diyParts is
        // null, the list is set to null.
        imageJson.diyDataList = peopleImage.diyParts?.toMutableList()
        return GsonUtils.toJson(imageJson)
    }

    /**
     * Reports a finished round of a Cocos game as a game-inner task, as the cocos2d-x bridge does
     * (MyJniHelper.sendUploadGameScoreToAndroid): gameTaskParam is the game's GameTask JSON
     * (reportType, scores, startTime, endTime, gameType, level), gameId is set from gameID. Coins
     * won are shown in the coin dialog, followed by the stamp popup for a new award (landscape
     * layouts when isLandScape); the callback gets gameID, gameAddCoin and, with an award,
     * stampPopupBean.
     */
    @JvmStatic
    fun reportGameTask(
        context: Context,
        gameID: String,
        gameTaskParam: String,
        reportGameTaskCallback: ReportGameTaskCallback,
        isLandScape: Boolean
    ) {
        // JSON that fails to parse, or parses to null, falls back to an empty GameTask, so the
        // report is still sent with only gameId set.
        val gameTask = runCatching { GsonUtils.fromJson(gameTaskParam, GameTask::class.java) }.getOrNull() ?: GameTask()
        gameTask.gameId = gameID
        // The request body maps id to the game-inner-task report code and gameInnerTask to the
        // task object.
        val params = HashMap<String, Any?>()
        params["id"] = ReportType.GAME_INNER_TASK.typeCode
        params["gameInnerTask"] = gameTask
        AppRetrofitManager.remoteService().reportTask(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<Report>() {
                override fun onSuccess(code: Int, msg: String?, data: Report) {
                    // Every value in the map is a string. Example: addCoin 5 becomes "5", and the
                    // award bean is stored as its JSON.
                    val response = HashMap<String, String>()
                    response["gameID"] = gameID
                    response["gameAddCoin"] = "" + data.addCoin
                    var stampPopupBean: StampPopupDialog.StampPopupBean? = null
                    data.newAward?.let {
                        stampPopupBean = StampPopupDialog.StampPopupBean().apply {
                            icon = it.url
                            bigTitle = it.name
                            smallTitle = it.desc
                        }
                        response["stampPopupBean"] = GsonUtils.toJson(stampPopupBean)
                    }
                    // showReward runs before the callback. When context is not an
                    // AppCompatActivity it shows nothing, but the callback still fires.
                    showReward(context, data.addCoin, stampPopupBean, isLandScape)
                    reportGameTaskCallback.reportGameTaskSuccess(response)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A null message becomes an empty string.
                    reportGameTaskCallback.reportGameTaskFailed(msg ?: "")
                }

                override fun onFinish() {
                }
            })
    }

    private fun showReward(context: Context, addCoin: Int, stampPopupBean: StampPopupDialog.StampPopupBean?, isLandScape: Boolean) {
        // Dialogs need an AppCompatActivity; any other context shows nothing.
        val activity = context as? AppCompatActivity ?: return
        // The dialogs take orientation as an Int built from isLandScape.
        val landScape = if (isLandScape) 1 else 0
        val showStamp = {
            stampPopupBean?.let {
                StampPopupDialog.showStampPopupDialog(activity, it, object : StampPopupDialog.StampPopupCallback {
                    override fun okClick() {
                        // OK on the stamp popup opens BudPointsAchievementActivity; close does
                        // nothing.
                        activity.startActivity(Intent(activity, BudPointsAchievementActivity::class.java))
                    }

                    override fun closeClick() {
                    }
                }, landScape)
            }
        }
        // With coins above zero, the coin dialog opens first and the stamp popup follows its OK.
        // With zero or fewer coins, the stamp popup, if there is one, opens at once.
        if (addCoin > 0) {
            AddCoinDialog.getAddCoinDialog(activity, "银行动账消息", "你有一笔新的收入", addCoin, object : AddCoinCallback {
                override fun onOKclicked() {
                    showStamp()
                }
            }, landScape)
        } else {
            showStamp()
        }
    }

    /**
     * The player's best score in this game, from /budGame/getMaxScore.
     */
    @JvmStatic
    fun requestMaxScore(gameId: Int, requestMaxScoreCallback: RequestMaxScoreCallback) {
        // On success the server's CocosGameMaxScore is passed on unchanged. On failure the message
        // is passed, or an empty string when it is null.
        AppRetrofitManager.remoteService().getCocosGameMaxScore(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<CocosGameMaxScore>() {
                override fun onSuccess(code: Int, msg: String?, data: CocosGameMaxScore) {
                    requestMaxScoreCallback.requestMaxScoreSuccess(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    requestMaxScoreCallback.requestMaxScoreFailed(msg ?: "")
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Opens the game's friend/world ranking (GameRankActivity), as the other game hosts do.
     */
    @JvmStatic
    fun openRankPage(context: Context, openRankParam: OpenRankParam) {
        val intent = Intent(context, GameRankActivity::class.java)
        // The friend and world ranking types are fixed. The game ID goes under rankingComicId, and
        // rotation goes under isLandScape as a Boolean.
        intent.putExtra("rankingType", RankType.GAME_FRIEND.rankType)
        intent.putExtra("rankingWorldType", RankType.GAME_WORLD.rankType)
        intent.putExtra("isLandScape", openRankParam.rotation)
        intent.putExtra("rankingCategoryType", openRankParam.categoryType)
        intent.putExtra("rankingComicId", openRankParam.gameID)
        intent.putExtra("rankingTitle", openRankParam.title)
        context.startActivity(intent)
    }

    /** What openRankPage shows: the game, its category and title, and whether it is landscape. */
    class OpenRankParam {
        var gameID: Int = 0
        var categoryType: Int = 0
        var title: String = ""
        var rotation: Boolean = false
    }

    interface ReportGameTaskCallback {
        /**
         * The map always has gameID and gameAddCoin, and has stampPopupBean only when a new award
         * came back.
         */
        fun reportGameTaskSuccess(response: Map<String, String>)
        fun reportGameTaskFailed(msg: String)
    }

    interface RequestMaxScoreCallback {
        fun requestMaxScoreSuccess(response: CocosGameMaxScore)
        fun requestMaxScoreFailed(msg: String)
    }
}
