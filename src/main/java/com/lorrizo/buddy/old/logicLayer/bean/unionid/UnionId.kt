/*
 * Wraps a single uid string, empty by default.
 */
package com.lorrizo.buddy.old.logicLayer.bean.unionid

class UnionId {
    var uid: String = ""
}
