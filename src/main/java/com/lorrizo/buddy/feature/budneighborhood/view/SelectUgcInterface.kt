/*
 * Receives the map item confirmed in SelectUgcCollectMapFragment's pick mode.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

interface SelectUgcInterface {
    fun click(ugcMapInfoData: UgcMapInfoData)
}
