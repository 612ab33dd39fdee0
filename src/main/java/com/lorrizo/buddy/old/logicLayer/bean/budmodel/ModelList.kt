/*
 * Data holders for a module list: ModelList holds ModelShowInfo sections, each section holds
 * ModelDetail items, and items may point to jump data, user map status or a team. ModelShowInfo
 * implements MultiItemEntity, so a multi-type adapter from that library reads its layoutType as
 * the view type.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

class ModelList {
    var cookie: String = ""
    var isEnd: Int = 0
    var modelList: List<ModelShowInfo>? = null
    var playGroupUrl: String = ""


    class ModelShowInfo : MultiItemEntity {
        var title: String = ""//标题
        var titleToast: String = ""//标题对应toast
        var toastSkip: ModelData? = null//toast对应的数据
        var modelId: Int = 0//模块id
        var layoutType: Int = 0//模块布局类型
        var modelDetails: List<ModelDetail>? = null//模块详情
        var desc: String = ""//描述
        var isSliding: Int = 0//是否横向滑动 1-是 0-否

        /**
         * Passes layoutType straight through, so two sections with the same layoutType share one
         * item layout; any Int, including the default 0, is returned unchanged.
         */
        override fun getItemType(): Int {
            return layoutType
        }

        class ModelData {
            var skipType: Int = 0
            var skipData: String = ""
            var title: String = ""
        }

        /**
         * Fields for several module kinds share this class; any field that is not set keeps its
         * default of an empty string, 0 or null.
         */
        class ModelDetail {
            var banner: String = ""//主图

            var id: Int = 0
            var modelType: Int = 0//模块类型
            var zipName: String = "" //压缩包名
            var version: Int = 0//版本号
            var coverSkip: ModelData? = null
            var title: String = ""//标题
            var url: String = ""//跳转链接
            var desc: String = ""//描述

            var headUrl: String = ""      //头像url
            var userId: String = ""      //本人userId
            var nickname: String = ""  //用户的昵称
            var completeWords: String = ""

            var userMapStatusInfo: UserMapStatusInfo? = null

            var isShowUserIcon: Int = 0//是否显示用户头像 1-是 0-否
            var isStay: Int = 0//是否停留 1-是 0-否
            /**
             * Reuses the feed content type from GameFeed; stays null when unset.
             */
            var percentageUnlocked: List<GameFeed.FeedData.FeedContent>? = null

            //start 漫画-----------
            var comicId: Int = 0//漫画id
            //end 漫画-----------
            //start 组队推荐
            var teamInfo: TeamInfo? = null//组队信息内容
            //end 组队推荐
            var upVoteNum: Int = 0 //点赞数量

        }

        /**
         * Reached through ModelDetail.userMapStatusInfo; emoji stays null unless assigned, while
         * emojiId defaults to 0.
         */
        class UserMapStatusInfo {
            var title: String = ""
            var desc: String = ""
            var statusUrl: String = ""
            var message: String = ""
            var emoji: Emoji.EmojiListBean? = null
            var emojiId: Int = 0
            var backGroundUrl: String = ""
        }

    }

}
