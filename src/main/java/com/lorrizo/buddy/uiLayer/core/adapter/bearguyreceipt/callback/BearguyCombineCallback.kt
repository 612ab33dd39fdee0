/*
 * Lets a listener react to combine or replenishment clicks, each given the item's list position.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.callback

interface BearguyCombineCallback {

    fun onCombineClicked(position: Int)

    fun onReplenishmentClicked(position: Int)
}
