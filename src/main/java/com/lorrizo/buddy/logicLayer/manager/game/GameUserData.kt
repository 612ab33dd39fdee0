/*
 * Serializable pair of a user's nick and head URL, both empty by default.
 */
package com.lorrizo.buddy.logicLayer.manager.game

import java.io.Serializable

class GameUserData : Serializable {
    var nick: String = ""
    var headUrl: String = ""
}
