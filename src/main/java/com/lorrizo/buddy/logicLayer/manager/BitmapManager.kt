package com.lorrizo.buddy.logicLayer.manager

object BitmapManager {
    /**
     * Shared compile-time constant, 80, under the name DEFAULT_QUILITY.
     */
    const val DEFAULT_QUILITY = 80
}
