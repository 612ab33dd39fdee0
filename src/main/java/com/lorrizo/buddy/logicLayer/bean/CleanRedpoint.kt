/*
 * Wraps a nullable list of entries, each pairing a redType and gameId with an id.
 */
package com.lorrizo.buddy.logicLayer.bean

class CleanRedpoint {
    var data: List<RedpointDataBean>? = null

    class RedpointDataBean {
        var redType: Int = 0
        var id: String = ""
        var gameId: Int = 0
    }
}
