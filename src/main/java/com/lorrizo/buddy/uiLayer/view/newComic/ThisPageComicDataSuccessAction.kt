/*
 * Tells the callback that this page's comic data is ready; the emitted Boolean is ignored, even
 * when it is null or false.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.view.newComic.callback.InitThisPageComicDataCallback
import rx.functions.Action1

internal class ThisPageComicDataSuccessAction(
    private val callback: InitThisPageComicDataCallback
) : Action1<Boolean> {
    override fun call(t: Boolean?) {
        callback.initThispageComicDataSuccess()
    }
}
