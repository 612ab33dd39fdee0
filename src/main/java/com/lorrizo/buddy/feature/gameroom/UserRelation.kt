/*
 * Holds one integer field, isFriend, which starts at 0.
 */
package com.lorrizo.buddy.feature.gameroom

/**
 * @description 用户关系类型
 */
class UserRelation {
    var isFriend:Int = 0
}
