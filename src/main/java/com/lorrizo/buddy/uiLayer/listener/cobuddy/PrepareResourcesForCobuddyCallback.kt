/*
 * Reports cobuddy resource preparation; only the failure callback carries a message string.
 */
package com.lorrizo.buddy.uiLayer.listener.cobuddy

interface PrepareResourcesForCobuddyCallback {

    fun prepareResourceForCobuddySuccess()

    fun prepareResourcesForCobuddyFaield(errorMessage :String)
}
