/*
 * Handles first-page load errors from RxJava by printing their stack trace.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import rx.functions.Action1

internal object InitFirstPageLoadErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
