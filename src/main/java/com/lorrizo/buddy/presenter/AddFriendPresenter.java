/*
 * Presenter for the add-friend screen; it only passes the context and view to BasePresenter.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.view.AddFriendView;

public class AddFriendPresenter extends BasePresenter<AddFriendView> {

    public AddFriendPresenter(Context context, AddFriendView mvpView) {
        super(context, mvpView);
    }
}
