/*
 * One search result with nick, header URL, render JSON, receive flag and publish id.
 */
package com.lorrizo.buddy.old.logicLayer.bean.studiosearch

class StudioSearch {
    var nick: String = ""

    var headerUrl: String = ""

    var renderJson: String = ""

    var isReceive:Int = 0

    var publishId:String = ""
}
