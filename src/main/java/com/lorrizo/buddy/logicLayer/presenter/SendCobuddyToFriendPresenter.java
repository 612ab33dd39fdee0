/*
 * Loads the signed-in user's follow list one page at a time and submits a create request for the
 * selected friends. initData requests the first page with an empty cursor. Each page that loads
 * stores the server's cookie and isEnd in fields, and loadMoreFollow then sends and checks those
 * values, so it depends on an earlier page having loaded. createCobuddy is separate and surrounds
 * its request with showLoading and hideLoading. Every view call is guarded in case the view is
 * gone.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.sendCobuddy.SendCobuddyToFriendView;

public class SendCobuddyToFriendPresenter extends BasePresenter<SendCobuddyToFriendView> {
    /**
     * Paging cursor from the last page that loaded; it is null until one does, and loadMoreFollow
     * sends it back as-is.
     */
    private String cookie;
    /**
     * End flag from the last page that loaded; loadMoreFollow treats 1 as no more pages, and the
     * default 0 lets the first load-more go ahead.
     */
    private int isEnd;

    public SendCobuddyToFriendPresenter(Context context, SendCobuddyToFriendView viewCallback) {
        super(context, viewCallback);
    }

    public void initData() {
        getFollow();
    }

    /**
     * With no stored token nothing is requested and the view gets no callback. Only the user id is
     * needed, so the Realm helper is closed before the request starts.
     */
    private void getFollow() {
        RealmHelper realmHelper = new RealmHelper();
        Token token = realmHelper.getLastToken();
        realmHelper.close();
        if (token != null) {
            String userId = token.getUserId();
            addSubscription(apiStores.getFollow(userId, ""), new ApiCallback<Follow>() {
                @Override
                public void onSuccess(int statusCode, String message, Follow follow) {
                    // An empty first page only calls noFollower; cookie and isEnd keep their old
                    // values, so a later load-more uses the old cursor.
                    if (CollectionUtils.isEmpty(follow.getUserData())) {
                        if (getView() != null) {
                            getView().noFollower();
                        }
                        return;
                    }
                    if (getView() != null) {
                        getView().getFollowerSuccess(true, follow.getUserData());
                    }
                    // The cursor and end flag are saved after the view is updated, for the next
                    // loadMoreFollow call.
                    cookie = follow.getCookie();
                    isEnd = follow.getIsEnd();
                }

                @Override
                public void onFailure(int statusCode, String message) {
                    if (getView() != null) {
                        getView().requestDataFailed(message);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void loadMoreFollow() {
        RealmHelper realmHelper = new RealmHelper();
        Token token = realmHelper.getLastToken();
        realmHelper.close();
        String userId = token.getUserId();
        addSubscription(apiStores.getFollow(userId, cookie), new ApiCallback<Follow>() {
            @Override
            public void onSuccess(int statusCode, String message, Follow follow) {
                // This tests the flag saved from the previous page, not the new response, so once
                // the previous page reported 1, this response's data is dropped and the view gets
                // getFollowEnd.
                if (isEnd == 1) {
                    if (getView() != null) {
                        getView().getFollowEnd();
                    }
                    return;
                }
                if (getView() != null) {
                    // false, unlike the initial load's true, tells the view this is a further
                    // page.
                    getView().getFollowerSuccess(false, follow.getUserData());
                }
                cookie = follow.getCookie();
                isEnd = follow.getIsEnd();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                if (getView() != null) {
                    getView().requestDataFailed(message);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loading is shown before the request and hidden in onFinish, not in onSuccess or onFailure.
     */
    public void createCobuddy(CrateCobuddy crateCobuddy) {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscription(apiStores.crateCobuddy(crateCobuddy), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (getView() != null) {
                    getView().createCobuddySuccess();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                if (getView() != null) {
                    getView().requestDataFailed(message);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

}
