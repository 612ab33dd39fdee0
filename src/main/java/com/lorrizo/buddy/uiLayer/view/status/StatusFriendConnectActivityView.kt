/*
 * Connect activity view contract that adds no members to BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.status

import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusFriendConnectActivityView : BaseView {
}
