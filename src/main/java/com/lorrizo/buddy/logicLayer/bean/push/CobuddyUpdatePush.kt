package com.lorrizo.buddy.logicLayer.bean.push

/**
 * <pre>
 *     desc  : 合拍更新消息结构体
 * </pre>
 */
data class CobuddyUpdatePush(var comicId :Int = 0)
