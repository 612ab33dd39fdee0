package com.lorrizo.buddy.old.logicLayer.bean.islandersworks

/**
 * 作品详情
 */
class IslandersWorksInfo {
    /**
     * 作品详情路由枚举
     * 1:发布页
     * 2:搭配页
     * 3:岛民页
     */
    enum class PublishType(val type: Int) {
        /**
         * Declared in reverse code order, so ordinal never equals type; map by type.
         */
        ISLANDER_PAGE(3), // 岛民页
        WARDROBE_PAGE(2), // 搭配页
        RELEASE_PAGE(1) // 发布页
    }

    enum class Type(val type: Int) {
        HAT(0)
    }
}
