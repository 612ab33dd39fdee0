/*
 * Error handler that prints the throwable's stack trace and nothing more.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import rx.functions.Action1

object LoadResourcesErrorLogger : Action1<Throwable> {
    override fun call(obj: Throwable) {
        obj.printStackTrace()
    }
}
