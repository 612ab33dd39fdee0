/*
 * Holds one shared integer result code, 101, as a compile-time constant.
 */
package com.lorrizo.buddy.logicLayer.manager

object ResultCodeManager {
    const val COMIC_NOT_AVAIBLE = 101
}
