package com.lorrizo.buddy.logicLayer.bean

/**
 * The props the user owns, by name.
 */
class OwnProp {
    var propList: List<String> = ArrayList()
}
