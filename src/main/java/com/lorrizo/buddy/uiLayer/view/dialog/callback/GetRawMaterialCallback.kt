/*
 * Single-method listener; implementers react to the accept (开心收下) tap.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.callback

interface GetRawMaterialCallback {

    /**
     * 开心收下
     */
    fun onAcceptClick()
}
