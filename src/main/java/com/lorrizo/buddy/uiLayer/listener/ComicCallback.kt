/*
 * A callback that reports either a selected name string or an error without detail.
 */
package com.lorrizo.buddy.uiLayer.listener

interface ComicCallback {
    fun selectedName(name: String)
    fun error()
}
