/*
 * Carries a scene code, an optional list of cobuddy ids and a target uid.
 */
package com.lorrizo.buddy.feature.im

data class GetCobuddyDetails(
    var scene: Int=0,
    var cobuddyIds: List<String>? = null,
    var toUid: String = ""
)
