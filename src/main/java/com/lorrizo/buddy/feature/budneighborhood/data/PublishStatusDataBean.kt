/*
 * Holds an image URL, title and description, each defaulting to an empty string.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class PublishStatusDataBean(
    var pngUrl: String = "",
    var title: String = "",
    var desc: String = ""
)
