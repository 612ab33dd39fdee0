package com.lorrizo.buddy.feature.ugc.data

/**
 * LiveEventBus keys with which the Unity and Cocos game screens report their state to the pages
 * that started them.
 */
object UnityConstant {
    /** The game came back to the foreground (Boolean). */
    const val UNITY_IS_RUNNING = "GAME_RESUME"

    /** The game finished loading and is showing (Boolean). */
    const val UNITY_IS_LOADED = "READY_CC_GAME"

    /** The Unity game closed; JSON of UpdateUnityStateBean (freshState 1: data changed). */
    const val UNITY_DESTROY = "UPDATE_UNITY_STATE"

    /** The Cocos game closed. */
    const val COCOS_DESTROY = "EXIT_CC_GAME"

    /** A game asks to open another map; JSON of its UgcMapInfoData. */
    const val EVENT_KEY_COCOS_MAP_INFO_DATA = "openNewCCGame"

    /** A new game was started from inside a game (Boolean). */
    const val EVENT_START_NEW_CC_GAME = "START_NEW_CC_GAME"
}
