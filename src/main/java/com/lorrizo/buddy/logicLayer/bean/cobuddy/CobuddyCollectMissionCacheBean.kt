/*
 * Data class of two mission flags, compared by value through generated equals.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

data class CobuddyCollectMissionCacheBean(
    //任务是否完成
    var missionComplete: Boolean,
    //保证当前击杀任务是否达成后本地才可以收集
    var collectComplete: Boolean
)
