/*
 * Two gender values, male and female, carrying no extra data.
 */
package com.lorrizo.buddy.old.logicLayer.bean.customface

enum class GenderType {
    /* 男 */
    MALE,

    /* 女 */
    FEMALE,
}
