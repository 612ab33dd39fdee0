/*
 * Given a selfie id, it requests that selfie's details through the presenter and saves them
 * through AvatarManager. After the save, it posts a NEED_RENDER_AVATAR event so subscribers learn
 * that new details were stored.
 */
package com.lorrizo.buddy.uiLayer.view

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.GetSelfieDetailCallback
import com.lorrizo.buddy.uiLayer.listener.GetSelfieIdCallback
import org.greenrobot.eventbus.EventBus

/**
 *  @describe 根据返回的头像id来查询头像信息,保存头像的详情并发送通知
 */
class SelfieIdSaveNotifyCallback : GetSelfieIdCallback {
    private val activity: MainActivity

    constructor(activity: MainActivity) {
        this.activity = activity
    }

    override fun getSelfieIdSuccess(selfieId: Int) {
        //调用获取头像详情的接口

        activity.presenter.getSelfieDetail(
            selfieId,
            object : GetSelfieDetailCallback {
                override fun getSelfieDetailSuccess(selfieListBean: GetSelfieList.SelfieListBean) {
                    //保存头像详情
                    AvatarManager.saveNeedAvatarRenderBean(selfieListBean, activity)
                    // Posted after the save call so the event follows it. The payload is null, so
                    // subscribers must read the saved details themselves rather than take them
                    // from the event.
                    EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.NEED_RENDER_AVATAR, null))
                }
            })
    }

}
