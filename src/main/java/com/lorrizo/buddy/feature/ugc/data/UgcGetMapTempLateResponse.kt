/*
 * Wraps a nullable list of UgcMapInfoData, which stays null until assigned.
 */
package com.lorrizo.buddy.feature.ugc.data

class UgcGetMapTempLateResponse {
    var templateList: List<UgcMapInfoData>? = null
}
