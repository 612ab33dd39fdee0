/*
 * Data class wrapping one mutable imageUrl string, which defaults to empty.
 */
package com.lorrizo.buddy.feature.clockin.data

data class SaveImageBean(
    var imageUrl: String = ""
)
