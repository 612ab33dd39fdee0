/*
 * Declares a single callback method that a red point timer invokes.
 */
package com.lorrizo.buddy.uiLayer.listener.timer

interface RedPoineTimerCallback {
    fun redPointTimerOnCall()
}
