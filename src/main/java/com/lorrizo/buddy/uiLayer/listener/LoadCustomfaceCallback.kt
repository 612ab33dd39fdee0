/*
 * A single no-argument completion callback that does not separate success from failure.
 */
package com.lorrizo.buddy.uiLayer.listener

interface LoadCustomfaceCallback {
    fun loadCustomfaceFinished()
}
