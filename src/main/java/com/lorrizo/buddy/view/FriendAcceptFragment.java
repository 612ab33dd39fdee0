/*
 * Steps through friend requests one at a time and shows each request's image. The list comes from
 * the presenter when the view is created. Skip and accept both advance currentIndex, and accept
 * also tells the presenter to lower the request count. Passing the last request navigates to the
 * add-friend screen.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.FriendRequest;
import com.lorrizo.buddy.presenter.FriendAcceptPresenter;

import java.util.ArrayList;
import java.util.List;

public class FriendAcceptFragment extends MvpFragment<FriendAcceptPresenter> implements FriendAcceptView {

    @BindView(R.id.iv_friend_image)
    ImageView friendImageView;
    @BindView(R.id.btn_accept)
    Button friendAcceptButton;

    /**
     * Rebuilt on each onViewCreated, so a returning view starts again from the first request.
     */
    private List<FriendRequest> friendRequests;
    private int currentIndex;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        friendRequests = new ArrayList<>();
        friendRequests.clear();
        friendRequests.addAll(presenter.generateFriendRequestData());
        currentIndex = 0;
        loadFriendRequestData();
    }

    @OnClick(R.id.iv_back_forward)
    void backForward(){
        Navigation.findNavController((MainActivity)mContext,R.id.host_fragment).navigateUp();
    }

    @OnClick(R.id.tv_skip)
    void skip(){
        currentIndex++;
        // An index past the end leaves for the add-friend screen instead of loading: with 3
        // requests, currentIndex 3 is greater than 2.
        if(currentIndex > friendRequests.size()-1){
            Navigation.findNavController((MainActivity)mContext,R.id.host_fragment).navigate(R.id.action_friendAcceptFragment_to_addFriendFragment);
            return;
        }
        loadFriendRequestData();
    }

    @OnClick(R.id.btn_accept)
    void acceptFriend(){
        currentIndex++;
        // The count is lowered before the end check, so accepting the last request still counts.
        presenter.lessFriendRequestNum();
        if(currentIndex > friendRequests.size()-1){
            Navigation.findNavController((MainActivity)mContext,R.id.host_fragment).navigate(R.id.action_friendAcceptFragment_to_addFriendFragment);
            return;
        }
        loadFriendRequestData();
    }

    /**
     * Needs currentIndex inside the list; the callers check the upper bound first.
     */
    private void loadFriendRequestData(){
        Glide.with(mContext).load(friendRequests.get(currentIndex).getImageId()).into(friendImageView);
    }

    @Override
    protected FriendAcceptPresenter createPresenter() {
        return new FriendAcceptPresenter(mContext,this);
    }

    @Override
    public void getDataFail(String errorMsg) {

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_friend_accept;
    }
}
