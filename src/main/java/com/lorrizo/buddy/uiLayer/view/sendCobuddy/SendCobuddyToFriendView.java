/*
 * Callbacks the presenter uses to tell the fragment about follower pages, the end of paging, an
 * empty follower list and successful cobuddy creation.
 */
package com.lorrizo.buddy.uiLayer.view.sendCobuddy;

import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

public interface SendCobuddyToFriendView extends BaseView {
    void getFollowEnd();
    void getFollowerSuccess(boolean isRefresh, List<PeopleImage> peopleImages);
    void noFollower();
    void createCobuddySuccess();
}
