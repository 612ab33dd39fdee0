/*
 * Callbacks for a screen listing followed friends and passing a chosen friend's data as string
 * pairs into the skeletal-animation runtime.
 */
package com.lorrizo.buddy.uiLayer.view;

import com.lorrizo.buddy.logicLayer.bean.Follow;

import java.util.Map;

public interface SpineRuntimeView extends BaseView {
    /**
     * 获取好友列表
     *
     * @param refreah,follow
     */
    void showFollower(boolean refreah, Follow follow);

    /**
     * 找朋友时,把朋友传入SpineRuntime里边
     *
     * @param map
     */
    void changeRole(Map<String, String> map);

    /**
     * Returns the current friend's image data as a JSON string.
     */
    String getCurrentFriendImageJson();

    void showFriendsEmpty();



}
