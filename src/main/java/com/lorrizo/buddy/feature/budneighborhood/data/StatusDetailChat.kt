/*
 * Bundles optional feed content with display text, an image URL and a skip string, all defaulting
 * to empty.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

data class StatusDetailChat(
    var feedContent:List<GameFeed.FeedData.FeedContent>? =null,
    var completeWords:String ="",//@文案
    var msg:String="",//功能性文案
    var pngUrl:String="",//文案关联的图片
    var skip:String =""
)
