/*
 * Callback that sets a store button's visibility, which is passed as an Int.
 */
package com.lorrizo.buddy.feature.materialstore.view

interface SetToMaterialStoreButtonVisible {
    fun setVisible(isVisible: Int)
}
