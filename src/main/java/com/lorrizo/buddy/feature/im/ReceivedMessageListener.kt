/*
 * Turns each incoming RongCloud message into an app bean and posts it on a LiveEventBus channel.
 * Custom messages are parsed from JSON into NormalCobuddyMessageBean. Parsed type 1 carries a
 * nested share payload, which becomes a CobuddyListBean posted on NEW_SHARE_MESSAGE. Other parsed
 * types are posted raw on CUSTOM_MESSAGE, but only when the custom message type is Cobuddy. Image
 * messages go to IMAGE_MESSAGE and text messages to IM_MESSAGE, with the sender's nick read from
 * the JSON extra. Parse failures are swallowed, and every path returns false.
 */
package com.lorrizo.buddy.feature.im

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.OnReply
import com.lorrizo.buddy.old.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.old.logicLayer.manager.UpdateAppManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

class ReceivedMessageListener : RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean,
    ): Boolean {
        // The sender id and the target id are copied onto every bean posted below.
        val fromUserId = message.senderUserId
        val toUserId = message.targetId
        if (message.content is CustomMessage) {
            val customMessage = message.content as CustomMessage
            val messageType = customMessage.type
            val messageData = customMessage.data
            // If the data string is not valid JSON this yields null, and the custom branch then
            // posts nothing, even for a Cobuddy-type message.
            var normalCobuddyMessageBean = try {
                GsonUtils.fromJson(messageData, NormalCobuddyMessageBean::class.java)
            } catch (e: Exception) {
                null
            }
            normalCobuddyMessageBean?.run {
                // This switches on the parsed bean's type field, not on customMessage.type. The
                // latter is checked only in the else branch.
                when (type) {
                    1 -> {
                        val ugcNewShareMessageBean = try {
                            // this.message is the bean's own message field, a JSON string holding
                            // the share payload. It is not the outer Message parameter.
                            GsonUtils.fromJson(this.message, UgcNewShareMessageBean::class.java)
                        } catch (e: Exception) {
                            null
                        } ?: return@run
                        val cobuddyListBean = CobuddyRecordDetail.CobuddyListBean()
                        cobuddyListBean.fromUid = fromUserId
                        cobuddyListBean.toUid = toUserId
                        // shareType values 0 through 7 each map to one fixed CobuddyType. Any
                        // other value is classified by comparing the sender's app version.
                        when (ugcNewShareMessageBean.shareType) {
                            0 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.NEW_SHARE_MAP_DATA.typeNum
                            }

                            1 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.NEW_SHARE_MATERIAL_DATA.typeNum
                            }

                            2 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.NEW_SHARE_PERSON_DATA.typeNum
                            }

                            3 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.NEW_SHARE_TEAM_DATA.typeNum
                            }

                            4 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.STATUS_DETAIL.typeNum
                            }

                            5 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.STATUS_CONNECT.typeNum
                            }

                            6 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.JOIN_GAME_ROOM.typeNum
                            }

                            7 -> {
                                cobuddyListBean.cobuddyType =
                                    CobuddyType.JOIN_EVENT_ROOM.typeNum
                            }

                            else -> {
                                // A result of 1 selects HIGH_VERSION_EMPTY and 2 selects
                                // LOW_VERSION_EMPTY. Any other result leaves cobuddyType as this
                                // code never set it.
                                val versionCompare = UpdateAppManager.versionCompare(
                                    ugcNewShareMessageBean.sendVersion
                                )
                                if (versionCompare == 1) {
                                    cobuddyListBean.cobuddyType =
                                        CobuddyType.HIGH_VERSION_EMPTY.typeNum
                                } else if (versionCompare == 2) {
                                    cobuddyListBean.cobuddyType =
                                        CobuddyType.LOW_VERSION_EMPTY.typeNum
                                }
                            }
                        }
                        // Unlike the image and text paths, the nick here comes from the share
                        // payload rather than from the extra. Every share bean is marked as
                        // repliable.
                        cobuddyListBean.nick = ugcNewShareMessageBean.nick
                        cobuddyListBean.onReply = OnReply.CAN_REPLY.status
                        cobuddyListBean.ugcNewShareMessageBean = ugcNewShareMessageBean
                        LiveEventBus.get<Any>("NEW_SHARE_MESSAGE")
                            .post(cobuddyListBean)
                    }

                    else -> {
                        // Example: parsed type 2 with customMessage.type equal to
                        // CustomMessageType.Cobuddy.type is wrapped with the receiver id and
                        // posted. With any other custom type the message is dropped.
                        if (messageType == CustomMessageType.Cobuddy.type) {
                            val newCustomMessage = NewCustomMessage()
                            newCustomMessage.customMessage = customMessage
                            newCustomMessage.toUid = toUserId
                            LiveEventBus.get<Any>("CUSTOM_MESSAGE")
                                .post(newCustomMessage)
                        }
                    }
                }
            }
        } else if (message.content is ImageMessage) {
            val imageMessage = message.content as ImageMessage
            val extraData = imageMessage.extra
            // Example: sentTime 1000 with receivedTime 1500 gives 1500, while sentTime 2000 with
            // receivedTime 1500 keeps 2000.
            var sendTime = message.sentTime
            val receivedTime = message.receivedTime
            if (sendTime <= receivedTime) {
                // 取发送时间和接收时间中较晚的一个
                sendTime = receivedTime
            }
            // The image's remote address, not JSON, is what ends up in cobuddyJson.
            val imageLocationUrl = imageMessage.remoteUri.toString()
            val rongyunExtra = try {
                GsonUtils.fromJson(extraData, RongyunExtra::class.java)
            } catch (e: Exception) {
                null
            }
            // Extra type 0 posts a normal image and type 1 a GUANMA image. Any other type posts
            // nothing: run still returns a non-null Unit, so the fallback below does not fire.
            rongyunExtra?.run {
                when (type) {
                    0 -> {
                        val cobuddyListBean = CobuddyRecordDetail.CobuddyListBean()
                        cobuddyListBean.fromUid = fromUserId
                        cobuddyListBean.cobuddyType = CobuddyType.IMAGE_DATA.typeNum
                        cobuddyListBean.cobuddyJson = imageLocationUrl
                        cobuddyListBean.timeStamp = sendTime
                        cobuddyListBean.toUid = toUserId
                        cobuddyListBean.nick = nick ?: ""
                        LiveEventBus.get<Any>("IMAGE_MESSAGE").post(cobuddyListBean)
                    }

                    1 -> {
                        val cobuddyListBean = CobuddyRecordDetail.CobuddyListBean()
                        cobuddyListBean.fromUid = fromUserId
                        cobuddyListBean.cobuddyType = CobuddyType.GUANMA_IMAGE_DATA.typeNum
                        cobuddyListBean.cobuddyJson = imageLocationUrl
                        cobuddyListBean.timeStamp = sendTime
                        cobuddyListBean.toUid = toUserId
                        cobuddyListBean.nick = nick ?: ""
                        LiveEventBus.get<Any>("IMAGE_MESSAGE").post(cobuddyListBean)
                    }
                }
            } ?: let {
                val cobuddyListBean = CobuddyRecordDetail.CobuddyListBean()
                cobuddyListBean.fromUid = fromUserId
                cobuddyListBean.cobuddyType = CobuddyType.IMAGE_DATA.typeNum
                cobuddyListBean.cobuddyJson = imageLocationUrl
                cobuddyListBean.timeStamp = sendTime
                cobuddyListBean.toUid = toUserId
                cobuddyListBean.nick = ""
                LiveEventBus.get<Any>("IMAGE_MESSAGE").post(cobuddyListBean)
            }
        } else {
            // Message content of any other kind is ignored.
            if (message.content is TextMessage) {
                val textMessage = message.content as TextMessage
                val msg = textMessage.content
                val extraData = textMessage.extra
                val rongyunExtra = try {
                    GsonUtils.fromJson(extraData, RongyunExtra::class.java)
                } catch (e: Exception) {
                    null
                }
                // The name stays empty when the extra is missing, fails to parse, or has no nick.
                var name = ""
                rongyunExtra?.run {
                    nick?.let {
                        name = it
                    }
                }
                val imMessageBean = ImMessageBean(fromUserId, toUserId, msg, name)
                LiveEventBus.get<Any>("IM_MESSAGE").post(imMessageBean)
            }
        }
        return false
    }

}
