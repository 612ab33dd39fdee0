/*
 * Discards errors from initializing next-page resources without logging or rethrowing them.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import rx.functions.Action1

internal object InitNextPageResourcesErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        // 忽略错误
    }
}
