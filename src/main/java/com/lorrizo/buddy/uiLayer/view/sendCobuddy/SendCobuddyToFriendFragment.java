/*
 * Lets the user pick up to five followed friends from a paged list and send them a cobuddy built
 * from the comic id and JSON passed in the fragment arguments. When there are no followers, it
 * switches to an empty state that offers WeChat and QQ mini-program sharing instead. onViewCreated
 * reads the arguments, builds the list and calls presenter.initData; the presenter reports back
 * through getFollowerSuccess, noFollower, getFollowEnd and requestDataFailed, and scrolling asks
 * it for more pages. Sending collects the selected uids and calls presenter.createCobuddy. On
 * success it posts an EventBus event and calls the host's onFinish, so the host must set the
 * callback before the back icon or a send can run.
 */
package com.lorrizo.buddy.uiLayer.view.sendCobuddy;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.friend.record.RecordFriendManager;
import com.lorrizo.buddy.logicLayer.manager.miniprogram.MiniProgramManager;
import com.lorrizo.buddy.logicLayer.presenter.SendCobuddyToFriendPresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.SendFriendListAdapter;
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener;
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarRightIconClickListener;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity;
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendCobuddyToFriendFragment extends MvpFragment<SendCobuddyToFriendPresenter> implements SendCobuddyToFriendView {

    /**
     * Filled in by the companion binding class from the inflated layout and set to null again when
     * that binding is unbound.
     */
    @BindView(R.id.rv_friend_list)
    RecyclerView rvFriendList;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.ll_qq_and_wechat)
    LinearLayout llQqAndWechat;
    @BindView(R.id.iv_no_follower)
    ImageView ivNoFollower;
    @BindView(R.id.tv_no_follower)
    TextView tv_no_follower;
    @BindView(R.id.iv_group_topbar)
    ImageView iv_group_topbar;
    @BindView(R.id.topbar_send_cobuddy_to_friend)
    TopBarLayout topbarSendCobuddyToFriend;

    /**
     * Holds both the loaded friend rows and the selected positions, which the click cap and
     * sendCobuddyToFriends read.
     */
    private SendFriendListAdapter sendFriendListAdapter;
    /**
     * These defaults stay in place when the fragment has no arguments, and both are copied into
     * the CrateCobuddy on send.
     */
    private int comicId=0;
    private String cobuddyJson="";

    /**
     * Called by the top bar back icon and by createCobuddySuccess, so it has to be set before
     * either path runs.
     */
    private FragmentConnectActivityCallback fragmentConnectActivityCallback;
    public void setFragmentConnectActivityCallback(FragmentConnectActivityCallback fragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSendCobuddyToFriendTopBar();
    }

    private void initSendCobuddyToFriendTopBar() {
        // The null check skips all top bar setup, including the group icon listener, when the top
        // bar view is not bound.
        if (null != topbarSendCobuddyToFriend) {
            topbarSendCobuddyToFriend.setOnLeftIconClickListener(new TitleBarLeftIconClickListener() {
                @Override
                public void onLeftIconClicked() {
                    // Navigates up first, then tells the host to finish.
                    NavigationUtils.navigationUp(mContext);
                    fragmentConnectActivityCallback.onFinish();
                }
            });
            topbarSendCobuddyToFriend.setTitleText("呼叫BUD友仔");
            topbarSendCobuddyToFriend.setRightIcon(R.mipmap.comic_icon_newfriend_d);
            topbarSendCobuddyToFriend.setOnRightIconClickListener(new TitleBarRightIconClickListener() {
                @Override
                public void onRightIconClicked() {
                    Intent intent = new Intent(mContext, BuddyAddFriendActivity.class);
                    mContext.startActivity(intent);
                }
            });
            iv_group_topbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the game group URL from the default MMKV instance under
                    // HOME_PAGE_GAMEURL, falling back to an empty string, and passes it as the
                    // "gameGroupUrl" extra.
                    String url = MMKV.defaultMMKV().decodeString(MMKVTag.HOME_PAGE_GAMEURL.name(), "");
                    Intent intent = new Intent(mContext, GameGroupActivity.class);
                    intent.putExtra("gameGroupUrl", url);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void requestDataFailed(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both arguments are optional: "comic_id" falls back to 0 and "cobuddy_json" to an empty
        // string.
        if (getArguments() != null) {
            comicId = getArguments().getInt("comic_id", 0);
            cobuddyJson = getArguments().getString("cobuddy_json", "");
        }

        // The adapter must exist before initData runs, because the presenter's results go straight
        // into sendFriendListAdapter.
        initFriendListView();
        presenter.initData();
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_send_cobuddy_to_friend;
    }

    @Override
    protected SendCobuddyToFriendPresenter createPresenter() {
        return new SendCobuddyToFriendPresenter(mContext, this);
    }

    private void initFriendListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvFriendList.setLayoutManager(linearLayoutManager);
        // Starts with an empty list; getFollowerSuccess replaces it or appends to it.
        sendFriendListAdapter = new SendFriendListAdapter(new ArrayList<>());
        rvFriendList.setAdapter(sendFriendListAdapter);
        rvFriendList.setNestedScrollingEnabled(false);
        // Caps the selection at five. With positions 0, 2, 3, 5 and 7 selected, tapping row 8
        // shows a toast and returns. Tapping row 3 still reaches selectItem because it is already
        // in the list, so the cap only blocks a sixth new position.
        sendFriendListAdapter.setOnItemClickListener(((baseQuickAdapter, view, position) -> {
            List<Integer> seletedList = sendFriendListAdapter.getSelectPosition();
            if (seletedList != null) {
                if (seletedList.size() >= 5 && !seletedList.contains(position)) {
                    ToastUtils.showShort("呼叫5个默契BUD友仔就好");
                    return;
                }
                sendFriendListAdapter.selectItem(position);
                // Swaps the send icon between its selected and normal images according to the
                // adapter's isSelected after each change.
                if (sendFriendListAdapter.isSelected()) {
                    ivSend.setImageResource(R.mipmap.choice_send_sel);
                } else {
                    ivSend.setImageResource(R.mipmap.choice_send_nor);
                }
            }
        }));
        // Scrolling to the end calls presenter.loadMoreFollow. The page then arrives in
        // getFollowerSuccess with isRefresh false, or getFollowEnd is called when nothing more is
        // left.
        sendFriendListAdapter.setOnLoadMoreListener(()->presenter.loadMoreFollow(), rvFriendList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                RecyclerView.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.send_cobuddy_devider);
        // Uses the custom divider only when the drawable resolves; otherwise the decoration keeps
        // its default drawable.
        if (null != dividerDrawable) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        rvFriendList.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Empty state: hides the send icon and the list, shows the share row, the no-follower image
     * and text and the group icon, and changes the top bar title.
     */
    @Override
    public void noFollower() {
        ivSend.setVisibility(View.INVISIBLE);
        llQqAndWechat.setVisibility(View.VISIBLE);
        ivNoFollower.setVisibility(View.VISIBLE);
        tv_no_follower.setVisibility(View.VISIBLE);
        topbarSendCobuddyToFriend.setTitleText("结识BUD友仔");
        iv_group_topbar.setVisibility(View.VISIBLE);
        rvFriendList.setVisibility(View.GONE);
    }

    @Override
    public void getFollowerSuccess(boolean isRefresh, List<PeopleImage> peopleImages) {
        // A null list only ends the load-more spinner. A non-null one replaces the data on refresh
        // or is appended on a later page, and then the visibilities are reversed from the
        // noFollower state.
        if (peopleImages != null) {
            if (isRefresh) {
                sendFriendListAdapter.setNewData(peopleImages);
            } else {
                sendFriendListAdapter.addData(peopleImages);
                sendFriendListAdapter.loadMoreComplete();
            }
            // Any exception thrown by these visibility changes is caught and ignored, so the data
            // update above still stands.
            try {
                ivSend.setVisibility(View.VISIBLE);
                llQqAndWechat.setVisibility(View.GONE);
                ivNoFollower.setVisibility(View.GONE);
                tv_no_follower.setVisibility(View.GONE);
                iv_group_topbar.setVisibility(View.GONE);
                rvFriendList.setVisibility(View.VISIBLE);
            } catch (Exception ignore) {

            }
        } else {
            sendFriendListAdapter.loadMoreComplete();
        }

    }

    /**
     * Both share cases show loading and hide it in the open callback and in the failure callback,
     * where the error is also shown as a toast.
     */
    @OnClick({R.id.iv_share_card_wechat, R.id.iv_share_card_qq, R.id.iv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_card_wechat:
                showLoading();
                MiniProgramManager.shareToWechatMiniProgram(mContext,
                        PathManager.getFIRST_COVER_PNG(), true, new WeChatMiniProgramOpenListener() {
                            @Override
                            public void onWeChatMiniProgramOpen() {
                                hideLoading();
                            }

                            @Override
                            public void onWeaChatMiniProgramOpenFailure(String error) {
                                ToastUtils.showShort(error);
                                hideLoading();
                            }
                        });
                break;
            case R.id.iv_share_card_qq:
                showLoading();
                MiniProgramManager.shareToQQMiniProgram(mContext, PathManager.getFIRST_COVER_PNG(), new QQMiniProgramOpenListener() {
                    @Override
                    public void onQQMiniProgramOpen() {
                        hideLoading();
                    }

                    @Override
                    public void onQQMiniProgramOpenFailure(String error) {
                        ToastUtils.showShort(error);
                        hideLoading();
                    }
                });
                break;
            case R.id.iv_send:
                sendCobuddyToFriends();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the uid list in the order of the adapter's selected positions. The presenter is
     * called even when the list is empty, but friends are recorded only when at least one uid was
     * collected.
     */
    private void sendCobuddyToFriends() {
        List<Integer> selectedFriendPositions = sendFriendListAdapter.getSelectPosition();
        List<String> to_uids = new ArrayList<>();
        for (Integer position : selectedFriendPositions) {
            to_uids.add(sendFriendListAdapter.getItem(position).getUid());
        }
        CrateCobuddy crateCobuddy = new CrateCobuddy();
        crateCobuddy.setCobuddyJson(cobuddyJson);
        crateCobuddy.setComicId(comicId);
        crateCobuddy.setToUids(to_uids);
        presenter.createCobuddy(crateCobuddy);
        if(!CollectionUtils.isEmpty(to_uids)){
            RecordFriendManager.recordManyFriends(to_uids);
        }
    }

    /**
     * Passing true to loadMoreEnd hides the end-of-list footer view.
     */
    @Override
    public void getFollowEnd() {
        sendFriendListAdapter.loadMoreEnd(true);
    }

    @Override
    public void createCobuddySuccess() {
        // Skips posting the event and finishing when mContext is null. Otherwise it posts
        // CREATE_COBUDDY_SUCCESS with null payloads and asks the host to finish.
        if(mContext!=null) {
            EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.CREATE_COBUDDY_SUCCESS, null));
            fragmentConnectActivityCallback.onFinish();
        }
    }

    @Override
    public void onDestroyView() {
        // Sets two view fields to null and hides any loading indicator still showing from a share
        // attempt.
        super.onDestroyView();
        ivSend = null;
        topbarSendCobuddyToFriend = null;
        hideLoading();
    }
}
