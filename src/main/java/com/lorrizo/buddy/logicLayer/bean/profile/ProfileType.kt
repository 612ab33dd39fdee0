/*
 * Groups shared string constants for profile actions, so callers can compare against a single
 * defined value.
 */
package com.lorrizo.buddy.logicLayer.bean.profile

object ProfileType {
    const val INLOGO = "inlogo"

    const val CHANGENAME = "changeName"

    const val SHAKE = "shake"

    const val CHANGEBIO = "changbio"

    const val BIND = "bind"

    const val TRAN_BG = "tran_bg"

    const val AGREE = "agree"

    const val PRIVACY = "privacy"

    const val FEEDBACK = "feedback"

    const val QUIT = "quit"

    const val LOGOUT = "logout"

    /**
     * Unlike the other values, this one is uppercase, so exact string comparisons must match that
     * case.
     */
    const val REMAKE = "REMAKE"

    const val WATERMARK = "watermark"
}
