/*
 * A mutable request holding a category id, a sort list and a cookie. Strings default to empty and
 * nullable fields to null.
 */
package com.lorrizo.buddy.feature.ugc.data

data class CollectionSetMapReq(
    var ugcCategoryId: String = "",
    var oper: Int = 0,
    var sortList: List<String>? = null,
    var cookie: String = "",
    var aliRec: UgcMapInfoData.AliRecData? = null,
    var callSource: Int = 0,
    )
