/*
 * Common view contract: show or hide loading and report a failed request.
 */
package com.lorrizo.buddy.uiLayer.view

interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun requestDataFailed(msg: String?)
}
