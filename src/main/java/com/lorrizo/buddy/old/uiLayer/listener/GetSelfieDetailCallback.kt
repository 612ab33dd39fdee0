/*
 * Success-only callback that delivers one GetSelfieList.SelfieListBean and declares no failure
 * hook.
 */
package com.lorrizo.buddy.old.uiLayer.listener

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList

interface GetSelfieDetailCallback {
   fun getSelfieDetailSuccess(selfieListBean: GetSelfieList.SelfieListBean)
}
