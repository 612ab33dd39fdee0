package com.lorrizo.buddy.logicLayer.bean.randomimage

/**
 * Description: 从random模块拿到本地的数据如何随机获取头像所需的字段，这里表示的时性别对应的底图
 */
enum class RandomImageGenderType {
    // 男
    MALE,

    // 女
    FEMALE
}
