package com.lorrizo.buddy.base

import com.lorrizo.buddy.old.dataLayer.http.RemoteService
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager

/**
 * Base of the coroutine models: each model gets its own service for the app's API. Subclasses
 * call its suspend functions inside withContext(Dispatchers.IO) and hand the result to
 * HttpExceptionHandle.
 */
open class BaseModel {
    val apiStores: RemoteService = RetrofitManager.remoteService()
}
