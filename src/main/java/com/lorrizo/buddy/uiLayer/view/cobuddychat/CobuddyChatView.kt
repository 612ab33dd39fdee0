/*
 * View contract for the web chat fragment; it adds nothing beyond BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat

import com.lorrizo.buddy.uiLayer.view.BaseView

interface CobuddyChatView : BaseView{
}
