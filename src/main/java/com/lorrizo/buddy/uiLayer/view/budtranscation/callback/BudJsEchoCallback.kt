/*
 * Callback hooks, all without arguments except onGetParameter, which answers through a dsbridge
 * CompletionHandler instead of returning.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation.callback

import wendu.dsbridge.CompletionHandler

interface BudJsEchoCallback {

    fun onSendTo()



    fun onClose()

    fun onGetUids()

    fun onGetParameter(handler: CompletionHandler<String?>)

    fun onGoToComic()

    fun onEnd()

    fun onLoadingEnd()
}
