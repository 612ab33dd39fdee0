/*
 * Holds a map entry's name, id, icon URL, description and integer type, all with defaults.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class PostStatusMapLayoutBean(
    var name: String = "",
    var mapId: String = "",
    var iconUrl: String = "",
    var desc: String = "",
    var type: Int = 0
)
