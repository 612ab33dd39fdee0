package com.lorrizo.buddy.feature.homepage

//类名最好体现所含数据的作用场景
data class HomePageNum(
    //好友数量
    var friendNum: Int = 0,
    //好友动态数量
    var ringNum: Int = 0
)
