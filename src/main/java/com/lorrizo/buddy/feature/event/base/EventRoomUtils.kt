/*
 * Checks event codes and shows share dialogs for an event room. Both share methods work the same
 * way. They read the saved token for the user id and nickname, build an H5 share URL plus a title
 * and content text, and pick a thumbnail. They then hand a callback to a dialog, and each button
 * in it shares the link through ShareToolsManager with a ShareType, opens
 * GameRoomShareFriendActivity with the room details as extras, or copies the room code. The two
 * methods differ only in which dialog class they show.
 */
package com.lorrizo.buddy.feature.event.base

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.event.view.EventRoomDetailShareDialog
import com.lorrizo.buddy.feature.event.view.EventRoomShareDialog
import com.lorrizo.buddy.feature.h5share.ShareType
import com.lorrizo.buddy.feature.multiplayer.view.GameRoomShareFriendActivity
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant

import kotlin.jvm.JvmStatic

object EventRoomUtils {
    /**
     * A code passes only when it is exactly 10 characters long, so "ABCDE12345" returns true and a
     * 9-character code returns false. The characters themselves are never checked.
     */
    fun isEventCodeOK(eventCode: String): Boolean {
        return eventCode.isNotEmpty() && eventCode.length == 10
    }

    @JvmStatic
    fun showShareEventCodeDialog(context: Context, mapInfoData: UgcMapInfoData, eventName: String, roomCode: String, isPrivate: Int) {
        // userId and nickName stay empty strings when getToken() returns null. In that case
        // fromUid is blank in the URL and the title starts with no nickname.
        var userId = ""

        var nickName = ""
        DatabaseManager.getToken()?.let {
            userId = it.userId
            nickName = it.nickName
        }
        // Constant.DEBUG adds the "-beta" path suffix and sets isDebug=1, and type is always 1.
        // Values are inserted without URL encoding, so roomCode "R1" with isPrivate 0 yields
        // "...roomCode=R1&...&isPrivate=0&type=1".
        val url = "https://share.example/bud-h5-share${
            if (Constant.DEBUG) "-beta" else ""
        }/index.html?roomCode=${roomCode}&DIYMapId=${
            mapInfoData.DIYMapId
        }&isDebug=${if (Constant.DEBUG) 1 else 0}&fromUid=${
            userId
        }&isPrivate=${isPrivate}&type=1"

        val title = nickName + "邀请你参加活动"
        val content = "活动名：" + eventName + "\n场地：" + mapInfoData.mapName
        // The fixed logo URL is used as the thumbnail when the map has no pngUrl.
        val smallImgUrl: String = mapInfoData.pngUrl ?: "https://cdn.example/logo.png"

        // 分享弹窗
        EventRoomShareDialog.show(object : EventRoomShareDialog.ShareUrlCallback {
            // Every link-sharing callback passes the same url, title, content and image; only the
            // ShareType argument changes.
            override fun weixin() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.WEIXIN, smallImgUrl, "活动链接复制成功")
            }

            override fun copy() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.COPY, smallImgUrl, "活动链接复制成功")
            }

            // The map info goes to the friend screen as a Gson JSON string, so the receiving side
            // must parse it back into UgcMapInfoData. The "from" extra is fixed to
            // "UnityPlayerActivity".
            override fun privateSend() {
                val intent = Intent(context, GameRoomShareFriendActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("roomCode", roomCode)
                intent.putExtra("isPrivate", isPrivate)
                intent.putExtra("ugcMapInfoData", GsonUtils.toJson(mapInfoData))
                intent.putExtra("from", "UnityPlayerActivity")
                intent.putExtra("eventName", eventName)
                context.startActivity(intent)
            }

            override fun more() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.MORE, smallImgUrl, "活动链接复制成功")
            }

            // Copies only the room code, not the share URL, and confirms the copy with a short
            // toast.
            override fun copyRoomCode() {
                ClipboardUtils.copyText(roomCode)
                ToastUtils.showShort("活动码复制成功")
            }

            override fun douyin() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.DOUYIN, smallImgUrl, "活动链接复制成功")
            }

            override fun qq() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.QQ, smallImgUrl, "活动链接复制成功")
            }

        })
    }

    /**
     * Builds the same URL, title, content and callbacks as showShareEventCodeDialog but shows
     * EventRoomDetailShareDialog, so any change to one method must be mirrored in the other.
     */
    @JvmStatic
    fun showShareEventDetailDialog(context: Context, mapInfoData: UgcMapInfoData, eventName: String, roomCode: String, isPrivate: Int) {
        var userId = ""

        var nickName = ""
        // As above, a missing token leaves userId and nickName empty.
        DatabaseManager.getToken()?.let {
            userId = it.userId
            nickName = it.nickName
        }
        val url = "https://share.example/bud-h5-share${
            if (Constant.DEBUG) "-beta" else ""
        }/index.html?roomCode=${roomCode}&DIYMapId=${
            mapInfoData.DIYMapId
        }&isDebug=${if (Constant.DEBUG) 1 else 0}&fromUid=${
            userId
        }&isPrivate=${isPrivate}&type=1"

        val title = nickName + "邀请你参加活动"
        val content = "活动名：" + eventName + "\n场地：" + mapInfoData.mapName
        val smallImgUrl: String = mapInfoData.pngUrl ?: "https://cdn.example/logo.png"

        // 分享弹窗
        EventRoomDetailShareDialog.show(object : EventRoomDetailShareDialog.ShareUrlCallback {
            override fun weixin() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.WEIXIN, smallImgUrl, "活动链接复制成功")
            }

            override fun copy() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.COPY, smallImgUrl, "活动链接复制成功")
            }

            override fun privateSend() {
                val intent = Intent(context, GameRoomShareFriendActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("roomCode", roomCode)
                intent.putExtra("isPrivate", isPrivate)
                intent.putExtra("ugcMapInfoData", GsonUtils.toJson(mapInfoData))
                intent.putExtra("from", "UnityPlayerActivity")
                intent.putExtra("eventName", eventName)
                context.startActivity(intent)
            }

            override fun more() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.MORE, smallImgUrl, "活动链接复制成功")
            }

            override fun copyRoomCode() {
                ClipboardUtils.copyText(roomCode)
                ToastUtils.showShort("活动码复制成功")
            }

            override fun douyin() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.DOUYIN, smallImgUrl, "活动链接复制成功")
            }

            override fun qq() {
                ShareToolsManager.shareH5Url(context, url, title, content, ShareType.QQ, smallImgUrl, "活动链接复制成功")
            }

        })
    }

}
