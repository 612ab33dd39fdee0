/*
 * Single-method callback that an implementer provides to react to onOKclicked.
 */
package com.lorrizo.buddy.old.uiLayer.listener

interface AddCoinCallback {
    fun onOKclicked()
}
