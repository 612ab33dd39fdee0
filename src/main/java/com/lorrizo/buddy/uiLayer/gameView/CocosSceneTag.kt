/*
 * Gives each scene tag an integer value; one tag is defined.
 */
package com.lorrizo.buddy.uiLayer.gameView

enum class CocosSceneTag(val value: Int) {
    GameDemoSceneTag(1)
}
