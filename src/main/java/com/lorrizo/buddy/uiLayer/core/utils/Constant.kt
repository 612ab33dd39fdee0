package com.lorrizo.buddy.uiLayer.core.utils

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPStaticUtils

/**
 * App-wide switches and the fixed files the pages hand pictures through.
 *
 * The resource archive is copied out of the assets as INTERNAL_RES/resources_dir.zip
 * (RESOURCES_DIR) and unpacked into INTERNAL_RES, which gives UNZIP_DIR (the same folder as
 * PathManager.UNZIP_DIR). Rendered pictures live in the app's internal cache folder.
 */
object Constant {

    /** Debug-only toasts and logs. */
    const val DEBUG = false

    /** Release build: no HTTP body logging, generic error texts. */
    const val RELEASE = !DEBUG

    /** WXMiniProgramObject.miniprogramType: 0 release, 1 test, 2 preview. */
    const val WECHAT_MINIPROGRAM_TYPE = 0

    /** QQ mini program type: "3" release, "1" test. */
    const val QQ_MINIPROGRAM_TYPE_2 = "3"

    /** The login token as stored by the login flow (SPStaticUtils "token"); empty before login. */
    @JvmStatic
    val token: String
        get() = SPStaticUtils.getString("token", "") ?: ""

    /** The stored gender ("gender": 1 male, 2 female); anything else counts as male. */
    @JvmStatic
    fun isGirl(): Boolean = SPStaticUtils.getInt("gender", 1) == 2

    @JvmField
    val INTERNAL_RES: String = PathUtils.getInternalAppDataPath()

    @JvmField
    val RESOURCES_DIR: String = "$INTERNAL_RES/resources_dir.zip"

    @JvmField
    val UNZIP_DIR: String = "$INTERNAL_RES/resources_dir"

    @JvmField
    val DEFAULT_ACTION_FOR_MAIN: String = "$UNZIP_DIR/new_resources/default_action_for_main.json"

    @JvmField
    val CC_GAME_FILES_DIR: String = "$INTERNAL_RES/cc_game_files"

    private val PICTURE_DIR: String = PathUtils.getInternalAppCachePath() + "/bud_pictures"

    @JvmField
    val SEND_FRIEND_COVER: String = "$PICTURE_DIR/send_friend_cover.png"

    @JvmField
    val CURRENT_COMIC_PAGE: String = "$PICTURE_DIR/current_comic_page.png"

    @JvmField
    val COVER_BITMAP: String = "$PICTURE_DIR/cover_bitmap.png"

    @JvmField
    val WHOLE_COVER_BITMAP: String = "$PICTURE_DIR/whole_cover_bitmap.png"

    @JvmField
    val COMIC_BITMAP: String = "$PICTURE_DIR/comic_bitmap.png"

    @JvmField
    val INTERNAL_SHARE_COMIC_COVER_PNG: String = "$PICTURE_DIR/share_comic_cover.png"

    @JvmField
    val PASTER_CATURE_PNG: String = "$PICTURE_DIR/paster_capture.png"

    @JvmField
    val IK_BITMAP: String = "$PICTURE_DIR/ik_bitmap.png"

    @JvmField
    val IK_BITMAP_CROP: String = "$PICTURE_DIR/ik_bitmap_crop.png"

    @JvmField
    val IK_BITMAP_CATURE: String = "$PICTURE_DIR/ik_bitmap_capture.jpg"

    @JvmField
    val STATUS_PATH: String = "$PICTURE_DIR/status_share.png"

    @JvmField
    val EMOJI_BITMAP: String = "$PICTURE_DIR/emoji_bitmap.png"

    /**
     * The add-friend picture shared with a friend (JPEG).
     */
    @JvmField
    val IK_ADD_FRIEND: String = "$PICTURE_DIR/ik_add_friend.jpg"
}
