/*
 * Implements AddCoinCallback with an OK-click handler that deliberately does nothing.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback

class AddCoinSuccessCallback : AddCoinCallback {
    override fun onOKclicked() {
    }
}
