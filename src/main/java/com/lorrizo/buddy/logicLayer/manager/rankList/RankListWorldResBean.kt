package com.lorrizo.buddy.logicLayer.manager.rankList

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

/**
 * 世界动画生成结果类
 */
class RankListWorldResBean : SpineCaptureItem()
