package com.lorrizo.buddy.logicLayer.bean.friendImage

/**
imageJson 当前的形象json
index 下标，默认2*/
data class FriendImageInfo(
    var index: Int = 2,
    var imageJson: String? = ""
)
