/*
 * Plain data holders: a BannerList holds nullable ModelShowInfo entries, each with nullable
 * ModelData jump targets for its button, cover and toast.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budmodel

class BannerList {
    var cookie: String = ""
    var isEnd: Int = 0
    /**
     * Stays null, not empty, unless assigned, so callers must null-check it before iterating.
     */
    var modelList: List<ModelShowInfo>? = null
    var playGroupUrl: String = ""//攻略页


    class ModelShowInfo {

        var banner: String = ""//主图
        var buttonContent: String = ""
        var buttonSkip: ModelData? = null
        var coverSkip: ModelData? = null
        var modelId: Int = 0//模块id
        var modelType: Int = 0//模块布局类型
        var title: String = ""//标题
        var titleToast: String = ""//标题对应toast
        var toastSkip: ModelData? = null//toast对应的数据
        var version: Int = 0//版本号
        var zipName: String = "" //压缩包名


        class ModelData {
            var skipType: Int = 0
            var skipData: String = ""
        }

    }
}
