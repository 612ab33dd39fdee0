/*
 * One-method listener for a cancel tap in the coin-consumption package.
 */
package com.lorrizo.buddy.uiLayer.listener.cosumecoin

interface OnCancelClick {
    fun onCancelClick()
}
