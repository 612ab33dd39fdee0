/*
 * Single-method callback that hands a color string to its implementer.
 */
package com.lorrizo.buddy.old.uiLayer.view.profile.callback

interface LoadToRepeatCallback {

    fun loadToRepeatSuccess(color: String)
}
