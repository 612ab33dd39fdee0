/*
 * Builds a game user snapshot from locally stored records. The latest people image supplies the
 * image id, nick and head URL, and the latest token supplies the user id. Missing records fall
 * back to zero or empty strings.
 */
package com.lorrizo.buddy.uiLayer.gameView.items

import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

class GameUserInfoItem {
    @JvmField
    var imageId: Int = 0
    @JvmField
    var uid: String = ""
    @JvmField
    var nick: String = ""
    @JvmField
    var headPicUrl: String = ""

    companion object Factory {
        fun currentUserInfoItem(): GameUserInfoItem {
            val item = GameUserInfoItem()
            var uid: String = ""
            var nick: String = ""
            var headPicUrl: String = ""

            val dbHelper = RealmHelper()
            val imageId =
                if (dbHelper.lastPeopleImage != null) {
                    nick = dbHelper.lastPeopleImage!!.nick
                    headPicUrl = dbHelper.lastPeopleImage!!.headUrl
                    dbHelper.lastPeopleImage!!.imageId
                } else {
                    0
                }
            uid =
                if (dbHelper.lastToken!= null) {
                    dbHelper.lastToken!!.userId

                } else {
                    ""
                }
            // All values are read out before the helper is closed, so the item holds only copied
            // primitives and strings.
            dbHelper.close()

            item.imageId = imageId
            item.uid = uid
            item.nick = nick
            item.headPicUrl = headPicUrl
            return item
        }
    }
}
