/*
 * View interface adding nothing to BaseView, implemented by the status edit screen.
 */
package com.lorrizo.buddy.uiLayer.view.status

import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusEditBoxView : BaseView
