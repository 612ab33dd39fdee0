/*
 * Holds a page of play entries; each PlayListBean reuses ModelList's ModelData as its tap target.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budmodel

class PlayList {
    var cookie: String = ""
    var isEnd: Int = 0
    var playList: List<PlayListBean> = ArrayList()
    var isDefault = 0

    class PlayListBean {
        var icon: String = ""
        var title: String = ""
        var modelData: ModelList.ModelShowInfo.ModelData? = null //点击玩法的跳转
    }
}
