/*
 * Mutable holder for a comic's identifiers, display text, author, path and type values; every
 * field starts as zero or an empty string.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean

class ComicDataBean {

    var comicId = 0
    var comicName = ""

    var versionLimit = ""

    var coverUrl = ""
    var title = ""
    var subTitle = ""

    var nickName = ""
    var userId = ""

    var path = ""

    var type = 0
    var headUrl = ""

    var hot = 0

    var fromWhichFragment = 0

    var subtype = 0
}
