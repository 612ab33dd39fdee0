/*
 * Pages two independent lists for the wardrobe resource screen: stencil templates from
 * getDIYStencil and the user's DIY results from getWardMyDIYList. It also fetches a friend message
 * count. Each list keeps its own cookie and end tag, so loading one never moves the other's
 * position. isNew true restarts a list with an empty cookie. Otherwise calls continue from the
 * stored cookie until the server reports isEnd 1, after which they report a failure with an empty
 * message instead of sending a request.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.bean.islandersworks.IslandersWorksInfo
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.wardrobe.WardrobeResInterface

class WardrobeResPresenter(context: Context, mvpInterface: WardrobeResInterface) :
    BasePresenter<WardrobeResInterface>(context, mvpInterface) {


    /**
     * Paging cookies for the stencil and result lists; each is replaced by the cookie from its
     * list's last successful reply.
     */
    private var tmpCookie = ""
    private var resCookie = ""
    /**
     * End tags for the two lists: 0 means more pages may exist, and 1 blocks further requests
     * until an isNew call resets it to 0.
     */
    private var isTmpResultEndTag = 0
    private var isResResultEndTag = 0

    fun requestTmpData(type: Int, isNew: Boolean) {
        if (view != null) {
            view?.showLoading()
            // isNew clears only the end tag and leaves tmpCookie as it is, simply not sending it.
            // For example, isNew true sends an empty cookie even when tmpCookie holds a value.
            var currentCookie = if (isNew) {
                isTmpResultEndTag = 0
                ""
            } else {
                tmpCookie
            }
            if (isTmpResultEndTag == 0) {
                var obMap = HashMap<String, Any>()
                obMap.put("type", type)
                obMap.put("cookie", currentCookie)

                val subscription = apiStores.getDIYStencil(obMap)
                addSubscription(subscription, object : ApiCallback<WardrobeStencilModel>() {
                    override fun onSuccess(code: Int, msg: String?, model: WardrobeStencilModel) {
                        model?.let {
                            tmpCookie = it.cookie
                            isTmpResultEndTag = it.isEnd
                            view?.requestTmpDataSuccess(it, isNew)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }

                })
            } else {
                view?.requestDataFailed("")
            }

        }
    }

    /**
     * Unlike requestTmpData, this method shows no loading indicator and its onFinish does nothing.
     */
    fun requestWardrobeResultData(type: Int, isNew: Boolean) {
        if (view != null) {
            var currentCookie = if (isNew) {
                isResResultEndTag = 0
                ""
            } else {
                resCookie
            }
            if (isResResultEndTag == 0) {
                var obMap = HashMap<String, Any>()
                obMap.put("type", type)
                obMap.put("cookie", currentCookie)
                obMap.put("publish", IslandersWorksInfo.PublishType.WARDROBE_PAGE.type)

                val subscription = apiStores.getWardMyDIYList(obMap)
                addSubscription(subscription, object : ApiCallback<WardrobeResModel>() {
                    override fun onSuccess(code: Int, msg: String?, model: WardrobeResModel) {
                        resCookie = model.cookie
                        isResResultEndTag = model.isEnd
                        view?.requestResultDataSuccess(model, isNew)
                        // When the reply carries an activity, the view is also asked to show the
                        // wardrobe open layout.
                        model.activity?.let {
                            view?.showWardrobeOpenLayout(it)
                        }

                        if (isResResultEndTag == 1) {
                            view?.shownoMoreData()
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                    }

                    override fun onFinish() {

                    }

                })

            } else {
                view?.requestDataFailed("")
            }

        }


    }

    fun updateFriendNum() {
        // The user id comes from the last stored token, and the Realm helper is closed before the
        // request is sent.
        val realmHelper = RealmHelper()
        val token = realmHelper.lastToken
        val userId = token.userId
        realmHelper.close()
        val subscription = apiStores.getNum(userId)
        addSubscription(subscription, object : ApiCallback<GetNum>() {
            override fun onSuccess(code: Int, msg: String?, model: GetNum) {
                model?.let {
                    if (it.followRedPoint != null) {
                        // The count is shown only when followRedPoint exists with pointNum above
                        // 0. The value shown is num, not pointNum, and failures are ignored.
                        if (it.followRedPoint!!.pointNum > 0) {
                            view?.showFriendMessageNum(it.num)
                        }
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onFinish() {
            }

        })
    }
}
