/*
 * Holds one shared, mutable isRunning flag that starts out false.
 */
package com.lorrizo.buddy.feature.ugc.data

object UgcCocosIsRunningSingleton {
    var isRunning: Boolean = false
}
