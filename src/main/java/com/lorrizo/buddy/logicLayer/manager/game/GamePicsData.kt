/*
 * Serializable game data: a type, picture strings and per-user game data.
 */
package com.lorrizo.buddy.logicLayer.manager.game

import java.io.Serializable

class GamePicsData : Serializable {
    var type = 0
    var picRes = arrayOf<String>()
    var userDatas = arrayOf<GameUserData>()
}
