/*
 * Clears a UGC red-point marker by posting the given CleanRedpoint on the IO dispatcher.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.old.logicLayer.bean.CleanRedpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcCommunityMapParentModelUgc : UgcBaseModel() {

    suspend fun cleanRepoint(cleanRedpoint: CleanRedpoint): CoroutinesResponse<Any?> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                apiStores.cleanUgcNew(cleanRedpoint) as CoroutinesResponse<Any?>
            } catch (exception: Exception) {
                // Failures skip handleError, so the caller gets a CoroutinesResponse built with
                // default arguments and no message from the exception.
                CoroutinesResponse()
            }
        }
    }
}
