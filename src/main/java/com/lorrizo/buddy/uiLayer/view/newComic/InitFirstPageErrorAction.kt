/*
 * Handles first-page setup errors from RxJava by printing their stack trace.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import rx.functions.Action1

internal object InitFirstPageErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
