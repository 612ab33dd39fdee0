/*
 * Carries one ranking type for a push, defaulting to zero, with no range check.
 */
package com.lorrizo.buddy.old.logicLayer.bean.push

data class CoinRankingPush(var rankingType: Int = 0)
