/*
 * Error handler that discards the throwable, so failures pass silently.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import rx.functions.Action1

object LoadResourcesIgnoreError : Action1<Throwable> {
    override fun call(t: Throwable?) {
    }
}
