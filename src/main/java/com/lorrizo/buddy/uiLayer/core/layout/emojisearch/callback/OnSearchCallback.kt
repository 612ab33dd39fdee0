/*
 * Receives the search field's text when the keyboard search action fires.
 */
package com.lorrizo.buddy.uiLayer.core.layout.emojisearch.callback

interface OnSearchCallback {
     fun  onSearchClicked(searchContent:String)
}
