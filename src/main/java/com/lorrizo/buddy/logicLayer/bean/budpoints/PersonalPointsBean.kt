/*
 * Holds one page of awards with a point total, page cookie and end flag.
 */
package com.lorrizo.buddy.logicLayer.bean.budpoints

class PersonalPointsBean {

    var totoalPoint:Int=0;
    var cookie:String="";//---page cookie
    var isEnd:Int=0;//---- 是否是最后一页---1:是最后一页0，不是最后一页
    var awardList:List<PersonalPointsAwardListItemBean>?=null;
}
