/*
 * Chains two presenter requests. Given a selfie id, it fetches that selfie's details and saves
 * them through AvatarManager. Saving is the only reaction; SelfieIdSaveNotifyCallback, by
 * contrast, also posts NEED_RENDER_AVATAR after the save.
 */
package com.lorrizo.buddy.uiLayer.view

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager
import com.lorrizo.buddy.uiLayer.listener.GetSelfieDetailCallback
import com.lorrizo.buddy.uiLayer.listener.GetSelfieIdCallback

/**
 *  @describe 根据返回的头像id来查询头像信息,保存头像的详情
 */
class SelfieIdSaveCallback : GetSelfieIdCallback {
    private val activity: MainActivity

    constructor(activity: MainActivity) {
        this.activity = activity
    }

    override fun getSelfieIdSuccess(selfieId: Int) {
        activity.presenter.getSelfieDetail(
            selfieId,
            object : GetSelfieDetailCallback {
                override fun getSelfieDetailSuccess(selfieListBean: GetSelfieList.SelfieListBean) {
                    AvatarManager.saveNeedAvatarRenderBean(selfieListBean, activity)
                }
            }
        )
    }
}
