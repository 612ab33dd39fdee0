/*
 * Reports user actions to Umeng analytics through MobclickAgent.onEvent, most methods pairing a
 * fixed event id from UmengRecordType with at most one string attribute. The nested enums supply
 * those ids and attribute values, so callers pass an enum constant rather than raw strings, except
 * the editor, map, comment and like methods, which take a free-form type string. Login-click
 * helpers accept a nullable Context and skip recording when it is null, funnelling into
 * loginEventRecord, while the other recording methods hand their Context straight to the SDK. No
 * state is kept between calls.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

object MobUtils {

    @JvmStatic
    fun comicShare(context: Context?, type: Int) {
    }

    /**
     * Sends LOGIN_SUCCESS with a method attribute holding the provider text exactly as given;
     * unlike the click helpers, a null Context is not filtered here.
     */
    @JvmStatic
    fun recordLoginSuccess(context: Context?, provider: String) {
        val map: HashMap<String, String> = HashMap<String, String>()
        map["method"] = provider
        MobclickAgent.onEvent(context, UmengRecordType.LOGIN_SUCCESS.recordType, map)
    }

    /**
     * Any gender value other than 1 is labelled female, so 1 gives {gender: male} while 0, 2 or -1
     * all give {gender: female}.
     */
    @JvmStatic
    fun recordGenderSuccess(context: Context?, gender: Int) {
        val genderStr = if (gender == 1) "male" else "female"
        val map = HashMap<String, String>()
        map["gender"] = genderStr
        MobclickAgent.onEvent(context, UmengRecordType.GENDER_SUCCESS.recordType, map)
    }

    @JvmStatic
    fun recordFriendSearch(context: Context?) {
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_SEARCH.recordType)
    }

    @JvmStatic
    fun loginPageLoaded(context: Context?) {
        MobclickAgent.onEvent(context, UmengRecordType.LANDING_PAGE_LOADED.recordType)
    }

    @JvmStatic
    fun wechatLoginClicked(context: Context?){
        // The let block runs only for a non-null Context, so a null caller produces no
        // LOGIN_CLICKED event; the Douyin, mobile and QQ helpers behave the same way.
        context?.let { loginEventRecord(it, UmengRecordType.LOGIN_CLICKED,
            LoginEventType.WECHAT
        ) }
    }

    @JvmStatic
    fun douyinLoginClicked(context: Context?){
        context?.let { loginEventRecord(it, UmengRecordType.LOGIN_CLICKED,
            LoginEventType.DOUYIN
        ) }
    }

    @JvmStatic
    fun mobileLoginClicked(context: Context?){
        context?.let { loginEventRecord(it, UmengRecordType.LOGIN_CLICKED,
            LoginEventType.MOBILE
        ) }
    }


    /**
     * Builds a one-entry attribute map keyed method; for example WECHAT records event
     * LOGIN_CLICKED with {method: Wechat}, and DOUYIN sends lowercase douyin because the enum's
     * string, not its name, is used.
     */
    @JvmStatic
    fun loginEventRecord(context: Context, umengRecordType: UmengRecordType, loginEventType: LoginEventType){
        val map = LinkedHashMap<String, String>()
        map["method"] = loginEventType.eventTypeName
        MobclickAgent.onEvent(context, umengRecordType.recordType, map)
    }

    @JvmStatic
    fun qqLoginClicked(context: Context?){
        context?.let { loginEventRecord(it, UmengRecordType.LOGIN_CLICKED,
            LoginEventType.QQ
        ) }
    }


    /**
     * Uses the enum's declared name rather than a custom string, so the page attribute keeps its
     * mixed case, for example StatusFeed or Cobuddy, and renaming a constant changes the reported
     * value.
     */
    @JvmStatic
    fun pageViewRecord(context: Context, pageViewRecordType: PageViewRecordType){
        val map = LinkedHashMap<String, String>()
        map["page"] = pageViewRecordType.name
        MobclickAgent.onEvent(context, UmengRecordType.PAGE_VIEW.recordType, map)
    }

    fun profileViewRecord(context: Context, profileRecordName: ProfileRecordName){
        val map = LinkedHashMap<String, String>()
        map["source"] = profileRecordName.sourcename
        MobclickAgent.onEvent(context, UmengRecordType.PROFILE_VIEW.recordType, map)
    }

    /**
     * The attribute key is type here, whereas profile, friend-request and feed-icon events use
     * source.
     */
    fun chatSendRecord(context: Context, chatSendName: ChatSentName){
        val map = LinkedHashMap<String, String>()
        map["type"] = chatSendName.sourceName
        MobclickAgent.onEvent(context, UmengRecordType.CHAT_SENT.recordType, map)
    }

    fun friendRequestRecord(context: Context, friendRequestRecordName: FriendRequestRecordName){
        val map = LinkedHashMap<String, String>()
        map["source"] = friendRequestRecordName.paramName
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_REQUEST.recordType, map)
    }

    fun friendAcceptRecord(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.FRIEND_ACCEPT.recordType)
    }

    fun feediconClickRecord(context: Context, feedIconRecord: FeedIconRecord){
        val map = LinkedHashMap<String, String>()
        map["source"] = feedIconRecord.paramName
        MobclickAgent.onEvent(context, UmengRecordType.FEED_ICON_CLICKED.recordType, map)
    }

    fun feedbackSend(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.FEED_FEEDBACK_SENT.recordType)
    }

    fun statusSet(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.STATUS_SET.recordType)
    }

    fun statusViewed(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.STATUS_VIEWED.recordType)
    }

    fun statusFeedback(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.STATUS_FEEDBACK_SENT.recordType)
    }

    fun openUnityEditor(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.OPEN_EDITOR_3D.recordType)
    }

    fun playUnityMap(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.PLAY_UGC_MAP_3D.recordType)
    }

    /**
     * The type string is passed through unchecked, so whatever spelling callers use becomes the
     * attribute value; the same applies to play2Dor3DMap, ugcComment and ugcLikeMap.
     */
    fun open2Dor3DEditor(context: Context, type: String){
        val map = LinkedHashMap<String, String>()
        map["type"] = type
        MobclickAgent.onEvent(context, UmengRecordType.OPEN_EDITOR_ALL.recordType, map)
    }

    fun play2Dor3DMap(context: Context, type: String){
        val map = LinkedHashMap<String, String>()
        map["type"] = type
        MobclickAgent.onEvent(context, UmengRecordType.PLAY_UGC_MAP_ALL.recordType, map)
    }

    fun ugcComment(context: Context, type: String){
        val map = LinkedHashMap<String, String>()
        map["type"] = type
        MobclickAgent.onEvent(context, UmengRecordType.COMMENT.recordType, map)
    }

    fun ugcLikeMap(context: Context, type: String){
        val map = LinkedHashMap<String, String>()
        map["type"] = type
        MobclickAgent.onEvent(context, UmengRecordType.LIKE.recordType, map)
    }

    fun openYouthMode(context: Context){
        MobclickAgent.onEvent(context, UmengRecordType.TEENAGER_MODE_ON.recordType)
    }

    /**
     * Each recordType string is what reaches the SDK as the event id; in every entry here it is
     * spelled exactly like the constant, including DIY_DOWNLAOD, so editing a string changes the
     * reported id even though the constant keeps its name.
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
        MOTION_STUDIO("MOTION_STUDIO"),
        OPEN_EDITOR("OPEN_EDITOR"), //地图编辑器：打开编辑器
        PLAY_UGC_MAP("PLAY_UGC_MAP"),//打开编辑器：游玩地图
        COMMENT("COMMENT"),
        LIKE("LIKE"),
        DISLIKE("DISLIKE"),
        OPEN_EDITOR_3D("OPEN_EDITOR_3D"),//2D&3D 编辑器：3D 编辑器打开次数
        PLAY_UGC_MAP_3D("PLAY_UGC_MAP_3D"),//2D&3D 编辑器：3D 编辑器游玩 UGC 地图数
        OPEN_EDITOR_ALL("OPEN_EDITOR_ALL"),
        PLAY_UGC_MAP_ALL("PLAY_UGC_MAP_ALL"),//2D&3D 编辑器：游玩UGC 地图数
        TEENAGER_MODE_ON("TEENAGER_MODE_ON")
    }

    /**
     * Share targets numbered 0 through 5 in declaration order.
     */
    enum class UmengShareRecordType(val shareRecordType: Int) {
        WECHAT_TYPE(0),
        QQ_TYPE(1),
        DOWNLOAD_TYPE(2),
        WECHAT_MOMENTS(3),  //朋友圈
        QQ_ZONE(4),  //空间
        OTHERS(5)
    }

    /**
     * Constants are sent by name via pageViewRecord, so their exact spelling and case are the
     * reported page values.
     */
    enum class PageViewRecordType{
        PLAYGROUND,
        AVATAR,
        Cobuddy,
        Studio,
        Feed,
        StatusFeed
    }

    /**
     * sourcename becomes the source attribute of PROFILE_VIEW events.
     */
    enum class ProfileRecordName(val sourcename:String){
        RANK("排行榜"),
        BLINDBOX("盲盒创作"),
        HAT("帽子创作"),
        COBUDDY("cobuddy"),
        FRIENDLIST("好友列表"),
        ADDFRIEND("加好友"),
        FEED("游戏feed"),
        FACADE("我的门面"),
        MAP("地图页面"),
        COBUDDYSETTOP("cobuddy置顶"),
        UGCCOMMUNITYMAP("UGC社区地图"),
        UGCMAPDETAIL("UGC地图详情"),
        TEAMHOME("团体主页"),
        NOTICE("通知页面"),
        UGCRANK("UGC排行榜"),
        FAN("粉丝页面"),
        STATUS("状态页"),
        WHOSEEN("谁看了我状态"),
        EVENT("活动"),
        UGCMANAGER("ugc管理")
    }

    /**
     * sourceName becomes the type attribute of CHAT_SENT events; the constant names are lowercase,
     * but only the string is sent.
     */
    enum class ChatSentName(val sourceName:String){
        message("发送消息"),
        share("分享地图"),
        emoji("发送emoji"),
        cobuddy("发送cobuddy"),
        coin("赠送币"),
        marketplace("购买卡片"),
        sticker("表情包"),
        status("状态")
    }

    /**
     * paramName becomes the source attribute of FRIEND_REQUEST events.
     */
    enum class FriendRequestRecordName(val paramName: String){
        SEARCH("搜索"),
        PASSPORT("通行证卡片"),
        PROFILE("个人主页")
    }

    /**
     * paramName becomes the source attribute of FEED_ICON_CLICKED events.
     */
    enum class FeedIconRecord(val paramName: String){
        GAME("游戏"),
        STAMP("印花"),
        BLINDBOX("盲盒"),
        HAT("帽子"),
        DISH("菜品"),
        LIVE("实况")
    }

    /**
     * eventTypeName is the method attribute for LOGIN_CLICKED; spelling and case differ per entry
     * and are sent verbatim.
     */
    enum class LoginEventType(val eventTypeName: String){
        WECHAT("Wechat"),
        QQ("QQ"),
        MOBILE("Mobile"),
        DOUYIN("douyin")
    }

    /**
     * Entry points for starting a game, each carrying a lowercase entryType string.
     */
    enum class GameStartRecordEntryType(val entryType: String){
        RECENT("recent"),
        BANNER("banner"),
        LIST("list"),
        FEED("feed"),
        MESSAGE("message"),
        NOTICE("notice")
    }

}
