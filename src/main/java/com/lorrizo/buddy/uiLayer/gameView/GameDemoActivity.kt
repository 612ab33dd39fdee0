/*
 * Hosts a native Cocos game scene for the game described by a GameResBean passed in the intent,
 * and links that scene to Android screens, network calls and audio. onCreate picks the
 * orientation, registers on EventBus and, on the GL thread, adds the game's search path, starts
 * the scene with avatar slot items from makeupSKDataArray and requests the best score. After that,
 * codes posted on EventBus drive the rest: rank, wardrobe and group screens, coin and stamp
 * dialogs, resource and scene reloads, toolbar visibility and audio. Audio players are tracked in
 * mediaPlayers and pathPlayersMap, which the play, pause, resume and release methods share.
 * Teardown goes through destroy_2, from onPause while finishing or from onDestroy, and a flag
 * limits it to one pass.
 */
package com.lorrizo.buddy.uiLayer.gameView

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.gameaudio.GameAudioBean
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean
import com.lorrizo.buddy.logicLayer.manager.game.GameResourceBean
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.uiLayer.core.dialog.game.HuaweiGameDialog
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils
import com.lorrizo.buddy.uiLayer.core.utils.MapDeserializerDoubleAsIntFix
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.gameView.items.GameUserInfoItem
import com.lorrizo.buddy.uiLayer.gameView.items.SkItems
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivity
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.uiLayer.view.dialog.stamppopup.StampPopupDialog
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity
import com.tencent.mmkv.MMKV

