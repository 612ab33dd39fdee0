/*
 * Follows the same id-to-details chain as SelfieIdSaveCallback. The selfie id is used to fetch
 * details through the presenter, and the result is only saved through AvatarManager, with no event
 * posted.
 */
package com.lorrizo.buddy.uiLayer.view

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager
import com.lorrizo.buddy.uiLayer.listener.GetSelfieDetailCallback
import com.lorrizo.buddy.uiLayer.listener.GetSelfieIdCallback

/**
 *  @describe 根据返回的头像id来查询头像信息,保存头像的详情
 */
class SelfieIdSaveOnlyCallback : GetSelfieIdCallback {
    private val activity: MainActivity

    constructor(activity: MainActivity) {
        this.activity = activity
    }

    override fun getSelfieIdSuccess(selfieId: Int) {
        //调用获取头像详情的接口

        activity.presenter.getSelfieDetail(
            selfieId,
            object : GetSelfieDetailCallback {
                // Runs once the detail request succeeds; saving is the whole reaction.
                override fun getSelfieDetailSuccess(selfieListBean: GetSelfieList.SelfieListBean) {
                    //保存头像详情
                    AvatarManager.saveNeedAvatarRenderBean(selfieListBean, activity)
                }
            })
    }


}
