/*
 * The same shape as ComicCallback, plus notSelect for the case where nothing is selected.
 */
package com.lorrizo.buddy.uiLayer.listener

interface NewComicCallback {
    fun selectedName(name: String)
    fun error()
    fun notSelect()

}
