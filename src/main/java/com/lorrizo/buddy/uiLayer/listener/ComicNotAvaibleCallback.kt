/*
 * Two no-argument click callbacks, one for close and one for OK.
 */
package com.lorrizo.buddy.uiLayer.listener

interface ComicNotAvaibleCallback {
    fun onCloseClicked()
    fun onOkClicked()
}
