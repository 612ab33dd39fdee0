/*
 * Reply carrying a diy id and its version number.
 */
package com.lorrizo.buddy.logicLayer.bean.diy

class SetDiyResponse {
    var version: Int = 0
    var diyId: String = ""
}
