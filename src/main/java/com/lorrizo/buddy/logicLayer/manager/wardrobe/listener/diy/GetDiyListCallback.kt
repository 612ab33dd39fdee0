/*
 * Delivers a MyDiyData result on success, or an error message on failure.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.diy

import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.MyDiyData

interface GetDiyListCallback {
    fun getDiyListSuccess(myDiyData: MyDiyData)
    fun getDiyListFailed(errormessage : String)
}
