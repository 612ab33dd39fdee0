/*
 * Declares one no-argument hook, redPointTimerOnCall, for implementers to run.
 */
package com.lorrizo.buddy.old.uiLayer.listener.timer

interface RedPoineTimerCallback {

    fun redPointTimerOnCall()

}
