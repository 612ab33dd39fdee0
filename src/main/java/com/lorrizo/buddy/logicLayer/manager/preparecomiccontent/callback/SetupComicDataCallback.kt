/*
 * Reports comic data setup: a Bundle plus a new-comic flag on success, otherwise an error message.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback

import android.os.Bundle

interface SetupComicDataCallback {

    fun setupComicDataSuccess(bundle: Bundle, isNewComic: Boolean)
    fun setupComicDataFailed(errormessag: String)
}
