package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.logicLayer.bean.FriendsItem;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.view.SearchIdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of SearchIdFragment (not in the repository; written from the fragment and from its
 * sibling FriendAcceptPresenter.generateFriendRequestData): the friend list the screen shows, one
 * sample friend per pending request counted under "num".
 */
public class SearchIdPresenter extends BasePresenter<SearchIdView> {

    public SearchIdPresenter(Context context, SearchIdView mvpView) {
        super(context, mvpView);
    }

    public List<FriendsItem> generateFriendsData() {
        List<FriendsItem> friendsItems = new ArrayList<>();
        for (int i = 0; i < SPStaticUtils.getInt("num"); i++) {
            friendsItems.add(new FriendsItem(null, "Sample user " + i));
        }
        return friendsItems;
    }
}
