/*
 * Callbacks that report friend data back: an empty result, a Follow page with its refresh flag,
 * and a request for the current friend's image as JSON.
 */
package com.lorrizo.buddy.old.uiLayer.listener.paster;

import com.lorrizo.buddy.old.logicLayer.bean.Follow;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

public interface MotionTheaterModelListener extends BaseLoadDataListener {
    void showFriendsEmpty();

    void showFollower(boolean isRefresh,Follow follow);

    String getCurrentFriendImageJson();

}
