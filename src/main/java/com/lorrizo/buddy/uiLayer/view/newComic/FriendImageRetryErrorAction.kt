/*
 * Error handler for an Rx stream that only prints the stack trace.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import rx.functions.Action1

internal object FriendImageRetryErrorAction : Action1<Throwable> {
    override fun call(t: Throwable) {
        t.printStackTrace()
    }
}
