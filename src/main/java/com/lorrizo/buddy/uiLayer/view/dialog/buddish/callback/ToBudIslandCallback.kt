/*
 * Receives the tap on the locked-dish dialog's go-to-island button.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.buddish.callback

interface ToBudIslandCallback {

    /**
     * 当被锁住时，点击立即前往
     */
    fun onToBudIsLandClick()
}
