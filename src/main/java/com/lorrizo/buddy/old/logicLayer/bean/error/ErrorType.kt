/*
 * Declares two ErrorType constants, one for spine and one for clothes.
 */
package com.lorrizo.buddy.old.logicLayer.bean.error

enum class ErrorType{
    SPINE_ERROR,
    CLOTHES_ERROR
}
