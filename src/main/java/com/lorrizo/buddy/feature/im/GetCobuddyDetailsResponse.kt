/*
 * Holds an optional list of cobuddy detail entries and an Int hadFollow flag defaulting to 0.
 */
package com.lorrizo.buddy.feature.im

import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail

data class GetCobuddyDetailsResponse (
    var cobuddyDatas: List<CobuddyRecordDetail.CobuddyListBean>? = null,
    var hadFollow: Int = 0
)
