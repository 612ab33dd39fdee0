/*
 * Fetches the follow count for the user in the last stored token and shows it in the modeling
 * view. The user id is read from a RealmHelper, which is closed before the getNum request is sent.
 * Only a non-null followRedPoint reaches the view. Failure and finish are ignored.
 */
package com.lorrizo.buddy.logicLayer.presenter.modeling

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.modeling.ModelingInterface

class ModelingPresenter(context: Context, mvpInterface: ModelingInterface) : BasePresenter<ModelingInterface?>(context, mvpInterface) {
    fun updateFriendNum() {
        // The helper is closed right after userId is read, so nothing reads lastToken once it is
        // closed.
        val helper = RealmHelper()
        val lastToken = helper.lastToken
        val userId = lastToken.userId
        helper.close()

        addSubscription(apiStores.getNum(userId), object : ApiCallback<GetNum>() {
            override fun onSuccess(code: Int, msg: String?, getNum: GetNum) {
                val followRedPoint = getNum.followRedPoint
                // A null followRedPoint leaves the view unchanged. No count is shown and no error
                // is reported.
                if (followRedPoint != null) {
                    val pointNum = followRedPoint.pointNum
                    getView()?.showFriendNum(pointNum)
                }
            }

            // Errors are ignored here, so the previous count stays on screen.
            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onFinish() {

            }
        })
    }
}
