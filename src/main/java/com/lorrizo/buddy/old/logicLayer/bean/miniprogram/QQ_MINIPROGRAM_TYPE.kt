/*
 * Maps two mini program modes to String codes, so compare them as strings.
 */
package com.lorrizo.buddy.old.logicLayer.bean.miniprogram

enum class QQ_MINIPROGRAM_TYPE(val type: String) {
    PROD("3"),
    PREVIEW("1")
}
