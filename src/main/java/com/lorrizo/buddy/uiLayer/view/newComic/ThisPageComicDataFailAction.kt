/*
 * Reports a failure to load this page's comic data to the callback, passing the error message or
 * an empty string if none.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.view.newComic.callback.InitThisPageComicDataCallback
import rx.functions.Action1

internal class ThisPageComicDataFailAction(
    private val callback: InitThisPageComicDataCallback
) : Action1<Throwable> {
    override fun call(t: Throwable) {
        callback.initThispageComicDataFail(t.message ?: "")
    }
}
