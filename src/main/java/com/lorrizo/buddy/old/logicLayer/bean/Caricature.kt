/*
 * Models one page of a comic list: the items, a paging cookie, end and finish flags, unlock text
 * and an optional activity link. The integer fields such as isEnd, isUnlock and showMore act as
 * flags. With Gson, each item maps the JSON key litePalID to id and the JSON key id to comicId.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import com.google.gson.annotations.SerializedName
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

class Caricature {
    var caricatureList: List<CaricatureListBean> = ArrayList()

    var cookie = ""
    var isEnd = 0
    var isFinish = 0
    var isShowBlindboxMarket = 0
    var unlockToast = ""
    var isUnlock = 0
    var activity: Activity? = null
    var showMore = 0
    /**
     * Picture of the extra "one more" card shown after the last page when showMore is 1.
     */
    var showMorePng = ""

    class Activity {
        var id: Int = 0
        var url: String = ""
    }

    class CaricatureListBean {

        /**
         * The local row id is read from litePalID, while the JSON id becomes comicId below.
         */
        @SerializedName("litePalID")
        var id: Int = 0

        @SerializedName("id")
        var comicId: Int = 0

        /**
         * Defaults to -1 when absent, unlike the other ints, which default to 0.
         */
        var tag: Int = -1
        var name: String = ""
        var type: Int = 0
        var edition: Int = 0
        var version: Int = 0
        var isShowIcon = 0
        var cover: String = ""
        /**
         * Address of an H5 page shown as the cover of web comics.
         */
        var coverUrl: String = ""
        var coverZipName: String = ""
        var resourceUrl: String = ""
        var zipName: String = ""
        var title: String = ""
        var subTitle: String = ""
        var desc: String = ""
        var isStay = 0
        var versionLimit: String = ""
        var categoryId: Int = 0
        var cobuddyIcon: String = ""
        var coverIcon: String = ""
        var oneMoreUrl: String = ""
        var redPointStatus: Int = 0
        var comicShowStatus: Int = 0
        /**
         * Null when the response omits it, so readers must check before iterating.
         */
        var percentageUnlocked: List<GameFeed.FeedData.FeedContent>? = null
        var isShowUserIcon: Int = 0
        var isOneMore: Int = 0
        var subType: Int = 0
        var toast = ""

        /**
         * Two beans with the same comicId are equal even if every other field differs, so sets or
         * distinct() keep one entry per comic. hashCode returns comicId to stay consistent with
         * this.
         */
        override fun equals(obj: Any?): Boolean {
            return obj is CaricatureListBean && comicId == obj.comicId
        }

        override fun hashCode(): Int {
            return comicId
        }
    }
}
