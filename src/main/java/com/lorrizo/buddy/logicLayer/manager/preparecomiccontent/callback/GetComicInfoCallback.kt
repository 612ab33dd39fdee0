/*
 * Receives the result of fetching comic info: a CaricatureInfo on success, or an error message
 * when it fails.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback

import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo

interface GetComicInfoCallback {

    fun getComicInfoSuccess(caricatureInfo: CaricatureInfo)
    fun getComicInfoFailed(errormessage: String)

}
