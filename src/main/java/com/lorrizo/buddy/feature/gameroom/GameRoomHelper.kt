/*
 * Returns one of eight fixed hex colour strings, picked at random on each call.
 */
package com.lorrizo.buddy.feature.gameroom

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.RandomUtils

object GameRoomHelper {
    @JvmStatic
    fun getRandomMemberColor(): String {
        val colors = arrayOf(
            "#F54369",
            "#5DCD77",
            "#FFA500",
            "#9C77FF",
            "#52AAF5",
            "#F57E52",
            "#F74EAF",
            "#31C9B1"
        )
        // The upper bound 8 is exclusive, so index runs 0–7, covering every array entry.
        val index = RandomUtils.nextInt(0, 8)
        return colors[index]
    }
}
