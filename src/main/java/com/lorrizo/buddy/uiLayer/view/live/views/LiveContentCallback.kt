/*
 * Defines how the live content view reports taps on items, the scaled positions of the person and
 * NPC items, and the on-screen rectangles of all items.
 */
package com.lorrizo.buddy.uiLayer.view.live.views

import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem

interface LiveContentCallback{
    fun onItemClick(clickItemArray: ArrayList<LiveContentItem>)
    fun updatePeopleRect(item: LiveContentItem,widthScale:Float,heightScale:Float,offsetY:Float)
    fun updateNpcRect(item: LiveContentItem,widthScale:Float,heightScale:Float,offsetY:Float)
    fun updateNpcAddCoin(clickItemArray: ArrayList<LiveContentItem>)
}
