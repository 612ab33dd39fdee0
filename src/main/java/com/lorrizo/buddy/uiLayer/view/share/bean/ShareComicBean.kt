/*
 * Mutable holder of one boolean, four integer and seven string fields, defaulting to false, zero
 * or empty, without behaviour.
 */
package com.lorrizo.buddy.uiLayer.view.share.bean

class ShareComicBean {
    var isMultiPerson = false
    var type = 0
    var subtype = 0
    var path = ""
    var coverUrl = ""
    var title = ""
    var subTitle = ""
    var userID = ""
    var nickName = ""
    var headUrl = ""
    var fromWhichFragment = 0
    var currentComicId = 0

}
