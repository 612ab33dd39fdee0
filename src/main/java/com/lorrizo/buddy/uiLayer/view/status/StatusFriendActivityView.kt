/*
 * Friend status activity view contract; it adds nothing beyond BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.status

import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusFriendActivityView: BaseView {

}
