/*
 * Drives the game dress-up screen. It loads game clothing parts for the current gender, reads the
 * user's coin total, and buys a single part. It also uploads the edited figure. pushUserData saves
 * the image JSON locally and sets a loading state. setPeopleImage builds a PeopleImage from Realm
 * data and shared preferences and uploads it. On success, getPeopleImage fetches the stored figure
 * back, updates local data, clears render results and posts an EventBus event. The loading state
 * is hidden by the failure paths or by the final fetch.
 */
package com.lorrizo.buddy.logicLayer.presenter.gameclothes

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.Cost
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeCategoryType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.Wardrobe
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.backup.ExchangeManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.gameclothes.GameClothesView
import org.greenrobot.eventbus.EventBus

/**
 * 游戏换装Presenter
 */
class GameClothesPresenter(context: Context?, mvpView: GameClothesView) : BasePresenter<GameClothesView>(
    context, mvpView) {

    /**
     * Only isFirstRequest has a default, so callers that omit it must pass gameId by name. Gender
     * is chosen by Constant.isGirl(), and the current resource version is sent along.
     */
    fun getGameClothesData(isFirstRequest : Boolean = true, gameId : String){
        val sourceVersion = ResourceUtils.sourceVersion

        addSubscription(apiStores.getWardrobe(
            WardobeType.CLOTHES.typeCode,
            WardobeCategoryType.GAME_BASIC.categoryType,
            if (Constant.isGirl()) WardobeGenderType.FEMALE.genderType else WardobeGenderType.MALE.genderType,
            sourceVersion, gameId),
            object : ApiCallback<Wardrobe>() {
                override fun onSuccess(code: Int, msg: String?, model: Wardrobe) {
                    // A null parts list produces no view call. Otherwise the parts are copied into
                    // a mutable list, and setNoMoreData follows because this request has no paging
                    // cursor.
                    model.parts?.let {
                        view?.run {
                            requestGameClothesDataSuccess(it.toMutableList(),isFirstRequest)
                        }
                        view?.run {
                            setNoMoreData()
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.run {
                        requestDataFailed(msg)
                    }
                }

                override fun onFinish() {

                }
            })
    }


    /**
     * 获取bud金币（钻石等）
     */
    fun getBudTotalCoin(){
        // Fetches the user's coin total and passes coinTotal to the view.
        addSubscription(apiStores
            .totalCoin, object : ApiCallback<Total>() {
            override fun onSuccess(code: Int, msg: String?, total: Total){
                view?.run {
                    showBudCoin(total.coinTotal)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.run {
                    requestDataFailed(msg)
                }
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * 购买装扮
     */
    fun buyGameClothes(part : WardrobePart, gameId: String, isSaveAction: Boolean) {
        // The request body is a map whose costList entry holds exactly one Cost built from this
        // part.
        val map = HashMap<String, Any>()
        // 发给后台的key是costList
        val list = ArrayList<Cost>()
        Cost().apply {
            type = WardobeType.CLOTHES.typeCode
            coin = part.coin.toInt()
            id = part.id
            name = part.name
        }.let { list.add(it) }
        // 发送购买信息给服务器
        map["costList"] = list
        addSubscription(apiStores.costCoin(map), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, model: Any?) {
                // 购买成功
                view?.run {
                    // isSaveAction is passed through unchanged, so the view can tell which action
                    // started the purchase.
                    buyGameClothesSuccess(isSaveAction)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // Only code 101 calls buyGameClothesFailed, without the message. Every other code
                // goes to requestDataFailed with the server message.
                if (code == 101){
                    // 钻石不足
                    view?.run {
                        buyGameClothesFailed()
                    }
                } else {
                    view?.run {
                        requestDataFailed(msg)
                    }
                }
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * 上传结果
     */
    fun pushUserData(myJson: ImageJson) {
        // Loading stays visible through the upload and re-fetch chain. It is hidden only by the
        // failure callbacks or getPeopleImage's onFinish.
        view?.run{
            showSetImageLoading()
        }
        // 保存imageJson
        PeopleImageManager.saveImageJson(myJson)
        // 更新imageJson给服务器
        setPeopleImage(myJson)
    }

    /**
     * 更新人偶给服务器
     */
    private fun setPeopleImage(myJson: ImageJson) {
        // The token and previous image are both read before the helper is closed, and the helper
        // is not used after that.
        val helper = RealmHelper()
        val token = helper.lastToken
        val peopleImage = PeopleImage().apply {
            // A missing token does not stop the upload; userId falls back to an empty string.
            userId = token?.userId ?: ""
            // The server receives the ExchangeManager-converted JSON, while pushUserData saved the
            // unconverted myJson locally.
            val newJson = ExchangeManager.exchangeNormalImageJson(myJson)
            imageJson = GsonUtils.toJson(newJson)
            // 性别设置
            val oldPeopleImage = helper.lastPeopleImage
            helper.close()
            // With no previous image stored, gender keeps PeopleImage's default.
            if (oldPeopleImage != null) {
                gender = oldPeopleImage.gender
            }
            // The selfie id comes from the shared preference SELFIE_ID, defaulting to 0 when
            // absent.
            selfieId = SPStaticUtils.getInt("SELFIE_ID", 0)
            val diyList = ArrayList<String>()
            // Only the first DIY entry's id is sent. With no DIY data or a null id, inDiyList is
            // an empty list.
            myJson.diyDataList?.firstOrNull()?.diyId?.let { diyList.add(it) }
            inDiyList = diyList
        }
        addSubscription(apiStores
            .setRoleImage(peopleImage), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, model: Any?) {
                // 更新上传成功的人偶
                getPeopleImage()
            }

            // On failure the loading is hidden without an error message. The local save made in
            // pushUserData is kept.
            override fun onFailure(code: Int, msg: String?) {
                view?.run {
                    hideSetImageLoading()
                }
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * 获取用户人偶
     */
    private fun getPeopleImage() {
        // The token is read once and the helper closed before any request is made.
        val helper = RealmHelper()
        val token = helper.lastToken
        helper.close()
        // Without a stored userId, no fetch request is made.
        token?.userId?.let { userId ->
            addSubscription(
                apiStores.getRoleImage(userId),
                object : ApiCallback<PeopleImage?>() {
                    override fun onSuccess(code: Int, msg: String?, model: PeopleImage?) {
                        // A null model skips the local update, the render cleanup, the view
                        // callback and the event.
                        model?.let {
                            // 更新历史线上数据
                            com.lorrizo.buddy.logicLayer.manager.PeopleImageManager.updatePeopleImage(it)
                            // 清除RENDER_RESULT
                            CleanDataManager.cleanRenderResult()
                            view?.run {
                                setPeopleImageSuccess()
                            }
                            // 通知其他界面更换部分新的imageJson
                            EventBus.getDefault().post(
                                MessageEvent<Any>(
                                    null,
                                    EventbusUtils.GENDER_SELFIE_TAG,
                                    null
                                )
                            )
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.run {
                            hideSetImageLoading()
                        }
                    }

                    // Hides the loading from the callback's onFinish, which also covers a success
                    // whose model was null.
                    override fun onFinish() {
                        view?.run {
                            hideSetImageLoading()
                        }
                    }
                }
            )
        }
    }

}
