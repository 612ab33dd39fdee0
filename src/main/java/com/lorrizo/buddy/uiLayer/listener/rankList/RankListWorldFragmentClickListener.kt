/*
 * Marker interface for the world rank-list fragment; it declares no members.
 */
package com.lorrizo.buddy.uiLayer.listener.rankList

interface RankListWorldFragmentClickListener
