/*
 * Singleton holding one mutable Boolean flag that starts false.
 */
package com.lorrizo.buddy.feature.im

object InitRongyunNotification{
    var isInitRongyunLiveeventbus: Boolean = false
}
