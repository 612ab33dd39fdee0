/*
 * Empty interface, not based on BaseView, implemented by WardrobeActivityFragment.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

interface WardrobeActivityView {

}
