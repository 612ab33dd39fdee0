package com.lorrizo.buddy.logicLayer.bean

/**
 * config.json of the figure resources: the selfie names, and for each female part group its tag
 * (such as "eye" or "eyebrow"), its slot names and the emotions it can show.
 */
class Conifg {
    var selfie: List<String> = ArrayList()

    /**
     * The figure JSON a new male or female figure starts from.
     */
    var maleImage: String = ""
    var femaleImage: String = ""
    var female: List<FemaleBean> = ArrayList()

    class FemaleBean {
        var tag: String = ""
        var slots: List<String> = ArrayList()
        var emotionType: List<String> = ArrayList()
    }
}
