/*
 * Maps each game list category to the integer type code it carries.
 */
package com.lorrizo.buddy.feature.materialstore.data

enum class GetGameEnum(val type: Int) {
    My(0),
    Published(1),
    PublishedMaterial(2)
}
