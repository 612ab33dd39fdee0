/*
 * Shows the co-buddy home screen: a top card, a map status panel, a dismissible news banner, an
 * optional notification prompt and a paged, pull-to-refresh list of conversation records.
 * CobuddyPresenter loads data and calls back through the CobuddyView methods here, which fill the
 * adapter and stop the refresh indicators. EventBus messages and MMKV flags written on other
 * screens trigger reloads and set red points and banner visibility. The fragment registers on
 * EventBus in onCreateView and unregisters in onDestroyView. The message list is built in
 * onViewCreated before the presenter is asked for data.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.swipe.SwipeLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.interactivelogo.InteractiveLogoActivity;
import com.lorrizo.buddy.feature.map.MapCobuddyLayout;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList;
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord;
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecordInfo;
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean;
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType;
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType;
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager;
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean;
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager;
import com.lorrizo.buddy.logicLayer.presenter.CobuddyPresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.MessageListAdapter;
import com.lorrizo.buddy.uiLayer.core.layout.cobuddy.BearGuyLayout;
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout;
import com.lorrizo.buddy.uiLayer.core.utils.FragmentTag;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity;
import com.lorrizo.buddy.uiLayer.view.bearguy.BearGuyActivity;
import com.lorrizo.buddy.uiLayer.view.budcard.budcardselect.BudCardSelectImageActivity;
import com.lorrizo.buddy.uiLayer.view.idsearch.IdSearchActivity;
import com.lorrizo.buddy.uiLayer.view.message.MessageActivity;
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity;
import com.lorrizo.buddy.uiLayer.view.profile.ProfileActivity;
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CobuddyFragment extends MvpFragment<CobuddyPresenter> implements CobuddyView {

    /**
     * Bundle key for a JSON-serialized CobuddyRecordInfo sent to MessageActivity, used both by row
     * taps and by the one-shot launch in onResume.
     */
    public static String COBUDDY_DATA = "cobuddy_data";
    @BindView(R.id.mcl_map)
    MapCobuddyLayout mcl_map;
    @BindView(R.id.top_cobuddy_card_layout)
    TopCardLayout topCobuddyCardView;
    @BindView(R.id.bearguylayout_bearguy)
    BearGuyLayout bearguylayout_bearguy;
    /**
     * Created in initMessageList and set to null in onDestroyView, so presenter callbacks that
     * arrive after the view is gone skip the list.
     */
    private MessageListAdapter messageListAdapter;
    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bud_newrefreshLayout)
    BudNewRefreshLayout bud_newrefreshLayout;
    @BindView(R.id.bud_nrl_top_view)
    BudNewRefreshLayout bud_nrl_top_view;
    @BindView(R.id.bud_bottom_text)
    TextView bud_bottom_text;
    @BindView(R.id.swipeLayout_bearguy)
    SwipeLayout swipeLayout_bearguy;
    @BindView(R.id.cobuddy_notification_open_layout_warning)
    NotificationOpenLayout notificationOpenLayout;
    @BindView(R.id.csl_swipelayout_bottom_view)
    ConstraintLayout csl_swipelayout_bottom_view;
    @BindView(R.id.iv_swiperlayout_delete)
    ImageView iv_swiperlayout_delete;
    @BindView(R.id.v_margin_30)
    View viewMargin30;

    /**
     * URL of the current news item; set by showBearGuyNews, passed to BearGuyActivity on tap, and
     * stored as the dismissed URL when the banner's delete icon is pressed.
     */
    private String newsUrl = "";
    /**
     * Emoji code appended to a record when it is pinned; setTopEmojiCode replaces it only with a
     * non-empty value.
     */
    private String topEmoji = "\uD83D\uDCCC";


    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_cobuddy;
    }

    @Override
    protected CobuddyPresenter createPresenter() {
        return new CobuddyPresenter(mContext, this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register call in onCreateView, so events stop reaching
        // views that no longer exist.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Both refresh animation views release their resources before the adapter reference is
        // dropped.
        bud_nrl_top_view.releaseMemory();
        bud_newrefreshLayout.releaseMemory();
        messageListAdapter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initData, because clearData and showCobuddyRecordUI write
        // into it and skip the list while it is null.
        initMessageList();
        presenter.initData();
        topCobuddyCardView.updateCardBGHiden(true);
        topCobuddyCardView.showIcon(TopCardLayout.IconType.CHAT);
        // Only the chat, passport, search, friend and self actions do anything; the return,
        // game-group, coin and setting callbacks are left empty.
        topCobuddyCardView.setActionListener(new TopCarActionListener() {
            @Override
            public void onReturnButtonClicked() {

            }

            @Override
            public void onChatClicked() {
                int comicId = ComicType.COBUDDY_NATIVE_CHAT.getComicType();
                if (mContext != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("comicId", comicId);
                    NavigationUtils.navigation(mContext, R.id.CobuddyNativeChatFragment, bundle);
                }
            }

            @Override
            public void onGameGroupClicked() {

            }

            @Override
            public void onPassportClicked() {
                if (mContext != null) {
                    Intent intent = new Intent(mContext, BudCardSelectImageActivity.class);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onCoinClicked() {
            }

            @Override
            public void onSettingClicked() {

            }

            @Override
            public void onSearchBarClicked() {
                if (mContext != null) {
                    Intent intent = new Intent(mContext, IdSearchActivity.class);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onFriendClicked() {
                if (mContext != null) {
                    Intent intent = new Intent(mContext, BuddyAddFriendActivity.class);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onSelfClicked() {
                // Two of the three flags behind the self red point are cleared before the profile
                // opens; SPECIAL_HEAD_NEW stays as is, so the dot can still show on the next
                // onStart.
                MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name(), false);
                MMKV.defaultMMKV().encode(MMKVTag.POINTNUM_NEW.name(), false);
                if (mContext != null) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    mContext.startActivity(intent);
                }
            }

        });
        // Asks for the friend message count, which comes back through showFriendMessageNum.
        presenter.updateFriendNum();
    }

    @Override
    public void renderCobuddyMap(ModelList.ModelShowInfo.UserMapStatusInfo userMapStatusInfo) {
        // Copies the four map fields into the layout's bean (desc becomes the subtitle), then
        // shows the map panel.
        String backGroundUrl = userMapStatusInfo.getBackGroundUrl();
        String statusUrl = userMapStatusInfo.getStatusUrl();
        String title = userMapStatusInfo.getTitle();
        String desc = userMapStatusInfo.getDesc();
        MapCobuddyLayout.MapCobuddyBean mapCobuddyBean = new MapCobuddyLayout.MapCobuddyBean();
        mapCobuddyBean.setMapUrl(backGroundUrl);
        mapCobuddyBean.setStatusUrl(statusUrl);
        mapCobuddyBean.setTitle(title);
        mapCobuddyBean.setSubtitle(desc);
        mcl_map.setMapCobuddyBean(mapCobuddyBean);
        mcl_map.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearData() {
        if (messageListAdapter != null) {
            // Empties the list by giving the adapter a new empty list; nothing happens once the
            // view is destroyed.
            messageListAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void resetStatus(boolean isRefresh) {
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void topRecordSuccess(int toastType) {
        // Only toastType 0 reloads the whole record list from the first page; any other value
        // leaves the list as it is.
        if (toastType == 0) {
            presenter.getCobuddyRecord();
        }
    }

    @Override
    public void setTopEmojiCode(String emoji) {
        // Null or empty codes are ignored, so the last valid emoji, or the default, is kept for
        // pinning.
        if (emoji != null && !StringUtils.isEmpty(emoji)) {
            topEmoji = emoji;
        }
    }

    @Override
    public void showFriendMessageNum(int messageNum) {
        if (topCobuddyCardView != null) {
            // Zero and negative counts hide the badge with INVISIBLE, which keeps its layout
            // space. A positive count is formatted with Locale.US, so 5 shows as "5" in ASCII
            // digits whatever the device language.
            if (messageNum <= 0) {
                topCobuddyCardView.topCardFriendNum().setVisibility(View.INVISIBLE);
            } else {
                topCobuddyCardView.topCardFriendNum().setVisibility(View.VISIBLE);
                topCobuddyCardView.topCardFriendNum().setText(String.format(Locale.US, "%d", messageNum));
            }
        }
    }

    @Override
    public void showBearGuyNews(String newsUrl, String date) {
        // Shows the banner whatever the dismissed state stored in MMKV, unlike updateBearGuy, and
        // records the URL for the tap and delete handlers.
        bearguylayout_bearguy.setDate(date);
        this.newsUrl = newsUrl;
        swipeLayout_bearguy.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The top card is reset and the notification listeners are wired here, after onViewCreated
        // has bound the views and started the presenter.
        topCobuddyCardView.setDefault();
        initNotificationWarning();
        bearguylayout_bearguy.setOnClickListener(view -> {
            if (mContext != null) {
                Bundle navBundle = new Bundle();
                navBundle.putString("bearGuyNewsUrl", newsUrl);
                Intent bearGuyIntent = new Intent(mContext, BearGuyActivity.class);
                bearGuyIntent.putExtra("bundle", navBundle);
                mContext.startActivity(bearGuyIntent);
            }
        });

        iv_swiperlayout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving the shown URL as BEAR_GUY_URL marks this item as dismissed; updateBearGuy
                // then keeps the banner hidden until the cached URL changes.
                MMKV.defaultMMKV().encode(MMKVTag.BEAR_GUY_URL.name(), newsUrl);
                swipeLayout_bearguy.setVisibility(View.GONE);
            }
        });

        updateBearGuy();

        //page view record
        if (mContext != null) {
            // Logs one page view each time the activity is created.
            MobUtils.pageViewRecord(mContext, MobUtils.PageViewRecordType.Cobuddy);
        }
        mcl_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext != null) {
                    NavigationUtils.navigation(mContext, R.id.MapBoxFragment);
                }
            }
        });
    }

    /**
     * Works only from three MMKV strings: the dismissed URL, the latest cached URL and the URL
     * whose journey has ended. The invited state is set only when the ended URL equals the cached
     * one and they are not both empty. For example, end "a" and cache "a" give invited, while both
     * "" give not invited. The banner shows when the dismissed URL differs from the cached one, or
     * when both are empty. It hides only when they are equal and non-empty, which means the user
     * dismissed the current item.
     */
    private void updateBearGuy() {
        String currentMMKVBearGuy = MMKV.defaultMMKV().decodeString(MMKVTag.BEAR_GUY_URL.name(), "");
        String currentApiBearGuy = MMKV.defaultMMKV().decodeString(MMKVTag.BEAR_GUY_URL_CACHE.name(), "");
        String endJounery = MMKV.defaultMMKV().decodeString(MMKVTag.BEAR_GUY_END_JOUNERY_URL.name(), "");
        //update bear guy
        if (StringUtils.equals(endJounery, currentApiBearGuy)) {
            if (!StringUtils.isEmpty(endJounery) || !StringUtils.isEmpty(currentApiBearGuy)) {
                bearguylayout_bearguy.setIsInvited(true);
            } else {
                bearguylayout_bearguy.setIsInvited(false);
            }
        } else {
            bearguylayout_bearguy.setIsInvited(false);
        }
        if (!StringUtils.equals(currentMMKVBearGuy, currentApiBearGuy)) {
            swipeLayout_bearguy.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtils.isEmpty(currentMMKVBearGuy) || !StringUtils.isEmpty(currentApiBearGuy)) {
                swipeLayout_bearguy.setVisibility(View.GONE);
            } else {
                swipeLayout_bearguy.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start because profile flags can change while the user is on other screens.
        updateCobuddyNew();
    }

    /**
     * The self red point shows if any of three flags is set. SPECIAL_HEAD_NEW defaults to true, so
     * the dot shows on a fresh install until that key is written false. For example, collection
     * false, head unset and point false still give VISIBLE.
     */
    private void updateCobuddyNew() {
        boolean showCollection3New = MMKV.defaultMMKV().decodeBool(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name(), false);
        boolean specialHeadNew = MMKV.defaultMMKV().decodeBool(MMKVTag.SPECIAL_HEAD_NEW.name(), true);
        boolean showPointNew = MMKV.defaultMMKV().decodeBool(MMKVTag.POINTNUM_NEW.name(), false);
        if (showCollection3New || specialHeadNew || showPointNew) {
            topCobuddyCardView.topSelfRedPoint().setVisibility(View.VISIBLE);
        } else {
            topCobuddyCardView.topSelfRedPoint().setVisibility(View.INVISIBLE);
        }
    }

    private void initNotificationWarning() {
        if (notificationOpenLayout != null) {
            notificationOpenLayout.setBackgroundColor("#EEEEEE");
            notificationOpenLayout.setWarningText("每次BUD友会的新活动你都不晓得喔？\n通知赶快开起来就没在怕，到时我简讯你");
            // Closing records the time for COBUDDY_LIST so NotificationManager can base its later
            // showNotificationWarning answer on it.
            notificationOpenLayout.setOnCloseListener(() -> {
                NotificationManager.recordCloseTime(NotificationWarningType.COBUDDY_LIST);
            });
            notificationOpenLayout.setOnOpenListener(() -> {
                if (mContext != null) {
                    NotificationManager.openNotificationSettingpage(mContext);
                }
            });
            // Tapping anywhere on the warning opens the system notification settings, the same as
            // the explicit open action.
            notificationOpenLayout.setOnClickListener(view -> {
                if (mContext != null) {
                    NotificationManager.openNotificationSettingpage(mContext);
                }
            });
        }
    }

    private void initMessageList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvMessageList.setLayoutManager(linearLayoutManager);
        messageListAdapter = new MessageListAdapter(new ArrayList<>());
        rvMessageList.setAdapter(messageListAdapter);
        // Nested scrolling is turned off so the SmartRefreshLayout handles the scroll and
        // load-more gestures instead of the RecyclerView.
        rvMessageList.setNestedScrollingEnabled(false);
        messageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dispatches on the id of the clicked child view inside a row; the position indexes
            // the adapter's current data.
            switch (view.getId()) {
                case R.id.csl_top_view:

                    CobuddyRecord.CobuddyRecordBean cobuddyRecordBean = messageListAdapter.getItem(position);
                    // A conversation opens only for records that carry toast data; the record is
                    // packed as JSON with its final flag set to false.
                    if (cobuddyRecordBean != null && cobuddyRecordBean.getToastData() != null) {
                        String data = GsonUtils.toJson(new CobuddyRecordInfo(
                                cobuddyRecordBean.getHeadUrl(), cobuddyRecordBean.getNick(),
                                cobuddyRecordBean.getRecordId(), cobuddyRecordBean.getToUid(), false));
                        Bundle bundle = new Bundle();
                        bundle.putString(COBUDDY_DATA, data);
                        Intent messageActivityIntent = new Intent(mContext, MessageActivity.class);
                        messageActivityIntent.putExtra("bundle", bundle);
                        mContext.startActivity(messageActivityIntent);
                    }
                    break;
                case R.id.iv_delete:
                    CobuddyRecord.CobuddyRecordBean cobuddyRecordBean2 = messageListAdapter.getItem(position);
                    // Deletion is handed to the presenter by record id; deleteCobuddyRecordSuccess
                    // only shows a toast and does not remove the row here.
                    presenter.deleteCobuddyRecord(cobuddyRecordBean2.getRecordId());
                    break;
                case R.id.iv_message:
                    CobuddyRecord.CobuddyRecordBean cobuddyRecordBean3 = messageListAdapter.getItem(position);
                    if (cobuddyRecordBean3 != null) {
                        String toUid = cobuddyRecordBean3.getToUid();
                        if (mContext != null && toUid != null) {
                            UserInfoManager.simplifyJumUserInfo(mContext, toUid, MobUtils.ProfileRecordName.COBUDDY);
                        }
                    }
                    break;
                case R.id.layout_send_message:
                    CobuddyRecord.CobuddyRecordBean cobuddyRecordBean4 = messageListAdapter.getItem(position);
                    if (cobuddyRecordBean4 != null) {
                        CobuddyRecord.ToastData toastData = cobuddyRecordBean4.getToastData();
                        // A connect screen opens only when the record's toast data has a non-empty
                        // say-hi icon. It uses connect type 2 and passes the friend's uid and nick
                        // as JSON, and it is started from the fragment, not from mContext.
                        if (toastData != null && !StringUtils.isEmpty(toastData.getSayHiRightIcon())) {
                            //connect
                            CobuddyChatDataBean cobuddyChatDataBean = new CobuddyChatDataBean();
                            cobuddyChatDataBean.setFriendUid(cobuddyRecordBean4.getToUid());
                            cobuddyChatDataBean.setFriendName(cobuddyRecordBean4.getNick());
                            cobuddyChatDataBean.setConnectType(2);
                            Intent intent = new Intent(mContext, StatusFriendConnectActivity.class);
                            String json = GsonUtils.toJson(cobuddyChatDataBean);
                            intent.putExtra("cobuddyChatDataBean", json);
                            this.startActivity(intent);
                        }
                    }
                    break;
                case R.id.tv_emoji_code:
                    if (mContext != null) {
                        Intent intent = new Intent(mContext, InteractiveLogoActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
            }
        });
        messageListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only long presses on a row's top view are handled, and the method returns true
                // so every long press is consumed. The dialog opens only for records whose
                // hadFollow is 1, and its cast requires the host context to be an
                // AppCompatActivity.
                if (view.getId() == R.id.csl_top_view) {
                    CobuddyRecord.CobuddyRecordBean cobuddyRecordBean = messageListAdapter.getItem(position);
                    if (cobuddyRecordBean != null && cobuddyRecordBean.getHadFollow() == 1) {
                        CobuddySetTopDialog.show((AppCompatActivity) mContext, cobuddyRecordBean, new CobuddySetTopDialog.CobuddySetTopCallback() {
                            @Override
                            public void onCopyIdClick(String uid) {
                                ClipboardUtils.copyText(uid);
                                ToastUtils.showShort("复制ID成功");
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onSetTopClick(CobuddyRecord.CobuddyRecordBean cobuddyRecordBean) {
                                // A record that is not pinned moves to the head of the list
                                // straight away. It is removed at the long-pressed position,
                                // marked top, given the current topEmoji (a new emoji list is
                                // created if it had none) and reinserted at index 0. The presenter
                                // then receives the opposite of the old state: 1 to pin and 0 to
                                // unpin. Unpinning does not change the local list.
                                int isTop = cobuddyRecordBean.isTop();
                                if (isTop == 0) {
                                    messageListAdapter.remove(position);
                                    cobuddyRecordBean.setTop(1);
                                    if (cobuddyRecordBean.getFriendEmoji() != null) {
                                        CobuddyRecord.FriendEmoji friendEmoji = new CobuddyRecord.FriendEmoji();
                                        friendEmoji.setEmojiCode(topEmoji);
                                        cobuddyRecordBean.getFriendEmoji().add(friendEmoji);
                                    } else {
                                        List<CobuddyRecord.FriendEmoji> emojiList = new ArrayList<>();
                                        CobuddyRecord.FriendEmoji friendEmoji = new CobuddyRecord.FriendEmoji();
                                        friendEmoji.setEmojiCode(topEmoji);
                                        emojiList.add(friendEmoji);
                                        cobuddyRecordBean.setFriendEmoji(emojiList);
                                    }
                                    messageListAdapter.addData(0, cobuddyRecordBean);
                                }
                                if (isTop == 1) {
                                    presenter.topRecord(0, cobuddyRecordBean.getRecordId());
                                } else {
                                    presenter.topRecord(1, cobuddyRecordBean.getRecordId());
                                }
                            }

                            @Override
                            public void onPersonalInfoClick(String uid) {
                                UserInfoManager.simplifyJumUserInfo(mContext, uid, MobUtils.ProfileRecordName.COBUDDYSETTOP);
                            }
                        });
                    }
                    // The haptic pulse ignores the global haptic setting and fires even when no
                    // dialog was shown.
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                return true;
            }
        });
        // Load-more asks for the next page; the results are appended in showCobuddyRecordUI, or
        // getCobuddyRecordEnd ends the paging.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> presenter.getMoreCobuddyRecord());
        refreshLayout.setOnRefreshListener(refreshLayout12 -> {
            // A pull-to-refresh brings back the loading animation and hides the end-of-list text
            // that getCobuddyRecordEnd may have shown, then reloads from the first page.
            bud_newrefreshLayout.setVisibility(View.VISIBLE);
            bud_bottom_text.setVisibility(View.GONE);
            presenter.getCobuddyRecord();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing 0 always hides the notification warning and shows the 30 margin view instead.
        updateNotificationUI(0);
        // One-shot launch request stored in MMKV: if set, the stored record JSON opens
        // MessageActivity. The flag is cleared even when mContext is null, so the request is used
        // up after this single check either way.
        boolean openCobuddyPage = MMKV.defaultMMKV().decodeBool("open_cobuddy_page", false);
        if (openCobuddyPage) {
            String data = MMKV.defaultMMKV().decodeString("COBUDDY_RECORD_INFO", "");
            Bundle bundle = new Bundle();
            bundle.putString(COBUDDY_DATA, data);
            if (mContext != null) {
                Intent messageActivityIntent = new Intent(mContext, MessageActivity.class);
                messageActivityIntent.putExtra("bundle", bundle);
                mContext.startActivity(messageActivityIntent);
            }
            MMKV.defaultMMKV().encode("open_cobuddy_page", false);
        }
    }

    /**
     * @param showType 0:不需要显示通知  1:查询显示
     */
    private void updateNotificationUI(int showType) {
        // With 1, NotificationManager decides. If the warning is needed, the warning layout shows
        // and the margin view hides; if not, the reverse.
        if (showType == 1) {
            boolean need = NotificationManager.showNotificationWarning(NotificationWarningType.COBUDDY_LIST);
            if (!need) {
                if (notificationOpenLayout != null) {
                    notificationOpenLayout.setVisibility(View.GONE);
                }
                if (viewMargin30 != null) {
                    viewMargin30.setVisibility(View.VISIBLE);
                }
            } else {
                if (notificationOpenLayout != null) {
                    notificationOpenLayout.setVisibility(View.VISIBLE);
                }
                if (viewMargin30 != null) {
                    viewMargin30.setVisibility(View.GONE);
                }
            }
        } else {
            if (notificationOpenLayout != null) {
                notificationOpenLayout.setVisibility(View.GONE);
            }
            if (viewMargin30 != null) {
                viewMargin30.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void requestDataFailed(String message) {
        // A failure stops only the refresh spinner, not a running load-more, and shows the message
        // from the presenter.
        refreshLayout.finishRefresh();
        ToastUtils.showShort(message);
    }


    @Override
    public void showCobuddyRecordUI(boolean isInit, List<CobuddyRecord.CobuddyRecordBean> cobuddyRecordBeanList) {

        // Refresh and load-more are turned back on here, since the empty views turn them off. An
        // init result replaces the list and stops the refresh; any other result is appended and
        // stops the load-more footer.
        if (refreshLayout != null && rvMessageList != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            rvMessageList.setVisibility(View.VISIBLE);
            if (messageListAdapter != null) {
                if (isInit) {
                    messageListAdapter.setNewData(cobuddyRecordBeanList);
                    refreshLayout.finishRefresh();
                } else {
                    messageListAdapter.addData(cobuddyRecordBeanList);
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void getCobuddyComicListEnd() {

    }

    @Override
    public void getCobuddyComicListSuccess(boolean isInit, List<Caricature.CaricatureListBean> list, int comicId, int playCount, String aid) {

    }

    @Override
    public void getCobuddyRecordEnd() {
        // The end-of-list text replaces the loading animation, and the footer is told there is no
        // more data, so load-more stops firing until a refresh runs.
        bud_bottom_text.setText("都到齐了");
        bud_bottom_text.setVisibility(View.VISIBLE);
        bud_newrefreshLayout.setVisibility(View.GONE);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void deleteCobuddyRecordSuccess() {
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void showCobuddyEmptyViewNoFriends() {
        commonCobuddyEmptyViewAction();
    }

    @Override
    public void showCobuddyEmptyViewHaveFriends() {
        commonCobuddyEmptyViewAction();
    }

    /**
     * Both empty-state callbacks do the same thing: they hide the list (keeping its space) and
     * turn off refresh and load-more until showCobuddyRecordUI turns them on again.
     */
    private void commonCobuddyEmptyViewAction() {
        rvMessageList.setVisibility(View.INVISIBLE);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void navigateToComicPage(int comicId, ImageJson imageJson, String fileUrl, String comicName, String headUrl, String nickName, MultiBoneBean multiBoneBean) {
        // Navigation happens only when both the file URL and the comic name are non-empty; fileUrl
        // itself is not put into the bundle.
        if (!StringUtils.isEmpty(fileUrl) && !StringUtils.isEmpty(comicName)) {
            RealmHelper realmHelper = new RealmHelper();
            Bundle navBundle = new Bundle();
            navBundle.putString("comic_name", comicName);
            navBundle.putInt("comic_id", comicId);
            navBundle.putInt("isHot", 0);
            navBundle.putInt("isCobuddy", 1);
            navBundle.putInt("isFinish", 0);
            // The other user's head URL and nick go under "title" and "subTitle". The "nickName",
            // "userID" and "headUrl" keys hold the last local user read from Realm.
            navBundle.putString("title", headUrl);
            navBundle.putString("subTitle", nickName);
            navBundle.putString("nickName", realmHelper.getLastPeopleImage().getNick());
            navBundle.putString("userID", realmHelper.getLastPeopleImage().getUserId());
            navBundle.putString("path", "");
            navBundle.putString("headUrl", realmHelper.getLastPeopleImage().getHeadUrl());
            navBundle.putInt("fromWhichFragment", FragmentTag.COBUDDY_FRAGMENT.ordinal());
            navBundle.putString("imageJson", GsonUtils.toJson(imageJson));
            navBundle.putString("roleMapString", multiBoneBean.getRoleMapString());
            navBundle.putBoolean("newLogic", multiBoneBean.getNewLogic());
            // The Realm helper is closed only after all three reads of the last user, and before
            // navigation.
            realmHelper.close();
            comicnavigation(navBundle);
        }
    }

    /**
     * Any exception from building or starting the comic activity is swallowed, so a failed launch
     * leaves the user on this page.
     */
    private void comicnavigation(Bundle navBundle) {
        if (mContext != null) {
            try {
                Intent intent = new Intent(mContext, NewComicPageActivity.class);
                intent.putExtra("bundle", navBundle);
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs on the main thread because every branch touches views or starts presenter work that
     * updates them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // REFILL reloads records without resetting the footer, unlike RELOAD_COBUDDY,
        // CREATE_COBUDDY_SUCCESS and RELOAD_MESSAGE. Those three also restore the loading
        // animation and hide the end text.
        if (messageEvent.getCode() == EventbusUtils.REFILL_COBUDDY_MESSAGE_DATA) {
            if (presenter != null) {
                presenter.getCobuddyRecord();
            }
        } else if (messageEvent.getCode() == EventbusUtils.SHOW_PROFILE_REDPOINT) {
            topCobuddyCardView.topSelfRedPoint().setVisibility(View.VISIBLE);
        } else if (messageEvent.getCode() == EventbusUtils.SHOW_FRIEND_NUM) {
            // The event result must be an Integer for this cast and unboxing to work.
            int messageData = (Integer) messageEvent.getResult();
            showFriendMessageNum(messageData);
        } else if (messageEvent.getCode() == EventbusUtils.RELOAD_COBUDDY) {
            bud_newrefreshLayout.setVisibility(View.VISIBLE);
            bud_bottom_text.setVisibility(View.GONE);
            presenter.getCobuddyRecord();
        } else if (messageEvent.getCode() == EventbusUtils.CREATE_COBUDDY_SUCCESS) {
            bud_newrefreshLayout.setVisibility(View.VISIBLE);
            bud_bottom_text.setVisibility(View.GONE);
            presenter.getCobuddyRecord();
        } else if (messageEvent.getCode() == EventbusUtils.UPDATE_BEARGUY) {
            updateBearGuy();
        } else if (messageEvent.getCode() == EventbusUtils.RELOAD_MESSAGE) {
            bud_newrefreshLayout.setVisibility(View.VISIBLE);
            bud_bottom_text.setVisibility(View.GONE);
            presenter.getCobuddyRecord();
        } else if (messageEvent.getCode() == EventbusUtils.UPDATE_FRIEND_NUM) {
            presenter.updateFriendNum();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering before the view is inflated means events can arrive as soon as onViewCreated
        // runs, and the register pairs with the unregister in onDestroyView. ButterKnife must bind
        // after super inflates the layout, because every @BindView field is filled from that view.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
