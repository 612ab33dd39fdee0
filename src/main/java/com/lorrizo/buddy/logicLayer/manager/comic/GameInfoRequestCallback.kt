/*
 * Reports a game info request as either a GameResBean result or a nullable failure message.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean

interface GameInfoRequestCallback {

    fun onGameInfoRequestSuccess(gameResBean: GameResBean)
    fun onGameInfoRequestFailed(message: String?)
}
