/*
 * Data class describing an emoji by id, signSource, version and zipName.
 */
package com.lorrizo.buddy.old.logicLayer.bean.live

data class Emoji(var id: Int = 0, var signSource: String = "",
                 var version: Int = 0, var zipName: String = "")
