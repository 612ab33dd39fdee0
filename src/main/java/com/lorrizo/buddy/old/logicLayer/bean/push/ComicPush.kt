package com.lorrizo.buddy.old.logicLayer.bean.push

class ComicPush {
    /**
     * Held as Int, so code "00" becomes 0 and "04" becomes 4.
     */
    var comicId: Int = 0
//花车Push
//00 =首页
//01=汽车
//02=恐龙
//03=深海鱼
//04=包包
}
