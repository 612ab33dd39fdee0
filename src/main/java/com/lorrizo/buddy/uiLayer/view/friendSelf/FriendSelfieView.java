/*
 * Callbacks a view implements to receive selfie lists, where the append flag chooses between
 * extending and replacing the list, plus an end-of-paging signal and two selfie-creation events.
 */
package com.lorrizo.buddy.uiLayer.view.friendSelf;

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

public interface FriendSelfieView extends BaseView {

    void requestSelfieSuccess(boolean append, List<GetSelfieList.SelfieListBean> selfieList);

    void loadMoreEnd();

    void createFriendImageSuccess(String selfieId, String imageUrl, String selfieCreateId);

    void friendFinishCreated(String fromId, String selfieId);
}
