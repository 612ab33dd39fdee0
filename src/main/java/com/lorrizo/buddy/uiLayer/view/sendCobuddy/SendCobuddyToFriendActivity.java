/*
 * Lists the user's followers so they can pick up to five friends, then records the chosen uids,
 * posts them as a JSON array over EventBus and closes. The presenter loads followers in pages and
 * reports back through the view methods: `getFollowerSuccess` replaces or appends rows,
 * `getFollowEnd` stops paging, and `noFollower` swaps the list for QQ and WeChat share buttons and
 * a game-group button. `onCreate` must bind views and build the adapter before
 * `presenter.initData()`, because every callback writes to those fields. The adapter holds the
 * selection, which both the click limit and the send step read.
 */
package com.lorrizo.buddy.uiLayer.view.sendCobuddy;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.friend.record.RecordFriendManager;
import com.lorrizo.buddy.logicLayer.manager.miniprogram.MiniProgramManager;
import com.lorrizo.buddy.logicLayer.presenter.SendCobuddyToFriendPresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.SendFriendListAdapter;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择好友并呼叫BUD友仔；没有关注者时提供QQ/微信小程序分享入口
 */
public class SendCobuddyToFriendActivity extends MvpActivity<SendCobuddyToFriendPresenter> implements SendCobuddyToFriendView {

