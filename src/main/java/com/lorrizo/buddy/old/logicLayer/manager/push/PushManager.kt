/*
 * Turns a tapped notification or an in-app jump request into an app screen. The Unity, WeChat and
 * H5 entry points each check youth mode. They then repack their input as a ModelDataAllBean: type
 * is the integer skipType or notificationType, and data is a JSON object of the string parameters.
 * npcHandlePush decodes that JSON into the nested push class for the type, starts the matching
 * activity and reports through NPCHandleCallback. handlePushOnClickMessage has its own switch that
 * either starts a screen itself or writes keys to the default MMKV store, then opens MainActivity.
 * npcHandlePush always calls npcHandleStart first and npcHandleCompleted last; for DirectJoinGame,
 * completion comes from the network observer.
 */
package com.lorrizo.buddy.old.logicLayer.manager.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.budneighborhood.view.ReceiveFollowStatusActivity
import com.lorrizo.buddy.feature.budneighborhood.view.ReceiveStatusActivity
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailActivity
import com.lorrizo.buddy.feature.clockin.view.SelectClockInActivity
import com.lorrizo.buddy.feature.event.view.EventDetailActivity
import com.lorrizo.buddy.feature.materialstore.data.UGCMaterialDetailPush
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.multiplayer.data.RoomCodeGetMapInfoBean
import com.lorrizo.buddy.feature.multiplayer.view.JoinGameRoomActivity
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.ring.view.RingActivity
import com.lorrizo.buddy.feature.team.view.TeamHomeActivity
import com.lorrizo.buddy.feature.team.view.TeamProjectActivity
import com.lorrizo.buddy.feature.teamrecommands.view.CobuddyTeamRecommandActivity
import com.lorrizo.buddy.feature.topic.data.HashTagPush
import com.lorrizo.buddy.feature.topic.view.NewTopicDetailActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcDIYMapDetailUnity
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcNewTabRecommendListPush
import com.lorrizo.buddy.feature.ugc.utils.GotoUnityGameHandle
import com.lorrizo.buddy.feature.ugc.view.CollectionMapListDetailActivity
import com.lorrizo.buddy.feature.ugc.view.MaterialDetailHorizontalActivity
import com.lorrizo.buddy.feature.ugc.view.UgcCommunityMapActivity
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.view.UgcNewTabRecommendListActivity
import com.lorrizo.buddy.feature.youthmode.utils.GetYouthModeType
import com.lorrizo.buddy.feature.youthmode.view.JumpToYouthModeManager
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationType
import com.lorrizo.buddy.old.logicLayer.bean.notification.OperationPushType
import com.lorrizo.buddy.old.logicLayer.bean.push.CobuddyUpdatePush
import com.lorrizo.buddy.old.logicLayer.bean.push.OpearetionPush
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.view.MainActivity
import com.lorrizo.buddy.old.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.old.uiLayer.view.start.RouteActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object PushManager {

    /**
     * 处理Unity传来的点击消息，nativeParams为JSON对象，skipType为跳转类型
     */
    @JvmStatic
    fun handleUnityOnClickMessage(context: Context, nativeParams: String) {
        //青少年模式不执行其他操作
        val isYouthModeOpen = GetYouthModeType.isYouthModeOpen()
        // Unlike the other entry points, which open the youth mode main screen, a Unity request
        // only shows a short toast and stops.
        if (isYouthModeOpen) {
            ToastUtils.showShort("青少年模式下不支持该功能")
            return
        }

        // An empty string parses nothing, and the call is ignored.
        if (nativeParams.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson
            // builds a map of strings instead of guessing types.
            val mapType = object : TypeToken<Map<String?, String?>>() {}.type
            var nativeParamsMap: Map<String?, String?> = GsonUtils.fromJson(nativeParams, mapType)
            // A missing or null skipType becomes "", so nothing happens and no callback runs.
            val skipType = nativeParamsMap["skipType"]?:""
            if (skipType.isNotEmpty()) {
                //这里构建bean类直接复用这个方法
                val modelDataAllBean = ModelDataAllBean()
                // skipType must be integer text such as "12"; toInt throws NumberFormatException
                // for anything else.
                modelDataAllBean.type = skipType.toInt()
                val entries: Set<Map.Entry<String?, String?>> = nativeParamsMap.entries
                // Entries with null values are dropped and the rest are copied in order, skipType
                // included. For example, {"skipType":"12","teamId":"t1","x":null} becomes type 12
                // with data {"skipType":"12","teamId":"t1"}. The push classes read only the keys
                // they declare and ignore the rest.
                val linkedHashMap = linkedMapOf<String?,String>()
                for (entry in entries) {
                    if (entry.value != null) {
                        linkedHashMap[entry.key] = entry.value.toString()
                    }
                }
                // Re-serializing turns the filtered map back into the JSON text that npcHandlePush
                // decodes with Gson.
                val toJson = GsonUtils.toJson(linkedHashMap)
                modelDataAllBean.data = toJson

                //解析完毕
                PushManager.npcHandlePush(context, modelDataAllBean, npcHandleCallback = object : NPCHandleCallback {
                    // Every callback here is empty, so an unknown skipType ends silently with no
                    // fallback screen.
                    override fun matchNothing() {
                    }

                    override fun npcNeedStayTuned() {
                    }

                    override fun npcNeedUpdate() {
                    }

                    override fun npcHandleStart() {
                    }

                    override fun npcHandleCompleted() {
                    }
                })
            }
        }
    }

    /**
     * Handles a tap on a WeChat push, given its extras as a string map. Youth mode opens the youth
     * mode main screen. A user who is not logged in is sent to RouteActivity instead. Otherwise
     * MainActivity is started and the extras are routed through npcHandlePush.
     */
    @JvmStatic
    fun handleWechatPushOnClickMessage(context: Context, extInfos: Map<String, String>) {
        //检测是否开启青少年模式
        val isYouthModeOpen = GetYouthModeType.isYouthModeOpen()
        if (isYouthModeOpen) {
            JumpToYouthModeManager.jumpToYouthModeMainActivity(context)
            return
        }
        // The login check runs before any parsing, so a logged-out user never reaches the target
        // screen, even with valid extras.
        val login = DatabaseManager.isLogin()
        if (!login) {
            //未登录跳转登录页
            context.startActivity(Intent(context, RouteActivity::class.java))
            return
        }

        if (extInfos.isNotEmpty() && extInfos["notificationType"]?.toIntOrNull() != null) {
            // A missing or non-integer value takes the else branch and opens only the home screen.
            // The value must be integer text such as "12".
            val notificationType = extInfos["notificationType"]?:""
            //这里构建bean类直接复用这个方法
            val modelDataAllBean = ModelDataAllBean()
            modelDataAllBean.type = notificationType.toInt()
            // All extras are copied unchanged, notificationType included; unlike the Unity path
            // there are no nulls to filter, because the map type is non-null.
            val linkedHashMap = linkedMapOf<String,String>()
            val entries: Set<Map.Entry<String, String>> = extInfos.entries
            for (entry in entries) {
                linkedHashMap[entry.key] = entry.value
            }
            val toJson = GsonUtils.toJson(linkedHashMap)
            modelDataAllBean.data = toJson

            //先需要启动首页，再执行其他跳转
            val dIntent = Intent(context, MainActivity::class.java)
            // NEW_TASK is needed because context may not be an Activity. MainActivity is started
            // before npcHandlePush, so the screen opened next is started after it.
            dIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(dIntent)

            //解析完毕
            PushManager.npcHandlePush(context, modelDataAllBean, npcHandleCallback = object : NPCHandleCallback {
                // For a type npcHandlePush does not know, MainActivity is started once more with
                // the same flag, right after the start above.
                override fun matchNothing() {
                    val mIntent = Intent(context, MainActivity::class.java)
                    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(mIntent)
                }

                override fun npcNeedStayTuned() {
                }

                override fun npcNeedUpdate() {
                }

                override fun npcHandleStart() {
                }

                override fun npcHandleCompleted() {
                }
            })
        } else {
            // Reached when extras are empty or notificationType is missing or not an integer.
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Handles a deep-link Uri from a web page. Every query parameter becomes a key in the JSON
     * passed to npcHandlePush. Unlike the WeChat path, there is no login check and MainActivity is
     * not started first.
     */
    @JvmStatic
    fun handleH5PushOnClickMessage(context: Context, data: Uri) {
        //检测是否开启青少年模式
        val isYouthModeOpen = GetYouthModeType.isYouthModeOpen()
        if (isYouthModeOpen) {
            JumpToYouthModeManager.jumpToYouthModeMainActivity(context)
            return
        }
        // Without an integer notificationType nothing opens at all.
        val notificationType = data.getQueryParameter("notificationType")?:""
        if (notificationType.toIntOrNull() == null) {
            return
        }

        val parameters = data.queryParameterNames
        //这里构建bean类直接复用这个方法
        val modelDataAllBean = ModelDataAllBean()
        modelDataAllBean.type = notificationType.toInt()
        val linkedHashMap = linkedMapOf<String,String>()

        for (parameter in parameters) {
            // Empty names and empty values are skipped. For example,
            // ?notificationType=13&teamId=t9&note= yields type 13 and data
            // {"notificationType":"13","teamId":"t9"}.
            if (!parameter.isNullOrEmpty()) {
                val value = data.getQueryParameter(parameter)
                if (!value.isNullOrEmpty()) {
                    linkedHashMap[parameter] = value
                }
            }
        }
        val toJson = GsonUtils.toJson(linkedHashMap)
        modelDataAllBean.data = toJson

        //解析完毕
        PushManager.npcHandlePush(context, modelDataAllBean, npcHandleCallback = object : NPCHandleCallback {
            // Empty callbacks again: an unknown type opens nothing, and no MainActivity fallback
            // is started.
            override fun matchNothing() {
            }

            override fun npcNeedStayTuned() {
            }

            override fun npcNeedUpdate() {
            }

            override fun npcHandleStart() {
            }

            override fun npcHandleCompleted() {
            }
        })
    }

    /**
     * 处理消息点击逻辑
     *
     * isOnline为true代表当前应用在前台，单击下需要直接打开页面
     * isOnline为false代表当前应用在后台，单击下需要先进入首页再打开页面
     *
     */
    @JvmStatic
    fun handlePushOnClickMessage(context: Context, extra: Map<String, String>, isOnline: Boolean) {
        //检测是否开启青少年模式
        val isYouthModeOpen = GetYouthModeType.isYouthModeOpen()
        if (isYouthModeOpen) {
            JumpToYouthModeManager.jumpToYouthModeMainActivity(context)
            return
        }
        // An empty extra map, or a missing or empty notificationType below, returns without
        // opening anything, not even MainActivity.
        if (MapUtils.isEmpty(extra)) {
            return
        }
        val notificationType = extra["notificationType"]
        if (StringUtils.isEmpty(notificationType)) {
            return
        }
        // The !! cannot fail here, because the blankj StringUtils.isEmpty treats null as empty.
        // notificationType must still be integer text, or toInt throws.
        val nt = notificationType!!.toInt()
        // A missing pushData key gives the four-letter text "null" here, because toString is
        // called on a nullable value.
        val pushData = extra["pushData"].toString()
        //打开首页和相应页面
        var flag: Boolean = true
        // flag starts true, which means MainActivity opens after the when. Branches that start
        // their own screen set it false. FRIEND_TYPE, COBUDDY_NEWS_TYPE, COBUDDY_UPDATE_TYPE and
        // the non-NoticeCenter operation paths only write MMKV keys, so MainActivity opens after
        // those keys are stored. A type with no branch here also keeps flag true and just opens
        // MainActivity.
        when {
            nt == NotificationType.FRIEND_TYPE.type -> {
                MMKV.defaultMMKV().encode("open_friend_page", true)
            }
            nt == NotificationType.COBUDDY_NEWS_TYPE.type -> {
                MMKV.defaultMMKV().encode("open_cobuddy_page", true)
            }
            nt == NotificationType.COBUDDY_UPDATE_TYPE.type -> {
                // The comic id is stored together with a boolean key, so a later reader needs both
                // OPEN_COBUDDY_COMIC and COBUDDY_COMIC_ID.
                val comicId = (GsonUtils.fromJson(pushData, CobuddyUpdatePush::class.java)).comicId
                MMKV.defaultMMKV().encode("OPEN_COBUDDY_COMIC", true)
                MMKV.defaultMMKV().encode("COBUDDY_COMIC_ID", comicId)
            }
            nt == NotificationType.OPERATION_PUSH.type -> {
                // The safe call yields a null path when pushData decodes to null;
                // StringUtils.isEmpty then treats null like an empty path.
                val operationPush = (GsonUtils.fromJson(pushData, OpearetionPush::class.java))?.path
                when {
                    operationPush == OperationPushType.NoticeCenter.operationPushType -> {
                        if (isOnline) {
                            val intent = Intent(context, RingActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)

                            val riIntent = Intent(context, RingActivity::class.java)
                            riIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(riIntent)
                        }
                        // flag is set to false because this branch has already started
                        // MainActivity itself when isOnline is false.
                        flag = false
                    }
                    // An empty path returns straight away, skipping the final MainActivity start,
                    // so the tap opens nothing.
                    StringUtils.isEmpty(operationPush) -> {
                        return
                    }
                    else -> {
                        // Any other non-empty path is stored as text under
                        // OPEN_OPEARTION_PUSH_PAGE_PATH, next to a boolean marker, before
                        // MainActivity is opened.
                        MMKV.defaultMMKV().encode("OPEN_OPEARTION_PUSH_PAGE", true)
                        MMKV.defaultMMKV().encode("OPEN_OPEARTION_PUSH_PAGE_PATH", operationPush)
                    }
                }
            }
            // The map is tagged with UgcCallSource.PushNotice here. The same type routed through
            // npcHandlePush is tagged FeedFlow instead.
            nt == NotificationType.UGC_MAP_DETAIL.type -> {
                val push = GsonUtils.fromJson(pushData, UgcMapDetailPush::class.java)
                val diyMapId = push.DIYMapId
                flag = false
                val intent = Intent(context, UgcMapDetailActivity::class.java)
                intent.putExtra("callSource", UgcCallSource.PushNotice.type)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("diyMapId", diyMapId)
                intent.putExtra("commentId", push.commentId)
                intent.putExtra("secCommentId", push.secCommentId)
                context.startActivity(intent)
            }
            // npcHandlePush has no TEAM_TYPE branch; this is the only place that opens
            // BuddyAddFriendActivity with teamTab set.
            nt == NotificationType.TEAM_TYPE.type -> {
                flag = false
                val intent = Intent(context, BuddyAddFriendActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("teamTab", true)
                context.startActivity(intent)
            }
            nt == NotificationType.TEAM_HOME_PAGE.type -> {
                val teamHomeDataPush = (GsonUtils.fromJson(pushData, TeamHomeDataPush::class.java))
                val teamId = teamHomeDataPush.teamId
                flag = false
                val intent = Intent(context, TeamHomeActivity::class.java)
                intent.putExtra("teamId", teamId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            nt == NotificationType.HashTagInfo.type -> {
                val pushBean = (GsonUtils.fromJson(pushData, HashTagPush::class.java))
                flag = false
                val intent = Intent(context, NewTopicDetailActivity::class.java)
                intent.putExtra("hashTagId", pushBean.hashtagId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            nt == NotificationType.UGCMaterialDetail.type -> {
                val pushBean = (GsonUtils.fromJson(pushData, UGCMaterialDetailPush::class.java))
                val diyMapId = pushBean.DIYMapId
                val gameId = pushBean.gameId
                flag = false
                val intent = Intent(context, MaterialDetailActivity::class.java)
                intent.putExtra("diyMapId", diyMapId)
                intent.putExtra("commentId", pushBean.commentId)
                intent.putExtra("secCommentId", pushBean.secCommentId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            nt == NotificationType.HorizontalMaterialDetail.type -> {
                val pushBean = (GsonUtils.fromJson(pushData, UGCMaterialDetailPush::class.java))
                val diyMapId = pushBean.DIYMapId
                val gameId = pushBean.gameId
                flag = false
                val intent = Intent(context, MaterialDetailHorizontalActivity::class.java)
                intent.putExtra("diyMapId", diyMapId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            nt == NotificationType.CoinTask.type -> {
                flag = false
                val intent = Intent(context, NewCoinActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // flag is cleared before the id is checked, so an empty ugcCategoryId opens no screen
            // at all, not even MainActivity.
            nt == NotificationType.ProjectCollect.type -> {
                val pushBean = (GsonUtils.fromJson(pushData, UgcCategoryPush::class.java))
                val ugcCategoryId = pushBean.ugcCategoryId
                val toUid = pushBean.toUid
                flag = false
                if (ugcCategoryId.isNotEmpty()) {
                    val intent = Intent(context, CollectionMapListDetailActivity::class.java)
                    intent.putExtra("ugcCategoryId", ugcCategoryId)
                    intent.putExtra("toUid", toUid)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
        }
        // MainActivity is started last, so when MMKV keys were written above they are already
        // stored when it starts.
        if (flag) {
            val mIntent = Intent(context, MainActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mIntent)
        }
    }

    /**
     * The same as the full npcHandlePush below, for callers that name the callback "callback".
     */
    fun npcHandlePush(mContext: Context, modelDataAllBean: ModelDataAllBean, callback: NPCHandleCallback) =
        npcHandlePush(mContext, modelDataAllBean, npcHandleCallback = callback)

    /**
     * Main dispatcher. The when compares modelDataAllBean.type with NotificationType values, and
     * each matching branch decodes data with Gson into its push class. title is read only by the
     * TabReccomendShow branch. The Unity, WeChat and H5 entry points never pass it, so there it
     * stays "". Branches that find an empty id still report completion without opening anything.
     */
    @JvmStatic
    fun npcHandlePush(
        mContext: Context,
        modelDataAllBean: ModelDataAllBean,
        comicDataList: List<Caricature.CaricatureListBean> = ArrayList(),
        checkAllData: ModelList.ModelShowInfo.ModelData? = null,
        npcHandleCallback: NPCHandleCallback,
        gameStartRecordEntryType: MobUtils.GameStartRecordEntryType = MobUtils.GameStartRecordEntryType.RECENT,
        //榜单标题
        title: String = "",
    ) {
        // Start is reported before data is decoded, so callers see npcHandleStart even when the
        // type matches nothing.
        npcHandleCallback.npcHandleStart()
        val type = modelDataAllBean.type
        val data = modelDataAllBean.data
        when (type) {
            (NotificationType.FRIEND_TYPE.type) -> {
                mContext.startActivity(Intent(mContext, BuddyAddFriendActivity::class.java))
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.COBUDDY_NEWS_TYPE.type) -> {
                // COBUDDY_NEWS_TYPE opens no screen here; it only reports completion.
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.OPERATION_PUSH.type) -> {
                // Only the NoticeCenter path opens a screen. COMIC, PLAY_GROUND, any other path
                // and an empty path just report completion.
                val notice_center = (GsonUtils.fromJson(data, OpearetionPush::class.java)).path
                if (!StringUtils.isEmpty(notice_center)) {
                    if (notice_center == OperationPushType.COMIC.operationPushType) {
                        npcHandleCallback.npcHandleCompleted()
                    } else if (notice_center == OperationPushType.PLAY_GROUND.operationPushType) {
                        npcHandleCallback.npcHandleCompleted()
                    } else if (notice_center == OperationPushType.NoticeCenter.operationPushType) {
                        // This is the only intent in npcHandlePush that always sets NEW_TASK.
                        val riIntent = Intent(mContext, RingActivity::class.java)
                        riIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext.startActivity(riIntent)
                        npcHandleCallback.npcHandleCompleted()
                    } else {
                        npcHandleCallback.npcHandleCompleted()
                    }
                } else {
                    npcHandleCallback.npcHandleCompleted()
                }
            }
            (NotificationType.UGC_MAP_DETAIL.type) -> {
                val ugcMapDetailPush = (GsonUtils.fromJson(data, UgcMapDetailPush::class.java))
                val diyMapId = ugcMapDetailPush.DIYMapId
                val intent = Intent(mContext, UgcMapDetailActivity::class.java)
                // Android requires NEW_TASK to start an activity from a context that is not an
                // Activity. Here the flag is added only in that case, so activity callers keep the
                // new screen in their own task.
                if (mContext !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("callSource", UgcCallSource.FeedFlow.type)
                intent.putExtra("diyMapId", diyMapId)
                intent.putExtra("commentId", ugcMapDetailPush.commentId)
                intent.putExtra("secCommentId", ugcMapDetailPush.secCommentId)
                mContext.startActivity(intent)
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.UGC_SOCIAL_MAP.type) -> {
                // Data values arrive as JSON strings from the entry points. Gson still fills the
                // Int gameId from text such as "5", and a missing gameId keeps the field's
                // initializer.
                val ugcMapData = (GsonUtils.fromJson(data, UgcMapSocialPush::class.java))
                val gameId = ugcMapData.gameId
                val editorVersion = ugcMapData.editorVersion
                val bnd: Bundle = Bundle()
                bnd.putInt("gameId", gameId)
                bnd.putString("editorVersion", editorVersion)
                val intent = Intent(mContext, UgcCommunityMapActivity::class.java)
                // gameId and editorVersion travel inside a nested Bundle under the "bundle" extra,
                // not as top-level extras.
                intent.putExtra("bundle", bnd)
                mContext.startActivity(intent)
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.TEAM_HOME_PAGE.type) -> {
                val teamHomeDataPush = (GsonUtils.fromJson(data, TeamHomeDataPush::class.java))
                val teamId = teamHomeDataPush.teamId
                mContext.startActivity(Intent(mContext, TeamHomeActivity::class.java).apply {
                    putExtra("teamId", teamId)
                })
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.HashTagInfo.type) -> {
                val pushBean = (GsonUtils.fromJson(data, HashTagPush::class.java))
                val intent = Intent(mContext, NewTopicDetailActivity::class.java)
                intent.putExtra("hashTagId", pushBean.hashtagId)
                mContext.startActivity(intent)
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.UGCMaterialDetail.type) -> {
                val pushBean = (GsonUtils.fromJson(data, UGCMaterialDetailPush::class.java))
                val diyMapId = pushBean.DIYMapId
                val intent = Intent(mContext, MaterialDetailActivity::class.java)
                intent.putExtra("diyMapId", diyMapId)
                intent.putExtra("commentId", pushBean.commentId)
                intent.putExtra("secCommentId", pushBean.secCommentId)
                mContext.startActivity(intent)
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.HorizontalMaterialDetail.type) -> {
                val pushBean = (GsonUtils.fromJson(data, UGCMaterialDetailPush::class.java))
                val diyMapId = pushBean.DIYMapId
                val gameId = pushBean.gameId
                val intent = Intent(mContext, MaterialDetailHorizontalActivity::class.java)
                intent.putExtra("diyMapId", diyMapId)
                mContext.startActivity(intent)
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.TabReccomendShow.type) -> {
                val pushBean = (GsonUtils.fromJson(data, UgcNewTabRecommendListPush::class.java))
                val gameId = pushBean.gameId
                val subType = pushBean.subType
                val intent = Intent(mContext, UgcNewTabRecommendListActivity::class.java)
                intent.putExtra("gameId", gameId)
                intent.putExtra("subType", subType)
                // The list title comes from the title argument, not from the push data.
                intent.putExtra("title", title)
                mContext.startActivity(intent)
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.StatusChatDetail.type) -> {
                val pushBean = (GsonUtils.fromJson(data, StatusDetailPush::class.java))
                val toUid = pushBean.toUid
                val momentId = pushBean.momentId
                // pattern 0 opens ReceiveStatusActivity and 1 opens ReceiveFollowStatusActivity.
                // Any other value opens nothing but still completes, and a missing pattern stays
                // 0.
                when (pushBean.pattern) {
                    0 -> {
                        val intent = Intent(mContext, ReceiveStatusActivity::class.java)
                        intent.putExtra("toUid", toUid)
                        intent.putExtra("momentId", momentId)
                        mContext.startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(mContext, ReceiveFollowStatusActivity::class.java)
                        intent.putExtra("toUid", toUid)
                        intent.putExtra("momentId", momentId)
                        mContext.startActivity(intent)
                    }
                }
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.UGCPersonHome.type) -> {
                val pushBean = (GsonUtils.fromJson(data, UgcPersonHomePush::class.java))
                val toUid = pushBean.toUid
                // An empty toUid skips the profile jump; completion is reported either way.
                if (toUid.isNotEmpty()) UserInfoManager.simplifyJumUserInfo(
                    mContext,
                    toUid,
                    MobUtils.ProfileRecordName.NOTICE
                )
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.CoinTask.type) -> {
                mContext.startActivity(Intent(mContext, NewCoinActivity::class.java))
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.ProjectCollect.type) -> {
                val pushBean = (GsonUtils.fromJson(data, UgcCategoryPush::class.java))
                val ugcCategoryId = pushBean.ugcCategoryId
                val toUid = pushBean.toUid
                // Both ids are copied as strings; only an empty ugcCategoryId stops the start,
                // while an empty toUid is passed on.
                if (ugcCategoryId.isNotEmpty()) {
                    val intent = Intent(mContext, CollectionMapListDetailActivity::class.java)
                    intent.putExtra("ugcCategoryId", ugcCategoryId)
                    intent.putExtra("toUid", toUid)
                    mContext.startActivity(intent)
                }
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.TeamRecommands.type) -> {
                val pushBean = (GsonUtils.fromJson(data, TeamRecommandPush::class.java))
                val teamRecommandId = pushBean.teamRecommandId
                if (teamRecommandId.isNotEmpty()) {
                    val intent = Intent(mContext, CobuddyTeamRecommandActivity::class.java)
                    intent.putExtra("teamRecommandId", teamRecommandId)
                    mContext.startActivity(intent)
                }
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.JoinGameRoom.type) -> {
                // isPrivate is decoded as an Int and passed on as an Int extra; a missing value
                // stays 0.
                val pushBean = (GsonUtils.fromJson(data, JoinRoomPush::class.java))
                val roomCode = pushBean.roomCode
                val isPrivate = pushBean.isPrivate
                if (roomCode.isNotEmpty()) {
                    val intent = Intent(mContext, JoinGameRoomActivity::class.java)
                    intent.putExtra("roomCode", roomCode)
                    intent.putExtra("isPrivate", isPrivate)
                    mContext.startActivity(intent)
                }
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.UgcEventInfo.type) -> {
                val pushBean = (GsonUtils.fromJson(data, JoinEventPush::class.java))
                val actId = pushBean.actId
                if (actId.isNotEmpty()) {
                    val intent = Intent(mContext, EventDetailActivity::class.java)
                    intent.putExtra("actId", actId)
                    mContext.startActivity(intent)
                }
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.DirectJoinGame.type) -> {
                // Unlike the other branches, this one does not finish synchronously. A null decode
                // skips the request and completes at once; otherwise completion waits for the
                // network observer below.
                val pushBean = (GsonUtils.fromJson(data, DirectJoinRoomPush::class.java))
                //通过房间码请求地图信息
                if (pushBean != null) {
                    val roomCode = pushBean.roomCode
                    // The request runs on the IO scheduler and results come back on the main
                    // thread, because onNext starts the game screen.
                    RetrofitManager.remoteService().getMapInfoViaRoomCode(roomCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response<RoomCodeGetMapInfoBean>> {
                            // Completion is reported here, after onNext has handled the response.
                            // onError reports completion as well.
                            override fun onCompleted() {
                                npcHandleCallback.npcHandleCompleted()
                            }

                            override fun onError(e: Throwable) {
                                npcHandleCallback.npcHandleCompleted()
                            }

                            override fun onNext(t: Response<RoomCodeGetMapInfoBean>) {
                                val result = t.result
                                // result 0 is handled as success. Results from 1 to 9999 show the
                                // server's rsmg text, and any other result, such as -1, shows
                                // nothing. In every case onCompleted still reports completion.
                                if (result == 0) {
                                    val bean = t.data
                                    val ugcMapInfo = bean.ugcMapInfo
                                    val isPrivate = bean.isPrivate
                                    if (ugcMapInfo != null) {
                                        // The room code comes from the push data, while isPrivate
                                        // and the map info come from the response.
                                        GotoUnityGameHandle.gotoUnityGame(mContext, ugcMapInfo, 2, roomCode, isPrivate)
                                        //上传live event bus
                                        try {
                                            // Any Exception thrown here is swallowed, so the game
                                            // start above stands and completion still arrives
                                            // through onCompleted, not onError.
                                            GotoUnityGameHandle.initLiveEventBus(mContext, ugcMapInfo)
                                        }catch (e:Exception){}
                                    }
                                } else if (result in 1..9999) {
                                    BudToastUtils.showShort(t.rsmg)
                                }
                            }
                        })
                } else {
                    npcHandleCallback.npcHandleCompleted()
                }
            }
            (NotificationType.TeamCategory.type) -> {
                val pushBean = (GsonUtils.fromJson(data, TeamCategoryPush::class.java))
                val ugcCategoryId = pushBean.ugcCategoryId
                val teamId = pushBean.teamId
                // Both ugcCategoryId and teamId must be non-empty before TeamProjectActivity is
                // started.
                if (ugcCategoryId.isNotEmpty() && teamId.isNotEmpty()) {
                    val intent = Intent(mContext, TeamProjectActivity::class.java)
                    intent.putExtra("ugcCategoryId", ugcCategoryId)
                    intent.putExtra("teamId", teamId)
                    mContext.startActivity(intent)
                }
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.ClockInSelect.type) -> {
                mContext.startActivity(Intent(mContext, SelectClockInActivity::class.java))
                npcHandleCallback.npcHandleCompleted()
            }
            (NotificationType.NewStatusDetail.type) -> {
                val pushBean = (GsonUtils.fromJson(data, StatusDetailPush::class.java))
                // StatusDetailPush is shared with StatusChatDetail, but this branch reads only
                // momentId, and a null decode opens nothing.
                if (pushBean!=null){
                    val intent = Intent(mContext, StatusDetailActivity::class.java)
                    intent.putExtra("momentId", pushBean.momentId)
                    mContext.startActivity(intent)
                }
                npcHandleCallback.npcHandleCompleted()
            }
            else -> {
                // matchNothing runs before npcHandleCompleted, so a caller's fallback, such as the
                // WeChat MainActivity start, happens before the completion signal.
                npcHandleCallback.matchNothing()
                npcHandleCallback.npcHandleCompleted()
            }
        }
    }

    /**
     * Carries one routing request into npcHandlePush. type holds the integer skipType or
     * notificationType, and data holds the JSON object text decoded there; the defaults are 0 and
     * "".
     */
    class ModelDataAllBean {
        var type: Int = 0
        var data: String = ""
    }

    class MarketPush {
        var collectId: String = ""
    }

    /**
     * Gson builds these classes through their no-arg constructors. A key missing from the JSON
     * keeps the field's initializer, and keys must match field names exactly, case included, e.g.
     * DIYMapId, not diyMapId.
     */
    class UgcMapDetailPush {
        var gameId: Int = 761
        var DIYMapId: String = ""
        var commentId: String = ""
        var secCommentId: String = ""
    }

    /**
     * Decoded for UGC_SOCIAL_MAP; editorVersion defaults to "" when the JSON omits it.
     */
    class UgcMapSocialPush {
        var gameId: Int = 761
        var editorVersion: String = ""
    }

    class ChatRoomPush {
        var gameId: Int = 761
    }

    class TeamHomeDataPush {
        var teamId: String = ""
    }

    class GameInfo {
        var gameId: Int = 761
        var categoryId: Int = 0
        var name: String = ""
        var ugcUnityGameMapInfo: UgcDIYMapDetailUnity? = null
        var ugcMapInfoData: UgcMapInfoData? = null
    }

    class UgcPersonHomePush {
        var toUid: String = ""
    }

    /**
     * Used by StatusChatDetail, which reads all three fields, and by NewStatusDetail, which reads
     * only momentId.
     */
    class StatusDetailPush {
        var momentId: String = ""
        var toUid: String = ""
        var pattern: Int = 0
    }

    /**
     * Shared by ProjectCollect in both dispatchers; ugcCategoryId gates the screen start and toUid
     * is passed through as is.
     */
    class UgcCategoryPush {
        var ugcCategoryId: String = ""
        var toUid: String = ""
    }

    class TeamRecommandPush {
        var teamRecommandId: String = ""
    }

    /**
     * Decoded for JoinGameRoom; an empty roomCode means no screen is opened.
     */
    class JoinRoomPush {
        var roomCode: String = ""
        var isPrivate: Int = 0
    }

    /**
     * npcHandlePush reads only roomCode from this class; isPrivate and map info for the game start
     * come from the server response instead.
     */
    class DirectJoinRoomPush {
        var roomCode: String = ""
        var isPrivate: Int = 0
        var ugcMapInfo: UgcMapInfoData? = null
    }

    class JoinEventPush {
        var actId: String = ""
    }

    class TeamCategoryPush {
        var ugcCategoryId: String = ""
        var teamId: String = ""
    }

    /**
     * npcHandlePush calls npcHandleStart once at the beginning and npcHandleCompleted once at the
     * end of each branch, with matchNothing just before completion for unknown types. It calls
     * neither npcNeedStayTuned nor npcNeedUpdate, but implementers must still provide them.
     */
    interface NPCHandleCallback {
        fun matchNothing()
        fun npcNeedStayTuned()
        fun npcNeedUpdate()
        fun npcHandleCompleted()
        fun npcHandleStart()
    }

}
