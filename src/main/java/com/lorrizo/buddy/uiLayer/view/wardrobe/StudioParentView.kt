/*
 * Adds no members beyond BaseView for StudioParentFragment and its presenter.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.uiLayer.view.BaseView

interface StudioParentView : BaseView {
}
