/*
 * Empty view model for the send-friend page; it only hands the application to BaseViewModel and
 * holds no state of its own.
 */
package com.lorrizo.buddy.uiLayer.view.sendFriend;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorrizo.buddy.uiLayer.viewmodel.BaseViewModel;

/**
 * @Package: com.lorrizo.buddy.uiLayer.view.sendFriend
 * @ClassName: SendFriendViewModel
 */
public class SendFriendViewModel extends BaseViewModel {

    public SendFriendViewModel(@NonNull Application application) {
        super(application);
    }

}
