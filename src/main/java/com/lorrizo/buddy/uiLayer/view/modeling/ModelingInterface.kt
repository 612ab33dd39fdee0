/*
 * View contract extending BaseView with a callback that displays the friend count.
 */
package com.lorrizo.buddy.uiLayer.view.modeling

import com.lorrizo.buddy.uiLayer.view.BaseView

interface ModelingInterface : BaseView {
    // 显示好友数量
    fun showFriendNum(num : Int)
}
