/*
 * A single callback that delivers a GetSelfieList.SelfieListBean to the implementer.
 */
package com.lorrizo.buddy.uiLayer.listener

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList

interface GetSelfieDetailCallback {
    fun getSelfieDetailSuccess(selfieListBean: GetSelfieList.SelfieListBean)
}
