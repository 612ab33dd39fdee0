/*
 * A coin-added callback whose OK-click handler does nothing.
 */
package com.lorrizo.buddy.feature.map

import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback

class EmptyAddCoinCallback : AddCoinCallback {
    override fun onOKclicked() {

    }
}
