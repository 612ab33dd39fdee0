/*
 * Reports game atlas generation as either a GameResBean result or a nullable failure message.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean

interface GameDataGenerCallback {

    fun onGenerGameAtlasSuccess(gameResBean: GameResBean)
    fun onGenerGameAtlasFailed(message: String?)
}
