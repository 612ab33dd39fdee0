package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

/**
 * With no explicit values, entries are told apart by name or declaration order; hair splits by
 * gender and length, tops by gender and cut.
 */
enum class WardrobeRedpointType{
    //捏捏里女性短发
    FEMALE_SHORTHAIR,
    //捏捏里女性中发
    FEMALE_MIDDLE_HAIR,
    //捏捏里女性长发
    FEMALE_LONG_HAIR,
    //捏捏里男性
    MALE_HAIR,
    //捏捏里发色
    HAIR_COLOR,
    //捏捏里眼睛
    EYE,
    //捏捏里脸型
    FACE_SHAPE,
    //捏捏里鼻子
    NOSE,
    //捏捏里眉毛
    EYEBROW,
    //捏捏里皮肤颜色
    SKINCOLOR,
    //衣柜女性短上衣
    FEMALE_SHORT_CLOTHES,
    //衣柜女长上衣
    FEMALE_LONG_CLOTHES,
    //衣柜女特殊上衣
    FEMALE_SPECIAL_CLOTHES,
    //衣柜男短上衣
    MALE_SHORT_CLOTHES,
    //衣柜男长上衣
    MALE_LONG_CLOTHES,
    //衣柜男特殊上衣
    MALE_SPECIAL_CLOTHES,
    //衣柜帽子
    HAT,
    //衣柜眼镜
    GLASSES,
    //衣柜包包
    BAG,
    //衣柜特殊帽子
    SPECIAL_HAT,
    //衣柜运动鞋
    SPORT_SHOES,
    //衣柜单色鞋
    SINGLE_SHOES,
    //衣柜毛线鞋
    SHORT_SHOES,
    //手部装饰
    HAND,
    //嘴巴装饰
    MOUTH

}
