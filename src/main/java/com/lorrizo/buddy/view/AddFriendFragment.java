/*
 * Screen offering three ways to add a friend, where only the search-by-ID button and the back
 * arrow act: both fetch the NavController of the activity's host_fragment, one moving forward to
 * the search-ID destination and the other popping back.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.widget.Button;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.AddFriendPresenter;

public class AddFriendFragment extends MvpFragment<AddFriendPresenter> implements AddFriendView {

    @BindView(R.id.btn_qq_add_friend)
    Button addFriendByQQButton;
    @BindView(R.id.btn_wechat_add_friend)
    Button addFriendByWechat;
    @BindView(R.id.btn_searchid_add_friend)
    Button addFriendBySearchId;

    @OnClick(R.id.btn_qq_add_friend)
    void addFriendByQQButton() {

    }

    @OnClick(R.id.btn_wechat_add_friend)
    void addFriendByWechat() {

    }

    @OnClick(R.id.btn_searchid_add_friend)
    void addFriendBySearchId() {
        // Assumes the fragment is hosted by MainActivity; any other context makes this cast throw
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) mContext;
        Navigation.findNavController(mainActivity, R.id.host_fragment).navigate(R.id.action_addFriendFragment_to_searchIdFragment);
    }

    @OnClick(R.id.iv_back_forward)
    void backForward() {
        MainActivity mainActivity = (MainActivity) mContext;
        // navigateUp pops this screen off the host_fragment back stack and returns to the previous
        // destination.
        Navigation.findNavController(mainActivity, R.id.host_fragment).navigateUp();
    }

    @Override
    protected AddFriendPresenter createPresenter() {
        return new AddFriendPresenter(mContext, this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_add_friend;
    }

}
