/*
 * Lists red-point entries to clear, and gameId defaults to 761 when unset.
 */
package com.lorrizo.buddy.old.logicLayer.bean

class CleanRedpoint {
    var data: List<RedpointDataBean>? = null

    class RedpointDataBean {
        var id: String = ""
        var redType = 0
        var gameId = 761
    }
}
