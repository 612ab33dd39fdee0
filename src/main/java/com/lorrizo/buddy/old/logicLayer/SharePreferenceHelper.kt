package com.lorrizo.buddy.old.logicLayer

import com.lorrizo.buddy.old.data.DataManager

/**
 * Reads what the login stored for the current user.
 */
class SharePreferenceHelper private constructor() {

    /**
     * The signed-in user's uid; empty when nobody has signed in.
     */
    fun getUserUid(): String {
        return DataManager.getUid()
    }

    companion object {
        @JvmStatic
        val instance: SharePreferenceHelper by lazy { SharePreferenceHelper() }
    }
}
