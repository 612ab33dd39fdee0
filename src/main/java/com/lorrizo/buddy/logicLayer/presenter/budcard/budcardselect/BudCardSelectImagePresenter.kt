/*
 * Backs the image-selection screen in three ways: it loads album images off the main thread and
 * passes them to a caller-supplied callback, it resolves scanned words to role images, and it
 * sends follow requests. For each role image it tells the attached view whether the match is the
 * current user, an existing friend or not yet a friend. Album and follow results go to the
 * callbacks passed in, while role-image lookups report through getView(). Each network call is
 * registered through addSubscription from BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter.budcard.budcardselect

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.manager.android10.ImagePathConvertUriUtil
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.AppExecutors
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.listener.budcard.budcardselect.RequestImagesInAlbumCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.budcardselect.SetFollowCallback
import com.lorrizo.buddy.uiLayer.view.budcard.budcardselect.BudCardSelectImageView

class BudCardSelectImagePresenter(
    context: Context,
    mvpView: BudCardSelectImageView
) : BasePresenter<BudCardSelectImageView>(context, mvpView) {

    /**
     * Runs on the io executor, so both callback methods are invoked on that background thread. The
     * list is reversed from the order getAllImages returns it, a null result becomes an empty
     * list, and an exception without a message is reported as an empty string.
     */
    fun getAllImagesFromAlbum(context: Context, requestImagesInAlbumCallback: RequestImagesInAlbumCallback) {
        AppExecutors.getInstance().io().execute {
            try {
                val photos = ImagePathConvertUriUtil.getAllImages(null, context)
                requestImagesInAlbumCallback.onRequestImagesSuccess((photos?.reversed() ?: emptyList()).toMutableList())
            } catch (e: Exception) {
                requestImagesInAlbumCallback.onRequestImagesFailed(e.message ?: "")
            }
        }
    }

    /**
     * 获取朋友形象
     */
    fun getFriendImage(wordlist: MutableList<String>) {
        // One role-image request is sent per word, all at once; with an empty list nothing is sent
        // and the view hears nothing.
        val size = wordlist.size
        // i counts finished requests and is advanced only in onFinish. isRequestSuccess is shared
        // by every request's callback, so one success stops later failures from being reported.
        var i = 0
        var isRequestSuccess = false
        for (word in wordlist) {
            word.let { it1 ->
                addSubscription(apiStores.getRoleImage(it1.trim()), object : ApiCallback<PeopleImage>() {
                    override fun onSuccess(code: Int, msg: String?, peopleImage: PeopleImage) {
                        peopleImage.let {
                            // Every successful lookup updates the view, so several matching words
                            // can each trigger setScanSuccess and a result call.
                            if (StringUtils.equals(it.userId, RealmManager.getUserId())) {
                                //是自己
                                getView()?.setScanSuccess()
                                getView()?.isMe(it)
                                isRequestSuccess = true
                            } else {
                                //查看是否为好友
                                val hadFollow = it.hadFollow
                                if (hadFollow == 1) {
                                    //已经是朋友了
                                    getView()?.setScanSuccess()
                                    getView()?.isFriendAlready(it)
                                } else {
                                    //还没有成为朋友
                                    getView()?.setScanSuccess()
                                    getView()?.isNotFriend(it)
                                }
                                isRequestSuccess = true
                            }
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // A failure is reported only when at least size-1 requests have already
                        // finished and none succeeded. For example, with 3 words, a failure
                        // arriving after two onFinish calls sees i = 2 >= 2 and reports.
                        if (i >= size - 1) {
                            if (!isRequestSuccess) {
                                getView()?.requestDataFailed(msg)
                                getView()?.setScanFailed()
                            }
                        }
                    }

                    override fun onFinish() {
                        i++
                    }

                })
            }
        }
    }

    /**
     * 成为朋友
     */
    fun setFollow(friendId: String, setFollowCallback: SetFollowCallback) {
        val userId = RealmManager.getUserId()
        // The follow is sent with the SINGLEFOLLOWED relation value, and success also records a
        // friend-request event tagged PASSPORT.
        val eachOther = IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther
        addSubscription(apiStores.setFollow(userId, friendId, eachOther), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                setFollowCallback.setFollowSuccess()
                //收集朋友请求
                MobUtils.friendRequestRecord(context,MobUtils.FriendRequestRecordName.PASSPORT)
            }

            override fun onFailure(code: Int, msg: String?) {
                setFollowCallback.setFollowFailed(msg?:"")
            }

            override fun onFinish() {

            }

        })
    }
}
