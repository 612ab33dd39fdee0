/*
 * Holds a user's name, uid and head image URL, each defaulting to empty.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class PostStatusNewLayoutBean(
    var name: String = "",
    var uid: String = "",
    var headUrl: String = ""
)
