/*
 * Declares one no-argument hook, onRightIconClicked, for implementers to supply.
 */
package com.lorrizo.buddy.old.uiLayer.listener.settings

interface TitleBarRightIconClickListener {

    fun onRightIconClicked()
}
