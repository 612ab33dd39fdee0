/*
 * Immutable holder of a map id, a game id and an isplayed value.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcBuyMap(val DIYMapId: String = "", val gameId: Int = 0, val isplayed: Int = 0)
