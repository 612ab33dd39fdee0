/*
 * Provides the raw-material dialog callback with an accept handler that performs no work.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.view.dialog.callback.GetRawMaterialCallback

class MaterialsDialogCallback internal constructor() : GetRawMaterialCallback {

    override fun onAcceptClick() {

    }
}
