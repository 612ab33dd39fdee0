/*
 * Two-value gender choice: male or female.
 */
package com.lorrizo.buddy.logicLayer.bean.customface

enum class GenderType {
    MALE,  //男生
    FEMALE //女生
}
