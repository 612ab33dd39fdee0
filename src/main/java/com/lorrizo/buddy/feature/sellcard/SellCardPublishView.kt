/*
 * Callbacks the publish presenter calls after a sale request succeeds or fails.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.uiLayer.view.BaseView

interface SellCardPublishView : BaseView {

    fun sellCardCreateSuccess()

    fun sellCardCreateFailed()
}