    /**
     * Holds the QQ and WeChat share buttons; it is visible only in the no-follower state.
     */
    @BindView(R.id.ll_qq_and_wechat)
    LinearLayout llQqAndWechat;
    /**
     * Opens the game group screen; `noFollower` shows it and `getFollowerSuccess` hides it again.
     */
    @BindView(R.id.iv_group_topbar)
    ImageView iv_group_topbar;
    @BindView(R.id.rv_friend_list)
    RecyclerView rvFriendList;
    /**
     * Send button; its image shows whether anything is selected, and it is made INVISIBLE rather
     * than GONE when there are no followers, so it keeps its layout space.
     */
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.iv_no_follower)
    ImageView ivNoFollower;
    @BindView(R.id.tv_no_follower)
    TextView tv_no_follower;
    @BindView(R.id.topbar_send_cobuddy_to_friend)
    TopBarLayout topbarSendCobuddyToFriend;

    /**
     * Owns the follower rows and the selected positions that the click limit and
     * `sendCobuddyToFriends` both read.
     */
    private SendFriendListAdapter sendFriendListAdapter;

    /**
     * Views are bound first because both init methods use the bound fields, and `initData` runs
     * last so presenter callbacks find the adapter already created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_send_cobuddy_to_friend);
        ButterKnife.bind(this);

        initSendCobuddyToFriendTopBar();

        initFriendListView();

        presenter.initData();
    }

    /**
     * The null check also guards the group button's listener, so that button gets no listener if
     * the top bar is missing.
     */
    private void initSendCobuddyToFriendTopBar() {
        if (topbarSendCobuddyToFriend != null) {
            topbarSendCobuddyToFriend.setOnLeftIconClickListener(new TitleBarLeftIconClickListener() {
                @Override
                public void onLeftIconClicked() {
                    finish();
                }
            });

            // Title for the normal list state; `noFollower` replaces it.
            topbarSendCobuddyToFriend.setTitleText("\u547c\u53ebBUD\u53cb\u4ed4");

            iv_group_topbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from the default MMKV store on every click, so the latest
                    // stored value is passed under the `gameGroupUrl` extra.
                    String gameGroupUrl = MMKV.defaultMMKV().decodeString(MMKVTag.HOME_PAGE_GAMEURL.name(), "");
                    Intent intent = new Intent(SendCobuddyToFriendActivity.this, GameGroupActivity.class);
                    intent.putExtra("gameGroupUrl", gameGroupUrl);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void requestDataFailed(String errMessage) {
        ToastUtils.showShort(errMessage);
    }

    @Override
    public void createCobuddySuccess() {

    }

    /**
     * Passes this activity as both constructor arguments.
     */
    @Override
    protected SendCobuddyToFriendPresenter createPresenter() {
        return new SendCobuddyToFriendPresenter(this, this);
    }

    private void initFriendListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvFriendList.setLayoutManager(linearLayoutManager);

        sendFriendListAdapter = new SendFriendListAdapter(new ArrayList<>());
        rvFriendList.setAdapter(sendFriendListAdapter);
        // Turns off nested scrolling so the list does not take part in nested scroll handling with
        // its parent.
        rvFriendList.setNestedScrollingEnabled(false);

        // Runs the selection limit check before `selectItem`, then updates the send icon from the
        // adapter's new selection state.
        sendFriendListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Integer> selectPosition = sendFriendListAdapter.getSelectPosition();
            if (selectPosition == null) return;
            // 最多选择5个好友
            if (selectPosition.size() >= 5 && !selectPosition.contains(position)) {
                ToastUtils.showShort("\u547c\u53eb5\u4e2a\u9ed8\u5951BUD\u53cb\u4ed4\u5c31\u597d");
                return;
            }

            sendFriendListAdapter.selectItem(position);

            // `isSelected()` is read after the change, so the icon follows the selection that
            // results from this tap.
            if (sendFriendListAdapter.isSelected()) {
                ivSend.setImageResource(R.mipmap.choice_send_sel);
            } else {
                ivSend.setImageResource(R.mipmap.choice_send_nor);
            }
        });

        // Asks the presenter for the next page; the answer arrives as `getFollowerSuccess` with
        // `isClearData` false, or as `getFollowEnd`.
        sendFriendListAdapter.setOnLoadMoreListener(() -> {
            presenter.loadMoreFollow();
        }, rvFriendList);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // If the divider resource resolves to null, the decoration keeps its default drawable.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.send_cobuddy_devider);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }

        rvFriendList.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Switches to the empty state: it hides the list and send button, shows the share entries and
     * group button, and changes the title.
     */
    @Override
    public void noFollower() {
        ivSend.setVisibility(View.INVISIBLE);
        llQqAndWechat.setVisibility(View.VISIBLE);
        ivNoFollower.setVisibility(View.VISIBLE);
        tv_no_follower.setVisibility(View.VISIBLE);
        topbarSendCobuddyToFriend.setTitleText("\u7ed3\u8bc6BUD\u53cb\u4ed4");
        iv_group_topbar.setVisibility(View.VISIBLE);
        rvFriendList.setVisibility(View.GONE);
    }

    /**
     * A cleared load replaces all rows, and only the append path calls `loadMoreComplete` to end a
     * paging request; both paths restore list-state visibility, undoing `noFollower`.
     */
    @Override
    public void getFollowerSuccess(boolean isClearData, List<PeopleImage> peopleList) {
        if (isClearData) {
            sendFriendListAdapter.setNewData(peopleList);
        } else {
            sendFriendListAdapter.addData(peopleList);
            sendFriendListAdapter.loadMoreComplete();
        }

        ivSend.setVisibility(View.VISIBLE);
        llQqAndWechat.setVisibility(View.GONE);
        ivNoFollower.setVisibility(View.GONE);
        tv_no_follower.setVisibility(View.GONE);
        iv_group_topbar.setVisibility(View.GONE);
        rvFriendList.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFollowEnd() {
        // Tells the adapter that no further pages exist, so scrolling to the end stops calling
        // `loadMoreFollow`.
        sendFriendListAdapter.loadMoreEnd(true);
    }

    /**
     * One handler serves both share buttons and the send button.
     */
    @OnClick({R.id.iv_share_card_wechat, R.id.iv_share_card_qq, R.id.iv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_card_wechat:
                // 显示加载框
                showLoading();

                MiniProgramManager.shareToWechatMiniProgram(this, PathManager.getFIRST_COVER_PNG(), true, new WeChatMiniProgramOpenListener() {
                            @Override
                            public void onWeChatMiniProgramOpen() {
                                // 关闭加载框
                                hideLoading();
                            }

                            @Override
                            public void onWeaChatMiniProgramOpenFailure(String errorMessage) {
                                ToastUtils.showShort(errorMessage);

                                // 关闭加载框
                                hideLoading();
                            }
                        }
                );
                break;
            case R.id.iv_share_card_qq:
                // 显示加载框
                showLoading();
                MiniProgramManager.shareToQQMiniProgram(this, PathManager.getFIRST_COVER_PNG(), new QQMiniProgramOpenListener() {
                    @Override
                    public void onQQMiniProgramOpen() {
                        // 关闭加载框
                        hideLoading();
                    }

                    @Override
                    public void onQQMiniProgramOpenFailure(String errorMessage) {
                        ToastUtils.showShort(errorMessage);

                        // 关闭加载框
                        hideLoading();
                    }
                });
                break;
            // Sending uses the current selection and then closes the screen.
            case R.id.iv_send:
                sendCobuddyToFriends();
                break;
            default:
        }
    }

    /**
     * Maps each selected position to that row's uid, in the order the adapter returns positions.
     */
    private void sendCobuddyToFriends() {
        List<Integer> selectPosition = sendFriendListAdapter.getSelectPosition();
        List<String> uids = new ArrayList<>();
        for (Integer position : selectPosition) {
            uids.add(sendFriendListAdapter.getItem(position).getUid());
        }

        // 记录所选好友
        if (!CollectionUtils.isEmpty(uids)) {
            RecordFriendManager.recordManyFriends(uids);
        }

        // Receivers filter by `GET_UIDS` and get the uids as a JSON string; selecting uids a and b
        // posts `["a","b"]`.
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.GET_UIDS, GsonUtils.toJson(uids)));
        finish();
    }
}
