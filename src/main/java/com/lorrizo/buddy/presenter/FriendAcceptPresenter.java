/*
 * Builds unaccepted friend requests named "Sample user i" from a count kept in SharedPreferences
 * under "num", and lowers that count as requests are handled.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.bean.FriendRequest;
import com.lorrizo.buddy.view.FriendAcceptView;

import java.util.ArrayList;
import java.util.List;

public class FriendAcceptPresenter extends BasePresenter<FriendAcceptView> {

    public FriendAcceptPresenter(Context context, FriendAcceptView mvpView) {
        super(context, mvpView);
    }

    public List<FriendRequest> generateFriendRequestData(){

        List<FriendRequest> friendRequestList=new ArrayList<>();

        // The count is reread on each loop check. With num = 3 the list holds Sample user 0 to 2,
        // and a count of zero or less gives an empty list.
        for (int i=0;i<SPStaticUtils.getInt("num");i++){
            FriendRequest request=new FriendRequest();
            request.setAccept(false);
            request.setName("Sample user "+i);
            friendRequestList.add(request);
        }

        return friendRequestList;

    }

    public void lessFriendRequestNum(){

        Log.d(TAG, "less friend request num");
        // Decrements the stored count by one, so the next generateFriendRequestData builds one
        // fewer request.
        SPStaticUtils.put("num",SPStaticUtils.getInt("num")-1);

    }
}
