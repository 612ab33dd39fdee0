package com.lorrizo.buddy.logicLayer.bean.cobuddy

import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

/**
 * One page of records; cookie and isEnd carry the paging state between requests.
 */
class CobuddyRecord {
    var cobuddyRecord: List<CobuddyRecordBean>? = null
    var cookie: String? = null //下拉刷新标志
    var isEnd: Int = 0 //是否全部载完成, 0没有 1有
    var userMapStatusInfo: ModelList.ModelShowInfo.UserMapStatusInfo? = null
    var xiongGeTmpNews: String = ""
    var topEmoji: String = ""

    class CobuddyRecordBean {
        var recordId: String = "" //互动id
        var nick: String = "" //该记录用户名称
        var headUrl: String = "" //该记录用户头像
        var friendEmoji: List<FriendEmoji>? = null //心情表情icon
        var gender: Int = 0 //性别 1男，2女
        var imageJson: String = ""
        var imageId: Int = 0
        var toUid: String = "" //对方uid
        var timeToast: String = ""
        var redCount: Int = 0 //是否显示红点，大于0显示
        var isTop: Int = 0 //是否置顶 0不置顶  1置顶
        var toast: String = ""
        var hadFollow: Int = 0 //是否关注我 0没关注 1已关注
        var officialInfo: UserInfo.OfficialInfo? = null
        var showId: String = "" //模型秀id
        /**
         * Values match OnReply.status: 1 is CAN_REPLY, 0 is CANT_REPLY.
         */
        var onReply: Int = 0 //是否可回复 1：可回复（显示此入口，点击可直接打开发布页面） 0：不可回复（不显示此入口）
        /**
         * Starts as an empty ToastData, so an unset value reads as status 0 with blank strings.
         */
        var toastData: ToastData = ToastData()
    }

    class FriendEmoji {
        var friendEmojiType: Int = 0 //表情类型 1:兴奋 2:羡慕 3:狂想 4:期待 5:开心 6:笑哭
        var desc: String = "" //说明文案
        var emojiCode: String = "" //表情icon
        var emojiName: String = ""
        var number: Int = 0
        var showNum: Int = 0 //是否显示表情次数 0不显示 1显示
    }

    class ToastData {
        /**
         * Values match NewStatus.status, for example 3 is JoinedCobuddy.
         */
        var newStatus //0新约印象 1已发出印象 2印象已完成 3已加入印象
                : Int = 0
        var newToast: String = "" //0新约印象 1已发出印象 2印象已完:新印象状态文案
        var newToastIcon: String = "" // 0新约印象 1已发出印象 2印象已完:新印象状态icon
        var toastColor: String = "" // 印象状态的文字颜色
        var sayHiRightIcon: String = "" //打招呼右侧 icon
        var sayHiRightWording: String = "" //打招呼右侧文字
        var sayHiRightColor: String = ""
    }
}
