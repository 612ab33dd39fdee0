/*
 * Compares two world statuses by latitude, so a list of them sorts from south to north.
 */
package com.lorrizo.buddy.feature.map

import java.util.Comparator

/**
 * 纬度比较: 按纬度从小到大排序，无定位信息按 0 处理
 */
object LatComparator : Comparator<WorldMapStatus.WorldStatus> {
    override fun compare(status1: WorldMapStatus.WorldStatus, status2: WorldMapStatus.WorldStatus): Int {
        val lat = status1.lbsInfo?.latitude ?: 0.0
        val otherLat = status2.lbsInfo?.latitude ?: 0.0
        val latDiff = lat - otherLat

        // The sign of the difference is mapped to 1, -1 or 0, so 10.5 against 3.2 gives 1.
        return when {
            latDiff > 0 -> 1
            latDiff < 0 -> -1
            else -> 0
        }
    }
}
