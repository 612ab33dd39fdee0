/*
 * Holds a swatch's background colour string, scan colour string and zoom flag.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean

data class ColorBean(

    //背景颜色
    var backgroundColorString: String = "",
    //扫码颜色
    var scanCodeColorString: String = "",
    //是否放大
    var isZoom: Boolean = false,

)
