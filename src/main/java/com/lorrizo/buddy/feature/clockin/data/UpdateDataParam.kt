/*
 * Data class pairing a string param with an integer updateType, which defaults to zero.
 */
package com.lorrizo.buddy.feature.clockin.data

data class UpdateDataParam(
    var param: String = "",
    var updateType: Int = 0
)
