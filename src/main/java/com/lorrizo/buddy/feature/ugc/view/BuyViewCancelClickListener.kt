/*
 * Implements the cancel-click listener with an empty body, so cancel clicks do nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick

class BuyViewCancelClickListener : OnCancelClick {
    override fun onCancelClick() {
    }
}
