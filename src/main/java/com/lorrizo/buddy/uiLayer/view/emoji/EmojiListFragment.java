/*
 * Hosts a two-page emoji pager (single-person page, then double-person page) under a tab bar, with
 * a horizontal strip of emoji tags loaded through the presenter. Picking a tag swaps the strip for
 * a tinted chip and broadcasts a tag filter over EventBus. Tapping the chip's left icon restores
 * the strip and broadcasts the all-items filter. Launch arguments, a preference flag or the
 * change-mode button can switch the pager to the second tab. The notification banner is set up
 * after the view exists and its visibility is re-checked on every resume.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.EmojiTag;
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType;
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.EmojiListPresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiTagListAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.FragAdapter;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;
import com.lorrizo.buddy.uiLayer.core.utils.ColorUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmojiListFragment extends MvpFragment<EmojiListPresenter> implements EmojiListView {
    @BindView(R.id.iv_change_mode)
    ImageView ivChangeMode;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.iv_left_tag)
    ImageView ivLeftTag;
    @BindView(R.id.iv_tab_icon)
    ImageView ivTabIcon;
    @BindView(R.id.tv_tab_text)
    TextView tvTabText;
    @BindView(R.id.csl_bg)
    ConstraintLayout cslBg;
    @BindView(R.id.cv)
    CardView cv;

    @BindView(R.id.notification_open_layout_emoji_warning)
    NotificationOpenLayout nitificationOpenLayoutEmoijiWarning;
    /**
     * Page list given to the pager adapter; its order fixes the tab indexes, 0 for the
     * single-person page and 1 for the double-person page, which every getTabAt(1) call relies on.
     */
    private List<Fragment> fragments;

    private EmojiSingleManFragment emojiSingleManFragment;
    private EmojiDoubleManFragment emojiDoubleManFragment;
    /**
     * Taken from the arguments; "multi" makes the next onResume jump to tab 1, after which it is
     * reset to "single" so later resumes leave the user's tab alone.
     */
    private String emojiType = "single";
    public static int emojiId=-1;
    public static int type=-1;
    /**
     * Same one-shot role as emojiType: 2 forces tab 1 on the next resume, then it drops back to 1.
     */
    private int multiperson =1;
    private BudEmojiTagListAdapter budEmojiTagListAdapter;
    /**
     * Keeps the card shadow from being applied more than once per fragment instance.
     */
    private boolean isShownShadow = false;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_emoji_list;
    }

    @Override
    public void requestDataFailed(String code) {
        ToastUtils.showShort(code);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getString returns null when the key is absent, and the null-tolerant StringUtils.equals
        // in onResume treats null as not "multi".
        if (getArguments() != null) {
            emojiType = getArguments().getString("emojiType");
            multiperson = getArguments().getInt("multiPerson", 1);
        }
        // Child fragments are created once per instance and reused when the view is rebuilt; the
        // list is cleared before refilling so it never holds duplicates.
        if (emojiSingleManFragment == null) {
            emojiSingleManFragment = EmojiSingleManFragment.newInstance();
        }
        if (emojiDoubleManFragment == null) {
            emojiDoubleManFragment = EmojiDoubleManFragment.newInstance();
        }
        if (fragments == null) {
            fragments = new ArrayList();
        }
        fragments.clear();
        fragments.add(emojiSingleManFragment);
        fragments.add(emojiDoubleManFragment);
        FragAdapter fragAdapter = new FragAdapter(getChildFragmentManager(), new String[]{"单人", "双人"}, fragments);
        vpEmoji.setAdapter(fragAdapter);
        tablayout.setupWithViewPager(vpEmoji);
        // Must run before the tag request below, because the success callback adds data to the
        // adapter created here.
        initTabList();

        presenter.getEmoijiTag();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initNotificationWarning();
    }

    private void initNotificationWarning() {
        nitificationOpenLayoutEmoijiWarning.setWarningText("打开通知，更快拥有最新表情包！");
        nitificationOpenLayoutEmoijiWarning.setBackgroundColor("#F7F8F8");
        // Both the open button and a tap anywhere on the banner lead to the notification settings;
        // closing only records the time for the EMOJI_LIST warning type.
        nitificationOpenLayoutEmoijiWarning.setOnOpenListener(() -> NotificationManager.openNotificationSettingpage(mContext));
        nitificationOpenLayoutEmoijiWarning.setOnCloseListener(() -> NotificationManager.recordCloseTime(NotificationWarningType.EMOJI_LIST));
        nitificationOpenLayoutEmoijiWarning.setOnClickListener(view -> NotificationManager.openNotificationSettingpage(mContext));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checked on each resume rather than once, so the banner follows the current answer
        // when the user comes back from the settings page.
        if (NotificationManager.showNotificationWarning(NotificationWarningType.EMOJI_LIST)){
            nitificationOpenLayoutEmoijiWarning.setVisibility(View.VISIBLE);
        }else {
            nitificationOpenLayoutEmoijiWarning.setVisibility(View.GONE);

        }
        // The flag is reset only once the second tab exists; if it does not yet, the switch is
        // retried on the next resume.
        if (StringUtils.equals(emojiType, "multi")) {
            if (tablayout != null) {
                TabLayout.Tab tab = tablayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                    emojiType = "single";
                }
            }
        }

        if(multiperson == 2) {
            if (tablayout != null) {
                TabLayout.Tab tab = tablayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                    multiperson = 1;
                }
            }
        }
    }

    @Override
    protected EmojiListPresenter createPresenter() {
        return new EmojiListPresenter(mContext, this);
    }

    @OnClick(R.id.iv_change_mode)
    void changmodeClicked() {
        // The tab bar field is null after unbind, so a late click does nothing.
        if (tablayout == null) return;
        // Switches only from tab 0 to tab 1; on tab 1 the pager stays put, but the event below is
        // posted in both cases.
        if (tablayout.getSelectedTabPosition() == 0) {
            TabLayout.Tab tab = tablayout.getTabAt(1);
            if (tab != null) {
                // Written before select(), so anything reacting to the selection already sees the
                // preference as false.
                SPStaticUtils.put("FIRST_LOAD_DOUBLE", false);
                tab.select();
            }
        }
        EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.OPEN_FRIEND_VIEW, null));

    }

    @Override
    public void getEmojiTagListSuccess(List<EmojiTagBean.EmojiTagListBean> list) {
        budEmojiTagListAdapter.addData(list);
    }

    private void initTabList() {
        /* 水平间隔设为6dp */
        RecyclerViewHorizontalMargin recyclerViewHorizontalMargin = new RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(6));
        rvTag.addItemDecoration(recyclerViewHorizontalMargin);
        LinearLayoutManager tagLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rvTag.setLayoutManager(tagLinearLayoutManager);
        OverScrollDecoratorHelper.setUpOverScroll(rvTag, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        budEmojiTagListAdapter = new BudEmojiTagListAdapter(new ArrayList<>());
        rvTag.setAdapter(budEmojiTagListAdapter);

        // position indexes the adapter's own data list, so the clicked tag is read back from
        // there; its id is both broadcast for filtering and stored in EmojiTag.
        budEmojiTagListAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmojiTagBean.EmojiTagListBean emojiTagListBean = (EmojiTagBean.EmojiTagListBean) adapter.getData().get(position);
            showHideTagLeft(true);
            setTagLeftTextAndColor(emojiTagListBean);
            int id = emojiTagListBean.getId();
            EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.FLITER_BY_TAG, id));
            EmojiTag.setTagId(id);
        });
    }

    //是否显示tag左侧部分
    private void showHideTagLeft(boolean isShow) {
        // INVISIBLE rather than GONE keeps each hidden view's space in the layout, so swapping the
        // strip and the chip does not shift neighbouring views.
        if (isShow) {
            ivLeftTag.setVisibility(View.VISIBLE);
            cslBg.setVisibility(View.VISIBLE);
            rvTag.setVisibility(View.INVISIBLE);
        } else {
            ivLeftTag.setVisibility(View.INVISIBLE);
            cslBg.setVisibility(View.INVISIBLE);
            rvTag.setVisibility(View.VISIBLE);

        }
    }

    private void setTagLeftTextAndColor(EmojiTagBean.EmojiTagListBean emojiTagListBean) {
        // Indexes 0 to 2 are used as red, green, blue and index 3 as alpha; for example {255, 0,
        // 0, 128} gives argb(128, 255, 0, 0), a half-transparent red.
        int[] ints = ColorUtils.hex2Rgba(emojiTagListBean.getTagColor());
        // With an empty colour the filter is left as it was, so the chip keeps the tint of the
        // previously chosen tag.
        if (!StringUtils.isEmpty(emojiTagListBean.getTagColor())) {
            // SRC_ATOP paints the colour only where the background drawable is already drawn, so
            // the drawable's shape is kept.
            cslBg.getBackground().setColorFilter(Color.argb(ints[3], ints[0], ints[1], ints[2]), PorterDuff.Mode.SRC_ATOP);
        }
        tvTabText.setText(emojiTagListBean.getTagName());
        // A tag without an icon gets its image view removed from the layout; otherwise Glide loads
        // the icon into it.
        if (StringUtils.isEmpty(emojiTagListBean.getTagIcon())) {
            ivTabIcon.setVisibility(View.GONE);
        } else {
            ivTabIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(emojiTagListBean.getTagIcon()).into(ivTabIcon);
        }
    }

    @OnClick(R.id.iv_left_tag)
    void leftTagClicked() {
        // Undoes a tag choice: the strip returns, the all-items filter is broadcast, and 0 is
        // stored as the tag id to match.
        showHideTagLeft(false);
        EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.FLITER_BY_ALL, null));
        EmojiTag.setTagId(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, longer than the bound views, so events can arrive
        // while the view fields are null; the handlers below check for that.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case EventbusUtils.REFRESH_DOUBLE_PAGE:
                // One-shot: the tab is switched only when the UPDATE_DOUBLE_EMOJI preference is
                // set, and the flag is cleared afterwards so a repeated event does nothing.
                if (tablayout != null && SPStaticUtils.getBoolean("UPDATE_DOUBLE_EMOJI", false)) {
                    TabLayout.Tab tab = tablayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                    SPStaticUtils.put("UPDATE_DOUBLE_EMOJI", false);
                }
                break;
            case EventbusUtils.SHOW_EMOJI_SHADOW:
                if (cv != null && !isShownShadow) {
                    cv.setCardElevation(ConvertUtils.dp2px(2));
                    isShownShadow = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
