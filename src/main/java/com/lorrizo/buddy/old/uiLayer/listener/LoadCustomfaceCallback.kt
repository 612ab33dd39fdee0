/*
 * Single no-argument hook, so implementers get no result or error from it.
 */
package com.lorrizo.buddy.old.uiLayer.listener

interface LoadCustomfaceCallback {
    fun loadCustomfaceFinished()
}
