package com.lorrizo.buddy.feature.ugc.data

/**
 * Codes 0 to 3 equal the ordinals, so reordering entries would break that match.
 */
enum class InteractionTypeEnum(val type: Int) {
    //0 comment 1 vote 2 play 3subComment
    Comment(0),
    Vote(1),
    Play(2),
    SubComment(3)
}
