package com.lorrizo.buddy.uiLayer.core.utils.pay.bean

import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType

/**
 *  PayBean
 */
data class PayBean(
    var typeName: String,
    var wardrobeType: WardobeType
)
