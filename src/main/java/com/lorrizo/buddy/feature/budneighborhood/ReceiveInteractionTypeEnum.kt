/*
 * Received interaction kinds, each mapped to a fixed integer code.
 */
package com.lorrizo.buddy.feature.budneighborhood

enum class ReceiveInteractionTypeEnum(val type: Int) {
    Comment(0),
    Vote(1),
    SubComment(2),
}
