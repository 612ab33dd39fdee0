/*
 * Two no-argument callbacks that let a caller report an empty or a non-empty result.
 */
package com.lorrizo.buddy.uiLayer.listener

interface CobuddyFollowersEmptyListener {
    fun onEmpty()
    fun onNotEmpty()
}
