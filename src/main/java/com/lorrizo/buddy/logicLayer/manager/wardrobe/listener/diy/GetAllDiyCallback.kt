/*
 * Delivers the full CustomfaceData on success, or an error message on failure.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.diy

import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.CustomfaceData

interface GetAllDiyCallback {
    fun getAllDiySuccess(customfaceData: CustomfaceData)
    fun getAllDiyFailed(errormessage : String)
}
