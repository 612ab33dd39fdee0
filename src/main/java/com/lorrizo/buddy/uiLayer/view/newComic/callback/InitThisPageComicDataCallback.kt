/*
 * Reports whether loading this page's comic data succeeded, or failed with a message.
 */
package com.lorrizo.buddy.uiLayer.view.newComic.callback

interface InitThisPageComicDataCallback {
    fun initThispageComicDataSuccess()
    fun initThispageComicDataFail(errormessage : String)
}
