/*
 * Returns the BUD coin balance as an Int, or an error message on failure.
 */
package com.lorrizo.buddy.uiLayer.listener.cosumecoin

interface GetBUDCoinCallback {
    fun getBUDCoinSuccess(budCoin:Int)

    fun getBUDCoinFailed(errormessage :String)
}
