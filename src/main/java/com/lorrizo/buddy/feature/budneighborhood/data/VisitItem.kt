/*
 * Holds one visit entry's strings; the timestamp is text, not a number.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class VisitItem(
    var uid: String = "",
    var showId: String = "",
    var headUrl: String = "",
    var nickName: String = "",
    var timeStamp: String = "",
) {
}
