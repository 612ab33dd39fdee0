/*
 * Model for one chat thread's record: the peer's profile fields, a cookie, the isEnd/isHead flags,
 * and the nested CobuddyListBean used for each message row. CobuddyListBean implements
 * MultiItemEntity, so a multi-type list adapter calls getItemType on every row and gets back one
 * of the companion constants to choose its layout. The result depends on cobuddyType first. For
 * share, text, image, friend-status and unlisted types it then checks timeToast, divideTag and
 * fromUid against the signed-in user id from ProfileManager, in that order. Share payloads, UGC
 * share data and toast styling ride along on the row in nullable or default-filled fields.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.ProfileManager

class CobuddyRecordDetail {
    var uid: String = ""
    var cookie: String = ""
    var nick: String = ""
    var headUrl: String = ""
    var hadFollow: Int = 0
    var officialInfo: UserInfo.OfficialInfo? = null
    var isEnd: Int = 0
    var isHead: Int = 0

    /**
     * Row view types returned by getItemType; each value must stay distinct because the adapter
     * keys layouts by the number, and they run contiguously from 0 to 29.
     */
    companion object {
        const val LEFT = 0 //左侧
        const val RIGHT = 1 //右侧
        const val SPECIAL = 2 //消息通知
        const val START_TAG = 3 //开场白
        const val START_SHARE_TAG = 4 //开场白/分享
        const val LEFT_SHARE_TAG = 5 //左侧/分享
        const val RIGHT_SHARE_TAG = 6 //右侧/分享
        const val SPECIAL_SHARE_TAG = 7 //消息通知/分享
        const val TEXT_LEFT_TAG = 8 //左侧/文本
        const val TEXT_RIGHT_TAG = 9 //右侧/文本
        const val TEXT_SPECIAL_TAG = 10 //消息通知/文本
        const val TEXT_START_TAG = 11 //开场白/文本
        const val IMAGE_LEFT_TAG = 12 //左侧/表情
        const val IMAGE_RIGHT_TAG = 13 //右侧/表情
        const val IMAGE_SPECIAL_TAG = 14 //消息通知/表情
        const val IMAGE_START_TAG = 15 //开场白/表情

        /**
         * Fixed types, returned straight from cobuddyType with no side or notice check.
         */
        const val SHARE_MAP_TAG = 16 //分享地图
        const val SHARE_MATERIAL_TAG = 17 //分享素材
        const val SHARE_PERSON_TAG = 18 //分享个人
        const val SHARE_TEAM_TAG = 19 //分享团队

        const val STATUS_LEFT_TAG = 20 //左侧 网络链接
        const val STATUS_RIGHT_TAG = 21 //右侧 网络链接
        const val STATUS_SPECIAL_TAG = 22 //系统消息 网络链接
        const val STATUS_START_TAG = 23 //开场白 网络链接
        const val MAP_STATUS_TAG = 24 //网络文字链接
        const val JOIN_GAME_ROOM_TAG = 25 //加入游戏对战房间通知
        const val HIGH_VERSION_TAG = 26 //高版本消息提示
        const val LOW_VERSION_TAG = 27 //低版本消息提示
        const val JOIN_EVENT_ROOM_TAG = 28 //加入活动/地图聚会房间
        const val GUANMA_IMAGE_TAG = 29 //观码的消息
    }


    //正常的问题答案聊天or分享聊天，按场景分类中
    class CobuddyListBean : MultiItemEntity {
        var timeStamp: Long = 0
        var gender: Int = 0
        var comidId: Int = 0
        var imageId: Int = 0
        var cobuddyId: String = ""
        /**
         * Selects the branch in getItemType by comparison with CobuddyType numbers; any value not
         * listed there, including the default 0, falls to the generic LEFT/RIGHT/SPECIAL/START_TAG
         * choice.
         */
        var cobuddyType: Int = 0
        var cobuddyJson: String = ""
        var toast: String = ""
        /**
         * In the side-aware branches a non-empty value wins over every other check and yields the
         * notice variant.
         */
        var timeToast: String = ""
        var fromUid: String = ""
        var imageJson: String = ""
        var isFinish: Int = 0
        var feedId: String = ""
        /**
         * When true and timeToast is empty, the row becomes the opening (start) variant instead of
         * a left or right bubble.
         */
        var divideTag: Boolean = false
        var nick: String = ""
        var headUrl: String = ""
        var officialInfo: UserInfo.OfficialInfo? = null
        var onReply: Int = 0//是否正在回复中..编辑弹窗的时候，标记
        var edition: Int = 0
        /**
         * Starts non-null so callers can read toast fields without a null check.
         */
        var toastData: ToastData = ToastData()

        var ugcNewShareMessageBean: UgcNewShareMessageBean? = null//UGC分享数据
        var toUid: String = ""// 接收人Uid
        var shareData: ShareData? = null


        /**
         * For example, cobuddyType = IM_DATA with timeToast empty, divideTag false and fromUid
         * equal to ProfileManager.getUserId() gives TEXT_RIGHT_TAG (9). The same row with a
         * non-empty timeToast gives TEXT_SPECIAL_TAG (10) even if divideTag is true. getUserId is
         * read on every call, so the side follows whoever is signed in when the row is bound.
         */
        override fun getItemType(): Int {
            return when {
                cobuddyType == CobuddyType.SHARE_DATA.getTypeNum() -> {//分享数据的情况
                    when {
                        !StringUtils.isEmpty(timeToast) -> SPECIAL_SHARE_TAG
                        divideTag -> START_SHARE_TAG
                        // An empty sender is put on the left before the equality test, so it
                        // cannot match an empty user id and land on the right.
                        StringUtils.isEmpty(fromUid) -> LEFT_SHARE_TAG
                        StringUtils.equals(fromUid, ProfileManager.getUserId()) -> RIGHT_SHARE_TAG
                        else -> LEFT_SHARE_TAG
                    }
                }
                cobuddyType == CobuddyType.IM_DATA.getTypeNum() -> {//文本数据的情况
                    when {
                        !StringUtils.isEmpty(timeToast) -> TEXT_SPECIAL_TAG
                        divideTag -> TEXT_START_TAG
                        StringUtils.isEmpty(fromUid) -> TEXT_LEFT_TAG
                        StringUtils.equals(fromUid, ProfileManager.getUserId()) -> TEXT_RIGHT_TAG
                        else -> TEXT_LEFT_TAG
                    }
                }
                cobuddyType == CobuddyType.IMAGE_DATA.getTypeNum() -> {//图片数据的情况
                    when {
                        !StringUtils.isEmpty(timeToast) -> IMAGE_SPECIAL_TAG
                        divideTag -> IMAGE_START_TAG
                        StringUtils.isEmpty(fromUid) -> IMAGE_LEFT_TAG
                        StringUtils.equals(fromUid, ProfileManager.getUserId()) -> IMAGE_RIGHT_TAG
                        else -> IMAGE_LEFT_TAG
                    }
                }
                cobuddyType == CobuddyType.STATUS_FRIEND.getTypeNum() -> {//网络状态的情况
                    when {
                        !StringUtils.isEmpty(timeToast) -> STATUS_SPECIAL_TAG
                        divideTag -> STATUS_START_TAG
                        StringUtils.isEmpty(fromUid) -> STATUS_LEFT_TAG
                        StringUtils.equals(fromUid, ProfileManager.getUserId()) -> STATUS_RIGHT_TAG
                        else -> STATUS_LEFT_TAG
                    }
                }
                cobuddyType == CobuddyType.NEW_SHARE_MAP_DATA.getTypeNum() -> {//分享情况
                    SHARE_MAP_TAG
                }
                cobuddyType == CobuddyType.JOIN_GAME_ROOM.getTypeNum() -> {//加入游戏对战
                    JOIN_GAME_ROOM_TAG
                }

                cobuddyType == CobuddyType.JOIN_EVENT_ROOM.getTypeNum() -> {//加入活动/地图聚会房间
                    JOIN_EVENT_ROOM_TAG
                }

                cobuddyType == CobuddyType.NEW_SHARE_MATERIAL_DATA.getTypeNum() -> {//分享情况
                    SHARE_MATERIAL_TAG
                }
                cobuddyType == CobuddyType.NEW_SHARE_PERSON_DATA.getTypeNum() -> {//分享情况
                    SHARE_PERSON_TAG
                }
                cobuddyType == CobuddyType.NEW_SHARE_TEAM_DATA.getTypeNum() -> {//分享情况
                    SHARE_TEAM_TAG
                }
                cobuddyType == CobuddyType.STATUS_CONNECT.getTypeNum() -> {//文字标题的头部
                    MAP_STATUS_TAG
                }
                // Shares tag 22 with the notice variant of STATUS_FRIEND, so both render with the
                // same layout.
                cobuddyType == CobuddyType.STATUS_DETAIL.getTypeNum() -> {//文字标题的头部
                    STATUS_SPECIAL_TAG
                }
                cobuddyType == CobuddyType.HIGH_VERSION_EMPTY.getTypeNum() -> {//高版本消息提示
                    HIGH_VERSION_TAG
                }
                cobuddyType == CobuddyType.GUANMA_IMAGE_DATA.getTypeNum() -> {//观码
                    GUANMA_IMAGE_TAG
                }
                cobuddyType == CobuddyType.LOW_VERSION_EMPTY.getTypeNum() -> {//低版本消息提示
                    LOW_VERSION_TAG
                }
                else -> {//默认的情况
                    when {
                        !StringUtils.isEmpty(timeToast) -> SPECIAL
                        divideTag -> START_TAG
                        StringUtils.isEmpty(fromUid) -> LEFT
                        StringUtils.equals(fromUid, ProfileManager.getUserId()) -> RIGHT
                        else -> LEFT
                    }
                }
            }
        }

        /**
         * Payload for share rows: showData supplies the picture, title and intro, and skipData the
         * target; both may be null.
         */
        class ShareData {
            var shareStyleType: Int = 0//分享数据的情况,1 是左边图片 + 右边标题简介跳转
            var showData: ShowData? = null
            var skipData: ModelList.ModelShowInfo.ModelData? = null //1.undefined: 不跳转,2、小游戏: 直接跳转

            class ShowData {
                var leftPic: String = ""
                var title: String = ""
                var intro: String = ""
            }
        }

        /**
         * Toast styling for the row; all fields default to empty strings or 0.
         */
        class ToastData {
            var newToast: String = ""
            var newToastIcon: String = ""
            var newStatus: Int = 0
            var toastColor: String = ""
        }
    }

}
