/*
 * Holds one ranking response: stage info, an isEnd flag, the ranked entries and a cookie string;
 * the stage and each entry can carry a SourceCfg of icon and colour strings.
 */
package com.lorrizo.buddy.feature.rank

class UGCRankBean {
    var budStage: StageData? = null
    var isEnd = 0
    var rankList: MutableList<RankData>? = null
    var cookie = ""

    class SourceCfg {
        var icon = ""
        var defaultColor = "" //默认的颜色
        var bgColor = ""
        var scoreColor = ""
        var selectedColor = "" //选中颜色
    }

    class StageData {
        var sourceCfg: SourceCfg? = null
        var stageId = 0
        var zipUrl = ""
        var stageName = ""
    }

    class RankData {
        var sourceCfg: SourceCfg? = null
        var type = 0
        /**
         * RankWeekFragment opens a profile only when this is non-empty.
         */
        var uid = ""
        var nickName = ""
        var headUrl = ""
        var totalCoin = ""
    }
}
