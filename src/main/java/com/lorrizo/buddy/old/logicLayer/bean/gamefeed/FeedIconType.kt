/*
 * Gives each feed icon kind an integer type, grouped by hundreds: 1xx game, 2xx blind box, 3xx
 * live, 4xx food and 501 resource publishing.
 */
package com.lorrizo.buddy.old.logicLayer.bean.gamefeed

enum class FeedIconType(val type:Int){
    // 游戏上新 101-200
    Game_Score(101),
    Game_Level(102),
    Game_Award(103),
    Game_Champion(104),
    // 盲盒上新 201-300,
    BlindBox_Hidden(201),
    BlindBox_Card(202),
    // 直播新星 301-400
    Live_Hidden(301),
    Live_NewLive(302),
    // 美食上新 401-500
    Special_NewFood(401),
    Special_Hidden(402),
    //r资源发布501-
    Gresources_Publish(501)

}
