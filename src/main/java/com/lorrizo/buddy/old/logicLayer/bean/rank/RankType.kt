/*
 * Ranking board kinds, each pairing a category with friend or world scope.
 */
package com.lorrizo.buddy.old.logicLayer.bean.rank

/**
 * Codes 0 to 9 are unique; a category's two scopes need not be adjacent, e.g. SPECIALTY uses 2 and
 * 4.
 */
enum class RankType(val rankType:Int){
    COIN_FRIEND(0), COIN_WORLD(1),
    SPECIALTY_FRIEND(2), GAME_FRIEND(3),
    SPECIALTY_WORLD(4), GAME_WORLD(5),
    LIVE_EMOJI_FRIEND(6), LIVE_EMOJI_WORLD(7),
    LIMIT_EVENT_FRIEND(8), LIMIT_EVENT_WORLD(9);

}
