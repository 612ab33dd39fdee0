/*
 * Lets a host react to taps on a close control and on a background.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budpoints.callback

interface PointDatailCallback {


    fun onCloseClick()

    fun onBackgroundClick()

}
