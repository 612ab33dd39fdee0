/*
 * Serializable user entry holding a nickname and a head image URL.
 */
package com.lorrizo.buddy.old.logicLayer.manager.game

import java.io.Serializable

class GameUserData : Serializable {

    var nick = ""
    var headUrl = ""
}
