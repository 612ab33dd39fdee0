/*
 * Base contract: show and hide loading, plus a failure hook with a nullable message.
 */
package com.lorrizo.buddy.old.uiLayer.view

/**
 * Description: Base interface
 */
interface BaseView {

    fun showLoading()

    fun hideLoading()

    fun requestDataFailed(msg: String?)
}
