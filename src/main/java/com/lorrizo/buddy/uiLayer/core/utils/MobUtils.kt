/*
 * Reports user actions to Umeng analytics through MobclickAgent.onEvent, with one method per kind
 * of action. Each method takes its event id from a UmengRecordType constant's recordType string.
 * Where the event carries detail, it also builds a string map of attributes, filled from its
 * arguments or from one of the smaller enums that hold the attribute values. Share and invite
 * methods take a raw Int and compare it with UmengShareRecordType codes to pick a destination
 * label. No state is kept between calls, so the methods can run in any order.
 */
package com.lorrizo.buddy.uiLayer.core.utils

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.umeng.analytics.MobclickAgent

object MobUtils {

    /**
     * Integer codes that callers pass as the type argument of the share and invite methods. This
     * object only compares against WECHAT_TYPE, QQ_TYPE, QQ_ZONE and WECHAT_MOMENTS. A code
     * matching none of these falls into each method's last branch.
     */
    enum class UmengShareRecordType(val shareRecordType: Int) {
        WECHAT_TYPE(0),
        QQ_TYPE(1),
        DOWNLOAD_TYPE(2),
        WECHAT_MOMENTS(3),
        QQ_ZONE(4),
        OTHERS(5)
    }

    /**
     * Event ids sent as the second argument of onEvent. Each string equals its constant's name,
     * but only the string is sent, so editing a string changes the reported id while renaming a
     * constant alone does not.
     */
    enum class UmengRecordType(val recordType: String) {
        LOGIN_CLICKED("LOGIN_CLICKED"),
        AVATAR_SUCCESS("AVATAR_SUCCESS"),
        GAME_PLAY("GAME_PLAY"),
        BLIND_BOX("BLIND_BOX"),
        LIVE("LIVE"),
        COMIC_VIEW("COMIC_VIEW"),
        FRIEND_INVITE("FRIEND_INVITE"),
        FRIEND_REQUEST("FRIEND_REQUEST"),
        SEND_FRIEND("SEND_FRIEND"),
        STICKER_SHARE("STICKER_SHARE"),
        SCREEN_SHOT("SCREEN_SHOT"),
        COMIC_SHARE("COMIC_SHARE"),
        LOGIN_SUCCESS("LOGIN_SUCCESS"),
        GENDER_SUCCESS("GENDER_SUCCESS"),
        DIY_DOWNLAOD("DIY_DOWNLAOD"),
        DIY_SHARE("DIY_SHARE"),
        FRIEND_SEARCH("FRIEND_SEARCH"),
        LANDING_PAGE_LOADED("LANDING_PAGE_LOADED"),
        PAGE_VIEW("PAGE_VIEW"),
        STICKER("STICKER"),
        NPC_VISIT("NPC_VISIT"),
        DIY_STUDIO("DIY_STUDIO"),
        PROFILE_VIEW("PROFILE_VIEW"),
        CHAT_SENT("CHAT_SENT"),
        FRIEND_ACCEPT("FRIEND_ACCEPT"),
        FEED_ICON_CLICKED("FEED_ICON_CLICKED"),
        FEED_FEEDBACK_SENT("FEED_FEEDBACK_SENT"),
        STATUS_SET("STATUS_SET"),
        STATUS_VIEWED("STATUS_VIEWED"),
        STATUS_FEEDBACK_SENT("STATUS_FEEDBACK_SENT"),
        EMOJI_SENT("EMOJI_SENT"),
        CARD_SELL("CARD_SELL"),
        CARD_PUT("CARD_PUT"),
        ENTER_MAP("ENTER_MAP"),
        MOTION_STUDIO("MOTION_STUDIO")
    }

    /**
     * Values sent under the "method" key by loginEventRecord, exactly as written, including their
     * mixed case.
     */
    enum class LoginEventType(val eventTypeName: String) {
        WECHAT("Wechat"),

        QQ("QQ"),
        MOBILE("Mobile"),
        DOUYIN("douyin")
    }

    enum class GameStartRecordEntryType(val entryType: String) {
        RECENT("recent"),
        BANNER("banner"),
        LIST("list"),
        FEED("feed")
    }

    /**
     * This enum has no string field because pageViewRecord sends the constant's own name as the
     * page value.
     */
    enum class PageViewRecordType {
        PLAYGROUND,
        AVATAR,
        Cobuddy,
        Studio,
        Feed,
        StatusFeed
    }

