/*
 * Receives the back tap from the rank list fragment; the callback takes no arguments.
 */
package com.lorrizo.buddy.uiLayer.listener.rankList

interface RankListFragmentClickListener{

    fun onClickBack()
}
