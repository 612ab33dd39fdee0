/*
 * Returns one of five fixed hex colors, picked uniformly with the default random source, as a
 * placeholder color string.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

import kotlin.random.Random

object ComicCoverManager {

    @JvmStatic
    fun getRandomColorPlaceHolder(): String {
        return listOf(
                "#F67280",
                "#F8B195",
                "#C06C84",
                "#6C5B7B",
                "#355C7D",
        ).random(Random.Default)
    }

}
