/*
 * Holds one record's item list plus paging flags and author fields, and each item reports its own
 * view type to a multi-type list adapter. getItemType builds that type from the item's fields and
 * the current user id from ProfileManager, so the same item can map differently after the
 * signed-in user changes.
 */
package com.lorrizo.buddy.logicLayer.bean

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.ProfileManager

class CobuddyRecordDetail {
    var cobuddyList: List<CobuddyListBean>? = null
    var hadFollow: Int = 0
    var isEnd: Int = 0
    var isHead: Int = 0
    var officialInfo: UserInfo.OfficialInfo? = null
    var cookie: String = ""
    var uid:String=""
    var nick: String = ""

    var headUrl: String = ""

    /**
     * View type codes returned by getItemType, which must stay distinct because the adapter picks
     * a layout per code.
     */
    companion object {
        const val LEFT = 0
        const val RIGHT = 1
        const val SPECIAL = 2
        const val START_TAG = 3
    }
    class CobuddyListBean : MultiItemEntity {
        var cobuddyId: String = ""
        var comidId: Int = 0
        var cobuddyResource: String = ""
        var cobuddyJson: String = ""
        var toast: String= ""
        var timeToast: String = ""
        var onReply: Int = 0
        var fromUid: String = ""
        var edition: Int = 0
        var imageJson: String = ""
        var diyParts:List<DiyData>?=null
        var gender = 0
        var nick: String = ""

        var headUrl: String = ""
        var officialInfo: UserInfo.OfficialInfo? = null
        var imageId: Int = 0
        var isFinish: Int = 0
        var divideTag:Boolean=false
        var toastData:ToastData = ToastData()
        var cobuddyType:Int = 0
        var feedId:String =""
        /**
         * Checks in a fixed order, so a non-empty timeToast wins over divideTag, which wins over
         * the sender test. For example, timeToast set with divideTag true gives SPECIAL; empty
         * timeToast, divideTag false and fromUid equal to the current user id gives RIGHT; an
         * empty fromUid gives LEFT.
         */
        override fun getItemType(): Int {
            return if (!StringUtils.isEmpty(timeToast)) {
                SPECIAL
            } else if (divideTag){
                START_TAG
            } else if(StringUtils.isEmpty(fromUid)){
                LEFT
            }else{
                if(StringUtils.equals(fromUid, ProfileManager.getUserId())){
                    RIGHT
                }else{
                    LEFT
                }
            }
        }

        class ToastData{
            var newToast: String = ""
            var newStatus: Int = 0
            var newToastIcon: String = ""
            var toastColor: String = ""

        }
    }
}
