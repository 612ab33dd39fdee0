package com.lorrizo.buddy.old.uiLayer.view.userinfo

import com.lorrizo.buddy.old.uiLayer.view.BaseView

/**
 * A marker view interface that adds nothing to BaseView.
 */
interface UserInfoActivityView : BaseView {
}
