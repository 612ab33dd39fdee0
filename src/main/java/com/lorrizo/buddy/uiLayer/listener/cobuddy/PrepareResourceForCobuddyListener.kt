/*
 * Hands back prepared cobuddy resources as caricature info plus a multi-bone bean on success; the
 * failure callback passes no reason.
 */
package com.lorrizo.buddy.uiLayer.listener.cobuddy

import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean

interface PrepareResourceForCobuddyListener {
    fun prepareResourceForCobuddySuccess(caricatureInfo: CaricatureInfo,multiBoneBean: MultiBoneBean)

    fun prepareResourceForCobuddyFailed()

}
