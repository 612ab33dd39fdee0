/*
 * Result of a resource check: an update flag, versioned source URLs and a config version with its
 * JSON URL. All its classes are Serializable.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import java.io.Serializable

class CheckSource : Serializable {

    var needUpdate = 0
    var source: List<SourceBean>? = null
    var conf: ConfBean? = null

    class SourceBean:Serializable {
        var timeStamp:Long = 0
        var sourceVersion = 0
        var sourceUrl: String? = ""
    }

    class ConfBean:Serializable {
        var confVersion = 0
        var confJsonUrl: String? = ""
    }
}
