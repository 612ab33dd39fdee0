/*
 * Extends BaseLoadDataListener with two display callbacks, one of which takes a Follow and an
 * empty-friends flag, and a String getter for friend image JSON.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

public interface MotionTheaterModelListener extends BaseLoadDataListener {
    void showFriendsEmpty();

    void showFollower(boolean isFriendEmpty, Follow follow);

    String getCurrentFriendImageJson();
}
