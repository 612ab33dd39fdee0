/*
 * Implements the background-click listener with an empty body, so background clicks do nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener

class BuyViewBackgroundClickListener : OnBackGroundClickListener {
    override fun onBackgroundClicked() {
    }
}
