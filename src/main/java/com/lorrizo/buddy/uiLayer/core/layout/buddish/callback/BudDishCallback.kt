/*
 * Declares two click hooks, one for a background tap and one for a close tap.
 */
package com.lorrizo.buddy.uiLayer.core.layout.buddish.callback

interface BudDishCallback {
    fun onBackgroundClick()

    fun onCloseClick()
}
