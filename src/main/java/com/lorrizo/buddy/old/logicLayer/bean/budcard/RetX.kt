package com.lorrizo.buddy.old.logicLayer.bean.budcard

/**
 * 单个word实体
 * @property prob Double
 * @property rect RectX
 * @property word String
 */
data class RetX(
    //识别的概率
    var prob: Double = 0.0,
    //所在的位置
    var rect: RectX = RectX(),
    //识别的内容
    var word: String = ""
)
