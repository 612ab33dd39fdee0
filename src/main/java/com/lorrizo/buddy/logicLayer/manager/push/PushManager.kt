/*
 * Turns push notification payloads into app actions. On arrival, handlePushOnReceiveMessage posts
 * EventBus events for friend and cobuddy pushes, then reports a RECEIVE count. On a tap,
 * handlePushOnClickMessage writes page-opening flags to MMKV, or starts a UGC or chat room
 * activity directly, then reports a CLICK count and starts MainActivity. npcHandlePush takes a
 * type-and-data pair and navigates at once, wrapping its work in npcHandleStart and
 * npcHandleCompleted on the caller's callback, while openCCGame sets up the game runtime before
 * GameActivity may start and the nested classes are Gson targets for each type's pushData.
 */
package com.lorrizo.buddy.logicLayer.manager.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.cocoscreator.CCGameStartHelper
import com.lorrizo.buddy.feature.cocoscreator.GameActivity
import com.lorrizo.buddy.feature.cocoscreator.GameEnv
import com.lorrizo.buddy.feature.gameroom.GameRoomActivity
import com.lorrizo.buddy.feature.gameroom.GameWaitingActivity
import com.lorrizo.buddy.feature.sellcard.BuyCardActivity
import com.lorrizo.buddy.feature.ugc.data.UgcDIYMapDetailCoco
import com.lorrizo.buddy.feature.ugc.view.UgcCommunityMapActivity
import com.lorrizo.buddy.feature.ugc.view.UgcMainActivity
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecordInfo
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationType
import com.lorrizo.buddy.logicLayer.bean.notification.OperationPushType
import com.lorrizo.buddy.logicLayer.bean.push.CobuddyNewPush
import com.lorrizo.buddy.logicLayer.bean.push.CobuddyUpdatePush
import com.lorrizo.buddy.logicLayer.bean.push.CoinRankingPush
import com.lorrizo.buddy.logicLayer.bean.push.ComicPush
import com.lorrizo.buddy.logicLayer.bean.push.OpearetionPush
import com.lorrizo.buddy.logicLayer.bean.push.StationLetterPush
import com.lorrizo.buddy.logicLayer.bean.pushcount.PushCount
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyComicManager
import com.lorrizo.buddy.logicLayer.manager.comic.GameInfoRequestCallback
import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean
import com.lorrizo.buddy.logicLayer.manager.game.GameResManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.GetComicInfoCallback
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.manager.pushcount.PushCountManager
import com.lorrizo.buddy.logicLayer.manager.pushcount.callback.PushCountCallback
import com.lorrizo.buddy.logicLayer.manager.pushcount.callback.PushCountType
import com.lorrizo.buddy.logicLayer.manager.report.ReportActionManager
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.gameView.GameDemoActivity
import com.lorrizo.buddy.uiLayer.view.MainActivity
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivity
import com.lorrizo.buddy.uiLayer.view.comic.BannerAllComicActivity
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity
import com.lorrizo.buddy.uiLayer.view.customFace.CustomfaceActivity
import com.lorrizo.buddy.uiLayer.view.live.LiveBuddyActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity
import com.lorrizo.buddy.uiLayer.view.npc.NPCReceiptActivity
import com.tencent.mmkv.MMKV
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

object PushManager {
    /**
     * Handles a push as it arrives, given the notification's extras map. Only FRIEND_TYPE and
     * COBUDDY_NEWS_TYPE cause local events; every type that parses, including ones matched by no
     * branch, is then reported as a RECEIVE count with its raw pushData.
     */
    @JvmStatic
    fun handlePushOnReceiveMessage(context: Context, extra: Map<String?, String?>) {
        // An empty map means there is nothing to handle, so neither an event nor a report is sent.
        if (MapUtils.isEmpty(extra)) {
            return
        }
        //获取type
        val notificationStringType = extra["notificationType"]
        // As on click, a missing or empty type ends receive handling with no event and no report.
        if (StringUtils.isEmpty(notificationStringType)) {
            return
        }
        // parseInt throws on anything that is not an integer.
        val notificationType = Integer.parseInt(notificationStringType!!)
        // Kotlin's toString on a nullable value yields the text "null" when the key is missing, so
        // pushData is never null and that text is what gets reported.
        val pushData = extra["pushData"].toString()

        //好友通知：携带toUid发送事件
        if (notificationType == NotificationType.FRIEND_TYPE.type) {

            // The friend event carries toUid as its payload; a missing or empty toUid skips the
            // event, but the receive report below still follows.
            val uid = extra["toUid"]
            if (!StringUtils.isEmpty(uid)) {
                EventBus.getDefault().post(
                    MessageEvent(
                        null, EventbusUtils.UPDATE_FRIEND_LIST,
                        uid
                    )
                )
            }
        }else if(notificationType == NotificationType.COBUDDY_NEWS_TYPE.type){
            // The cobuddy event carries only the REFILL_COBUDDY_MESSAGE_DATA code with null data,
            // so a subscriber gets no record details from it.
            EventBus.getDefault().post(
                MessageEvent(
                    null, EventbusUtils.REFILL_COBUDDY_MESSAGE_DATA, null
                )
            )
        }

        //记录通知成功通知上报
        val pushCount = PushCount()
        // The report runs after any event, for every parsed type; only success leaves a trace, a
        // debug log, since the failure and finish callbacks do nothing.
        pushCount.notificationType = notificationType
        pushCount.pushData = pushData
        pushCount.type = PushCountType.RECEIVE.pushCountType
        PushCountManager.addPushCount(pushCount, object : PushCountCallback {
            override fun addPushCountSuccess() {
                LogUtils.d("记录点击通知成功")
            }

            override fun addPushCountFailed(errormessage: String) {
            }

            override fun addPushCountFinished() {
            }
        })
    }

