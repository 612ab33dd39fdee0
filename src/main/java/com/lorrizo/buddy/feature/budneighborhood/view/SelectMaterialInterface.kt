/*
 * Callback through which the fragment hands the chosen material to its host.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

interface SelectMaterialInterface {
    fun click(ugcMapInfoData: UgcMapInfoData)
}
