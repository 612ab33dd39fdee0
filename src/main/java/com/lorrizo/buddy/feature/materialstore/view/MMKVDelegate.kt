package com.lorrizo.buddy.feature.materialstore.view

import com.lorrizo.buddy.old.logicLayer.manager.bind.BindManager

/**
 * Account flags the material screens read before acting for the user.
 */
object MMKVDelegate {

    /**
     * True while the app runs on a visitor account (or nobody has signed in): the login the app
     * keeps is not bound to a real channel. Such users are sent to login instead.
     */
    val isVistor: Boolean
        get() = !BindManager.isBind()
}
