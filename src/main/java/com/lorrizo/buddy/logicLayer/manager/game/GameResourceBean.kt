/*
 * Serializable holder of a game's id, version, pvpOnline value and source pictures.
 */
package com.lorrizo.buddy.logicLayer.manager.game

import java.io.Serializable

class GameResourceBean : Serializable {
    companion object {
        const val gameResourceKey = "GameResourceBean"
    }

    var gameId: Int = 0
    var version: Int = 0
    var pvpOnline: Int = 0
    /**
     * Starts as an empty GameSourceData rather than null.
     */
    var sourceData: GameSourceData = GameSourceData()
}
