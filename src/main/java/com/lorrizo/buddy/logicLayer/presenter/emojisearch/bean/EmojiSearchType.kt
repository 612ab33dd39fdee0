/*
 * Pairs five emoji search kinds with fixed integer search codes.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojisearch.bean

enum class EmojiSearchType(val searchType: Int) {
    SINGLE(1),
    DOUBLE(2),
    PROP(3),
    SINGLE_SEARCH(4),
    DOUBLE_SEARCH(5)
}
