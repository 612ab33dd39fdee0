/*
 * Wraps a nullable list of personal point details, null until set.
 */
package com.lorrizo.buddy.logicLayer.bean.budpoints

/**
 * 个人bud point
 */
class PersonalPoints {

    var pointList:List<PersonalPointsDetail>?=null;
}
