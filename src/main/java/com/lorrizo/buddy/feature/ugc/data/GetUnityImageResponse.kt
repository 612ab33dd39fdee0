/*
 * Carries a user's image and profile fields, and each one has a default when it is absent.
 */
package com.lorrizo.buddy.feature.ugc.data

data class GetUnityImageResponse(
    var uid: String = "",
    var imageJson: String = "",
    var gender: Int = 2,
    var nick: String = "",
    var headUrl: String = "",
    var initialized: Int = 1,
    var imageid: Int = 0,
    var startType: Int = 0,
)
