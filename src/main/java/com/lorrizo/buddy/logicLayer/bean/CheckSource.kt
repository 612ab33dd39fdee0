/*
 * Serializable holder for a conf entry, an integer needUpdate flag and a source list, whose nested
 * beans are also Serializable so the whole tree can be serialized.
 */
package com.lorrizo.buddy.logicLayer.bean

import java.io.Serializable

class CheckSource : Serializable {
    var conf: ConfBean? = null

    var needUpdate: Int=0

    var source: List<SourceBean>? = null

    class ConfBean : Serializable {
        var confVersion: Int = 0
        var confJsonUrl: String = ""
    }

    class SourceBean : Serializable {
        var sourceVersion: Int = 0
        var sourceUrl: String= ""
        var timeStamp: Long = 0L
    }
}
