/*
 * Prints the throwable's stack trace; no recovery or rethrow follows.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import rx.functions.Action1

object PositionChangedErrorLogger : Action1<Throwable> {
    override fun call(obj: Throwable) {
        obj.printStackTrace()
    }
}
