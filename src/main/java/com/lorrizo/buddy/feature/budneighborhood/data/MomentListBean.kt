/*
 * One user's entry in a moment list, with flags kept as Int values.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

/**
 * Carries identity, avatar and read state for that user.
 */
data class MomentListBean constructor(
     var uid: String = "", //用户id
     var nick: String = "", //用户别名
     var headUrl: String = "", //用户头像
     var isSeen: Int = 0, //是否已读
     var noNewest: Int = 0, //头像上是否显示新消息的提示
     var userFlag: Int = 0, //用户标签
     var momentId: String = ""
)
