/*
 * Holds a nullable string-to-string map, which stays null until something assigns it.
 */
package com.lorrizo.buddy.logicLayer.bean

class AllAtlasData {
    var all_atlas_data: Map<String, String>? = null
}
