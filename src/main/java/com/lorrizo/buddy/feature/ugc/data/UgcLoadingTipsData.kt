/*
 * Holds a nullable list of CustomSetting.LoadingTips, null until assigned.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.mapstyle.CustomSetting

class UgcLoadingTipsData {
    var ugcLoadingtips: List<CustomSetting.LoadingTips>? = null
}
