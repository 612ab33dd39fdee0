/*
 * Passes a single MyDiyData result on success, or an error message on failure.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener.diy

import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.diy.MyDiyData

interface GetDiyListCallback {

    fun getDiyListSuccess(myDiyData: MyDiyData)

    fun getDiyListFailed(errormessage: String)
}
