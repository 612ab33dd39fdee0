/*
 * Drives the add-friend screen. It shows the current user's id, looks up a person by a searched
 * id, sends follow requests and pages through a list of users not yet followed. User identity is
 * read from a new RealmHelper on each call, and that helper is closed before any network call
 * starts. Requests go through addSubscription with ApiCallback handlers that forward results or
 * the server message to BuddyAddFriendView. A successful follow fires a second request,
 * reportTask. The not-yet-followed list keeps its paging cookie and isEnd in fields, and a first
 * request resets them.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.coin.FriendTask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.redpoint.NotYetFollow
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendView

class BuddyAddFriendPresenter(context: Context?, mvpView: BuddyAddFriendView?) :BasePresenter<BuddyAddFriendView>(context,mvpView){

    private var isEnd = 0
    /**
     * Paging cookie for getNewBudFriends. Each successful response replaces it, and a first
     * request resets it.
     */
    private var cookie = ""
    /**
     * 显示我的BuddyId
     */
    fun showBuddyId(){
         //获取当前登录人的id
        val realmHelper = RealmHelper()
        // userId is copied into a local before close, so the view receives a plain value after the
        // helper has been released.
        val lastToken = realmHelper.lastToken
        val userId = lastToken.userId
        realmHelper.close()

        view?.showMyBuddyId(userId)
    }

    /**
     * 根据id搜索到好友
     */
    fun searchFriendById(searchId : String){
        val realmHelper = RealmHelper()
        val lastPeopleImage = realmHelper.lastPeopleImage
        // The user's own showId is compared with the search text, not userId.
        val showId = lastPeopleImage.showId
        realmHelper.close()

        //自己搜索自己不显示搜到的好友，不能加自己为好友
        if (StringUtils.equals(showId,searchId)){
            // A self search reuses the already-followed view state and sends no network request.
            view?.hadFollow()
        }else{
            addSubscription(apiStores.getRoleImage(searchId),object : ApiCallback<PeopleImage>(){
                override fun onSuccess(code: Int, msg: String?, peopleImage: PeopleImage) {
                    view?.showPeopleInfo(peopleImage)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A failed lookup shows the no-friend state and also the server message.
                    view?.showNoFriend()
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
        }
    }


    /**
     * 将好友添加
     *  isTopAddButton : 是否通过头部添加的按钮来设置的好友
     */
    fun setFollow(isTopAddButton : Boolean,friendId : String){

        // Only the top button puts the view into its adding state before the request is sent; the
        // bottom list path skips this step.
        if (isTopAddButton){
            view?.startToAddFriend()
        }

        val realmHelper = RealmHelper()
        val lastToken = realmHelper.lastToken
        val userId = lastToken.userId
        realmHelper.close()

        // Sends the current userId, friendId and the SINGLEFOLLOWED eachOther value from
        // IsFriendEnum.
        addSubscription(apiStores.setFollow(userId,friendId,IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther),object : ApiCallback<Any>(){
            override fun onSuccess(code: Int, msg: String?, data: Any) {
                //通过最上面搜索得到的好友添加按钮添加的好友
                if (isTopAddButton){
                    view?.addFriendSuccess()
                } else{
                    // The bottom path hands friendId back so the view knows which entry was
                    // followed.
                    view?.bottomAddFriendSuccesss(friendId)
                }

                // The task report runs only after a successful follow, and its failure still
                // reaches requestDataFailed.
                reportTask(friendId)

                //埋点
                MobUtils.friendRequestRecord(context, MobUtils.FriendRequestRecordName.SEARCH)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }


    /**
     * 请求可以添加的财富值的好友列表
     */
   fun getNewBudFriends(isFirstRequest : Boolean) {

        //先请求当前登录人的id，用于请求接口
        val realmHelper = RealmHelper()
        val lastToken = realmHelper.lastToken
        val userId = lastToken.userId
        realmHelper.close()

        // A first request drops the stored cookie and isEnd so paging restarts.
        if (isFirstRequest){
            cookie = ""
            isEnd = 0
        }

        addSubscription(apiStores.getNotYetFollow(cookie,userId),object : ApiCallback<NotYetFollow>(){
            override fun onSuccess(code: Int, msg: String?, notYetFollow: NotYetFollow) {
                val friendList = notYetFollow.friendData

                if (friendList != null && friendList.isNotEmpty()){
                    // isFirstRequest is passed along so the view can tell the first page from
                    // later ones.
                    view?.showFriendList(friendList,isFirstRequest)
                }else{
                    // An empty reply shows the empty state only on the first page; on later pages
                    // only the end check below can change the view.
                    if (isFirstRequest){
                        view?.friendListIsEmpty()
                    }
                }

                // Unlike the comic presenters, cookie and isEnd are stored on every success, even
                // when the list was empty.
                cookie = notYetFollow.cookie
                isEnd = notYetFollow.isEnd

                //是否显示 “没有更多好友了” 的布局
                if (isEnd == 1) {
                    // For example, a reply with isEnd 1 shows the no-more layout even if it also
                    // carried friends.
                    view?.showNoMoreFriendList()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Builds the report body from the ADD_FRIEND type code under id and a FriendTask holding the
     * followed uid under followTask. A successful report is ignored, and a failed one shows its
     * message.
     */
    private fun reportTask(followId: String){
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["id"] = ReportType.ADD_FRIEND.typeCode

        val friendTask = FriendTask()
        friendTask.followUid = followId
        paramsMap["followTask"] = friendTask

        addSubscription(apiStores.reportTask(paramsMap), object : ApiCallback<Report>() {
            override fun onSuccess(code: Int, msg: String?, data: Report) {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

}
