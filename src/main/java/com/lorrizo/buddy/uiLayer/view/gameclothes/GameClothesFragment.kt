/*
 * Runs the screen where the user picks game clothes, previews them on their character, buys them
 * with coins and saves the chosen outfit. onActivityCreated reads the game id, connects the child
 * capture fragment, requests the first clothes page and wires the list, back and save controls.
 * Picking a part copies the stored ImageJson with the new outfit and asks for an atlas render; the
 * capture fragment reports the result, which is decoded and shown. Saving either opens the
 * purchase dialog or pushes the outfit through the presenter; the presenter answers through the
 * GameClothesView methods. The fields clothesId, myJson, totalCoin and allGameclothesData carry
 * state between these callbacks.
 */
package com.lorrizo.buddy.uiLayer.view.gameclothes

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicGenerCallback
import com.lorrizo.buddy.logicLayer.manager.comic.GameInfoRequestCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean
import com.lorrizo.buddy.logicLayer.manager.game.GameResManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.islandersworks.IslandersWorksCaptureManager
import com.lorrizo.buddy.logicLayer.manager.rendercache.RenderCacheManager
import com.lorrizo.buddy.logicLayer.presenter.gameclothes.GameClothesPresenter
import com.lorrizo.buddy.uiLayer.core.layout.coin.BudCoinLayout
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout
import com.lorrizo.buddy.uiLayer.core.layout.gameclothes.GameClothesBottomLayout
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class GameClothesFragment : MvpFragment<GameClothesPresenter>(), GameClothesView {
    /**
     * Set by the host; while it is null, every back action here does nothing.
     */
    private var gameClothesBackClickCallback: GameClothesBackClickCallback? = null
    /**
     * Looked up in makeupIslandersWorksSpine; render results are handed to it only if it was
     * found.
     */
    private var captureIslandersWorksFragment: CaptureFragment? = null
    /**
     * Outfit built by renderClothesToPerson from the last selected part; it is what the save path
     * pushes to the presenter.
     */
    private var myJson: ImageJson? = null
    /**
     * Last balance passed to showBudCoin. It stays 0 until the presenter answers, so any priced
     * part shows as unaffordable before then.
     */
    private var totalCoin = 0
    /**
     * True until the first preview is shown; it picks which Glide path
     * setRenderResultToUserInterface uses.
     */
    private var isFirstRender = true
    private var gameId = ""
    /**
     * -1 means nothing has been selected, and the save button then only goes back.
     */
    private var clothesId = -1
    /**
     * Holds the list from the latest requestGameClothesDataSuccess call. The save button looks up
     * the selected id only in this list.
     */
    private var allGameclothesData = mutableListOf<WardrobePart>()

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_game_clothes
    }

    fun setOnGameClothesBackClickCallback(gameClothesBackClickCallback: GameClothesBackClickCallback) {
        this.gameClothesBackClickCallback = gameClothesBackClickCallback
    }

    override fun createPresenter(): GameClothesPresenter {
        return GameClothesPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument becomes an empty string; the same id is sent with every list request
        // and purchase.
        gameId = arguments?.getString("gameId", "") ?: ""
        // The capture callback is registered here, before the first render request further down,
        // so that render's result has a receiver.
        makeupIslandersWorksSpine()
        // true asks for the first page; loadmoreGameClothes passes false for the next page.
        presenter.getGameClothesData(true, gameId)
        requireView().findViewById<GameClothesBottomLayout>(R.id.gcbl_game_clothes).setGameClothesCallback(object : GameClothesBottomLayout.GameClothesCallback {
            override fun refreshGameClothes() {
                presenter.getGameClothesData(true, gameId)
            }

            override fun loadmoreGameClothes() {
                presenter.getGameClothesData(false, gameId)
            }

            // The part's name becomes the outfit type_name; the id is kept so the save button can
            // find the part again.
            override fun selectGameClothes(wardrobePart: WardrobePart) {
                val typeName = wardrobePart.name
                clothesId = wardrobePart.id
                renderClothesToPerson(typeName)
            }

            override fun buyGameClothes(wardrobePart: WardrobePart) {
                buyClothes(wardrobePart)
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_game_clothes_back).setOnClickListener {
            gameClothesBackClickCallback?.onBackClick()
        }
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_game_clothes_save).setOnClickListener {
            // Save with no selection just leaves the screen.
            if (clothesId == -1) {
                gameClothesBackClickCallback?.onBackClick()
            } else {
                for (partData in allGameclothesData) {
                    if (partData.id == clothesId) {

                        // Status 0 is treated as not yet owned. buyClothes registers the dialog
                        // with isSaveAction false, then showBuyView registers it again with true,
                        // so a successful purchase continues into pushing the outfit.
                        if (partData.status == 0) {
                            buyClothes(partData)
                            showBuyView(partData, true)
                        } else {
                            // An owned part is saved by pushing myJson directly; no coins are
                            // involved.
                            myJson?.let { it1 -> presenter.pushUserData(it1) }
                        }
                    }
                }
            }
        }
        // Idle and loading looks for the save button; showSetImageLoading and hideSetImageLoading
        // switch between them.
        val cclbStateBean: CoinCosumeLoadingButton.StateBean = CoinCosumeLoadingButton.StateBean()
        cclbStateBean.preparetext = "选定"
        cclbStateBean.loadingText = "选定"
        cclbStateBean.prepareIcon = R.mipmap.btn_pick
        cclbStateBean.loadingIcon = R.mipmap.btn_load
        cclbStateBean.background = R.mipmap.face_btn_ok
        cclbStateBean.textSize = 15f
        cclbStateBean.iconSize = 15f
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_game_clothes_save).setStateBean(cclbStateBean)
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_game_clothes_save).state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
        // First preview uses the stored ImageJson unchanged, before any part is selected.
        val preImageJsonPath = PathManager.ISLANDERS_RESOURCE
        val preImageJson = PeopleImageManager.getImageJson()
        renderIslandersWorks(preImageJsonPath, preImageJson)
        mContext?.let { MobUtils.pageViewRecord(it, MobUtils.PageViewRecordType.Studio) }
        // The balance arrives later in showBudCoin and sets totalCoin.
        presenter.getBudTotalCoin()
        requireView().findViewById<BudCoinLayout>(R.id.bcl_game_clothes).setOnClickListener {
        }
        requireView().findViewById<BudCoinLayout>(R.id.bcl_game_clothes).getBudCoinHeadTo().visibility = View.INVISIBLE
        // Look of the purchase layout when the balance is too low; -1 is passed as the icon.
        val obtainStateBean = CoinCosumeLoadingButton.StateBean()
        obtainStateBean.requestFailText = "余额不足"
        obtainStateBean.requestFailTextColor = "#C3C3C3"
        obtainStateBean.requestFailColor = "#EFEFEF"
        obtainStateBean.requestFailIcon = -1
        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_game_clothes).setobtainStatebean(obtainStateBean)
        // A cached render, if present, is shown at once; a newer render result replaces it later.
        setRenderCacheToUserInterface()
    }

    private fun setRenderCacheToUserInterface() {
        val imageJsonCache = RenderCacheManager.getRenderCache(RenderCacheManager.RenderCacheType.GAMECLOTHES)
        if (imageJsonCache.isNotEmpty()) {
            setRenderResultToUserInterface(imageJsonCache)
        }
    }

    /**
     * Chooses the dialog state by comparing price with totalCoin. With a price of 120 and a
     * balance of 100, the not-enough state is shown; a price equal to the balance counts as
     * enough.
     */
    fun buyClothes(partData: WardrobePart) {
        if (partData.coin > totalCoin) {
            requireView().findViewById<CosumeCoinLayout>(R.id.ccl_game_clothes).setCoinNotenough(partData.coin.toInt())

        } else {
            requireView().findViewById<CosumeCoinLayout>(R.id.ccl_game_clothes).setCoinEnough(partData.coin.toInt())
        }
        showBuyView(partData,false)
    }

    /**
     * Registers the purchase dialog handlers. Only a confirm with enough coins reaches
     * presenter.buyGameClothes, which carries isSaveAction to buyGameClothesSuccess. Background
     * and cancel clicks do nothing here.
     */
    fun showBuyView(wardrobePart: WardrobePart,isSaveAction :Boolean = false) {
        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_game_clothes).setOnGetClickedListener(object : OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                if (isMoneyEnough) {
                    presenter.buyGameClothes(wardrobePart, gameId,isSaveAction)
                }
            }
        })

        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_game_clothes).setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackgroundClicked() {

            }
        })

        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_game_clothes).setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {

            }
        })
    }

    /**
     * Reloads the stored ImageJson every time instead of editing the previous myJson. The outfit
     * is replaced by a bean that holds only type_name, so only the latest selection is applied.
     */
    private fun renderClothesToPerson(typeName: String) {
        myJson = PeopleImageManager.getImageJson()
        val outfitBean = ImageJson.OutfitBean()
        outfitBean.type_name = typeName
        myJson?.outfit = outfitBean
        myJson?.let { renderIslandersWorks(PathManager.ISLANDERS_RESOURCE, it) }
    }

    private fun makeupIslandersWorksSpine() {
        // Tags this screen's frames with a prefix and listens for render results.
        captureIslandersWorksFragment = childFragmentManager.findFragmentById(R.id.capture_game_clothes_fragment) as CaptureFragment?
        captureIslandersWorksFragment?.updateFramePrefix("GameClothesFragment")
        captureIslandersWorksFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {

            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // Only valid results of the IslandersWorksCapture type are shown;
                // renderIslandersWorks sets that type before handing the item over.
                if (captureItem.isRight()) {
                    if (captureItem.type === CaptureRenderType.IslandersWorksCapture) {
                        setRenderResultToUserInterface(captureItem.resultName)
                    }
                }

            }

            // Failed renders are ignored, and the previous preview stays visible.
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
            }
        })
    }

    /**
     * Gets the image from a result name, whether a fresh render or the cache, and shows it on the
     * UI thread. Empty names and results that don't decode are skipped.
     */
    private fun setRenderResultToUserInterface(imageJsonCacheName: String) {
        ThreadUtils.runOnUiThread(Runnable {
            if (imageJsonCacheName.isNotEmpty()) {
                val result = ToolMethodManager.coverResultToBitmap(imageJsonCacheName)
                if (result != null) {
                    mContext?.let { context ->
                        requireView().findViewById<ImageView>(R.id.iv_game_clothes_render_area)?.let { imageView ->
                            if (isFirstRender) {
                                // The first image is loaded straight into the view by Glide.
                                Glide.with(context).load(result).into(imageView)
                                isFirstRender = false
                            } else {
                                // Later images are decoded to a Bitmap and set on the view in
                                // onResourceReady. The empty onLoadCleared leaves the last bitmap
                                // in place.
                                Glide.with(context).asBitmap().load(result).into(object : CustomTarget<Bitmap?>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                        ThreadUtils.runOnUiThread {
                                            imageView.setImageBitmap(resource)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Called when paging has no further parts to show.
     */
    override fun setNoMoreData() {
        requireView().findViewById<GameClothesBottomLayout>(R.id.gcbl_game_clothes).showNomoreData()
    }

    /**
     * Called after the outfit is saved. It leaves the screen, then prepares the game's data using
     * the game id parsed as an Int. On success it posts the GameResBean as JSON under
     * "gameResBean" in an EventBus MessageEvent with the cocos category id.
     */
    override fun setPeopleImageSuccess() {
        gameClothesBackClickCallback?.onBackClick()
        mContext?.let { context ->
            GameResManager.prepareGameData(context, Integer.parseInt(gameId), object : GameInfoRequestCallback {
                override fun onGameInfoRequestSuccess(gameResBean: GameResBean) {
                    gameClothesBackClickCallback?.onBackClick()
                    val stringStringHashMap = HashMap<String, String>()
                    stringStringHashMap["gameResBean"] = GsonUtils.toJson(gameResBean)
                    EventBus.getDefault().post(MessageEvent(null, EventbusUtils.COCOS_CATEGORY_ID, stringStringHashMap))

                }

                override fun onGameInfoRequestFailed(errMessage: String?) {
                    // Failures are shown only in debug builds and only when a message exists.
                    if (!errMessage.isNullOrEmpty()) {
                        if (Constant.DEBUG) {
                            ToastUtils.showShort(errMessage)
                        }
                    }
                }
            })
        }
    }

    override fun showSetImageLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_game_clothes_save).state = CoinCosumeLoadingButton.CoinCosumeType.StateLoading
    }

    override fun hideSetImageLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_game_clothes_save).state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
    }


    /**
     * The list layout receives the page with its isFirstData flag, and allGameclothesData is
     * replaced by this page's list.
     */
    override fun requestGameClothesDataSuccess(parts: MutableList<WardrobePart>, isFirstData: Boolean) {
        requireView().findViewById<GameClothesBottomLayout>(R.id.gcbl_game_clothes).showGameClothesData(parts, isFirstData)

        allGameclothesData = parts
    }

    override fun buyGameClothesFailed() {
    }

    /**
     * Updates both the coin display and the totalCoin value that buyClothes checks against.
     */
    override fun showBudCoin(coinNum: Int) {
        val budCoinBean = BudCoinLayout.BudCoinBean()

        budCoinBean.budCoinNum = coinNum
        requireView().findViewById<BudCoinLayout>(R.id.bcl_game_clothes).setBudCoinBean(budCoinBean)
        totalCoin = coinNum
    }

    /**
     * A purchase made from the save button goes on to save the outfit. A purchase made from the
     * list instead reloads the balance and the first page, so the part's new status is shown.
     */
    override fun buyGameClothesSuccess(isSaveAction: Boolean) {
        if (isSaveAction) {
            myJson?.let { it1 -> presenter.pushUserData(it1) }
        } else {
            presenter.getBudTotalCoin()
            presenter.getGameClothesData(true, gameId)
        }

    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    interface GameClothesBackClickCallback {
        fun onBackClick()
    }

    /**
     * Does nothing when the path is empty. It reads the id of the last stored people image and
     * closes the Realm helper before starting the async request. The current time in milliseconds
     * is passed as a string, together with the JSON form of myJson.
     */
    private fun renderIslandersWorks(imageJsonPath: String, myJson: ImageJson) {
        if (!StringUtils.isEmpty(imageJsonPath)) {
            val realmHelper = RealmHelper()
            val lastShotImage = realmHelper.lastPeopleImage
            val fileId = lastShotImage.imageId.toString()
            realmHelper.close()
            val nowTimeTs = System.currentTimeMillis().toString()
            val newImageJsonString = GsonUtils.toJson(myJson)
            IslandersWorksCaptureManager.generateIslanderExpressAtlas("workshop", 0, fileId, nowTimeTs, newImageJsonString, imageJsonPath, object : ComicGenerCallback {
                override fun onGenerComicAtlasSuccess(itemBean: ComicCaptureBean) {
                    if (captureIslandersWorksFragment != null) {
                        // The type is set to IslandersWorksCapture so onRenderSuccessCallback
                        // accepts the result once the capture fragment has rendered it.
                        if (itemBean.isRight()) {
                            itemBean.type = CaptureRenderType.IslandersWorksCapture
                            captureIslandersWorksFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                        }
                    }
                }
            })
        }
    }
}
