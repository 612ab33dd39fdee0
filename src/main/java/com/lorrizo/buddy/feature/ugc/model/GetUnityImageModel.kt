/*
 * Requests the Unity image data on the IO dispatcher, taking no arguments.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUnityImageModel:UgcBaseModel() {
    suspend fun getUnityImage(): CoroutinesResponse<GetUnityImageResponse> = withContext(Dispatchers.IO){
        return@withContext try {
            (HttpExceptionHandle.handleResponse(apiStores.getUnityImage()))
        }catch (e:Exception){
            // A failed call or failed handling becomes a response built from 0 and handleError
            // instead of an Exception.
            CoroutinesResponse(0,HttpExceptionHandle.handleError(e))
        }

    }
}
