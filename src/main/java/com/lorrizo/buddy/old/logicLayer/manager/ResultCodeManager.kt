/*
 * Holds result code 101, which the comment ties to an unavailable comic.
 */
package com.lorrizo.buddy.old.logicLayer.manager

object ResultCodeManager {

    /**
     * 当前漫画不可用
     */
    const val COMIC_NOT_AVAIBLE = 101
}
