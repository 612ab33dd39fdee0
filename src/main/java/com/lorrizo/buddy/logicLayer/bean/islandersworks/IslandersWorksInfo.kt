/*
 * Holds Int-coded enums for publish pages and item types; the PublishType codes descend in
 * declaration order.
 */
package com.lorrizo.buddy.logicLayer.bean.islandersworks

class IslandersWorksInfo {

    enum class PublishType(val type: Int) {
        ISLANDER_PAGE(3), //岛民页
        WARDROBE_PAGE(2),//衣橱页
        RELEASE_PAGE(1)//发布页

    }

    enum class Type(val type: Int) {
        HAT(0),  //"帽子"
    }
}
