/*
 * Wraps a nullable string-to-string map named all_atlas_data, with no other fields.
 */
package com.lorrizo.buddy.old.logicLayer.bean

class AllAtlasData {
    var all_atlas_data: Map<String, String>? = null
}
