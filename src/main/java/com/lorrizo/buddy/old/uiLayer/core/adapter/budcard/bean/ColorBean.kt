/*
 * Holds a swatch's two color strings and zoom flag, with empty defaults.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.budcard.bean

data class ColorBean (
    var backgroundColorString: String = "",
    var scanCodeColorString: String = "",
    var isZoom: Boolean = false
)