import org.cocos2dx.cpp.BuddyCocos2dxActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GameDemoActivity : BuddyCocos2dxActivity(){

    /**
     * Set to true when the scene reports its own close. destroy_2 then skips releasing audio and
     * ending the scene, because the close handler has already released the audio.
     */
    private var isFinishedRun = false

    /**
     * Compared as a string with the "sceneID" value of close events, so only close events carrying
     * this tag finish the activity.
     */
    private val sceneID = CocosSceneTag.GameDemoSceneTag.value

    /**
     * Progress dialog built in onCreate. hideLoading and destroy_2 dismiss it, and destroy_2 also
     * drops the reference.
     */
    protected var customDialog: CustomDialog? = null

    /**
     * Read once from the intent. It is null when the extra is missing or has another type; then no
     * scene is started and the id-checked event branches do nothing.
     */
    private var gameInfoBean: GameResBean? = null
    /**
     * Guards destroy_2 so that its unregister and native teardown run only once.
     */
    private var isGamePageDestroy = false

    /**
     * Landscape flag. It is forwarded to child screens as "isLandScape" and to dialogs as 1 for
     * landscape and 0 for portrait.
     */
    private var isRotate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtils.d("test2 --> GameDemoActivity onCreate --->")

        mediaPlayers.clear()

        // The safe cast yields null instead of throwing when the extra has another type.
        gameInfoBean = intent.getSerializableExtra(GameResBean.gameInfoKey) as? GameResBean

        LogUtils.d("test2--->1")

        // Categories for which getGameRotate returns true get sensor landscape. Other categories,
        // and a missing bean, get sensor portrait.
        gameInfoBean?.gameCategoryType?.let {
            isRotate = MyJniHelper.getGameRotate(it)
            if (isRotate) {
                LogUtils.d("test2--->2")
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } ?: run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        LogUtils.d("test2--->3")

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        supportActionBar?.hide()

        // Pairs with the unregister in destroy_2; onMessageEvent receives nothing before this
        // line.
        EventBus.getDefault().register(this)

        // If the context is missing or the cast or dialog creation throws, customDialog stays
        // null, and hideLoading then does nothing.
        BuddyCocos2dxActivity.getContext()?.let {
            try {
                customDialog = NormalProgressDialog.getNormalDialog(it as GameDemoActivity)
            } catch (e: Exception) {

            }
        }

        glSurfaceView.isMultipleTouchEnabled = false

        (BuddyCocos2dxActivity.getContext() as GameDemoActivity).runOnGLThread {
            // On the GL thread the search path is added first so the scene can resolve files under
            // filePath, then the scene starts, then the score request goes out. Its reply comes
            // back later on the main thread and is handed back to the GL thread.
            gameInfoBean?.run {
                MyJniHelper.addCocosSearchPath(filePath)
                val items = makeupSKDataArray()
                MyJniHelper.jumpGameScene(
                    gameId,
                    filePath,
                    jsonRelativePath,
                    atlasRelativePath,
                    items,
                    gameCategoryType
                )
                requestMaxSocre()
            }
        }

        // The wardrobe button shows only when isShowCustom is 1. INVISIBLE keeps its layout space,
        // and a missing bean hides it.
        if (gameInfoBean?.isShowCustom == 1) {
            findViewById<ImageView>(R.id.iv_cocos_game_clothes).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_cocos_game_clothes).visibility = View.INVISIBLE
        }

        // StringUtils.isEmpty treats null as empty, so a missing bean or URL hides the group
        // button.
        findViewById<ImageView>(R.id.iv_cocos_game_playergroup).visibility =
            if (StringUtils.isEmpty(gameInfoBean?.playGroupUrl)) View.INVISIBLE else View.VISIBLE

        // The wardrobe screen gets the game id and the orientation so it can match this activity.
        findViewById<ImageView>(R.id.iv_cocos_game_clothes).setOnClickListener {
            val intent = Intent(
                this,
                GameClothesActivity::class.java
            )
            intent.putExtra("gameId", gameInfoBean?.gameId)
            intent.putExtra("isLandScape", isRotate)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.iv_cocos_game_playergroup).setOnClickListener {
            val intent = Intent(this, GameGroupActivity::class.java)
            intent.putExtra("gameGroupUrl", gameInfoBean?.playGroupUrl)
            intent.putExtra("isLandScape", isRotate)
            startActivity(intent)
        }

        // Runs after the views are set up, so the one-time dialog appears over the game screen.
        huaweiBackendHandle()
    }

    // Shows the Huawei hint dialog once for category 7 games on Huawei devices
    private fun huaweiBackendHandle() {
        // Three things must hold: category 7, a manufacturer equal to the checked string ignoring
        // case, and the MMKV flag still false (false is also its default). The flag is written
        // right after the dialog is shown, so later launches skip it while the stored value stays
        // true. Both dialog callbacks are empty.
        if (gameInfoBean?.gameCategoryType == 7 && StringUtils.equalsIgnoreCase(
                DeviceUtils.getManufacturer(),
                "huawei"
            ) && MMKV.defaultMMKV().getBoolean(MMKVTag.HUAWEI_BACKEND.name, false).not()
        ) {
            HuaweiGameDialog.show(this, object : HuaweiGameDialog.HuaweiGameLCickCallback{
                override fun closeClick() {

                }

                override fun confirmClick() {

                }
            })
            MMKV.defaultMMKV().putBoolean(MMKVTag.HUAWEI_BACKEND.name, true)
        }
    }

    // The back key is swallowed while the game is running
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning false before super skips the activity's own back handling for both key down
        // and key up. Leaving the game goes through the scene's close event or CLOSE_GAME_ACTIVITY
        // instead.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onPause already ran destroy_2 while finishing, the guard flag makes this call do
        // nothing.
        destroy_2()
    }

    // Event codes are posted by the Cocos game layer
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        // Delivered on the main thread because of ThreadMode.MAIN. Most branches compare a game id
        // or scene tag carried in the event with this activity's bean, so events meant for another
        // game are ignored.
        when (event.code) {

            EventbusUtils.COCOS_JUMPTO_RANK_ACTION -> {
                // Defaults used when the bean is missing. The fields are assigned in order inside
                // one try, so a non-numeric id such as "12a" throws on the first line and leaves
                // all three at 0, 0 and "".
                var gameId = 0
                var gameCategoryType = 0
                var gameTitile = ""
                gameInfoBean?.apply {
                    try {
                        gameId = this.gameId.toInt()
                        gameCategoryType = this.gameCategoryType
                        gameTitile = this.title
                    } catch (e: Exception) {
                    }
                }

                // The rank screen gets both the friend and world rank types, plus the category,
                // numeric id and title gathered above.
                val intent = Intent(this, GameRankActivity::class.java)
                intent.putExtra("rankingType", RankType.GAME_FRIEND.rankType)
                intent.putExtra("rankingWorldType", RankType.GAME_WORLD.rankType)
                intent.putExtra("isLandScape", isRotate)
                LogUtils.d(gameCategoryType, gameId, gameTitile)
                intent.putExtra("rankingCategoryType", gameCategoryType)
                intent.putExtra("rankingComicId", gameId)
                intent.putExtra("rankingTitle", gameTitile)
                startActivity(intent)
            }

            EventbusUtils.COCOS_CLOSE_SCENE_ID -> {
                // A result that is not a map gives null, and the branch is skipped.
                val map =
                    event.result as? Map<String, Any>
                map?.run {
                    // The tag arrives as a string, so it is compared with sceneID.toString().
                    val mSceneTag = this.get("sceneID") as String?
                    if (mSceneTag != null && mSceneTag == sceneID.toString()) {
                        // Audio is released and the buttons and dialog are hidden before
                        // isFinishedRun is set. The flag is set before finish, so destroy_2 will
                        // not end the scene a second time.
                        releaseAllAudioPlayer()
                        findViewById<ImageView>(R.id.iv_cocos_game_clothes).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.iv_cocos_game_playergroup).visibility = View.INVISIBLE
                        hideLoading()
                        isFinishedRun = true
                        finish()
                    }
                }
            }

            EventbusUtils.COCOS_REPORT_ADD_COIN -> {
                val map =
                    event.result as? Map<String, Any>
                map?.run {
                    // All three values arrive as strings. The stamp popup JSON may be absent.
                    val gameID = this.get("gameID") as String?
                    val gameAddCoin = this.get("gameAddCoin") as String?
                    val stampPopupBean = this.get("stampPopupBean") as String?
                    if (!StringUtils.isEmpty(gameID) && !StringUtils.isEmpty(gameAddCoin)) {
                        gameInfoBean?.apply {
                            if (gameID == this.gameId) {
                                try {
                                    // "30" gives 30, so the coin dialog shows and the stamp popup
                                    // follows only after its OK. "0" skips straight to the stamp
                                    // popup. "abc" throws inside the try, and nothing is shown.
                                    var addcoins = gameAddCoin?.toInt() ?: 0
                                    if (addcoins > 0) {
                                        AddCoinDialog.getAddCoinDialog(
                                            this@GameDemoActivity,
                                            "银行动账消息",
                                            "你有一笔新的收入",
                                            addcoins,
                                            object :
                                                AddCoinCallback {
                                                override fun onOKclicked() {
                                                    displayStampPopupDialog(stampPopupBean)
                                                }
                                            },
                                            if (isRotate) 1 else 0
                                        )
                                    } else {
                                        displayStampPopupDialog(stampPopupBean)
                                    }
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }
                }
            }

            // The scene asks for its resources by id. Only a request for this game triggers the
            // network call.
            EventbusUtils.COCOS_Get_GAME_RESOURCE -> {
                val map =
                    event.result as? Map<String, Any>
                map?.run {
                    val gameID = this.get("gameID") as String?
                    if (!StringUtils.isEmpty(gameID)) {
                        gameInfoBean?.apply {
                            if (gameID == this.gameId) {
                                requestGameResource()
                            }
                        }
                    }
                }
            }

            // Here the map carries a whole GameResBean as JSON, and the scene is replaced with the
            // decoded game. The gameInfoBean field is not updated, so later id checks still use
            // the game from the intent.
            EventbusUtils.COCOS_CATEGORY_ID -> {
                val map =
                    event.result as? Map<String, Any>
                map?.run {
                    val gameResBean = this.get("gameResBean") as String?
                    if (gameResBean != null) {
                        (BuddyCocos2dxActivity.getContext() as GameDemoActivity).runOnGLThread {

                            // Decoding happens on the GL thread. A null result skips the
                            // replacement.
                            val gameResBean1 = GsonUtils.fromJson(
                                gameResBean, GameResBean::class.java
                            )
                            // Inside run, filePath and the other fields belong to the decoded
                            // bean. requestMaxSocre still reads gameInfoBean.
                            gameResBean1?.run {
                                MyJniHelper.addCocosSearchPath(filePath)
                                val items = makeupSKDataArray()
                                // The argument order differs from jumpGameScene: category comes
                                // first here and last there.
                                MyJniHelper.replaceGameScean(
                                    gameCategoryType,
                                    gameId,
                                    filePath,
                                    jsonRelativePath,
                                    atlasRelativePath,
                                    items
                                )
                                requestMaxSocre()
                            }
                        }
                    }
                }
            }

            EventbusUtils.COCOS_GAME_START -> {
                // The result is the id of the game that started. For this game, both overlay
                // buttons are hidden while it plays.
                val boolean = event.result as String
                gameInfoBean?.apply {
                    if (boolean == this.gameId) {
                        findViewById<ImageView>(R.id.iv_cocos_game_clothes).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.iv_cocos_game_playergroup).visibility = View.INVISIBLE
                    }
                }
            }

            // When the game finishes, each button comes back under the same rule as in onCreate:
            // wardrobe when isShowCustom is 1, group when the URL is non-empty.
            EventbusUtils.COCOS_GAME_FINISH -> {
                val boolean = event.result as String
                gameInfoBean?.apply {
                    if (boolean == this.gameId) {
                        if (this.isShowCustom == 1) {
                            findViewById<ImageView>(R.id.iv_cocos_game_clothes).visibility = View.VISIBLE
                        }
                    }

                }
                gameInfoBean?.apply {
                    if (boolean == this.gameId) {
                        if (!StringUtils.isEmpty(this.playGroupUrl)) {
                            findViewById<ImageView>(R.id.iv_cocos_game_playergroup).visibility = View.VISIBLE
                        }
                    }
                }
            }

            EventbusUtils.CLOSE_GAME_ACTIVITY -> {
                // isFinishedRun stays false on this path, so destroy_2 later releases the audio
                // and ends the scene.
                finish()
            }

            EventbusUtils.COCOS_GAME_PLAY_AUDIO -> {
                (event.result as GameAudioBean).apply {
                    // An empty path is skipped. Looping is decided from type in playAudioNative,
                    // not from isLoop.
                    if (this.audioPath.length > 0) {
                        startAudioPlayer(this.audioPath, this.isLoop, this.type)
                    }

                }
            }
            // Pause and stop requests both go to pauseAllAudioPlayer, which pauses the players
            // that are playing and stops the others.
            EventbusUtils.COCOS_GAME_PAUSE_AUDIO -> {
                pauseAllAudioPlayer()
            }
            EventbusUtils.COCOS_GAME_STOP_AUDIO -> {
                pauseAllAudioPlayer()
            }
        }
    }

    /**
     * A non-numeric game id is sent as 0. Errors are dropped, and only a result code of 0 with
     * non-null data reaches the native score setup.
     */
    private fun requestMaxSocre() {
        gameInfoBean?.run {
            var gameIdNum = 0
            try {
                gameIdNum = this.gameId.toInt()
            } catch (e: Exception) {

            }
            RetrofitManager.remoteService()
                .getMaxScore(gameIdNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<Any>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(any: Response<Any>) {
                        if (any.result == 0) {
                            any.data?.run {
                                // The data is turned into a JSON string on the main thread; only
                                // the string crosses over to the GL thread.
                                val map = covertData(this)
                                (BuddyCocos2dxActivity.getContext() as GameDemoActivity).runOnGLThread {
                                    MyJniHelper.setupMaxScore(map)

                                }

                            }
                        }
                    }

                })
        }
    }

    // Re-serializes the data so that whole-number doubles become ints
    fun covertData(originData: Any): String {
        // By default Gson parses every number in a Map<String, Any> as a Double. The adapter
        // registered here takes over parsing for that map type. The same TypeToken expression is
        // used for registration and for fromJson so the two types match. The data is serialized,
        // re-parsed with this Gson and serialized again.
        val builder = GsonBuilder()
        builder.registerTypeAdapter(
            object : TypeToken<Map<String?, Any?>?>() {}.type,
            MapDeserializerDoubleAsIntFix()
        )
        val map = builder.create().fromJson<Map<String, Any?>>(
            GsonUtils.toJson(originData),
            object : TypeToken<Map<String?, Any?>?>() {}.type
        )
        return GsonUtils.toJson(map)
    }

    /**
     * A null or empty string shows nothing. Otherwise the JSON is decoded into the popup's bean,
     * and OK opens the achievements screen.
     */
    private fun displayStampPopupDialog(stampPopupBean: String?) {
        if (!StringUtils.isEmpty(stampPopupBean)) {
            val stampPopupBean1 =
                GsonUtils.fromJson(stampPopupBean, StampPopupDialog.StampPopupBean::class.java)
            StampPopupDialog.showStampPopupDialog(
                this,
                stampPopupBean1,
                object : StampPopupDialog.StampPopupCallback {

                    override fun okClick() {
                        val budPointsIntent = Intent(
                            this@GameDemoActivity,
                            BudPointsAchievementActivity::class.java
                        )
                        startActivity(budPointsIntent)
                    }

                    override fun closeClick() {
                    }

                }, if (isRotate) 1 else 0
            )
        }
    }

    /**
     * Same id handling as requestMaxSocre. On success, the resource bean and the current user info
     * are turned into JSON on the main thread, then passed together to native on the GL thread. A
     * failed cast is caught, and nothing is sent.
     */
    private fun requestGameResource() {
        gameInfoBean?.run {
            var gameIdNum = 0
            try {
                gameIdNum = this.gameId.toInt()
            } catch (e: Exception) {
            }

            RetrofitManager.remoteService()
                .getGameSource(gameIdNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<GameResourceBean>> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {}
                    override fun onNext(resBean: Response<GameResourceBean>) {

                        if (resBean.result == 0) {

                            try {
                                val resourceBean = resBean.data as GameResourceBean


                                // The user info is read when the response arrives, not when the
                                // request was made.
                                var userInfo = GameUserInfoItem.Factory.currentUserInfoItem()

                                val resJson: String = Gson().toJson(resourceBean)
                                val userInfoJson: String = Gson().toJson(userInfo)

                                (BuddyCocos2dxActivity.getContext() as GameDemoActivity).runOnGLThread {

                                    MyJniHelper.setupResourceJson(resJson, userInfoJson)
                                }
                            } catch (e: Exception) {
                            }


                        }

                    }

                })
        }

    }

    // Builds the skeleton slot items from the default and role maps, tinting skin and hair slots
    private fun makeupSKDataArray(): Array<SkItems> {

        // Role entries are added after the defaults, so the role value wins for any slot in both
        // maps. For example, a default "hat"→"a" and a role "hat"→"b" give "b". HashMap iteration
        // order is unspecified, so the item order is not stable.
        val skItemList = ArrayList<SkItems>()
        val defaultmap = PeopleImageManager.getDefaultMap()
        val rolemap = DatabaseUtils.getRoleHashMap()
        val hashMap = HashMap<String, String>()
        hashMap.putAll(defaultmap)
        hashMap.putAll(rolemap)
        val skinColor = rolemap["skin_color"]
        val hairColor = rolemap["hair_color"]
        for (entry in hashMap) {
            val slotName = entry.key
            val placeHolder = entry.value
            val skItems = SkItems()
            skItems.slotName = slotName
            skItems.regionName = placeHolder
            // Skin tint is applied only when the role has a skin color, the slot is in the skin
            // slot list and the hex string is non-empty. Otherwise hexStr keeps its default.
            skinColor?.let {
                val skinslots = PeopleImageManager.skinSlotsArray()
                if (skinslots.contains(slotName)) {
                    val hexSkinColor = PeopleImageManager.getHexSkinColor(it)
                    if (!StringUtils.isEmpty(hexSkinColor)) {
                        skItems.hexStr = hexSkinColor
                    }
                }
            }
            hairColor?.let {
                val hairSlots = PeopleImageManager.hairSlotsArray()
                if (hairSlots.contains(slotName)) {
                    val hexColor = PeopleImageManager.getHexColor(it)
                    // At least four colors are needed. Index 0 is the highlight, 1 the line, 2 the
                    // shadow and 3 the base. Back hair and forehead slots with the same suffix get
                    // the same color; for example, "forehead_shadow" gets hexColor[2]. Hair slots
                    // with other names get no tint.
                    if (hexColor.size > 3) {
                        val msubhair_highlight = hexColor[0]
                        val msubhair_line = hexColor[1]
                        val msubhair_shadow = hexColor[2]
                        val msubhair_base = hexColor[3]
                        if (slotName == "backhair_base") {
                            skItems.hexStr = msubhair_base
                        } else if (slotName == "backhair_highlight") {
                            skItems.hexStr = msubhair_highlight
                        } else if (slotName == "backhair_line") {
                            skItems.hexStr = msubhair_line
                        } else if (slotName == "backhair_shadow") {
                            skItems.hexStr = msubhair_shadow
                        } else if (slotName == "forehead_base") {
                            skItems.hexStr = msubhair_base
                        } else if (slotName == "forehead_highlight") {
                            skItems.hexStr = msubhair_highlight
                        } else if (slotName == "forehead_line") {
                            skItems.hexStr = msubhair_line
                        } else if (slotName == "forehead_shadow") {
                            skItems.hexStr = msubhair_shadow
                        }
                    }
                }

            }
            skItemList.add(skItems)
        }
        return skItemList.toTypedArray()
    }

    /**
     * Safe to call when customDialog is null; it then does nothing.
     */
    private fun hideLoading() {
        customDialog?.run { doDismiss() }
    }

    private fun showLoading() {
        customDialog?.run { show() }
    }

    /**
     * This holds every player that is still live, so pause, resume and release reach all of them.
     * Finished and replaced players are released and dropped from it.
     */
    private val mediaPlayers: MutableList<MediaPlayer> = mutableListOf()

    /**
     * Holds the latest player for each file path, so a path never has two tracked players.
     */
    private val pathPlayersMap: MutableMap<String, MediaPlayer> = mutableMapOf()

    /**
     * An empty path does nothing. A missing file shows a toast with the path. If the path's player
     * is still playing, the request is ignored so the same sound does not overlap itself.
     * Otherwise a new player is started.
     */
    private fun startAudioPlayer(audioPath: String, isLoop: Int, type: Int) {
        if (audioPath.isNotEmpty()) {

            if (FileUtils.isFileExists(audioPath)) {
                if (pathPlayersMap.containsKey(audioPath)) {
                    val player = pathPlayersMap[audioPath]

                    if (player?.isPlaying ?: false) {

                    } else {
                        playAudioNative(type, audioPath)
                    }
                } else {
                    playAudioNative(type, audioPath)
                }

            } else {
                ToastUtils.showShort("音频文件不存在 $audioPath")
            }
        }
    }

    private fun playAudioNative(type: Int, audioPath: String) {

        val mp = MediaPlayer().apply {
            // A finished player is removed from both collections and released. The identity check
            // keeps a newer player for the same path in the map. Looping players never report
            // completion, so they stay until replaced or released.
            setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    mp?.let {
                        mediaPlayers.remove(it)
                        if (pathPlayersMap[audioPath] === it) pathPlayersMap.remove(audioPath)
                        it.release()
                    }
                }

            })
            // Type 0 loops; every other type plays once.
            var loop: Boolean = (type == 0)
            try {
                isLooping = loop
                setDataSource(audioPath)
                prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        mp.start()
        // The older player for this path is released only after the new one has started, and the
        // new one takes its place in both collections.
        pathPlayersMap[audioPath]?.let {
            mediaPlayers.remove(it)
            it.release()
        }
        mediaPlayers.add(mp)
        pathPlayersMap.put(audioPath, mp)

    }

    /**
     * Restarts the players that are not playing. The try wraps the whole loop, so an exception
     * from one player skips the players after it.
     */
    private fun resumeAllAudioPlayer() {
        if (mediaPlayers.isNotEmpty()) {
            try {
                mediaPlayers.forEach {
                    if (it.isPlaying.not()) {
                        it.start()
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun pauseAllAudioPlayer() {
        if (mediaPlayers.isNotEmpty()) {
            try {
                mediaPlayers.forEach {
                    // Playing players are paused so they can be resumed later; the rest are
                    // stopped.
                    if (it.isPlaying) it.pause() else it.stop()
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The native side is told to go to the background before the audio is paused. When
        // finishing, teardown runs here instead of waiting for onDestroy.
        MyJniHelper.goToBackground()
        pauseAllAudioPlayer()
        if (isFinishing) {
            destroy_2()
        }
    }

    /**
     * Runs at most once because of the flag. It unregisters from EventBus first, so no further
     * game events arrive during teardown.
     */
    private fun destroy_2() {
        if (isGamePageDestroy) return
        EventBus.getDefault().unregister(this)
        customDialog?.run { doDismiss() }
        customDialog = null
        LogUtils.d("test2->GameDemoActivity onDestory")

        // When the scene closed itself, the audio was already released and the scene ended, so
        // both steps are skipped.
        if (!isFinishedRun) {
            releaseAllAudioPlayer()
            MyJniHelper.endGameScene()
        }
        isGamePageDestroy = true
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate; with no players yet, the resume does nothing.
        MyJniHelper.backToForground()
        resumeAllAudioPlayer()
    }

    private fun releaseAllAudioPlayer() {
        if (mediaPlayers.isNotEmpty()) {
            try {
                // Each player is stopped and then released. As in the other loops, one exception
                // skips the players after it.
                mediaPlayers.forEach {
                    it.stop()
                    it.release()
                }
            } catch (e: Exception) {

            }
        }
    }
}
