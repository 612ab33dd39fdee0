/*
 * Serializable group of picture resource strings and user entries, tagged by an integer type.
 */
package com.lorrizo.buddy.old.logicLayer.manager.game

import java.io.Serializable

class GamePicsData  : Serializable {
    var type: Int = 0
    var picRes = arrayOf<String>()

    var userDatas = arrayOf<GameUserData>()
}
