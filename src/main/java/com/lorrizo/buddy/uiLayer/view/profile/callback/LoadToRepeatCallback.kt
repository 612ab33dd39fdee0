/*
 * Declares the callback that receives a color string when a load-to-repeat step succeeds.
 */
package com.lorrizo.buddy.uiLayer.view.profile.callback

interface LoadToRepeatCallback {

    fun loadToRepeatSuccess(color: String)
}
