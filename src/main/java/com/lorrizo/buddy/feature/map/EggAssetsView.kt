/*
 * View contract for the egg assets screen; it adds a render callback for fetched EggAssets on top
 * of BaseView.
 */
package com.lorrizo.buddy.feature.map

import com.lorrizo.buddy.uiLayer.view.BaseView

interface EggAssetsView: BaseView {
    fun renderEggAssetsInfo(eggAssets: EggAssets)
}
