/*
 * Two-value gender choice for random images, with no attached data.
 */
package com.lorrizo.buddy.old.logicLayer.bean.randomimage

enum class RandomImageGenderType {
    MALE, FEMALE;

}
