/*
 * Declares a single onFinish hook tied to a fragment's host activity.
 */
package com.lorrizo.buddy.uiLayer.core.common

/**
 * Fragment的所属Activity的生命周期接口
 */
interface FragmentConnectActivityCallback {

    fun onFinish();
}
