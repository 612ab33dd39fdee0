/*
 * Passes a CustomfaceData result on success, or an error message on failure.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener.diy

import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.diy.CustomfaceData

interface GetAllDiyCallback {

    fun getAllDiySuccess(customfaceData: CustomfaceData)

    fun getAllDiyFailed(errormessage: String)
}
