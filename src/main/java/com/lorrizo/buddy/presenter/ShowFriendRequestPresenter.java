/*
 * Holds a sample figure JSON and a display name for a friend-request screen; both start with
 * built-in defaults that the setters can replace, and the class has no other logic.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.view.ShowFriendRequestView;

public class ShowFriendRequestPresenter extends BasePresenter<ShowFriendRequestView> {
    /**
     * Maps each part name to its attributes, type_name for every part plus color_name for hair.
     * This is the nested-map shape that savePeople parses.
     */
    private String fakeImageJson = "{\"outfit\":{\"type_name\":\"0007blackjackets\"},\"nose\":{\"type_name\":\"garlic\"},\"shoes\":" +
            "{\"type_name\":\"0024bershka\"},\"hair\":{\"color_name\":\"carameldark\",\"type_name\":\"bazilB\"},\"bag\":" +
            "{\"type_name\":\"default\"},\"eyebrow\":{\"type_name\":\"bend\"},\"headwear\":{\"type_name\":\"default\"},\"eye\":" +
            "{\"type_name\":\"almond\"},\"glasses\":{\"type_name\":\"default\"}}";
    private String fakeName = "示例好友";

    public ShowFriendRequestPresenter(Context context, ShowFriendRequestView mvpView) {
        super(context, mvpView);
    }

    public void setFakeImageJson(String fakeImageJson) {
        this.fakeImageJson = fakeImageJson;
    }

    public void setFakeName(String fakeName) {
        this.fakeName = fakeName;
    }

    public String getFakeImageJson() {
        return fakeImageJson;
    }

    public String getFakeName() {
        return fakeName;
    }
}
