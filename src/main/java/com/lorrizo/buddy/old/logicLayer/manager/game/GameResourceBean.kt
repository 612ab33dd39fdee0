/*
 * Serializable record holding a game id (761 by default), a version and nested source data, with a
 * companion key constant.
 */
package com.lorrizo.buddy.old.logicLayer.manager.game

import java.io.Serializable

class GameResourceBean : Serializable {

    companion object {
        const val gameResourceKey: String = "GameResourceBean"
    }

    var gameId: Int = 761

    var version = 0

    var sourceData = GameSourceData()
}
