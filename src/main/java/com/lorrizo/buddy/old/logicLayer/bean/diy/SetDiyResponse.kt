/*
 * Holds a DIY id string and an integer version, defaulting to empty and zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.diy

class SetDiyResponse {
    var version = 0
    var diyId = ""
}
