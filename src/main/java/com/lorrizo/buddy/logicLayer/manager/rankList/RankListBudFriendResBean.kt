package com.lorrizo.buddy.logicLayer.manager.rankList

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

/**
 * 好友manager通信类
 */
class RankListBudFriendResBean : SpineCaptureItem()
