/*
 * Holds a list of published works with the isEnd flag, cookie and total that come with it. Each
 * PublishInfo gives one work's like count, publish time text, stored URL, type, and the
 * publisher's nick, uid and showId.
 */
package com.lorrizo.buddy.logicLayer.bean.wardrobe

class PublishedWork {
    /**
     * 是否结束(0:不是  1:是)
     */
    var isEnd: Int = 0

    var cookie: String = ""

    var total: Int = 0

    /**
     * 累计收到的赞  和 视频创建时间
     */
    var list: List<PublishInfo>? = null

    class PublishInfo {
        /**
         * 收到赞的
         */
        var receivedNum: Int = 0


        var publishId: String = ""
        /**
         * 发布的日期
         */
        var timeToast: String = ""

        /**
         * 作品存储路径, 服务器返回路径
         */

        var url: String = ""

        /**
         * 用户昵称
         */
        var nick: String = ""

        /**
         * 用户id
         */
        var uid: String = ""

        /**
         * 用户秀场id
         */
        var showId: String = ""

        /**
         * 类型
         */
        var type = 0
    }

}