    /**
     * Handles a tap on a notification. Most types only write MMKV keys that describe which page to
     * open and with what data, and then MainActivity is started as a new task. The UGC map and
     * chat room types start their own activity first and MainActivity after it. Every parsed type
     * is reported as a CLICK count, apart from the two early returns for empty ids.
     */
    @JvmStatic
    fun handlePushOnClickMessage(context: Context, extra: Map<String?, String?>) {
        if (MapUtils.isEmpty(extra)) {
            return
        }
        val notificationStringType = extra["notificationType"]
        // A missing or empty type returns before anything is stored, reported or launched,
        // MainActivity included.
        if (StringUtils.isEmpty(notificationStringType)) {
            return
        }
        //获取type
        val notificationType = Integer.parseInt(notificationStringType!!)
        val pushData = extra["pushData"].toString()

        // A type that matches none of these branches still gets the CLICK report and the
        // MainActivity launch below.
        if (notificationType == NotificationType.COMIC_TYPE.type) {
            // GsonUtils.fromJson, here and in the other branches, throws on malformed JSON through
            // Gson, which ends click handling before the report and the launch.
            val comicPush = GsonUtils.fromJson(
                pushData,
                ComicPush::class.java
            )
            val comicId = comicPush.comicId

            // Each type writes a pair of keys as its hand-off: a boolean saying which page to open
            // and a value saying what to show, here the comic id.
            MMKV.defaultMMKV().encode("open_comic_page", true)
            MMKV.defaultMMKV().encode("comic_id", comicId)

        } else if (notificationType == NotificationType.FRIEND_TYPE.type) {

            MMKV.defaultMMKV().encode("open_friend_page", true)

        } else if (notificationType == NotificationType.EMOJI_TYPE.type) {

            // MMKV keys are case-sensitive strings, and these are upper case unlike the comic and
            // friend keys, so readers must use exactly these spellings.
            MMKV.defaultMMKV().encode("OPEN_EMOJI_PAGE", true)
            MMKV.defaultMMKV().encode("EMOJI_PUSH_DATA", pushData)

        } else if (notificationType == NotificationType.RESOURCE_TYPE.type) {

            // Resource pushes store only the flag; pushData is not kept.
            MMKV.defaultMMKV().encode("OPEN_RESOURCE_PUSH_PAGE", true)

        } else if (notificationType == NotificationType.COBUDDY_NEWS_TYPE.type) {

            val cobuddyNewPush = GsonUtils.fromJson(
                pushData,
                CobuddyNewPush::class.java
            )

            // An empty record id returns at once, so this tap sends no CLICK report and does not
            // start MainActivity.
            val cobuddyRecordId = cobuddyNewPush.cobuddyRecordId
            if(StringUtils.isEmpty(cobuddyRecordId)){
                return
            }

            // Only the record id comes from the push; the other three constructor arguments are
            // empty strings before the object is turned into JSON for COBUDDY_RECORD_INFO.
            val cobuddyRecordInfo = CobuddyRecordInfo("", "", cobuddyRecordId, "")

            val cobuddyRecordInfoStr = GsonUtils.toJson(cobuddyRecordInfo)

            MMKV.defaultMMKV().encode("open_cobuddy_page", true)
            MMKV.defaultMMKV().encode("COBUDDY_RECORD_INFO", cobuddyRecordInfoStr)

        } else if (notificationType == NotificationType.COIN_RANKING.type) {

            val coinRankingPush = GsonUtils.fromJson(
                pushData,
                CoinRankingPush::class.java
            )

            val rankingType = coinRankingPush.rankingType

            MMKV.defaultMMKV().encode("OPEN_RANKING_TYPE", rankingType)
            MMKV.defaultMMKV().encode("OPEN_RANKING_PAGE", true)

        } else if (notificationType == NotificationType.COBUDDY_UPDATE_TYPE.type) {

            val cobuddyUpdatePush = GsonUtils.fromJson(
                pushData,
                CobuddyUpdatePush::class.java
            )

            val comicId = cobuddyUpdatePush.comicId

            // Cobuddy update pushes also carry a comic id, but it is stored under
            // COBUDDY_COMIC_ID, separate from the comic_id key used by COMIC_TYPE.
            MMKV.defaultMMKV().encode("OPEN_COBUDDY_COMIC", true)
            MMKV.defaultMMKV().encode("COBUDDY_COMIC_ID", comicId)

        } else if (notificationType == NotificationType.OPERATION_PUSH.type) {

            val opearetionPush = GsonUtils.fromJson(
                pushData,
                OpearetionPush::class.java
            )

            val path = opearetionPush.path
            // An operation push with no path returns early, skipping the CLICK report and the
            // MainActivity launch, as an empty cobuddy record id does.
            if (StringUtils.isEmpty(path)) {
                return
            }

            MMKV.defaultMMKV().encode("OPEN_OPEARTION_PUSH_PAGE", true)
            MMKV.defaultMMKV().encode("OPEN_OPEARTION_PUSH_PAGE_PATH", path)

        } else if (notificationType == NotificationType.STALL_NPC.type) {
            // The NPC page data is stored as the raw pushData string, unparsed.
            MMKV.defaultMMKV().encode("OPEN_NPC_PAGE", true)
            MMKV.defaultMMKV().encode("NPC_PAGE_DATA", pushData)

        } else if (notificationType == NotificationType.STATION_LETTER.type) {

            val stationLetterData = GsonUtils.fromJson(
                pushData,
                StationLetterPush::class.java
            )
            MMKV.defaultMMKV().encode("OPEN_STATION_LETTER", true)
            // Only the letter's url is kept; the other fields of the parsed StationLetterPush are
            // not stored.
            MMKV.defaultMMKV().encode("STATION_LETTER_URL", stationLetterData.url)

        } else if (notificationType == NotificationType.BUDDY_MODEL.type) {
            // pushData is never null here, so an absent field arrives as the text "null", which is
            // not empty and still sets both keys.
            if (!StringUtils.isEmpty(pushData)) {
                MMKV.defaultMMKV().encode("OPEN_MODEL_LIST", true)
                MMKV.defaultMMKV().encode("MODEL_PUSH_DATA", pushData)
            }
        } else if (notificationType == NotificationType.UGC_MAP_DETAIL.type) {
            // From here on, the matched types start their screen directly instead of going through
            // MMKV. FLAG_ACTIVITY_NEW_TASK is set because Android requires it when an activity is
            // started from a Context that is not an Activity.
            val json = GsonUtils.fromJson(pushData, UgcMapDetailPush::class.java)
            // DIYMapId keeps its capitals because Gson matches JSON keys to field names by
            // default.
            val diyMapId = json.DIYMapId
            val gameId = json.gameId
            val intent = Intent(context, UgcMapDetailActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("diyMapId", diyMapId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else if (notificationType == NotificationType.UGC_SOCIAL_MAP.type) {
            val json = GsonUtils.fromJson(pushData, UgcMapSocialPush::class.java)
            val gameId = json.gameId
            val editorVersion = json.editorVersion
            val bundle = Bundle()
            // Here gameId and editorVersion travel inside a Bundle under the extra "bundle", while
            // the map detail branch puts its values directly on the intent; each receiving
            // activity must read the matching form.
            bundle.putInt("gameId", gameId)
            bundle.putString("editorVersion", editorVersion)
            val intent = Intent(context, UgcCommunityMapActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else if (notificationType == NotificationType.CHAT_ROOM.type) {
            val json = GsonUtils.fromJson(pushData, ChatRoomPush::class.java)
            val gameId = json.gameId
            val tempBundle = Bundle()
            // The chat room's game id is stored under the key "comicId", not "gameId", in the
            // bundle for GameRoomActivity.
            tempBundle.putInt("comicId", gameId)
            val intent = Intent(context, GameRoomActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", tempBundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else if (notificationType == NotificationType.CHAT_ROOM_DETAIL.type) {
            val json = GsonUtils.fromJson(pushData, ChatRoomDetailPush::class.java)
            val roomId = json.roomId
            val gameId = json.gameId
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putInt("gameId", gameId)
            val intent = Intent(context, GameWaitingActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        //记录通知成功通知上报
        val pushCount = PushCount()
        // Reached for every type that did not return early, including types matched by no branch;
        // all three callbacks are empty, so the report's outcome has no effect here.
        pushCount.notificationType = notificationType
        pushCount.pushData = pushData
        pushCount.type = PushCountType.CLICK.pushCountType
        PushCountManager.addPushCount(pushCount, object : PushCountCallback {
            override fun addPushCountSuccess() {

            }

            override fun addPushCountFailed(errormessage: String) {
            }

            override fun addPushCountFinished() {
            }
        })

        //拉起主页面
        val intent = Intent(context, MainActivity::class.java)
        // 以新任务栈的方式启动 Activity
        intent
            .flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // MainActivity is started after the report call and after any activity already started by
        // the UGC or chat room branches.
        context.startActivity(intent)

    }

    /**
     * Acts on a type-and-data pair at once, without MMKV. It calls npcHandleStart first and
     * npcHandleCompleted when the branch's navigation or asynchronous callback finishes. For comic
     * pushes it fetches comic info and picks a path by subType and categoryId. The optional
     * comicDataList and checkAllData reach only the comic page activities, as JSON, and
     * gameStartRecordEntryType labels the analytics records. These intents carry no NEW_TASK flag,
     * so mContext must be able to start activities without it.
     */
    @JvmStatic
    fun npcHandlePush(
        mContext: Context, modelDataAllBean: ModelDataAllBean,
        comicDataList: List<Caricature.CaricatureListBean>? = mutableListOf(),
        checkAllData: ModelList.ModelShowInfo.ModelData? = null, npcHandleCallback: NPCHandleCallback,
        gameStartRecordEntryType: MobUtils.GameStartRecordEntryType = MobUtils.GameStartRecordEntryType.RECENT
    ) {

        // npcHandleStart fires before any parsing, so a fromJson exception in a branch leaves the
        // caller with a start and no completion.
        npcHandleCallback.npcHandleStart()
        val type = modelDataAllBean.type
        val pushData = modelDataAllBean.data
        if (type == NotificationType.COMIC_TYPE.type) {
            val comicPush =
                GsonUtils.fromJson(pushData, ComicPush::class.java)
            val comicId = comicPush.comicId

            PrepareComicContentManager.getComicInfo(
                comicId, 0, object : GetComicInfoCallback {
                    override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
                        // isStay == 1 blocks opening: with isShowIcon 0 the caller is told to
                        // update, with 1 it is told the content is coming, and both cases then
                        // complete and return. Any other isStay value falls through to the subType
                        // checks.
                        if (caricatureInfo.isStay == 1 && caricatureInfo.isShowIcon == 0) {
                            npcHandleCallback.npcNeedUpdate()
                            npcHandleCallback.npcHandleCompleted()
                            return
                        }
                        if (caricatureInfo.isStay == 1 && caricatureInfo.isShowIcon == 1) {
                            npcHandleCallback.npcNeedStayTuned()
                            npcHandleCallback.npcHandleCompleted()
                            return
                        }

                        // The case is chosen from the comic info. subType 8 with categoryId 100001
                        // is an H5 game. subType 8 with any other category is a game whose
                        // resources are prepared first, subType 9 is a CC engine game, and
                        // everything else goes through comic content preparation. For example,
                        // subType 8 with categoryId 200 takes this first branch.
                        if (caricatureInfo.subType == 8 && caricatureInfo.categoryId != 100001) {//小游戏
                            GameResManager.prepareGameData(
                                mContext,
                                comicId,
                                object : GameInfoRequestCallback {
                                    override fun onGameInfoRequestSuccess(gameResBean: GameResBean) {//准备资源成功
                                        val intent = Intent(
                                            mContext,
                                            GameDemoActivity::class.java
                                        )
                                        // The cast makes putExtra use its Serializable overload,
                                        // so GameResBean must implement Serializable or the cast
                                        // throws.
                                        intent.putExtra(
                                            GameResBean.gameInfoKey,
                                            gameResBean as Serializable
                                        )
                                        // Completion is posted 500 ms after startActivity rather
                                        // than called at once, so npcHandleCompleted follows the
                                        // launch request. The no-argument Handler binds to the
                                        // current thread's Looper, so this callback must run on a
                                        // thread that has one.
                                        mContext.startActivity(intent)
                                        // 延迟 500ms 执行操作
                                        Handler().postDelayed(object : Runnable {
                                            override fun run() {
                                                npcHandleCallback.npcHandleCompleted()
                                            }
                                        }, 500)
                                    }

                                    override fun onGameInfoRequestFailed(message: String?) {//准备资源失败
                                        // The failure message is toasted only when Constant.DEBUG
                                        // is set; completion is reported either way.
                                        if (!message.isNullOrEmpty() && Constant.DEBUG) {
                                            ToastUtils.showShort(message)
                                        }
                                        npcHandleCallback.npcHandleCompleted()
                                    }
                                })
                            // The game start is recorded right after prepareGameData is called,
                            // before its outcome is known, so a failed preparation is still
                            // counted.
                            MobUtils.gameStartRecord(
                                mContext,
                                caricatureInfo.name,
                                gameStartRecordEntryType
                            )
                        } else if (caricatureInfo.subType == 8 && caricatureInfo.categoryId == 100001) {//H5游戏
                            val resourceUrl = caricatureInfo.resourceUrl

                            // An empty resourceUrl shows a toast instead of navigating, and
                            // completion is called on both paths.
                            if (!StringUtils.isEmpty(resourceUrl)) {
                                val bundle = Bundle()
                                bundle.putString("h5GameUrl", resourceUrl)
                                NavigationUtils.navigation(
                                    mContext,
                                    R.id.BudH5GameFragment,
                                    bundle
                                )
                            } else {
                                ToastUtils.showShort("resourceUrl为空")
                            }
                            npcHandleCallback.npcHandleCompleted()
                        } else if (caricatureInfo.subType == 9) { // CC引擎游戏
                            // categoryId 101000 marks a UGC game, and the same flag is passed as
                            // isDownloadOnly. For UGC, the runtime is therefore prepared without
                            // starting GameActivity, and UgcMainActivity opens in onSuccess
                            // instead. For categoryId 5, both flags are false and GameActivity
                            // starts.
                            val isUgc = if (caricatureInfo.categoryId == 101000) true else false
                            val creatorSource = caricatureInfo.creatorSource
                            // A null creatorSource skips the game entirely and completes through
                            // the elvis branch; openCCGame returns Unit, so the elvis fires only
                            // on null.
                            creatorSource?.let {
                                val gameInfo = GameInfo()
                                // Only gameId and categoryId are filled in; name and the UGC and
                                // cobuddy fields keep their defaults in the JSON sent as
                                // game_info.
                                gameInfo.gameId = caricatureInfo.id
                                gameInfo.categoryId = caricatureInfo.categoryId
                                openCCGame(mContext, creatorSource, gameInfo,
                                    isUgc, object : OpenCCGameCallback {
                                        override fun onSuccess() {
                                            if (caricatureInfo.categoryId == 101000) {
                                                val intent =
                                                    Intent(mContext, UgcMainActivity::class.java)
                                                intent.putExtra(
                                                    "caricatureInfo",
                                                    GsonUtils.toJson(caricatureInfo)
                                                )
                                                mContext.startActivity(intent)
                                            }
                                            npcHandleCallback.npcHandleCompleted()
                                        }

                                        override fun onFailed(messsage: String) {
                                            npcHandleCallback.npcHandleCompleted()
                                        }
                                    }
                                )
                            } ?: npcHandleCallback.npcHandleCompleted()
                        } else {
                            // Ordinary comic content: the prepared bundle is extended and sent to
                            // NewComicPageActivity when isNewcomic is true, otherwise to
                            // ComicPageActivity; on failure the handler only completes.
                            PrepareComicContentManager.prepareComicContent(
                                mContext,
                                comicId,
                                0,
                                object : PrepareComicContentCallback {
                                    override fun preparecomicContentSuccess(
                                        bundle: Bundle,
                                        isNewcomic: Boolean
                                    ) {
                                        if (isNewcomic) {
                                            // comicList and checkAllData are added only when
                                            // present, and isFromPushLogic is always 1 on this
                                            // path; both page branches build the same extras.
                                            if (!comicDataList.isNullOrEmpty()) {
                                                bundle.putString(
                                                    "comicList",
                                                    GsonUtils.toJson(comicDataList)
                                                )
                                            }

                                            if (checkAllData != null) {
                                                bundle.putString(
                                                    "checkAllData",
                                                    GsonUtils.toJson(checkAllData)
                                                )
                                            }

                                            bundle.putInt("isFromPushLogic", 1)

                                            val intent = Intent(
                                                mContext,
                                                NewComicPageActivity::class.java
                                            )

                                            // 传递 Bundle 对象
                                            intent.putExtra("bundle", bundle)

                                            mContext.startActivity(intent)

                                            npcHandleCallback.npcHandleCompleted()
                                        } else {

                                            if (!comicDataList.isNullOrEmpty()) {
                                                bundle.putString(
                                                    "comicList",
                                                    GsonUtils.toJson(comicDataList)
                                                )
                                            }

                                            if (checkAllData != null) {
                                                bundle.putString(
                                                    "checkAllData",
                                                    GsonUtils.toJson(checkAllData)
                                                )
                                            }

                                            bundle.putInt("isFromPushLogic", 1)

                                            val intent = Intent(
                                                mContext,
                                                ComicPageActivity::class.java
                                            )

                                            // 传递 Bundle 对象
                                            intent.putExtra("bundle", bundle)

                                            mContext.startActivity(intent)

                                            npcHandleCallback.npcHandleCompleted()
                                        }

                                    }

                                    override fun preparecomicContentFailed(errormessage: String) {
                                        npcHandleCallback.npcHandleCompleted()
                                    }
                                })
                            // subType 3 is logged as a blind box record and every other subType
                            // here as a comic play; the record is made when preparation starts,
                            // not when it succeeds.
                            if (caricatureInfo.subType == 3) {
                                MobUtils.blindBoxRecord(
                                    mContext,
                                    caricatureInfo.name,
                                    gameStartRecordEntryType
                                )
                            } else {
                                MobUtils.comicPlayRecord(
                                    mContext,
                                    caricatureInfo.name,
                                    gameStartRecordEntryType
                                )
                            }
                        }
                    }

                    // A failed info request shows a fixed toast and completes; neither the update
                    // nor the stay-tuned callback is sent.
                    override fun getComicInfoFailed(errormessage: String) {
                        ToastUtils.showShort("获取漫画信息失败")
                        npcHandleCallback.npcHandleCompleted()
                    }
                })

        } else if (type == NotificationType.FRIEND_TYPE.type) {
            // This branch and several later ones navigate by destination id through
            // NavigationUtils and complete immediately, without waiting for the new screen.
            NavigationUtils.navigation(mContext, R.id.buddyAddFriendFragment)
            npcHandleCallback.npcHandleCompleted()

        } else if (type == NotificationType.EMOJI_TYPE.type) {
            // The emoji data is passed raw as emojiPushData, and the entry into emoji search is
            // reported after completion has been signalled.
            val bundle = Bundle()
            bundle.putString("emojiPushData", pushData)
            NavigationUtils.navigation(mContext, R.id.emojiSearchFragment, bundle)
            npcHandleCallback.npcHandleCompleted()

            //添加表情包搜索页面进入行为上报
            ReportActionManager.reportAction(
                ReportActionManager.ReportType.INTO.type,
                ReportActionManager.ActionPlace.EMOJI_SEARCH.type
            )

        } else if (type == NotificationType.RESOURCE_TYPE.type) {
            NavigationUtils.navigation(mContext, R.id.modelingFragment)
            npcHandleCallback.npcHandleCompleted()

        } else if (type == NotificationType.COBUDDY_NEWS_TYPE.type) {

            val cobuddyNewPush = GsonUtils.fromJson(
                pushData,
                CobuddyNewPush::class.java
            )

            val cobuddyRecordId = cobuddyNewPush.cobuddyRecordId
            // An empty record id completes without navigating.
            if (StringUtils.isEmpty(cobuddyRecordId)) {
                npcHandleCallback.npcHandleCompleted()
                return
            }

            val cobuddyRecordInfo = CobuddyRecordInfo("", "", cobuddyRecordId, "")

            val cobuddyRecordInfoStr = GsonUtils.toJson(cobuddyRecordInfo)

            NavigationUtils.navigation(mContext, R.id.cobuddyFragment)
            npcHandleCallback.npcHandleCompleted()

        } else if (type == NotificationType.COIN_RANKING.type) {
            val coinRankingPush = GsonUtils.fromJson(
                pushData,
                CoinRankingPush::class.java
            )

            val rankingType = coinRankingPush.rankingType
            val bundle = Bundle()
            // rankingType travels as an Int in the bundle for rankListFragment.
            bundle.putInt("rankingType", rankingType)

            NavigationUtils.navigation(mContext, R.id.rankListFragment, bundle)
            npcHandleCallback.npcHandleCompleted()

        } else if (type == NotificationType.COBUDDY_UPDATE_TYPE.type) {
            val cobuddyUpdatePush = GsonUtils.fromJson(
                pushData,
                CobuddyUpdatePush::class.java
            )

            val comicId = cobuddyUpdatePush.comicId

            // Completion waits for loadingCobuddyComic to report success or failure; the failure
            // message is not shown.
            CobuddyComicManager.loadingCobuddyComic(
                mContext,
                comicId,
                object : CobuddyComicManager.LoadingCobuddyComicCallback {
                    override fun loadingCobuddyComicSuccess() {
                        npcHandleCallback.npcHandleCompleted()
                    }

                    override fun loadingCobuddyComicFailed(message: String?) {
                        npcHandleCallback.npcHandleCompleted()
                    }
                })

        } else if (type == NotificationType.OPERATION_PUSH.type) {
            val opearetionPush = GsonUtils.fromJson(
                pushData,
                OpearetionPush::class.java
            )

            val path = opearetionPush.path
            // The path is compared with the OperationPushType values in order, and the first match
            // navigates; an empty or unrecognised path navigates nowhere but still completes
            // below.
            if (!StringUtils.isEmpty(path)) {
                if (path == OperationPushType.COMIC.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.buddyComicListFragment)

                } else if (path == OperationPushType.MY.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.profileFragment)

                } else if (path == OperationPushType.MY_HAIR.operationPushType) {
                    // The five CustomfaceActivity paths differ only in the "to" string: hair,
                    // face, show, deco or shoes.
                    val bundle = Bundle()
                    bundle.putString("to", "hair")
                    val intent = Intent(mContext, CustomfaceActivity::class.java)
                    // 传递 Bundle 对象
                    intent.putExtra("bundle", bundle)
                    mContext.startActivity(intent)

                } else if (path == OperationPushType.MY_PINCHFACE.operationPushType) {
                    val bundle = Bundle()
                    bundle.putString("to", "face")
                    val intent = Intent(mContext, CustomfaceActivity::class.java)
                    // 传递 Bundle 对象
                    intent.putExtra("bundle", bundle)
                    mContext.startActivity(intent)

                } else if (path == OperationPushType.MY_DRESSUP.operationPushType) {
                    val bundle = Bundle()
                    bundle.putString("to", "show")
                    val intent = Intent(mContext, CustomfaceActivity::class.java)
                    // 传递 Bundle 对象
                    intent.putExtra("bundle", bundle)
                    mContext.startActivity(intent)

                } else if (path == OperationPushType.MY_ACCESSORIES.operationPushType) {
                    val bundle = Bundle()
                    bundle.putString("to", "deco")
                    val intent = Intent(mContext, CustomfaceActivity::class.java)
                    // 传递 Bundle 对象
                    intent.putExtra("bundle", bundle)
                    mContext.startActivity(intent)

                } else if (path == OperationPushType.MY_SHOES.operationPushType) {
                    val bundle = Bundle()
                    bundle.putString("to", "shoes")
                    val intent = Intent(mContext, CustomfaceActivity::class.java)
                    // 传递 Bundle 对象
                    intent.putExtra("bundle", bundle)
                    mContext.startActivity(intent)

                } else if (path == OperationPushType.SELFIE.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.selfieFragment)
                } else if (path == OperationPushType.LIVE.operationPushType) {
                    val bundle = Bundle()
                    // LIVE starts LiveBuddyActivity with isPlaying set to 1 and then records a
                    // live play event.
                    bundle.putInt("isPlaying", 1)
                    val intent = Intent(mContext, LiveBuddyActivity::class.java)
                    // 传递 Bundle 对象
                    intent.putExtra("bundle", bundle)
                    mContext.startActivity(intent)

                    MobUtils.livePlayRecord(mContext)
                } else if (path == OperationPushType.PLAY_GROUND.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.cobuddyFragment)
                } else if (path == OperationPushType.STUDIO.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.PublicWorkFragment)
                } else if (path == OperationPushType.STALL_BEAR.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.bearGuyReceiptFragment)
                } else if (path == OperationPushType.LIVE_DIARY.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.budLiveDiaryFragment)
                } else if (path == OperationPushType.MOTION.operationPushType) {
                    // MOTION reports an INTO action after navigating, as MOTION_THEATER records
                    // entering the motion studio.
                    NavigationUtils.navigation(mContext, R.id.pasterPhotographFragment)

                    //添加贴纸拍照页面进入行为上报
                    ReportActionManager.reportAction(
                        ReportActionManager.ReportType.INTO.type,
                        ReportActionManager.ActionPlace.MOTION.type
                    )

                } else if (path == OperationPushType.MAP.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.MapBoxFragment)
                } else if (path == OperationPushType.MOTION_THEATER.operationPushType) {
                    NavigationUtils.navigation(mContext, R.id.MotionTheaterFragment)

                    MobUtils.enterMotionStudio(mContext)
                }
            }
            // Reached for every OPERATION_PUSH, whether or not a path matched.
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.STALL_NPC.type) {
            // The NPC data is passed raw, as on the click path, here under npcPushData in the
            // bundle.
            val bundle = Bundle()
            bundle.putString("npcPushData", pushData)

            val intent = Intent(mContext, NPCReceiptActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.BUDDY_MODEL.type) {
            // Model pushes open BannerAllComicActivity with typeList as a string plus modelId,
            // title and id; JSON keys that are absent keep BuddyModelPush's defaults of "" and 0.
            val buddyModelPush = GsonUtils.fromJson(
                pushData,
                BuddyModelPush::class.java
            )
            val bundle = Bundle()
            val typeList = buddyModelPush.typeList
            bundle.putString("typeList", typeList)
            bundle.putInt("modelId", buddyModelPush.modelId)
            bundle.putString("title", buddyModelPush.title)
            bundle.putInt("id", buddyModelPush.id)
            val intent = Intent(mContext, BannerAllComicActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()

        } else if (type == NotificationType.STUDIO_WORKS.type) {
            val strudioWorksPush = GsonUtils.fromJson(
                pushData,
                StudioWorksPush::class.java
            )
            val bundle = Bundle()
            bundle.putString("publishId", strudioWorksPush.publishId)
            NavigationUtils.navigation(mContext, R.id.IslandersWorksFragment, bundle)
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.STAMP.type) {
            val stampPush = GsonUtils.fromJson(
                pushData,
                StampPush::class.java
            )
            val bundle = Bundle()
            bundle.putString("aid", stampPush.aid)
            bundle.putString("pointId", stampPush.pointId)
            val intent = Intent(mContext, BudPointsAchievementActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.MARKET.type) {
            val marketPush = GsonUtils.fromJson(
                pushData,
                MarketPush::class.java
            )
            val collectId = marketPush.collectId
            // An empty collectId skips BuyCardActivity but still completes.
            if (collectId.isNotEmpty()){
                val intent = Intent(mContext, BuyCardActivity::class.java)
                intent.putExtra("collectId", collectId)
                mContext.startActivity(intent)
            }
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.UGC_MAP_DETAIL.type) {
            // These are the same UGC and chat room launches as on click, here without
            // FLAG_ACTIVITY_NEW_TASK.
            val json = GsonUtils.fromJson(pushData, UgcMapDetailPush::class.java)
            val diyMapId = json.DIYMapId
            val gameId = json.gameId
            val intent = Intent(mContext, UgcMapDetailActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("diyMapId", diyMapId)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.UGC_SOCIAL_MAP.type) {
            val json = GsonUtils.fromJson(pushData, UgcMapSocialPush::class.java)
            val gameId = json.gameId
            val editorVersion = json.editorVersion
            val bundle = Bundle()
            bundle.putInt("gameId", gameId)
            bundle.putString("editorVersion", editorVersion)
            val intent = Intent(mContext, UgcCommunityMapActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.CHAT_ROOM.type) {
            val json = GsonUtils.fromJson(pushData, ChatRoomPush::class.java)
            val gameId = json.gameId
            val tempBundle = Bundle()
            tempBundle.putInt("comicId", gameId)
            val intent = Intent(mContext, GameRoomActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", tempBundle)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()
        } else if (type == NotificationType.CHAT_ROOM_DETAIL.type) {
            val json = GsonUtils.fromJson(pushData, ChatRoomDetailPush::class.java)
            val roomId = json.roomId
            val gameId = json.gameId
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putInt("gameId", gameId)
            val intent = Intent(mContext, GameWaitingActivity::class.java)
            // 传递 Bundle 对象
            intent.putExtra("bundle", bundle)
            mContext.startActivity(intent)
            npcHandleCallback.npcHandleCompleted()
        } else {
            // A type matched by no branch completes at once with no action.
            npcHandleCallback.npcHandleCompleted()
        }
    }

    fun openCCGame(
        context: Context,
        creatorSource: CaricatureInfo.CreatorSource,
        gameInfo: GameInfo,
        isDownloadOnly: Boolean = false,
        openCCGameCallback: OpenCCGameCallback
    ) {
        val intent = Intent(context, GameActivity::class.java)
        val bundle =
            Bundle()
        // The launch extras repeat the runtime options: app id, url and version from
        // creatorSource, with version turned into a string in both places.
        bundle.putString("app_id", creatorSource.appID)
        bundle.putString(
            "url",
            creatorSource.url
        )
        bundle.putInt("orientation", creatorSource.orientation)
        bundle.putString(
            "version",
            creatorSource.version.toString()
        )
        bundle.putString(
            "game_info",
            GsonUtils.toJson(gameInfo)
        )
        // "user-id" holds the same literal that is passed as the second argument to
        // initGameRuntime below.
        bundle.putString(
            "user-id",
            "bud_cc_game_resources"
        )
        // The debug tooling extras are all off except show-loading-time-log.
        bundle.putBoolean("show-fps", false)
        bundle.putBoolean("enable_vconsole", false)
        bundle.putInt("skipped-frame-warning-limit", 0)
        bundle.putBoolean("enable-debugger", false)
        bundle.putBoolean("debugger_waiting", false)
        bundle.putBoolean("sdk_launch_test", false)
        bundle.putBoolean("show-loading-time-log", true)
        intent.putExtras(bundle)

        CCGameStartHelper.initGameRuntime(
            context,
            "bud_cc_game_resources",
            GameEnv.buildAppOptions(
                creatorSource.appID,
                creatorSource.version.toString(),
                creatorSource.url,
                "",
            ),
            "",
            object :
                CCGameStartHelper.CCGameStartCallback {
                override fun onSuccess() { //cc小游戏runtime初始化成功
                    LogUtils.d("test2 --> initGameRuntime success")
                    // In download-only mode onSuccess is still reported, so callers can tell
                    // preparation from launch only by the flag they passed.
                    if (!isDownloadOnly) {
                        context.startActivity(intent)
                    }
                    openCCGameCallback.onSuccess()
                }

                override fun onFailed(msg: String) { //cc小游戏runtime初始化失败
                    LogUtils.e("test2 ---> $msg")
                    openCCGameCallback.onFailed(msg)
                }

                override fun onProgress(msg: String) {

                }
            })
    }

    /**
     * Gson target for BUDDY_MODEL pushData. Every field has a default, so Kotlin gives the class a
     * no-argument constructor, and Gson keeps those defaults for keys absent from the JSON.
     */
    class BuddyModelPush {
        var typeList = ""
        var modelId = 0
        var title = ""
        var id = 0
    }

    /**
     * Gson target for STUDIO_WORKS pushData; the npc path reads only publishId.
     */
    class StudioWorksPush {
        var publishId = ""
        var id = 0
    }

    /**
     * Gson target for STAMP pushData; aid and pointId are passed on as strings.
     */
    class StampPush {
        var aid = ""
        var pointId = ""
        var id = 0
    }

    /**
     * Gson target for MARKET pushData; collectId defaults to "", and the npc path acts only when
     * it is not empty.
     */
    class MarketPush {
        var collectId = ""
    }

    /**
     * Gson target for UGC_MAP_DETAIL pushData, read by both the click and the npc path.
     */
    class UgcMapDetailPush {
        var DIYMapId = ""
        var gameId = 0
    }

    /**
     * Input to npcHandlePush: type is compared with the NotificationType values, and data is the
     * JSON parsed per type, or passed on raw for the emoji and NPC types.
     */
    class ModelDataAllBean {
        var type = 0
        var data = ""
    }

    /**
     * UGC_SOCIAL_MAP pushData; gameId goes into the bundle as an Int and editorVersion as a
     * String.
     */
    class UgcMapSocialPush {
        var gameId = 0
        var editorVersion = ""
    }

    /**
     * CHAT_ROOM pushData; its gameId is sent under the key "comicId".
     */
    class ChatRoomPush {
        var gameId = 0
    }

    /**
     * CHAT_ROOM_DETAIL pushData; roomId and gameId go into the bundle under their own names.
     */
    class ChatRoomDetailPush {
        var roomId = ""
        var gameId = 0
    }


    /**
     * Completion order for npcHandlePush: npcHandleStart comes first, then at most one of
     * npcNeedUpdate or npcNeedStayTuned, then npcHandleCompleted. Only comic pushes with isStay 1
     * produce the middle call.
     */
    interface NPCHandleCallback {
        //npc处理 开始
        fun npcHandleStart()

        //npc处理 结束
        fun npcHandleCompleted()

        //需要更新
        fun npcNeedUpdate()

        //敬请期待
        fun npcNeedStayTuned()
    }

    /**
     * Result of openCCGame; onFailed passes on the runtime's failure message.
     */
    interface OpenCCGameCallback {
        fun onSuccess()

        fun onFailed(messsage: String)
    }


    @Keep
    class GameInfo {
        @Keep
        var gameId: Int = 0

        @Keep
        var name: String = ""

        @Keep
        var categoryId: Int = 0

        @Keep
        var ugcGameMapInfo: UgcDIYMapDetailCoco? = null

        @Keep
        var cobuddyGameInfo: CobuddyGameInfo? = null

        /**
         * Optional cobuddy details inside GameInfo; npcHandlePush leaves this field null.
         */
        @Keep
        class CobuddyGameInfo {
            @Keep
            var cobuddyListBean: CobuddyRecordDetail.CobuddyListBean? = null

            @Keep
            var myUid: String = ""

            @Keep
            var touid: String = ""

            @Keep
            var nick: String = ""

            @Keep
            var headUrl: String = ""

            @Keep
            var friendNick: String = ""

            @Keep
            var friendHeadUrl: String = ""

            @Keep
            var friendImageJson: String = ""
        }
    }

}
