/*
 * Calls a comic page screen must answer: follower state, role changes, hiding multi-person UI,
 * navigating up, mode changes and running out of pages.
 */
package com.lorrizo.buddy.uiLayer.view.comic;

import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.Map;

public interface ComicPageView extends BaseView {
    void showFollower(boolean isFollower, Follow follow);

    void changeRole(Map<String, String> role);

    void hideMultiPerson();

    void navigateUp();

    void setMode(int mode);

    void noMorePage();
}
