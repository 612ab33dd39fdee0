/*
 * Holds four mutable animation step indexes for the open comic page, all starting at zero;
 * clearAll sets every one of them back to zero together.
 */
package com.lorrizo.buddy.uiLayer.view.newComic.bean

//这个是在翻页的时候使用的 一般只针对于后台主动推送的哪些漫画  定义这个类的目的是为了 在每一页没有走播放状态的时候（没有走完整个呼吸灯逻辑的时候)就去翻到了下一页
class CurrentPagePackage {
    var rightAreaActionIndex = 0 //这下面是 这个漫画所有动画在最后一帧对应的流程下标值 不管用不用rightarea
    var volumeSubtractIndex = 0
    var volumeAddIndex = 0
    var shakeIndex = 0


    fun clearAll(){
        //重置所有动画下标
        rightAreaActionIndex = 0
        volumeSubtractIndex = 0
        volumeAddIndex = 0
        shakeIndex = 0
    }
}
