/*
 * Serializable wrapper around an array of GamePicsData, empty by default.
 */
package com.lorrizo.buddy.logicLayer.manager.game

import java.io.Serializable

class GameSourceData : Serializable {
    var innerSource: Array<GamePicsData> = emptyArray()
}
