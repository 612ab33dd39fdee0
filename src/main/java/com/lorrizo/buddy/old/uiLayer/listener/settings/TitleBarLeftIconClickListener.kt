/*
 * Declares one no-argument hook, onLeftIconClicked, for implementers to supply.
 */
package com.lorrizo.buddy.old.uiLayer.listener.settings

interface TitleBarLeftIconClickListener {

    fun onLeftIconClicked()
}