    /**
     * Display strings sent unchanged under the "source" key of PROFILE_VIEW by profileViewRecord.
     */
    enum class ProfileRecordName(val sourcename: String) {
        RANK("排行榜"),
        BLINDBOX("盲盒创作"),
        HAT("帽子创作"),
        COBUDDY("cobuddy"),
        FRIENDLIST("好友列表"),
        ADDFRIEND("加好友"),
        FEED("游戏feed"),
        FACADE("我的门面"),
        BUDNEIGHBOR("BUD街坊"),
        BUYCARD("买卡页面"),
        MAP("地图页面"),
        COBUDDYSETTOP("cobuddy置顶"),
        GAMEROOM("游戏房间"),
        UGCCOMMUNITYMAP("UGC社区地图"),
        UGCMAPDETAIL("UGC地图详情");
    }

    /**
     * Sent under "source" by friendRequestRecord; FeedIconRecord below plays the same role for
     * feediconClickRecord.
     */
    enum class FriendRequestRecordName(val paramName: String) {
        SEARCH("搜索"),
        PASSPORT("通行证卡片"),
        PROFILE("个人主页")
    }

    enum class FeedIconRecord(val paramName: String) {
        GAME("游戏"),
        STAMP("印花"),
        BLINDBOX("盲盒"),
        HAT("帽子"),
        DISH("菜品"),
        LIVE("实况")
    }

    @JvmStatic
    fun loginPageLoaded(context: Context?) {
        // The context is passed on even when null, unlike the login-click methods below, which
        // skip recording on a null context.
        MobclickAgent.onEvent(context, UmengRecordType.LANDING_PAGE_LOADED.recordType)
    }

    @JvmStatic
    fun wechatLoginClicked(context: Context?) {
        // A null context records nothing, since loginEventRecord requires a non-null Context.
        context?.let {
            loginEventRecord(it, UmengRecordType.LOGIN_CLICKED, LoginEventType.WECHAT)
        }
    }

    @JvmStatic
    fun douyinLoginClicked(context: Context?) {
        context?.let {
            loginEventRecord(it, UmengRecordType.LOGIN_CLICKED, LoginEventType.DOUYIN)
        }
    }

    @JvmStatic
    fun mobileLoginClicked(context: Context?) {
        context?.let {
            loginEventRecord(it, UmengRecordType.LOGIN_CLICKED, LoginEventType.MOBILE)
        }
    }

    @JvmStatic
    fun qqLoginClicked(context: Context?) {
        context?.let {
            loginEventRecord(it, UmengRecordType.LOGIN_CLICKED, LoginEventType.QQ)
        }
    }

    /**
     * The event id comes from the caller, so this can record any UmengRecordType with a single
     * "method" attribute, not only LOGIN_CLICKED.
     */
    @JvmStatic
    fun loginEventRecord(
        context: Context,
        umengRecordType: UmengRecordType,
        loginEventType: LoginEventType
    ) {
        val map = LinkedHashMap<String, String>()
        map["method"] = loginEventType.eventTypeName
        MobclickAgent.onEvent(context, umengRecordType.recordType, map)
    }

    @JvmStatic
    fun shareScreenShot(context: Context?, type: Int) {
        // Only type 0 (WECHAT_TYPE) gives "wechat"; any other value, for example 2 or 4, gives
        // "qq".
        val destination = if (type == UmengShareRecordType.WECHAT_TYPE.shareRecordType) "wechat" else "qq"
        val map = HashMap<String, String>()
        map["destination"] = destination
        MobclickAgent.onEvent(context, UmengRecordType.SCREEN_SHOT.recordType, map)
    }

    @JvmStatic
    fun crateAvatar(context: Context?, isMale: Boolean, isFirstTime: Boolean) {
        val map = HashMap<String, String>()
        // The flags go out as text: true/false become "male"/"female" for gender and "yes"/"no"
        // for isFirstTime.
        map["gender"] = if (isMale) "male" else "female"
        map["isFirstTime"] = if (isFirstTime) "yes" else "no"
        MobclickAgent.onEvent(context, UmengRecordType.AVATAR_SUCCESS.recordType, map)
    }

    /**
     * A comic viewed from the oldest generation's comic main page: COMIC_VIEW with its name, as
     * comicPlayRecord records it.
     */
    @JvmStatic
    fun addComicView(context: Context?, comicName: String) {
        val map = HashMap<String, String>()
        map["comicName"] = comicName
        MobclickAgent.onEvent(context, UmengRecordType.COMIC_VIEW.recordType, map)
    }

    @JvmStatic
    fun comicShare(context: Context?, type: Int) {
        // Uses the same two-way choice as shareScreenShot: 0 gives "wechat", everything else gives
        // "qq".
        val destination = if (type == UmengShareRecordType.WECHAT_TYPE.shareRecordType) "wechat" else "qq"
        val map = HashMap<String, String>()
        map["destination"] = destination
        MobclickAgent.onEvent(context, UmengRecordType.COMIC_SHARE.recordType, map)
    }

