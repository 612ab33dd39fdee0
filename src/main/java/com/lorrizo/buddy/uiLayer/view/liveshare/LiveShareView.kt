package com.lorrizo.buddy.uiLayer.view.liveshare

import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * 直播分享
 */
interface LiveShareView:BaseView {

}
