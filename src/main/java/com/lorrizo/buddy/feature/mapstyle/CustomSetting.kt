/*
 * Mutable settings bean that MapStyleLocalManager receives inside a Response and copies field by
 * field into local storage; null, zero or empty values mark entries it may skip.
 */
package com.lorrizo.buddy.feature.mapstyle

class CustomSetting {
    // 自定义地图下载链接
    var statusMap: StatusMap? = null

    // ugcId
    var ugcGameId = 0

    // 曝光时间
    var exposureTime: Long = 0

    // UgcMap默认价格
    var ugcMapDefaultPrices: List<Int>? = null

    // UgcLoadingTips
    var ugcLoadingTips: List<LoadingTips>? = null

    // 是否禁止播放UGC背景音乐
    var isForbidPlayMusic = 0

    // cocos编辑器版本号
    var editorVersion = "1.1.3"

    // 是否关闭UGC在线
    var closeUgcOnline = 0

    // 是否关闭shader
    var closeShader = 0

    // 是否开启GPU实例化
    var gpuInstance = 0
    /**
     * Empty means no new token, in which case saveNewToken leaves the stored token alone.
     */
    var newToken = ""

    // unity编辑器版本号
    var unityEditorVersion = ""

    // 自定义裁剪规则
    var cutUrlStr = ""

    /**
     * Only layoutUrl is read, as the map style URL that MapStyleLocalManager caches.
     */
    class StatusMap {
        var layoutUrl = ""
    }

    class LoadingTips {
        var tipTitle = ""
        var tipContent = ""
    }
}