    @JvmStatic
    fun sendFriendRequest(context: Context?, type: Int) {
        // The label is stored under "destination", as in the share methods, even though the local
        // variable is named method.
        val method = if (type == UmengShareRecordType.WECHAT_TYPE.shareRecordType) "wechat" else "qq"
        val map = HashMap<String, String>()
        map["destination"] = method
        MobclickAgent.onEvent(context, UmengRecordType.SEND_FRIEND.recordType, map)
    }

    @JvmStatic
    fun addFriendRequest(context: Context?, type: Int, source: String) {
        // Three-way choice: 0 gives "wechat", 1 gives "qq", and any other code, such as 2 or 5,
        // gives "download".
        val sendDestination =
            if (type == UmengShareRecordType.WECHAT_TYPE.shareRecordType) "wechat" else if (type == UmengShareRecordType.QQ_TYPE.shareRecordType) "qq" else "download"
        val map = HashMap<String, String>()
        map["source"] = source
        map["destination"] = sendDestination
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_INVITE.recordType, map)
    }

    @JvmStatic
    fun stickerShare(context: Context?, type: Int, name: String) {
        val map = HashMap<String, String>()
        // The source attribute is fixed to "manual" for every call.
        map["source"] = "manual"
        val destination =
            if (type == UmengShareRecordType.WECHAT_TYPE.shareRecordType) "wechat" else if (type == UmengShareRecordType.QQ_TYPE.shareRecordType) "qq" else "download"
        map["destination"] = destination
        // Blankj's StringUtils.isEmpty treats a zero-length string as empty, so name="" leaves the
        // map with only source and destination.
        if (!StringUtils.isEmpty(name)) {
            map["name"] = name
        }
        MobclickAgent.onEvent(context, UmengRecordType.STICKER_SHARE.recordType, map)
    }

    @JvmStatic
    fun recordLoginSuccess(context: Context?, provider: String) {
        val map = HashMap<String, String>()
        // The provider string is sent as given and is not limited to LoginEventType values.
        map["method"] = provider
        MobclickAgent.onEvent(context, UmengRecordType.LOGIN_SUCCESS.recordType, map)
    }

    @JvmStatic
    fun recordGenderSuccess(context: Context?, gender: Int) {
        // Only 1 counts as male; 0, 2 or any other value is reported as "female".
        val genderStr = if (gender == 1) "male" else "female"
        val map = HashMap<String, String>()
        map["gender"] = genderStr
        MobclickAgent.onEvent(context, UmengRecordType.GENDER_SUCCESS.recordType, map)
    }

    @JvmStatic
    fun recordDIYDownload(context: Context?) {
        // Sends the event id with no attributes.
        MobclickAgent.onEvent(context, UmengRecordType.DIY_DOWNLAOD.recordType)
    }

    @JvmStatic
    fun recordDIYShare(context: Context?, shareType: Int) {
        // destination stays null when shareType matches none of the four codes, for example 2 or
        // 5. The map's value type is String? so that this null can be stored under "destination".
        var destination: String? = null
        if (shareType == UmengShareRecordType.QQ_TYPE.shareRecordType) {
            destination = "qq"
        } else if (shareType == UmengShareRecordType.QQ_ZONE.shareRecordType) {
            destination = "qq_zone"
        } else if (shareType == UmengShareRecordType.WECHAT_TYPE.shareRecordType) {
            destination = "wechat_im"
        } else if (shareType == UmengShareRecordType.WECHAT_MOMENTS.shareRecordType) {
            destination = "wechat_pyq"
        }
        val map = HashMap<String, String?>()
        map["destination"] = destination
        MobclickAgent.onEvent(context, UmengRecordType.DIY_SHARE.recordType, map)
    }

    @JvmStatic
    fun recordFriendSearch(context: Context?) {
        // Sends the event id with no attributes.
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_SEARCH.recordType)
    }

    @JvmStatic
    fun gameStartRecord(
        context: Context,
        gameName: String,
        gameStartRecordEntryType: GameStartRecordEntryType
    ) {
        val map = LinkedHashMap<String, String>()
        map["gameName"] = gameName
        // Records which list the game was started from, as one of the four
        // GameStartRecordEntryType strings.
        map["entry"] = gameStartRecordEntryType.entryType
        MobclickAgent.onEvent(context, UmengRecordType.GAME_PLAY.recordType, map)
    }

    @JvmStatic
    fun blindBoxRecord(
        context: Context,
        boxName: String,
        gameStartRecordEntryType: GameStartRecordEntryType
    ) {
        val map = LinkedHashMap<String, String>()
        map["boxName"] = boxName
        // Reuses GameStartRecordEntryType, so blind-box entries share the same four entry labels
        // as games.
        map["entry"] = gameStartRecordEntryType.entryType
        MobclickAgent.onEvent(context, UmengRecordType.BLIND_BOX.recordType, map)
    }

    fun livePlayRecord(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.LIVE.recordType)
    }

    @JvmStatic
    fun comicPlayRecord(
        context: Context,
        comicName: String,
        gameStartRecordEntryType: GameStartRecordEntryType
    ) {
        val map = LinkedHashMap<String, String>()
        map["comicName"] = comicName
        map["entry"] = gameStartRecordEntryType.entryType
        // Uses the same COMIC_VIEW id as addComicView, but the attribute sets differ: this method
        // also sends entry.
        MobclickAgent.onEvent(context, UmengRecordType.COMIC_VIEW.recordType, map)
    }

    @JvmStatic
    fun pageViewRecord(context: Context, pageViewRecordType: PageViewRecordType) {
        val map = LinkedHashMap<String, String>()
        // name is the declared identifier, so PageViewRecordType.Cobuddy sends page="Cobuddy" and
        // renaming the constant changes the reported page.
        map["page"] = pageViewRecordType.name
        MobclickAgent.onEvent(context, UmengRecordType.PAGE_VIEW.recordType, map)
    }

    @JvmStatic
    fun diyStudioRecord(context: Context) {
        // Sends the event id with no attributes.
        MobclickAgent.onEvent(context, UmengRecordType.DIY_STUDIO.recordType)
    }

    fun stickerRecord(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.STICKER.recordType)
    }

    fun npcVisitRecord(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.NPC_VISIT.recordType)
    }

    fun profileViewRecord(context: Context, profileRecordName: ProfileRecordName) {
        val map = LinkedHashMap<String, String>()
        // The value sent is the enum's display string, not its constant name; for example,
        // ProfileRecordName.MAP sends sourcename.
        map["source"] = profileRecordName.sourcename
        MobclickAgent.onEvent(context, UmengRecordType.PROFILE_VIEW.recordType, map)
    }

    fun chatSendRecord(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.CHAT_SENT.recordType)
    }

    fun friendRequestRecord(context: Context, friendRequestRecordName: FriendRequestRecordName) {
        val map = LinkedHashMap<String, String>()
        // Sends the display string held in paramName.
        map["source"] = friendRequestRecordName.paramName
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_REQUEST.recordType, map)
    }

    fun friendAcceptRecord(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_ACCEPT.recordType)
    }

    fun feediconClickRecord(context: Context, feedIconRecord: FeedIconRecord) {
        val map = LinkedHashMap<String, String>()
        // Also uses the "source" key, carrying FeedIconRecord's display string.
        map["source"] = feedIconRecord.paramName
        MobclickAgent.onEvent(context, UmengRecordType.FEED_ICON_CLICKED.recordType, map)
    }

    fun feedbackSend(context: Context) {
        // FEED_FEEDBACK_SENT is a separate id from STATUS_FEEDBACK_SENT, which statusFeedback
        // sends.
        MobclickAgent.onEvent(context, UmengRecordType.FEED_FEEDBACK_SENT.recordType)
    }

    fun statusSet(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.STATUS_SET.recordType)
    }

    fun statusViewed(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.STATUS_VIEWED.recordType)
    }

    fun statusFeedback(context: Context) {
        // Sends only the event id, like the other no-argument recorders here.
        MobclickAgent.onEvent(context, UmengRecordType.STATUS_FEEDBACK_SENT.recordType)
    }

    fun sendEmoji(context: Context) {
        MobclickAgent.onEvent(context, UmengRecordType.EMOJI_SENT.recordType)
    }

    fun sellCard(context: Context) {
        // Sends only the event id, with a non-null Context.
        MobclickAgent.onEvent(context, UmengRecordType.CARD_SELL.recordType)
    }


    fun cardPut(context: Context) {
        // Sends only the event id, with a non-null Context.
        MobclickAgent.onEvent(context, UmengRecordType.CARD_PUT.recordType)
    }


    fun enterMap(context: Context) {
        // Sends only the event id, with a non-null Context.
        MobclickAgent.onEvent(context, UmengRecordType.ENTER_MAP.recordType)
    }

    fun enterMotionStudio(context: Context) {
        // Sends only the event id, with a non-null Context.
        MobclickAgent.onEvent(context, UmengRecordType.MOTION_STUDIO.recordType)
    }
}
