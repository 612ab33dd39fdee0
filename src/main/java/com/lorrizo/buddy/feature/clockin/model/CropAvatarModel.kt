/*
 * Sends a UnityImage through apiStores.setUnityImage on the IO dispatcher and returns the handled
 * response, or, if any Exception is thrown, a CoroutinesResponse whose rsmg holds the handleError
 * message.
 */
package com.lorrizo.buddy.feature.clockin.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.clockin.data.UnityImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropAvatarModel : BaseModel(){
    suspend fun setUnityImage(unityImage: UnityImage) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.setUnityImage(unityImage)) }catch (e:java.lang.Exception){
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
