/*
 * Marker view contract for the no-more-page screen; adds nothing to BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.noMorePage

import com.lorrizo.buddy.uiLayer.view.BaseView

interface NoMorePageView : BaseView
