package com.lorrizo.buddy.feature.ugc.data

// 标签接口返回数据
data class UgcTagsReturnData(
    var tagList: MutableList<UgcGetMapTagsResponse.Tag>? = null
)
