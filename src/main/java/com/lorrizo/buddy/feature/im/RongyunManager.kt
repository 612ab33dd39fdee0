package com.lorrizo.buddy.feature.im

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.logicLayer.manager.UpdateAppManager
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MainActivity
import com.tencent.mmkv.MMKV
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RongyunManager {

    fun initRongYun(isReconnect: Boolean = false, initRongYunCallback: InitRongYunCallback? = null) {
        val rongYunToken = MMKV.defaultMMKV().decodeString(MMKVTag.RONGYUN_TOKEN.name, "")
        // The server is asked for a new token when none is cached, or whenever a reconnect is
        // requested. Otherwise the cached token is used directly.
        if (rongYunToken.isNullOrEmpty() || isReconnect) {
            LogUtils.d("从服务器获取token")
            RetrofitManager.remoteService()
                .getRongyunToken(if (isReconnect) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The observer connects with the token the server returns; an empty token or a
                // failed request connects nothing and the callback hears nothing.
                .subscribe(RongyunTokenObserver(isReconnect, initRongYunCallback))
        } else {
            LogUtils.d("从数据库获取token")
            connectRongYun(rongYunToken, object : ConnectRongYunCallback {
                override fun connectRongYunFailed(errorMessage: String) {
                    initRongYunCallback?.onError(errorMessage)
                }

                override fun connectRongYunSuccess() {
                    initRongYunCallback?.onSuccess()
                }
            }, isReconnect)
        }
    }

    fun connectRongYun(
        rongYunToken: String,
        connectRongYunCallback: ConnectRongYunCallback,
        isReconnect: Boolean = false,
    ) {
        RongIMClient.connect(rongYunToken, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(s: String?) {
                connectRongYunCallback.connectRongYunSuccess()
            }

            override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
                // An existing connection counts as success on a normal init. On a reconnect it is
                // reported as a failure, so the caller sees that no fresh connection was made.
                if (p0 == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST && !isReconnect) {
                    connectRongYunCallback.connectRongYunSuccess()
                } else {
                    // 消息处理
                    val errorMessage = p0?.toString().orEmpty()
                    // 记录日志
                    LogUtils.e("connectRongYun: $errorMessage")
                    // 数据回调
                    connectRongYunCallback.connectRongYunFailed(errorMessage)
                }
            }

            override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
            }
        })
    }

    fun sendRongYunTextMessage(
        toUid: String,
        messageToSend: String,
        nick: String,
        sendRongyunTextMessageCallback: SendRongyunTextMessageCallback
    ) {
        val conversationType = Conversation.ConversationType.PRIVATE //会话类型。
        //初始化 TextMessage 对象。
        val myTextMessage = TextMessage.obtain(messageToSend)
        val rongyunExtra = RongyunExtra()
        rongyunExtra.nick = nick
        // The extra carries the sender's nick as JSON. The history reader parses this same field
        // for isShare and comicId.
        myTextMessage.extra = GsonUtils.toJson(rongyunExtra)
        //构建 Message 对象。
        //第一个参数为 targetId，即目标 Id，单聊时为用户 Id，群聊时为群组 Id
        val myMessage = Message.obtain(toUid, conversationType, myTextMessage)
        //发送消息。
        RongIMClient.getInstance().sendMessage(
            myMessage,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(message: Message?) {
                    // Both results report toUid, so one callback can serve sends to several peers.
                    sendRongyunTextMessageCallback.onSuccess(toUid)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    sendRongyunTextMessageCallback.onError(
                        toUid,
                        errorCode?.message.orEmpty()
                    )
                }
            }
        )
    }

    fun receivedRongYunMessage() {
        // 设置接收消息的监听器。
        // The listener turns each incoming message into a bean posted on LiveEventBus by content
        // type; other content types are ignored.
        RongIMClient.setOnReceiveMessageListener(ReceivedMessageListener())
    }

    fun getLocalHistoryRongyunMessage(
        messageId: Int,
        targetUid: String,
        toNick: String,
        isSystemMsg: Int,
        getLocalHistoryRongYunMessageCallback: GetLocalHistoryRongYunMessageCallback
    ) {
        // Only 1 selects SYSTEM; any other value means PRIVATE.
        val conversationType =
            if (isSystemMsg == 1) Conversation.ConversationType.SYSTEM else Conversation.ConversationType.PRIVATE
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetUid,
            messageId,
            20,
            // 20 messages older than messageId; cobuddy tips in the page are completed from the
            // server (getCobuddyDeatilsByCobuddyIds) before the callback gets the list.
            LocalHistoryMessageCallback(toNick, targetUid, getLocalHistoryRongYunMessageCallback, messageId)
        )
    }

    fun getCobuddyDeatilsByCobuddyIds(
        cobuddyIds: MutableList<String>,
        cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>,
        getCobuddyDetailsByCobuddyIdsCallback: GetCobuddyDetailsByCobuddyIdsCallback,
        toUid: String,
    ) {
        // The cobuddy ids are sent in the order they were found in the history page.
        val reqParam = GetCobuddyDetails()
        reqParam.cobuddyIds = cobuddyIds
        reqParam.scene = 1
        reqParam.toUid = toUid
        RetrofitManager.remoteService()
            .getCobuddyDetails(reqParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Tip items are replaced by the server's details for the same cobuddyId; when the
            // server has none, the tips are stripped (removeCobuddyData).
            .subscribe(CobuddyDetailsObserver(getCobuddyDetailsByCobuddyIdsCallback, cobuddyListBeans))
    }

    fun removeCobuddyData(
        cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>,
    ): MutableList<CobuddyRecordDetail.CobuddyListBean> {
        return cobuddyListBeans.toMutableList().apply {
            // This returns a copy without the items whose cobuddyId is non-empty, and the input
            // list is not changed. An empty input gives an empty copy.
            removeAll { it.cobuddyId.isNotEmpty() }
        }
    }

    @JvmStatic
    fun getRongyunConversations(
        timeStamp: Long,
        getRongyunConversationsCallback: GetRongyunConversationsCallback
    ) {
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(p0: List<Conversation>?) {
                val conversation = GetConversation()
                val conversations = mutableListOf<ConversationData>()
                val hashMap = hashMapOf<String, Int>()
                var sentTime: Long = 0
                if (p0 != null) {
                    p0.forEach {
                        val conversationData = ConversationData()
                        val targetId = it.targetId
                        conversationData.toUid = targetId
                        val lastMessage = it.latestMessage
                        val mSentTime = it.sentTime
                        val mReceivedTime = it.receivedTime
                        // The row's time is the later of sent and received, e.g. sentTime 1000 and
                        // receivedTime 1500 give 1500. Every LastMessage built below takes this
                        // value as its timeStamp.
                        sentTime = if (mSentTime > mReceivedTime) mSentTime else mReceivedTime
                        // This is true when the latest message was not sent by the peer, that is,
                        // when it was sent from this side.
                        val send = it.senderUserId != it.targetId
                        conversationData.isTop = if (it.isTop) 1 else 0
                        // These are unread counts keyed by targetId. They are merged into the
                        // server's rows by toUid after the request, and a row the SDK did not list
                        // gets 0.
                        hashMap[it.targetId] = it.unreadMessageCount
                        conversationData.isSystemMsg = if (it.conversationType == Conversation.ConversationType.SYSTEM) 1 else 0
                        when (lastMessage) {
                            is CustomMessage -> {
                                val mLastMessage = LastMessage()
                                val type = lastMessage.type
                                val subType = lastMessage.subType
                                val data = lastMessage.data
                                val isRead = it.unreadMessageCount == 0
                                val normalCobuddyMessageBean = GsonUtils.fromJson(data,
                                    NormalCobuddyMessageBean::class.java)
                                // A Cobuddy-type message always produces a row with message = 0.
                                // For any other custom type, a row is produced only when the
                                // payload type is 1 and its share bean parses to non-null.
                                // Otherwise the conversation is left out of the request.
                                when (type) {
                                    CustomMessageType.Cobuddy.type -> {
                                        //搭档消息
                                        mLastMessage.isMessage = 0
                                        mLastMessage.isRead = if (isRead) 1 else 0
                                        val cobuddyId =
                                            GsonUtils.fromJson(data, NormalCobuddyMessageBean::class.java).cobuddyId
                                        mLastMessage.cobuddyId = cobuddyId
                                        mLastMessage.timeStamp = sentTime
                                        mLastMessage.isSend = if (send) 1 else 0
                                        conversationData.lastMessage = mLastMessage
                                        conversations.add(conversationData)
                                    }

                                    else -> {
                                        if (normalCobuddyMessageBean.type == 1) {
                                            val ugcShareMessageBean =
                                                GsonUtils.fromJson(normalCobuddyMessageBean.message,
                                                    UgcNewShareMessageBean::class.java)
                                            if (ugcShareMessageBean != null) {
                                                // Share types 0 to 6 leave message at its default.
                                                // Any other share type sets message = 1 only when
                                                // versionCompare returns 1 or 2.
                                                when (ugcShareMessageBean.shareType) {
                                                    0, 1, 2, 3, 4, 5, 6 -> {
                                                    }

                                                    else -> {
                                                        val updateType = UpdateAppManager.versionCompare(ugcShareMessageBean.sendVersion)
                                                        when (updateType) {
                                                            1, 2 -> {
                                                                mLastMessage.isMessage = 1
                                                            }
                                                        }
                                                    }
                                                }
                                                mLastMessage.comicId = ugcShareMessageBean.comicId
                                                mLastMessage.timeStamp = sentTime
                                                mLastMessage.isSend = if (send) 1 else 0
                                                mLastMessage.isRead = if (isRead) 1 else 0
                                                conversationData.lastMessage = mLastMessage
                                                conversations.add(conversationData)
                                            }
                                        }
                                    }
                                }

                            }

                            is TextMessage -> {
                                val mLastMessage = LastMessage()
                                val isRead = it.unreadMessageCount == 0
                                mLastMessage.isMessage = 1
                                mLastMessage.isRead = if (isRead) 1 else 0
                                mLastMessage.timeStamp = sentTime
                                mLastMessage.isSend = if (send) 1 else 0
                                conversationData.lastMessage = mLastMessage
                                conversations.add(conversationData)
                            }

                            is ImageMessage -> {
                                val mLastMessage = LastMessage()
                                val isRead = it.unreadMessageCount == 0
                                mLastMessage.isMessage = 1
                                mLastMessage.isRead = if (isRead) 1 else 0
                                mLastMessage.timeStamp = sentTime
                                mLastMessage.isSend = if (send) 1 else 0
                                conversationData.lastMessage = mLastMessage
                                conversations.add(conversationData)
                            }

                            else -> {
                                val mLastMessage = LastMessage()
                                mLastMessage.isRead = if (it.unreadMessageCount == 0) 1 else 0
                                conversationData.lastMessage = mLastMessage
                                conversations.add(conversationData)
                            }
                        }
                        // This overwrites the per-row value with the raw sentTime. After the loop
                        // it holds the sentTime of the last conversation in the page, and that is
                        // the value passed to onSuccess. A null or empty page leaves it 0.
                        sentTime = it.sentTime
                    }
                    conversation.conversations = conversations
                }
                // The request is sent even when the SDK returned null. In that case the
                // conversations field is never assigned.
                RetrofitManager.remoteService()
                    .getConversations(conversation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // The server answers with the records for these rows; the observer fills in the unread
                    // counts gathered above and hands the page on with the last raw sentTime.
                    .subscribe(GetRongyunConversationsObserver(getRongyunConversationsCallback, hashMap, Ref.LongRef().apply { element = sentTime }))

            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
                getRongyunConversationsCallback.onError(p0?.message.orEmpty())
            }
        }, timeStamp, 20, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM)
    }

    @JvmStatic
    fun cleanRongyunUnreadMessage(
        toUid: String,
        timeStamp: Long,
        isSystemMsg: Int,
        cleanRongyunUnreadMessageCallback: CleanRongyunUnreadMessageCallback
    ) {
        // Only 1 selects SYSTEM; any other value means PRIVATE.
        val conversationType =
            if (isSystemMsg == 1) Conversation.ConversationType.SYSTEM else Conversation.ConversationType.PRIVATE
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType,
            toUid,
            timeStamp,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    cleanRongyunUnreadMessageCallback.onSuccess()
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    cleanRongyunUnreadMessageCallback.onError(p0?.message.orEmpty())
                }
            })
    }

    @JvmStatic
    fun setRongyunConversationTop(
        toUid: String,
        isTop: Boolean,
        rongyunConversationTopCallback: RongyunConversationTopCallback
    ) {
        LogUtils.d("test2 ---> 开始置顶 $toUid")
        // Pinning applies only to PRIVATE conversations.
        RongIMClient.getInstance()
            .setConversationToTop(Conversation.ConversationType.PRIVATE,
                toUid,
                isTop,
                true,
                object : RongIMClient.ResultCallback<Boolean>() {
                    // The callback echoes toUid and isTop, so the caller can update that row
                    // without tracking the request.
                    override fun onSuccess(p0: Boolean?) {
                        rongyunConversationTopCallback.onSuccess(toUid, isTop)
                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {
                        rongyunConversationTopCallback.onError(
                            toUid,
                            p0?.message.orEmpty()
                        )
                    }
                })
    }

    @JvmStatic
    fun deleteRongyunConversation(
        toUid: String,
        rongyunDeleteConversationCallback: RongyunDeleteConversationCallback
    ) {
        // Only PRIVATE conversations are removed here, and the SDK's error detail is dropped.
        RongIMClient.getInstance()
            .removeConversation(Conversation.ConversationType.PRIVATE,
                toUid,
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(p0: Boolean?) {
                        rongyunDeleteConversationCallback.onSuccess()
                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {
                        rongyunDeleteConversationCallback.onError()
                    }

                })
    }

    @JvmStatic
    fun getRongyunConversationsUnreadCount(
        getRongyunConversationsUnreadCountCallback: GetRongyunConversationsUnreadCountCallback
    ) {
        // This total comes straight from the SDK and is not filtered by conversation type.
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(unReadCount: Int) {
                getRongyunConversationsUnreadCountCallback.onSuccess(unReadCount)
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                getRongyunConversationsUnreadCountCallback.onError(e?.message.orEmpty())
            }
        })
    }

    @JvmStatic
    fun getRongyunConversationsUnreadCountByToUid(
        toUid: String,
        isSystemMsg: Int,
        getRongYunConversationsUnreadCountByUidCallback:
            GetRongYunConversationsUnreadCountByUidCallback
    ) {
        // Only 1 selects SYSTEM; any other value means PRIVATE.
        val conversationTypeArrays =
            if (isSystemMsg == 1) Conversation.ConversationType.SYSTEM else Conversation.ConversationType.PRIVATE
        RongIMClient.getInstance().getUnreadCount(conversationTypeArrays,
            toUid,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(unReadCount: Int) {
                    getRongYunConversationsUnreadCountByUidCallback.onSuccess(unReadCount)
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    getRongYunConversationsUnreadCountByUidCallback.onError(e?.message.orEmpty())
                }
            })
    }

    @JvmStatic
    fun deleteMessages(toUid: String, deleteMessagesCallback: DeleteMessagesCallback) {
        // Only PRIVATE conversations are cleared here.
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE,
            toUid,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    deleteMessagesCallback.onSuccess()
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    deleteMessagesCallback.onError(p0?.message.orEmpty())
                }
            })
    }

    @JvmStatic
    fun deleteCobuddyConversation(
        friendId: String,
        isSystemMsg: Int,
        deleteCobuddyConversationCallback: DeleteCobuddyConversationCallback
    ) {
        // The conversation is removed first, and the unread state is cleared only after that
        // succeeds.
        RongyunManager.deleteRongyunConversation(
            friendId,
            object : RongyunManager.RongyunDeleteConversationCallback {
                override fun onSuccess() {
                    // The current time as the cutoff marks every message up to now as read.
                    val timeStamp = System.currentTimeMillis()
                    RongyunManager.cleanRongyunUnreadMessage(
                        friendId,
                        timeStamp,
                        isSystemMsg,
                        object : RongyunManager.CleanRongyunUnreadMessageCallback {
                            override fun onSuccess() {
                                deleteCobuddyConversationCallback.onSuccess()
                            }

                            override fun onError(errorMessage: String) {
                                deleteCobuddyConversationCallback.onError()
                            }
                        })
                }

                // A failed removal produces no callback to the caller.
                override fun onError() {
                }
            })
    }

    /**
     * 获取单个融云会话并请求服务器的会话详情
     */
    @JvmStatic
    fun getSingleRongYunConversation(
        toUid: String,
        getRongyunConversationsCallback: GetRongyunConversationsCallback
    ) {
        // These two fixed ids are looked up as SYSTEM conversations; every other id is looked up
        // as PRIVATE.
        val conversationType =
            if (toUid == "10086111111111111" || toUid == "10086222222222222") Conversation.ConversationType.SYSTEM else Conversation.ConversationType.PRIVATE
        RongIMClient.getInstance().getConversation(conversationType,
            toUid,
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation?) {
                    // A null conversation produces no callback at all.
                    conversation?.let {
                        val mConversation = GetConversation()
                        val conversations = mutableListOf<ConversationData>()
                        val hashMap = hashMapOf<String, Int>()
                        var sentTime: Long = 0
                        val conversationData = ConversationData()
                        val targetId = it.targetId
                        conversationData.toUid = targetId
                        val lastMessage = it.latestMessage
                        val mSentTime = it.sentTime
                        val mReceivedTime = it.receivedTime
                        sentTime = if (mSentTime > mReceivedTime) mSentTime else mReceivedTime
                        val send = it.senderUserId != it.targetId
                        conversationData.isTop = if (it.isTop) 1 else 0
                        hashMap[it.targetId] = it.unreadMessageCount
                        conversationData.isSystemMsg = if (it.conversationType == Conversation.ConversationType.SYSTEM) 1 else 0
                        when (lastMessage) {
                            is CustomMessage -> {
                                val mLastMessage = LastMessage()
                                val type = lastMessage.type
                                val subType = lastMessage.subType
                                val data = lastMessage.data
                                val isRead = it.unreadMessageCount == 0
                                val normalCobuddyMessageBean =
                                    GsonUtils.fromJson(data, NormalCobuddyMessageBean::class.java)
                                when (type) {
                                    CustomMessageType.Cobuddy.type -> {
                                        //搭档消息
                                        mLastMessage.isMessage = 0
                                        mLastMessage.isRead = if (isRead) 1 else 0
                                        val cobuddyId = GsonUtils.fromJson(data,
                                            NormalCobuddyMessageBean::class.java).cobuddyId
                                        mLastMessage.cobuddyId = cobuddyId
                                        mLastMessage.timeStamp = sentTime
                                        mLastMessage.isSend = if (send) 1 else 0
                                        conversationData.lastMessage = mLastMessage
                                        conversations.add(conversationData)
                                    }

                                    else -> {
                                        if (normalCobuddyMessageBean.type == 1) {
                                            val ugcShareMessageBean =
                                                GsonUtils.fromJson(normalCobuddyMessageBean.message,
                                                    UgcNewShareMessageBean::class.java)
                                            if (ugcShareMessageBean != null) {
                                                when (ugcShareMessageBean.shareType) {
                                                    0, 1, 2, 3, 4, 5, 6 -> {
                                                    }

                                                    else -> {
                                                        val updateType = UpdateAppManager.versionCompare(ugcShareMessageBean.sendVersion)
                                                        when (updateType) {
                                                            1, 2 -> {
                                                                mLastMessage.isMessage = 1
                                                            }
                                                        }
                                                    }
                                                }
                                                mLastMessage.comicId =
                                                    ugcShareMessageBean.comicId
                                                mLastMessage.timeStamp = sentTime
                                                mLastMessage.isSend = if (send) 1 else 0
                                                mLastMessage.isRead = if (isRead) 1 else 0
                                                conversationData.lastMessage = mLastMessage
                                                conversations.add(conversationData)
                                            }
                                        }
                                    }
                                }
                            }

                            is TextMessage -> {
                                val mLastMessage = LastMessage()
                                val isRead = it.unreadMessageCount == 0
                                mLastMessage.isMessage = 1
                                mLastMessage.isRead = if (isRead) 1 else 0
                                mLastMessage.timeStamp = sentTime
                                mLastMessage.isSend = if (send) 1 else 0
                                conversationData.lastMessage = mLastMessage
                                conversations.add(conversationData)
                            }

                            is ImageMessage -> {
                                val mLastMessage = LastMessage()
                                val isRead = it.unreadMessageCount == 0
                                mLastMessage.isMessage = 1
                                mLastMessage.isRead = if (isRead) 1 else 0
                                mLastMessage.timeStamp = sentTime
                                mLastMessage.isSend = if (send) 1 else 0
                                conversationData.lastMessage = mLastMessage
                                conversations.add(conversationData)
                            }

                            else -> {
                                val mLastMessage = LastMessage()
                                mLastMessage.isRead = if (it.unreadMessageCount == 0) 1 else 0
                                conversationData.lastMessage = mLastMessage
                                conversations.add(conversationData)
                            }
                        }
                        // The value passed to onSuccess is the raw sentTime, not the max computed
                        // above.
                        sentTime = it.sentTime
                        mConversation.conversations = conversations
                        RetrofitManager.remoteService()
                            .getConversations(mConversation)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            // The observer fills in the unread count gathered above and hands the record on.
                            .subscribe(CobuddyRecordObserver(getRongyunConversationsCallback, hashMap, Ref.LongRef().apply { element = sentTime }))
                    }
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    getRongyunConversationsCallback.onError(p0?.message.orEmpty())
                }
            })
    }

    /*
    * 显示荣云自定义消息通知
    * */
    fun showRongyunNotification(
        activity: AppCompatActivity,
        pushTitle: String,
        pushContent: String
    ) {
        val intent = Intent(activity, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and gets the
        // intent, not a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("isOpenCobuddyPage", true)
        // A random id gives each notification its own slot, so a new one does not replace the
        // last.
        NotificationUtils.notify(Random.nextInt()) { channel ->
            channel.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(pushTitle)
                .setContentText(pushContent)
                .setContentIntent(
                    PendingIntent.getActivity(
                        activity,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setAutoCancel(true)
        }
    }

    //过滤重复好友
    @JvmStatic
    fun removeSameConversation(conversations: MutableList<CobuddyRecord.CobuddyRecordBean>): MutableList<CobuddyRecord.CobuddyRecordBean> {
        // add returns false for a toUid already seen. So the first entry for each toUid is kept,
        // later ones are dropped, and input order is preserved.
        val encounteredIds = HashSet<String>()
        val uniquePeople = mutableListOf<CobuddyRecord.CobuddyRecordBean>()

        for (person in conversations) {
            if (encounteredIds.add(person.toUid)) {
                uniquePeople.add(person)
            }
        }

        return uniquePeople
    }

    //获取过滤了已删除好友的会话列表
    @JvmStatic
    fun filterConversations(conversations: MutableList<CobuddyRecord.CobuddyRecordBean>): MutableList<CobuddyRecord.CobuddyRecordBean> {
        // Only isDelete == 0 is kept; any other value is dropped.
        return conversations.filter { it.isDelete == 0 }.toMutableList()
    }

    //静默删除已删除好友的荣云会话
    @JvmStatic
    fun deleteUnFriendConversation(conversations: MutableList<CobuddyRecord.CobuddyRecordBean>) {
        // This selects only isDelete == 1. The deletions run one after another with no wait, and a
        // failure is not reported.
        val unFriendConversations = conversations.filter { it.isDelete == 1 }.toMutableList()
        unFriendConversations.forEach { conversation ->
            if (conversation.isDelete == 1) {
                //开始删除荣云会话
                RongyunManager.deleteCobuddyConversation(
                    conversation.toUid,
                    conversation.isSystemMsg,
                    object : RongyunManager.DeleteCobuddyConversationCallback {
                        override fun onSuccess() {
                            //删除成功发送更新红点通知
                            LiveEventBus.get<Any>("refreshCobuddyRedPoint").post(true)
                        }

                        override fun onError() {

                        }
                    })
            }
        }
    }

    fun sendRongyunImageMessage(
        sendImageUrl: String,
        toUid: String,
        mNick: String,
        sendImageMessageCallback: SendImageMessageCallback
    ) {
        // The prefix makes sendImageUrl a file URI, so it must be an absolute local path.
        val imageUri = Uri.parse("file://$sendImageUrl") //图片文件的绝对路径
        val conversationType = Conversation.ConversationType.PRIVATE //会话类型。

        //初始化 ImageMessage 对象。
        val rongyunExtra = RongyunExtra()
        rongyunExtra.nick = mNick
        val rongyunExtraStr = GsonUtils.toJson(rongyunExtra)
        val myImageMessage = ImageMessage.obtain(null, imageUri, true)
        // The image carries the same nick extra as text messages, so history parsing treats both
        // alike.
        myImageMessage.extra = rongyunExtraStr
        //targetId 为目标 Id，根据不同的 conversationType，可能是用户 Id、群组 Id 或聊天室 Id。
        RongIMClient.getInstance().sendImageMessage(conversationType,
            toUid,
            myImageMessage,
            null, //可以填 pushContent，这里传空
            null,
            object : RongIMClient.SendImageMessageCallback() {
                // Nothing is done when the message is stored locally; the caller hears only the
                // final result.
                override fun onAttached(message: Message?) {
                    //消息保存到本地的回调，在此时就保存好，才能查到这一条消息的 messageId。
                }

                override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                    //发送失败回调。
                    sendImageMessageCallback.onError(code?.message ?: "")
                }

                override fun onSuccess(message: Message?) {
                    sendImageMessageCallback.onSuccess()
                }

                override fun onProgress(message: Message?, progress: Int) {
                }
            })
    }

    /**
     * Used inside this object to connect with a token and report the result.
     */
    interface ConnectRongYunCallback {
        fun connectRongYunFailed(errorMessage: String)

        fun connectRongYunSuccess()
    }

    interface InitRongYunCallback {
        fun onError(errorMessage: String)

        fun onSuccess()
    }

    interface SendRongyunTextMessageCallback {
        fun onError(toUid: String, errorMessage: String)

        fun onSuccess(toUid: String)
    }

    /**
     * messageId is the id of the last message read from the page, or the caller's starting id
     * when the page was empty.
     */
    interface GetLocalHistoryRongYunMessageCallback {
        fun onSuccess(cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>, messageId: Int)

        fun onfailed(errorMessage: String)
    }

    interface GetCobuddyDetailsByCobuddyIdsCallback {
        fun onError(errorMessage: String)

        fun onSuccess(cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>)
    }

    interface CleanRongyunUnreadMessageCallback {
        fun onError(errorMessage: String)

        fun onSuccess()
    }

    interface RongyunConversationTopCallback {
        fun onError(toUid: String, errorMessage: String)

        fun onSuccess(toUid: String, isTop: Boolean)
    }

    interface RongyunDeleteConversationCallback {
        fun onError()

        fun onSuccess()
    }

    interface GetRongyunConversationsUnreadCountCallback {
        fun onError(errorMessage: String)

        fun onSuccess(count: Int)
    }

    interface GetRongYunConversationsUnreadCountByUidCallback {
        fun onError(errorMessage: String)

        fun onSuccess(unreadCount: Int)
    }

    interface DeleteMessagesCallback {
        fun onError(errorMessage: String)

        fun onSuccess()
    }

    interface DeleteCobuddyConversationCallback {
        fun onError()

        fun onSuccess()
    }

    interface SendImageMessageCallback {
        fun onError(errorMessage: String)

        fun onSuccess()
    }

}
