/*
 * Wraps one Int freshState, which defaults to 0.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UpdateUnityStateBean(
    var freshState: Int = 0
)
