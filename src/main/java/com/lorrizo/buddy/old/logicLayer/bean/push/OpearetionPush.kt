package com.lorrizo.buddy.old.logicLayer.bean.push

/**
 * <p>
 *
 * @Description 运营推送 Dao
 * </p>
 */
data class OpearetionPush(var img: String = "",
                          var path: String = "")
