/*
 * Receives the field's text when the keyboard's search action fires.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.emojisearch.callback

interface OnSearchCallback {
    fun onSearchClicked(searchContent: String)
}
