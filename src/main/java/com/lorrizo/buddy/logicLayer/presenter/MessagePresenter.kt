/*
 * Presents a two-way paged conversation record and prepares comic resources for it.
 * getRecordDetail loads the first page and seeds the paging state; getMoreRecordDetail then pages
 * forward with cookie and the direction argument 0, and getMoreHeadRecordData pages back with
 * headCookie and 1. Each page passes through addDivideTag, which marks beans in place before the
 * view receives a copy of the list. prepareResourcesForCobuddy fetches comic info and hands it to
 * CobuddyComicResourcesManager while reporting progress, and addFriend sends a follow request.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.cobuddy.NewStatus
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyComicResourcesManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourceForCobuddyListener
import com.lorrizo.buddy.uiLayer.listener.cobuddy.ProcessMessageCobuddyCallback
import com.lorrizo.buddy.uiLayer.view.message.MessageView

class MessagePresenter(context: Context, mvpView: MessageView) :
    BasePresenter<MessageView>(context, mvpView) {

    /**
     * Forward paging token; it starts empty and is set only from responses, so getRecordDetail
     * should succeed before getMoreRecordDetail is used.
     */
    private var cookie = ""
    /**
     * Backward paging token, kept apart from cookie so paging in one direction does not move the
     * other.
     */
    private var headCookie = ""

    /**
     * Stored as an Int flag; 1 means the forward direction has no more pages.
     */
    private var isEnd = 0
    /**
     * Stored as an Int flag; 1 means the head direction has no more pages.
     */
    private var isHead = 0


    fun getRecordDetail(recordId: String?) {
        if (StringUtils.isEmpty(recordId)) return

        getView()?.showCobuddyMessageTitleLoading()

        // The first load sends an empty cookie and direction 0.
        addSubscription(apiStores.getCobuddyRecordDetail(recordId ?: "", "", 0), object : ApiCallback<CobuddyRecordDetail>() {


            override fun onSuccess(code: Int, msg: String?, cobuddyRecordDetail: CobuddyRecordDetail) {
                val cobuddyList = cobuddyRecordDetail.cobuddyList
                if (cobuddyList != null && !CollectionUtils.isEmpty(cobuddyList)) {
                    addDivideTag(cobuddyList)
                    handleFriendInfo(cobuddyRecordDetail)
                    getView()?.getRecordDetailSuccess(true, cobuddyList.toMutableList())
                    // Both tokens are seeded from the same response cookie, and only when the page
                    // is non-empty, so an empty first page leaves all paging state unchanged.
                    cookie = cobuddyRecordDetail.cookie
                    isEnd = cobuddyRecordDetail.isEnd
                    isHead = cobuddyRecordDetail.isHead
                    headCookie = cobuddyRecordDetail.cookie
                    if (isEnd == 1) {
                        getView()?.getRecordDetailEnd()
                    }
                    if (isHead == 1) {
                        getView()?.isHead()
                    }
                }
                //判断有没有关注，隐藏关注入口
                val hadFollow = cobuddyRecordDetail.hadFollow
                getView()?.renderHadFollow(hadFollow)
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
                getView()?.hideCobuddyMessageTitleLoading()
            }
        })
    }


    fun getMoreRecordDetail(recordId: String?) {

        if (StringUtils.isEmpty(recordId)) return

        getView()?.showCobuddyMessageTitleLoading()

        addSubscription(apiStores.getCobuddyRecordDetail(recordId ?: "", cookie, 0), object : ApiCallback<CobuddyRecordDetail>() {


            override fun onSuccess(code: Int, msg: String?, cobuddyRecordDetail: CobuddyRecordDetail) {
                // This tests the flag stored before the request, so once the end is known, later
                // responses are dropped and the view is told again.
                if (isEnd == 1) {
                    getView()?.getRecordDetailEnd()
                    return
                }
                val cobuddyList = cobuddyRecordDetail.cobuddyList
                if (cobuddyList != null && CollectionUtils.isNotEmpty(cobuddyList)) {
                    addDivideTag(cobuddyList)
                    getView()?.getRecordDetailSuccess(false, cobuddyList.toMutableList())
                }
                // Unlike the head path, the token and end flag update even when the returned list
                // is empty.
                cookie = cobuddyRecordDetail.cookie
                isEnd = cobuddyRecordDetail.isEnd
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
                getView()?.hideCobuddyMessageTitleLoading()
            }
        })
    }


    fun getMoreHeadRecordData(recordId: String?) {
        if (StringUtils.isEmpty(recordId)) return
        getView()?.showCobuddyMessageTitleLoading()

        // Direction 1 with headCookie asks for the page before what is shown.
        addSubscription(apiStores.getCobuddyRecordDetail(recordId ?: "", headCookie, 1), object : ApiCallback<CobuddyRecordDetail>() {
            override fun onSuccess(code: Int, msg: String?, cobuddyRecordDetail: CobuddyRecordDetail) {
                // This is the same pre-check as the forward path, using the stored isHead flag.
                if (isHead == 1) {
                    getView()?.isHead()
                    return
                }
                val cobuddyList = cobuddyRecordDetail.cobuddyList
                if (cobuddyList != null && !CollectionUtils.isEmpty(cobuddyList)) {
                    addDivideTag(cobuddyList)
                    getView()?.getHeadRecordDataSuccess(false, cobuddyList.toMutableList())
                    // The head token and flag advance only on a non-empty page, so an empty reply
                    // leaves them unchanged.
                    headCookie = cobuddyRecordDetail.cookie
                    isHead = cobuddyRecordDetail.isHead
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
                getView()?.hideCobuddyMessageTitleLoading()
            }
        })
    }

    /**
     * 获取第一条新消息的下标，没有则返回 -1
     */
    fun getNewCobuddyIndex(cobuddyListBeans: List<CobuddyRecordDetail.CobuddyListBean>): Int {
        val size = cobuddyListBeans.size
        for (i in 0 until size) {
            // An item counts only if its status is NewCobuddy and it has a non-empty timeToast or
            // a divideTag; for statuses [old, old, new(tagged), new] the result is 2.
            val matchTime = (!StringUtils.isEmpty(cobuddyListBeans[i].timeToast) && cobuddyListBeans[i].toastData.newStatus == NewStatus.NewCobuddy.status)
            val matchTag = (cobuddyListBeans[i].divideTag && cobuddyListBeans[i].toastData.newStatus == NewStatus.NewCobuddy.status)
            if (matchTime || matchTag)
                return i

        }
        return -1
    }

    /**
     * 添加分割标记
     */
    private fun addDivideTag(cobuddyListBeans: List<CobuddyRecordDetail.CobuddyListBean>) {
        // The last index from 1 upward whose status is NewCobuddy; it stays 0 if there is none.
        var theLastIndex = 0

        val size = cobuddyListBeans.size
        for (i in 0 until size) {
            // Index 0 is never tagged by the loop; tags are only set to true and never cleared.
            if ((i - 1) >= 0) {
                if (!StringUtils.equals(cobuddyListBeans[i - 1].fromUid, cobuddyListBeans[i].fromUid)) {
                    cobuddyListBeans[i].divideTag = true
                }
                // This tags the first item of a run of new items; for fromUid [a,a,b] and statuses
                // [old,new,new], index 1 is tagged by this transition and index 2 by the sender
                // change.
                val matchNewCobuddyIndex = (cobuddyListBeans[i - 1].toastData.newStatus != NewStatus.NewCobuddy.status && cobuddyListBeans[i].toastData.newStatus == NewStatus.NewCobuddy.status)
                if (matchNewCobuddyIndex)
                    cobuddyListBeans[i].divideTag = true
                if (cobuddyListBeans[i].toastData.newStatus == NewStatus.NewCobuddy.status)
                    theLastIndex = i
            }
        }
        // This needs theLastIndex of at least 1 and a previous item that is not new, which the
        // transition rule in the loop would already have tagged.
        if ((theLastIndex - 1) >= 0 && cobuddyListBeans[theLastIndex - 1].toastData.newStatus != NewStatus.NewCobuddy.status)
            cobuddyListBeans[theLastIndex].divideTag = true
    }

    private fun handleFriendInfo(cobuddyRecordDetail: CobuddyRecordDetail) {
        //处理头像和昵称问题
        val headUrl = cobuddyRecordDetail.headUrl
        val nick = cobuddyRecordDetail.nick
        val uid = cobuddyRecordDetail.uid
        val officialInfo = cobuddyRecordDetail.officialInfo
        var headIconUrl =  ""
        // headIconUrl falls back to an empty string when officialInfo or its headIconUrl is null.
        if (officialInfo != null) {
            headIconUrl = officialInfo.headIconUrl ?: ""
        }
        getView()?.updatefriendHeadUrlAndNickName(headUrl, nick, uid, headIconUrl)
    }


    /**
     * 根据comicId 获取对应的资源
     */
    fun prepareResourcesForCobuddy(comicId: Int, edition: Int, friendJson: ImageJson?, otherFriendsData: List<PeopleImage>?, processMessageCobuddyCallback: ProcessMessageCobuddyCallback) {
        // The method returns before the start callback, so the caller gets no progress events in
        // that case.
        if (ParamsUtils.paramNotOK(context)) return

        processMessageCobuddyCallback.procrssingMessageCobuddyResourceStart()

        addSubscription(apiStores.getCaricatureInfo(comicId, 0, edition, 0), object : ApiCallback<CaricatureInfo>() {
            override fun onSuccess(code: Int, msg: String?, caricatureInfo: CaricatureInfo) {
                // Fixed progress of 20 once the comic info arrives; the manager also receives the
                // callback for reporting in between.
                processMessageCobuddyCallback.processingMessageCobuddyResource(20)
                //获取到漫画的信息进行处理
                CobuddyComicResourcesManager.processResourcesForCobuddy(context, caricatureInfo, friendJson!!, otherFriendsData, object : PrepareResourceForCobuddyListener {
                    override fun prepareResourceForCobuddySuccess(caricatureInfo: CaricatureInfo, multiBoneBean: MultiBoneBean) {
                        processMessageCobuddyCallback.processingMessageCobuddyResource(100)
                        // Success passes the zip name without its extension; friendJson must be
                        // non-null by this point because it is asserted above.
                        processMessageCobuddyCallback.processMessageCobuddySuccesss(FileUtils.getFileNameNoExtension(caricatureInfo.zipName))
                    }
                    override fun prepareResourceForCobuddyFailed() {
                        processMessageCobuddyCallback.processMessageCobuddyFailed()
                    }
                }, processMessageCobuddyCallback)
            }
            // A failed info request goes to the view rather than to processMessageCobuddyFailed,
            // so the callback sees a start with no end.
            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
                getView()?.hideLoading()
            }
            override fun onFinish() {
            }
        })
    }

    /**
     * 添加好友
     */
    fun addFriend(userid: String?, friendUid: String?, type: Int, hadFollow: Int) {
        addSubscription(apiStores.setFollow(userid ?: "", friendUid ?: "", type), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, t: Any) {
                // The view receives the hadFollow value the caller passed in; nothing is read from
                // the response body.
                getView()?.addFriendSuccess(hadFollow)
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }
}
