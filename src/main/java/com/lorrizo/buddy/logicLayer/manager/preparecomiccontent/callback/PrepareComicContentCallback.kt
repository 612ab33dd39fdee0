/*
 * Reports comic content preparation: a Bundle plus a new-comic flag on success, otherwise an error
 * message.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback

import android.os.Bundle

interface PrepareComicContentCallback {

    fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean)

    fun preparecomicContentFailed(errormessage: String)

}
