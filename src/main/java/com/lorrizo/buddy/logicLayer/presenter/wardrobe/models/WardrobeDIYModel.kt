/*
 * A serializable record of one wardrobe item as the server sends it, with nested publishing
 * details.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe.models

import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import java.io.Serializable

class WardrobeDIYModel : Serializable {
    var isAddButtonType = false
    var diyId = ""
    var type = 0
    var name = ""
    var version = 0
    var renderJson = ""
    var diyJson = ""
    var publishInfo = PublishInfo()
    var icon = ""
    var diyCover = ""

    /**
     * True only when both JSON strings are non-empty, so a freshly built instance with its empty
     * defaults fails.
     */
    fun isRight(): Boolean {
        return renderJson.isNotEmpty() && diyJson.isNotEmpty()
    }

    class PublishInfo {
        var receiveNum = 0
        var publishId = ""
        var publishOwner = ""//owner是发布者
        var officialInfo: UserInfo.OfficialInfo? = null
        var timeToast = ""
        var headerUrl = ""
        var uid = ""
    }
}
