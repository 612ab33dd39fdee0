/*
 * Returns one of five fixed hex color strings at random, as a cover placeholder color.
 */
package com.lorrizo.buddy.old.logicLayer.manager.comic

object ComicCoverManager {

    @JvmStatic
    fun getRandomColorPlaceHolder(): String {
        return listOf(
            "#F67280",
            "#F8B195",
            "#C06C84",
            "#6C5B7B",
            "#355C7D",
        ).random()
    }
}
