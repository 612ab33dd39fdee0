/*
 * Gives two custom message kinds the fixed integer codes 0 and 1.
 */
package com.lorrizo.buddy.feature.im

enum class CustomMessageType(val type: Int) { Cobuddy(0), Share(1) }
