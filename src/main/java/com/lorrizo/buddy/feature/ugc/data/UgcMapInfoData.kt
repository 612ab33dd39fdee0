/*
 * Holds one map's details as a mutable bean: author info, asset URLs, render results, tags, music,
 * social and purchase flags, and per-item list state such as forwarding selection and layout. Most
 * flags are Int codes whose values are given in their comments. Fields start as empty strings,
 * zero, false or null lists, so a field the response never fills keeps that default. Through
 * MultiItemEntity, a multi-type list adapter reads getItemType to pick how each map row is drawn.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

/**
 * Mutable with no-arg defaults, so one instance can be filled field by field and changed later,
 * for example isSelect while picking forward targets.
 */
class UgcMapInfoData : MultiItemEntity {

    /**
     * One entry of renderList; the comment on isRendering says 1 means that list is present.
     */
    data class RenderList(
        /**
         * 生成该渲染结果的素材id
         */
        var materialMapId: String = "",

        /**
         * 地图渲染结果
         */
        var renderUrl: String = ""
    )

    /**
     * diyMapId|地图id
     */
    var DIYMapId = ""

    /**
     * headUrl|头像
     */
    var headUrl = ""

    /**
     * nick|昵称
     */
    var nick = ""

    /**
     * uid|uid
     */
    var uid = ""

    /**
     * updateTime|更新时间
     */
    var updateTime = ""

    /**
     * 地图name
     */
    var mapName = ""

    /**
     * 地图jsonUrl
     */
    var jsonUrl = ""

    /**
     * 地图描述
     */
    var description = ""

    /**
     * 地图封面png
     */
    var pngUrl = ""

    /**
     * 游戏id
     */
    var gameId = 761

    /**
     * 标签列表
     */
    var mapTags: List<UgcGetMapTagsResponse.Tag>? = null

    /**
     * 横版
     */
    var landPngUrl = ""

    /**
     * 地图类型
     */
    var mapTypeName = ""

    /**
     * 1表示有图文详情融入, 0表示无图文详情融入
     */
    var attachedMap = 0

    /**
     * 是否限免
     */
    var isLimit = 0

    /**
     * ugc总线cookie
     */
    var cookie = ""

    var mapRenderUrl = ""

    /**
     * 0 默认 1无线上版本
     */
    var onlineVersion = 0

    /**
     * 0 无渲染图列表，1有渲染图列表
     */
    var isRendering = 0

    /**
     * 渲染图列表
     */
    var renderList: List<RenderList>? = null

    /**
     * 1收藏 0未收藏
     */
    var isCollect: Int = 0

    /**
     * 地图的音乐id列表
     */
    var musicInfo: List<UgcGetMusicInfoResponse.MusicInfo>? = null

    /**
     * 1是自己的作品,0是其人的作品
     */
    var isShowIcon = 0

    /**
     * 转发选中人
     */
    var userList: List<String>? = null

    /**
     * 用于转发的选中状态
     */
    var isSelect = false

    /**
     * 选中人的个数
     */
    var currentSelectNum = 0

    /**
     * 地图作者id
     */
    var ownerUid: String = ""

    /**
     * 地图的价格
     */
    var price: Long = 0L

    /**
     * 关注
     */
    var isFollow: Int = 0

    /**
     * 互粉
     */
    var isFriend: Int = 0

    /**
     * 是否加载更多
     */
    var isLast: Boolean = false

    /**
     * 是否探图状态：1是
     */
    var isStay: Int = 0

    /**
     * 是否有负反馈：1没有该张地图，0已有该张地图
     */
    var isNegativeFeedback: Int = 0

    /**
     * 地图类型：公共 0，官方 1，UGC 2，用户地图 3
     */
    var mapType: Int = 0

    /**
     * 探图后展示值： 0：默认 1：喜欢 2：不喜欢 3：没有该张地图
     */
    var userFeedBack: Int = 0

    /**
     * 置顶状态
     */
    var isTop: Int = 0

    var isBought: Int = 0

    /**
     * 0:我的  1:社区  2:社区素材
     */
    var materialType: Int = 0

    /**
     * 0:默认发布的 1:草稿
     */
    var isPublish: Int = 0

    /**
     * hashtag
     */
    var hashtags: List<HashTagListResponseData.Hashtag>? = null

    /**
     * @ 的人
     */
    var atDatas: List<UgcCommentListResponse.AtData>? = null

    /**
     * 是否已经播放过这张图
     */
    var isplayed: Int = 0

    /**
     * 关注推荐列表
     */
    var followRecommends: List<UgcRecommendCreatorListResponse.RecommendUserData>? = null

    /**
     * Nullable and null by default, so readers must handle its absence.
     */
    var publishInfo: UgcCommunityMapsBean.PublicInfo? = null

    /**
     * 关注轮播
     */
    data class AliRecData(
        var traceId: String = "",
        var traceInfo: String = "",
        var itemType: String = "",
        var sceneId: String = ""
    )

    /**
     * Null unless set; when present, its four trace and scene strings each default to empty.
     */
    var aliRec: AliRecData? = null

    /**
     * 0:全屏图 1:广告轮播图 2:已出现 3:有没探过该张图地图的用户 4:随机置顶位
     */
    var layoutType: Int = 0

    /**
     * Returns layoutType unchanged, with no mapping or range check, so the adapter's item type is
     * exactly that code; for example, layoutType 1 gives item type 1, the ad carousel row in the
     * layoutType comment.
     */
    override fun getItemType(): Int
        {
            return layoutType
        }

}
