/*
 * A functional interface, so a Kotlin lambda that takes the animation name can implement it.
 */
package com.lorrizo.buddy.uiLayer.listener

fun interface AnimatePlayCallback {
    fun playFinished(animationName: String)
}
