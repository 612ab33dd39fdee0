/*
 * Receives the back tap from the game rank fragment; the callback takes no arguments.
 */
package com.lorrizo.buddy.uiLayer.listener.rankList

interface GameRankFragmentClickListener{

    fun onClickBack()
}
