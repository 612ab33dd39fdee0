/*
 * Callbacks the runtime presenter drives: apply slot-attachment maps, give the friend's look as
 * JSON, show followers.
 */
package com.lorrizo.buddy.test;

import com.lorrizo.buddy.bean.Follow;
import com.lorrizo.buddy.view.BaseView;

import java.util.Map;

public interface SpineRuntimeView extends BaseView {
    void changeRole(Map<String, String> maps);

    String getCurrentFriendImageJson();

    void showFollower(boolean refresh, Follow follow);

    void showFriendsEmpty();
}
