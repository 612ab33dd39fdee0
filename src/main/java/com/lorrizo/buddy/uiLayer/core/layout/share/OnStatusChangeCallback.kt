/*
 * Single hook that ShareLayout fires each time its hideDialog runs.
 */
package com.lorrizo.buddy.uiLayer.core.layout.share

interface OnStatusChangeCallback {
    fun onDialogHide()
}
