/*
 * Data class wrapping one mutable headUrl string, which defaults to empty.
 */
package com.lorrizo.buddy.feature.clockin.data

data class UpdateHeadBean(
    var headUrl: String = ""
)
