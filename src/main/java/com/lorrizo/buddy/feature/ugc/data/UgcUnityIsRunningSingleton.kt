/*
 * A process-wide flag, read and written directly with no synchronization.
 */
package com.lorrizo.buddy.feature.ugc.data

object UgcUnityIsRunningSingleton {
    // 判断UGC的unity是否运行中
    var isRunning: Boolean = false
}
