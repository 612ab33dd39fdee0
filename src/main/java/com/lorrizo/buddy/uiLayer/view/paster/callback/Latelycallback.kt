/*
 * Single-method listener interface exposing a clickToRecord hook.
 */
package com.lorrizo.buddy.uiLayer.view.paster.callback

interface Latelycallback {
    fun clickToRecord()
}
