/*
 * Single-field holder for a uid string, empty until assigned.
 */
package com.lorrizo.buddy.logicLayer.bean.unionid

class UnionId {
    var uid: String =""
}
