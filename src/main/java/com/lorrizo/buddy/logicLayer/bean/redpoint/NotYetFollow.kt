package com.lorrizo.buddy.logicLayer.bean.redpoint

import com.lorrizo.buddy.old.logicLayer.bean.GetNum

/**
 * Description:红点模块的小红点的个数
 */
class NotYetFollow {
    /**
     * cookie
     */
    var cookie: String = ""

    /**
     * 未追的好友列表
     */
    var friendData: List<GetNum.FollowPointBean>? = null

    /**
     * 是否最后一页，0：不是，1：是
     */
    var isEnd: Int = 0

}
