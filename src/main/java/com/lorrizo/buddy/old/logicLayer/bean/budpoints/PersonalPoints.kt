/*
 * Holds an optional, nullable list of per-step points details.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budpoints

class PersonalPoints {
    var pointList: List<PersonalPointsDetail>? = null
}
