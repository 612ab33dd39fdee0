/*
 * Builds a share invitation for a multiplayer room and shows a dialog of share targets for it. The
 * signed-in token supplies the sender's uid and nickname, and these go with the room code, map id,
 * debug flag and privacy flag into an H5 link, a title, a description and a logo. Each dialog
 * callback captures those same values. Most callbacks pass them to ShareToolsManager under a
 * different ShareType; one opens the friend-picker screen with the room data as extras, and one
 * copies only the bare room code.
 */
package com.lorrizo.buddy.feature.multiplayer.base

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.h5share.ShareType
import com.lorrizo.buddy.feature.multiplayer.view.GameRoomShareDialog
import com.lorrizo.buddy.feature.multiplayer.view.GameRoomShareFriendActivity
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant

object RoomUtils {

    /**
     * A code passes only when it is exactly nine characters long, and its characters are not
     * checked. For example, "ABCDEFGHI" passes, while an 8- or 10-character code fails.
     */
    fun isRoomCodeOk(roomCode: String): Boolean {
        return roomCode.isNotEmpty() && roomCode.length == 9
    }


    /**
     * isPrivate is not interpreted here: it is forwarded unchanged into both the link and the
     * friend-picker extras.
     */
    @JvmStatic
    fun showShareRoomCodeDialog(
        context: Context,
        mapInfoData: UgcMapInfoData,
        roomCode: String,
        isPrivate: Int
    ) {

        val token = DatabaseManager.getToken()
        var uid = ""
        var nickName = ""
        // With no token, uid and nickname stay empty, so the link carries an empty fromUid and the
        // title and description start directly with the fixed text.
        if (token != null) {
            uid = token.userId
            nickName = token.nickName
        }
        val isDebug = Constant.DEBUG


        // Debug builds switch to the "-beta" path and set isDebug=1. A release build with room
        // code 123456789 and map id 42 gives
        // .../bud-h5-share/index.html?roomCode=123456789&DIYMapId=42&isDebug=0&fromUid=<uid>&isPrivate=<flag>.
        val url =
            "https://h5share.example/bud-h5-share${if (isDebug) "-beta" else ""}/index.html?roomCode=${roomCode}&DIYMapId=${mapInfoData.DIYMapId}&isDebug=${if (isDebug) 1 else 0}&fromUid=${uid}&isPrivate=${isPrivate}"
        val title = "${nickName}邀请你加入房间"
        val desc = "${nickName}在BUD发现一个超赞的地图"
        // A map with no pngUrl falls back to a fixed logo image.
        val logoUrl = mapInfoData.pngUrl ?: "https://images.example/logo.png"

        // The five link-sharing callbacks differ only in their ShareType.
        GameRoomShareDialog.show(object : GameRoomShareDialog.ShareUrlCallback {
            override fun more() {
                ShareToolsManager.shareH5Url(
                    mContext = context,
                    url = url,
                    title = title,
                    desc = desc,
                    shareType = ShareType.MORE,
                    logoUrl = logoUrl,
                    copyLinkText = "房间链接复制成功"
                )
            }

            override fun copy() {
                ShareToolsManager.shareH5Url(
                    mContext = context,
                    url = url,
                    title = title,
                    desc = desc,
                    shareType = ShareType.COPY,
                    logoUrl = logoUrl,
                    copyLinkText = "房间链接复制成功"
                )
            }

            override fun douyin() {
                ShareToolsManager.shareH5Url(
                    mContext = context,
                    url = url,
                    title = title,
                    desc = desc,
                    shareType = ShareType.DOUYIN,
                    logoUrl = logoUrl,
                    copyLinkText = "房间链接复制成功"
                )
            }

            override fun qq() {
                ShareToolsManager.shareH5Url(

                    mContext = context,
                    url = url,
                    title = title,
                    desc = desc,
                    shareType = ShareType.QQ,
                    logoUrl = logoUrl,
                    copyLinkText = "房间链接复制成功"
                )
            }

            override fun privateSend() {
                // The map is serialized to JSON because it travels as a string extra, while type 0
                // and the "from" value are fixed.
                val intent = Intent(context, GameRoomShareFriendActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("roomCode", roomCode)
                intent.putExtra("isPrivate", isPrivate)

                intent.putExtra("ugcMapInfoData", GsonUtils.toJson(mapInfoData))

                intent.putExtra("from", "UnityPlayerActivity")
                context.startActivity(intent)
            }

            override fun copyRoomCode() {
                // Copies the bare code rather than the link, with a toast of its own instead of
                // going through ShareToolsManager.
                ClipboardUtils.copyText(roomCode)
                ToastUtils.showShort("房间码复制成功")

            }

            override fun weixin() {
                ShareToolsManager.shareH5Url(
                    mContext = context,
                    url = url,
                    title = title,
                    desc = desc,
                    shareType = ShareType.WEIXIN,
                    logoUrl = logoUrl,
                    copyLinkText = "房间链接复制成功"
                )
            }

        })


    }

}
