/*
 * Serializable holder of the GamePicsData array, which is empty by default.
 */
package com.lorrizo.buddy.old.logicLayer.manager.game

import java.io.Serializable

class GameSourceData : Serializable {

    var innerSource = arrayOf<GamePicsData>()

}
