/*
 * View contract for UserInfoActivityPresenter, adding nothing beyond BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.userinfo

import com.lorrizo.buddy.uiLayer.view.BaseView

interface UserInfoActivityView : BaseView {

}
