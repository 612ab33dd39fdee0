/*
 * Singleton holding a shared default quality constant of 80.
 */
package com.lorrizo.buddy.old.logicLayer.manager

object BitmapManager {
    const val DEFAULT_QUILITY = 80
}
