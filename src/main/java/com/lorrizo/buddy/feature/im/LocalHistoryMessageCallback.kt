/*
 * Converts a batch of locally stored RongIM messages into CobuddyListBean entries. Each message is
 * mapped by its content type. Custom cobuddy and share messages are parsed from JSON, image
 * messages become image entries and text messages become IM_DATA entries, while any other content
 * is skipped. Cobuddy ids gathered along the way go with the built list to
 * RongyunManager.getCobuddyDeatilsByCobuddyIds, and the list it returns reaches the callback with
 * the id of the last message handled. Parse errors are caught locally and either keep the raw
 * payload or drop that message.
 */
package com.lorrizo.buddy.feature.im

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.OnReply
import com.lorrizo.buddy.old.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.old.logicLayer.manager.UpdateAppManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * messageId is only echoed back when there are no messages. A non-empty toNick overrides the nick
 * inside share payloads, and targetUid is passed on to the details lookup.
 */
class LocalHistoryMessageCallback(private val toNick: String,private val targetUid: String, private val callback: RongyunManager.GetLocalHistoryRongYunMessageCallback, private val messageId: Int): RongIMClient.ResultCallback<List<Message>?>(){
    override fun onSuccess(messages: List<Message>?) {
        if (!messages.isNullOrEmpty()) {
            // Starts at 0 and ends as the id of the last message, in list order, that reached an
            // assignment. If no message did, 0 is reported.
            var lastMessageId = 0
            val result = mutableListOf<CobuddyRecordDetail.CobuddyListBean>()
            // Filled only by cobuddy messages whose subType is not IM_DATA. These ids are what the
            // details lookup resolves.
            val cobuddyIds: MutableList<String> = mutableListOf()
            messages.forEach{
                val uid = it.senderUserId
                if (it.content is CustomMessage) {
                    val content = (it.content as CustomMessage)
                    val type = content.type
                    val subType = content.subType
                    var data = content.data
                    // Uses the later of the two times. Example: sentTime 1700 and receivedTime 0
                    // gives 1700.
                    var messageTime = if (it.sentTime > it.receivedTime) {
                        //发出
                        it.sentTime
                    } else {
                        //收到
                        it.receivedTime
                    }
                    // Set for every custom message before any type check, so custom messages that
                    // are dropped below still advance it.
                    lastMessageId = it.messageId
                    if (type == CustomMessageType.Cobuddy.type) {
                        if (subType == CobuddyType.IM_DATA.typeNum) {
                            var dataType = 0
                            // On success, data becomes the inner message and dataType its type. If
                            // parsing throws, the raw payload is kept and dataType stays 0, so the
                            // entry is still shown.
                            data = try {
                                val custData =
                                    GsonUtils.fromJson(data, NormalCobuddyMessageBean::class.java)
                                dataType = custData.type
                                custData.message
                            } catch (e: Exception) {
                                data
                            }
                            // type 10001 messages are not shown in the history
                            if (dataType != 10001) {
                                val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                                cobuddyBean.fromUid = uid
                                cobuddyBean.cobuddyType = subType
                                cobuddyBean.cobuddyJson = data
                                cobuddyBean.timeStamp = messageTime
                                result.add(cobuddyBean)
                            }
                        } else {
                            // These messages must parse, and otherwise return@forEach skips just
                            // this message. cobuddyJson keeps the raw payload rather than the
                            // inner message.
                            val custData = try {
                                GsonUtils.fromJson(data, NormalCobuddyMessageBean::class.java)
                            } catch (e: Exception) {
                                null
                            } ?: return@forEach
                            val cobuddyId = custData.cobuddyId
                            cobuddyIds.add(cobuddyId)
                            val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                            cobuddyBean.fromUid = uid
                            cobuddyBean.cobuddyType = subType
                            cobuddyBean.cobuddyJson = data
                            cobuddyBean.cobuddyId = cobuddyId
                            cobuddyBean.timeStamp = messageTime
                            result.add(cobuddyBean)
                        }
                    } else if (type == CustomMessageType.Share.type) {
                        // Only share payloads that parse and carry type 1 produce an entry. Every
                        // other share message is dropped without notice.
                        val custData = try {
                            GsonUtils.fromJson(data, NormalCobuddyMessageBean::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        if (custData != null) {
                            val dataType = custData.type
                            if (dataType == 1) {
                                // The inner message must parse as a share bean, and otherwise this
                                // message is skipped.
                                val newShareMessageBean = try {
                                    GsonUtils.fromJson(custData.message, UgcNewShareMessageBean::class.java)
                                } catch (e: Exception) {
                                    null
                                } ?: return@forEach
                                val shareType = newShareMessageBean.shareType
                                val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                                cobuddyBean.fromUid = uid
                                // toNick takes precedence. The payload's own nick is used only
                                // when toNick is empty.
                                if (toNick.isNotEmpty()) {
                                    cobuddyBean.nick = toNick
                                } else {
                                    cobuddyBean.nick = newShareMessageBean.nick
                                }
                                // shareType 0 to 7 each map to one fixed CobuddyType. For example,
                                // shareType 3 gives NEW_SHARE_TEAM_DATA.
                                when (shareType) {
                                    0 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.NEW_SHARE_MAP_DATA.typeNum
                                    }
                                    1 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.NEW_SHARE_MATERIAL_DATA.typeNum
                                    }
                                    2 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.NEW_SHARE_PERSON_DATA.typeNum
                                    }
                                    3 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.NEW_SHARE_TEAM_DATA.typeNum
                                    }
                                    4 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.STATUS_DETAIL.typeNum
                                    }
                                    5 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.STATUS_CONNECT.typeNum
                                    }
                                    6 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.JOIN_GAME_ROOM.typeNum
                                    }
                                    7 -> {
                                        cobuddyBean.cobuddyType =
                                            CobuddyType.JOIN_EVENT_ROOM.typeNum
                                    }
                                    else -> {
                                        // An unlisted shareType is decided by comparing
                                        // sendVersion: result 1 gives HIGH_VERSION_EMPTY, result 2
                                        // gives LOW_VERSION_EMPTY, and any other result assigns no
                                        // type here.
                                        when (UpdateAppManager.versionCompare(newShareMessageBean.sendVersion)) {
                                            1 -> {
                                                cobuddyBean.cobuddyType =
                                                    CobuddyType.HIGH_VERSION_EMPTY.typeNum
                                            }
                                            2 -> {
                                                cobuddyBean.cobuddyType =
                                                    CobuddyType.LOW_VERSION_EMPTY.typeNum
                                            }
                                        }
                                    }
                                }
                                // The raw outer payload goes in cobuddyJson, and the parsed share
                                // bean is attached separately.
                                cobuddyBean.cobuddyJson = data
                                cobuddyBean.timeStamp = messageTime
                                cobuddyBean.onReply = OnReply.CAN_REPLY.status
                                cobuddyBean.ugcNewShareMessageBean = newShareMessageBean
                                result.add(cobuddyBean)
                            }
                        }
                    }
                } else if (it.content is ImageMessage) {
                    val content = (it.content as ImageMessage)
                    var rongyunExtra: RongyunExtra? = null
                    // A missing or malformed extra leaves rongyunExtra null, and the message then
                    // goes down the plain image path.
                    try {
                        rongyunExtra = GsonUtils.fromJson(content.extra, RongyunExtra::class.java)
                    } catch (e: Exception) {
                    }
                    if (rongyunExtra != null) {
                        // Extra type 0 gives IMAGE_DATA and type 1 gives GUANMA_IMAGE_DATA. Any
                        // other type adds nothing and leaves lastMessageId unchanged.
                        when(rongyunExtra.type) {
                            0 -> {
                                // Images without a remoteUri are skipped. The entry stores the URI
                                // as a string in cobuddyJson.
                                content.remoteUri?.let { uri ->
                                    var messageTime = if (it.sentTime > it.receivedTime) {
                                        //发出
                                        it.sentTime
                                    } else {
                                        //收到
                                        it.receivedTime
                                    }
                                    lastMessageId = it.messageId
                                    val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                                    cobuddyBean.fromUid = uid
                                    cobuddyBean.cobuddyType = CobuddyType.IMAGE_DATA.typeNum
                                    cobuddyBean.cobuddyJson = uri.toString()
                                    cobuddyBean.timeStamp = messageTime
                                    result.add(cobuddyBean)
                                }
                            }
                            1 -> {
                                content.remoteUri?.let { uri ->
                                    var messageTime = if (it.sentTime > it.receivedTime) {
                                        //发出
                                        it.sentTime
                                    } else {
                                        //收到
                                        it.receivedTime
                                    }
                                    lastMessageId = it.messageId
                                    val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                                    cobuddyBean.fromUid = uid
                                    cobuddyBean.cobuddyType = CobuddyType.GUANMA_IMAGE_DATA.typeNum
                                    cobuddyBean.cobuddyJson = uri.toString()
                                    cobuddyBean.timeStamp = messageTime
                                    result.add(cobuddyBean)
                                }
                            }
                        }
                    } else {
                        // Without a usable extra, the image is treated as IMAGE_DATA whenever a
                        // remoteUri exists.
                        content.remoteUri?.let { uri ->
                            var messageTime = if (it.sentTime > it.receivedTime) {
                                //发出
                                it.sentTime
                            } else {
                                //收到
                                it.receivedTime
                            }
                            lastMessageId = it.messageId
                            val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                            cobuddyBean.fromUid = uid
                            cobuddyBean.cobuddyType = CobuddyType.IMAGE_DATA.typeNum
                            cobuddyBean.cobuddyJson = uri.toString()
                            cobuddyBean.timeStamp = messageTime
                            result.add(cobuddyBean)
                        }
                    }
                } else if (it.content is TextMessage) {
                    val content = (it.content as TextMessage)
                    // The same later-of-two-times rule applies. lastMessageId ends as this
                    // message's id on either branch.
                    val messageTime = if (it.sentTime > it.receivedTime) {
                        //发出
                        lastMessageId = it.messageId
                        it.sentTime
                    } else {
                        //收到
                        lastMessageId = it.messageId
                        it.receivedTime
                    }
                    lastMessageId = it.messageId
                    val cobuddyBean = CobuddyRecordDetail.CobuddyListBean()
                    cobuddyBean.fromUid = uid
                    cobuddyBean.cobuddyType = CobuddyType.IM_DATA.typeNum
                    cobuddyBean.timeStamp = messageTime
                    // The text body is stored directly as cobuddyJson, with no JSON wrapping.
                    cobuddyBean.cobuddyJson = content.content
                    result.add(cobuddyBean)
                }
            }
            // Runs once, after every message has been converted. The lookup receives the collected
            // ids, the full list and targetUid, and lastMessageId is attached to whichever list it
            // returns.
            RongyunManager.getCobuddyDeatilsByCobuddyIds(cobuddyIds,result,object : RongyunManager.GetCobuddyDetailsByCobuddyIdsCallback {
                override fun onSuccess(cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>) {
                    callback.onSuccess(cobuddyListBeans, lastMessageId)
                }

                override fun onError(errorMessage: String) {
                    callback.onfailed(errorMessage)
                }

            }, targetUid)
        } else {
            // A null or empty batch answers with an empty list and hands back the caller's
            // messageId unchanged.
            callback.onSuccess(mutableListOf(), messageId)
        }
    }

    override fun onError(e: RongIMClient.ErrorCode) {
        // SDK errors reach the caller only as the error code's message.
        callback.onfailed(e.message)
    }
}
