/*
 * Receives the result of a comic lookup: completion, the first comic's id, or an error message.
 */
package com.lorrizo.buddy.logicLayer.manager.material.callback

interface GetMaterialComicCallback{
    fun getMaterialComicOnComplete()
    fun getMaterialComicSuccess(materialComicId:Int)
    fun getMeterialComicFailed(errormessage:String)
}
