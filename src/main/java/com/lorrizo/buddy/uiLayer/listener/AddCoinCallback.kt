/*
 * A plain interface with one no-argument method, so implementing it needs an object expression
 * rather than a lambda.
 */
package com.lorrizo.buddy.uiLayer.listener

interface AddCoinCallback {
    fun onOKclicked()
}
