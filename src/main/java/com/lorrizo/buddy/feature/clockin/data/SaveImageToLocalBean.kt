/*
 * Data class pairing a string param with an integer action. The defaults are empty and zero.
 */
package com.lorrizo.buddy.feature.clockin.data

data class SaveImageToLocalBean(
    var param: String = "",
    var action: Int = 0
)
