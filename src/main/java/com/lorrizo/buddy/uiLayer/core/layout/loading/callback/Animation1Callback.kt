/*
 * One-method listener; implementers receive animation1Finished when that animation ends.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loading.callback

interface Animation1Callback {

    fun animation1Finished()
}
