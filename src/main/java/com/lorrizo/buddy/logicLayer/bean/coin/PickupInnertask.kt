package com.lorrizo.buddy.logicLayer.bean.coin

class PickupInnertask {
    /**
     * 1 排序 2 匹配 3 伴学机
     */
    var operationType : Int = 0

    /**
     * 1表示卡片 2表示拼图 4表示学习卡 5表示词汇
     */
    var sourceType : Int = 0

    /**
     * Starts empty, not null; List is read-only, so replace it to change contents.
     */
    var sourceIds: List<String> = ArrayList<String>()
}
