/*
 * Interface declaring one no-argument method, onFinish, for implementers to supply.
 */
package com.lorrizo.buddy.old.uiLayer.core.common

interface FragmentConnectActivityCallback {
    fun onFinish()
}
