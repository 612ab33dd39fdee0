/*
 * Has the same members as MotionTheaterModelListener: two display callbacks, one taking a Follow,
 * and a String getter for friend image JSON.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

public interface PasterDIYModelListener extends BaseLoadDataListener {
    void showFriendsEmpty();

    void showFollower(boolean isFriendEmpty, Follow follow);

    String getCurrentFriendImageJson();
}
