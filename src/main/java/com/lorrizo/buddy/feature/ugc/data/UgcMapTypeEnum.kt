package com.lorrizo.buddy.feature.ugc.data

/**
 * type codes match materialType in UgcMapInfoData: 0 mine, 1 community, 2 community material.
 */
enum class UgcMapTypeEnum(val type: Int) {
    My(0), //我的
    Publish(1), //社区
    PublishMaterial(2), //社区素材
}
