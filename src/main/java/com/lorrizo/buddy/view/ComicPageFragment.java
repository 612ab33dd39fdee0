/*
 * Shows one comic as a sequence of animated pages on a libGDX view and lets the user step through
 * them by tapping the left and right halves of the screen. The arguments (or saved preferences)
 * pick the comic. The presenter parses its page metadata, and caclData sorts the page indexes into
 * loop, click and haptics lists. playComic then uses `position` and those lists to load each
 * page's skeleton.json into ComicSpine and apply role images. Intro and outro overlays frame the
 * playback, and a friend list with invite and share dialogs chooses whose images are applied. The
 * presenter calls back through the ComicPageView methods, and EventBus messages dismiss the
 * progress dialog and advance pages.
 */
package com.lorrizo.buddy.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.adapter.ComicFriendsViewAdapter;
import com.lorrizo.buddy.bean.ComicMetadata;
import com.lorrizo.buddy.bean.Follow;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.bean.PeopleImage;
import com.lorrizo.buddy.model.ComicSpine;
import com.lorrizo.buddy.presenter.ComicPagePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.CustomToastUtils;
import com.lorrizo.buddy.utils.EndlessRecyclerOnScrollListener;
import com.lorrizo.buddy.utils.InviteFriendsDialog;
import com.lorrizo.buddy.utils.InviteFriendsWithFriendsDialog;
import com.lorrizo.buddy.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.MyProgressDialog;
import com.lorrizo.buddy.utils.RecyclerItemClickListener;
import com.lorrizo.buddy.utils.RecyclerViewHorizontalMargin;
import com.lorrizo.buddy.utils.VirateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComicPageFragment extends MvpGdxFragment<ComicPagePresenter> implements ComicPageView {


    @BindView(R.id.comic_page_view)
    FrameLayout comicPageView;
    @BindView(R.id.iv_back_forward)
    ImageView ivBackForward;
    @BindView(R.id.iv_share_icon)
    ImageView shareIcon;
    @BindView(R.id.iv_into)
    ImageView ivInto;
    @BindView(R.id.iv_into_single)
    ImageView ivIntoSingle;
    @BindView(R.id.tv_comic_player)
    TextView tvComicPlayer;
    @BindView(R.id.tv_comic_player_title_2)
    TextView tvComicPlayerTitle2;
    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;
    @BindView(R.id.iv_choose_friend)
    ImageView ivChooseFriend;
    @BindView(R.id.iv_outro_qq_share)
    ImageView ivOutroQqShare;
    @BindView(R.id.iv_outro_wechat_share)
    ImageView ivOutroWechatShare;
    @BindView(R.id.iv_outro)
    ImageView ivOutro;
    @BindView(R.id.iv_intro)
    ImageView ivIntro;
    @BindView(R.id.v_intro)
    View vIntro;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.iv_left_onboarding)
    ImageView ivLeftOnboarding;
    @BindView(R.id.iv_right_onboarding)
    ImageView ivRightOnboarding;
    @BindView(R.id.tv_prev_page)
    TextView tvPrevPage;
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.tv_outro_text)
    TextView tvOutroText;

    /**
     * Renders the current page; it is created in onCreateView, and playComic, changeRole and the
     * click-page checks all go through it.
     */
    ComicSpine comicSpine;
    @BindView(R.id.v_left_side)
    View vLeftSide;
    @BindView(R.id.v_right_side)
    View vRightSide;

    LinearLayoutManager linearLayoutManager;


    Unbinder unbinder;
    View view;
    List<String> comics;
    /**
     * Index of the current page, from 0 to contentBeans.size(); the value equal to size means the
     * outro is showing.
     */
    int position;
    List<ComicMetadata.ContentBean> contentBeans;
    /**
     * Lists of page indexes built by caclData and checked by playComic on every page change.
     */
    List<Integer> loopPage, clickPage, hapticsPage;//循环页,单击页
    /**
     * True while a click page has been loaded paused (time scale 0) and is waiting for the tap
     * that resumes it.
     */
    boolean isPlayAnimation = false;
    /**
     * Overwritten in onCreateView from the arguments or preferences; it is also the folder name
     * used to build each page's skeleton.json path.
     */
    String name = "02toybox";
    int id;
    private List<PeopleImage> userDataBeans = new ArrayList<>();
    private ComicFriendsViewAdapter comicFriendsViewAdapter;
    @BindView(R.id.view_click)
    View viewClick;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts from the arguments that showNewComic writes. Without arguments it falls back to
        // the "comic_name"/"comic_id" preferences, which showNewComic also stores.
        View inflate = inflater.inflate(R.layout.fragment_comic_page, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        if (getArguments() != null){
            Bundle arguments = getArguments();
            name = arguments.getString("comic_name");
            id = arguments.getInt("comic_id");
            SPStaticUtils.put("default_comic_name", name);
        } else {
            name = SPStaticUtils.getString("comic_name");
            id = SPStaticUtils.getInt("comic_id");
        }
        // Metadata must be parsed before caclData, which leaves the screen when the list is null
        // or empty.
        contentBeans = presenter.parseComicMetadata(name);
        caclData();
        // The dialog stays up until a "stopComicLoading" or "saveComicPageBitmapSuccess" event
        // dismisses it.
        MyProgressDialog.show(mContext);
        comics = presenter.getComicPath();
        position = 0;
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Requests 8 bits for each of the alpha, blue, green and red channels of the rendering
        // surface.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;

        comicSpine = new ComicSpine();
        //创建一个GLSurfaceView

        view = initializeForView(comicSpine, config);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        comicPageView.addView(view);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(mContext)
                .load(R.drawable.finger_move)
                .into(ivHand);
        // The guide overlay stays visible until guideClicked stores false under
        // "comic_page_onboarding", which defaults to true.
        checkComicPageOnBoarding();
        presenter.getCaricatureInfo(id);

// 创建一个线性显示器
        RecyclerViewHorizontalMargin itemDecoration = new RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(17));
        rvFriends.addItemDecoration(itemDecoration);
        linearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rvFriends.setLayoutManager(linearLayoutManager);
        comicFriendsViewAdapter = new ComicFriendsViewAdapter(rvFriends);
        rvFriends.setAdapter(comicFriendsViewAdapter);
        rvFriends.addOnItemTouchListener(new RecyclerItemClickListener(mContext, rvFriends, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                // Adapter slot 0 is the invite entry, so tapping it opens the dialog. Any other
                // slot becomes friendPosition, which intoComic and playComic use.
                if (position1 == 0) {
                    showInviteFriendsWithFriendsDialog();
                } else {
                    friendPosition = position1;
                    comicFriendsViewAdapter.setSelected(position1);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        rvFriends.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Scrolling near the end of the friend list asks the presenter for the next batch,
                // which arrives through showFollower.
                presenter.loadMore();
            }
        });
        presenter.getFollow();
        // Single-person comics get the outro text that invites friends to watch rather than
        // co-star.
        if (!presenter.isMultiPerson()) {
            tvOutroText.setText("叫朋友来看你主演的漫画！");
        }

    }

    private void checkComicPageOnBoarding() {
        boolean comic_page_onboarding = SPStaticUtils.getBoolean("comic_page_onboarding", true);
        if (comic_page_onboarding) {
            ivHand.setVisibility(View.VISIBLE);
            ivGuide.setVisibility(View.VISIBLE);
            ivLeftOnboarding.setVisibility(View.VISIBLE);
            ivRightOnboarding.setVisibility(View.VISIBLE);
            tvPrevPage.setVisibility(View.VISIBLE);
            tvNextPage.setVisibility(View.VISIBLE);
        } else {
            ivHand.setVisibility(View.INVISIBLE);
            ivGuide.setVisibility(View.INVISIBLE);
            ivLeftOnboarding.setVisibility(View.INVISIBLE);
            ivRightOnboarding.setVisibility(View.INVISIBLE);
            tvPrevPage.setVisibility(View.INVISIBLE);
            tvNextPage.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.iv_back_forward)
    void backForward() {
        // Sets "should_refresh_comic" before leaving. Vibration is cancelled so a looping haptic
        // pattern does not outlive the screen.
        SPStaticUtils.put("should_refresh_comic", true);
        VirateUtil.virateCancle(mContext);
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigateUp();
    }

    @Override
    public void getDataFail(String err) {
        CustomToastUtils.showShort(err);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events reach the fragment
        // for its whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backForward();
            }
        };
        // Tied to this fragment's lifecycle, so system back runs backForward only while the
        // fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ComicPagePresenter createPresenter() {
        return new ComicPagePresenter(mContext, this);
    }


    private void playFrame() {
        // Replays the page at `position` without advancing; from intoComic this is page 0.
        playComic(false);
    }


    //计算循环、帧、点击等页码
    public void caclData() {
        loopPage = new ArrayList<>();
        clickPage = new ArrayList<>();
        hapticsPage = new ArrayList<>();
        // With no content the screen leaves immediately and the lists stay empty.
        if (contentBeans == null || contentBeans.isEmpty()) {
            CustomToastUtils.showShort("内容为空");
            navigateUp();
            return;
        }
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getLoop() == -1) {
                loopPage.add(i);
            }
            if (contentBeans.get(i).getAction().size() == 2) {
                clickPage.add(i);
            }
            if (contentBeans.get(i).isHaptics()) {
                hapticsPage.add(i);
            }
        }
    }


    private void playComic(boolean next) {
        LogUtils.d(comicSpine.isPlaying());
        // A tap on a click page is ignored while its animation is still playing.
        if (clickPage.contains(position) && comicSpine.isPlaying()) {
            LogUtils.d("正在播放动画，点击无效");
            return;
        }
        // The first tap on a paused click page only resumes it at normal speed; the following tap
        // moves on.
        if (clickPage.contains(position) && isPlayAnimation) {
            //点击后开始播放动画
            comicSpine.setTimeScale(1);
            isPlayAnimation = false;
            return;
        }
        // Advancing stops at size. For example, with 3 pages and position 2, next makes position 3
        // and shows the outro below instead of loading a page.
        if (next && position < contentBeans.size()) {
            position++;
        }

        if (position >= contentBeans.size()) {
            VirateUtil.virateCancle(mContext);
            ivOutro.setVisibility(View.VISIBLE);
            ivBackForward.setVisibility(View.VISIBLE);
            tvOutroText.setVisibility(View.VISIBLE);
            ivOutroQqShare.setVisibility(View.VISIBLE);
            ivOutroWechatShare.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.INVISIBLE);
            return;
        }
        boolean isLoop = loopPage.contains(position);
        // Vibration runs only on pages that are both looping and haptic, and every other page
        // cancels it.
        if (loopPage.contains(position) && hapticsPage.contains(position) ) {
            VirateUtil.vibrate(mContext, new long[]{50, 50, 50, 50}, 0);
        } else {
            VirateUtil.virateCancle(mContext);
        }
        float timeScale = 1.0f;//点击页先暂停，等点击后再播放
        // Click pages load frozen at time scale 0 and set isPlayAnimation, so the next tap resumes
        // them rather than advancing.
        if (clickPage.contains(position)) {
            timeScale = 0.0f;
            isPlayAnimation = true;
        }

        String json = Constant.COMIC_ACTION_PATH + "/" + name + "/" + contentBeans.get(position).getName() + "/" + "skeleton.json";


        try {
            // A failure to load the page is shown as a toast, and role changes are still applied
            // afterwards.
            comicSpine.setJson(json, isLoop, timeScale);
        } catch (Exception e) {
            e.printStackTrace();
            CustomToastUtils.showShort(e.getMessage());
        }

        // Role maps are applied in sequence: the presenter's base map, then the friends map if it
        // has entries, then the page-specific map from MetaDataUtils.
        changeRole(presenter.getBlackmanMap());
        if (!presenter.getFriendsMap().isEmpty()) {
            changeRole(presenter.getFriendsMap());
        }
        // userDataBeans index 0 is the invite placeholder, so friendPosition addresses the list
        // including that slot; with no loaded friends an empty image string is passed.
        Map<String, String> comicMap = MetaDataUtils.getComicMap(name, contentBeans.get(position).getName(), userDataBeans.isEmpty()?"":userDataBeans.get(friendPosition).getImageJson());
        if (!comicMap.isEmpty()) {
            changeRole(comicMap);
        }
    }


    private void hideAll() {
        ivChooseFriend.setVisibility(View.INVISIBLE);
        rvFriends.setVisibility(View.INVISIBLE);
        tvComicPlayerTitle2.setVisibility(View.INVISIBLE);
        tvComicPlayer.setVisibility(View.INVISIBLE);

    }

    private void showAll() {
        ivIntro.setVisibility(View.VISIBLE);
        vIntro.setVisibility(View.VISIBLE);
        ivBackForward.setVisibility(View.VISIBLE);
        rvFriends.setVisibility(View.VISIBLE);
        tvComicPlayerTitle2.setVisibility(View.VISIBLE);
        ivInto.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Both messages close the loading dialog; only "saveComicPageBitmapSuccess" also advances
        // one page.
        if (StringUtils.equals(messageEvent.getMessage(), "stopComicLoading")) {
            MyProgressDialog.dismiss();
        }
        if (StringUtils.equals(messageEvent.getMessage(), "saveComicPageBitmapSuccess")) {
            MyProgressDialog.dismiss();
            playComic(true);
        }
    }

    @Override
    public void changeRole(Map<String, String> roles) {
        comicSpine.changRole(roles);
    }

    @Override
    public void hideMultiPerson() {
        rvFriends.setVisibility(View.INVISIBLE);
        tvComicPlayer.setVisibility(View.INVISIBLE);
        tvComicPlayerTitle2.setVisibility(View.INVISIBLE);
        ivChooseFriend.setVisibility(View.INVISIBLE);
    }

    @Override
    public void navigateUp() {
        backForward();
    }

    @Override
    public void setMode(int mode) {
        // Mode 0 shows the multi-person start button and mode 1 the single-person one; any other
        // value leaves both unchanged.
        switch (mode) {
            case 0:
                ivInto.setVisibility(View.VISIBLE);
                ivIntoSingle.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivIntoSingle.setVisibility(View.VISIBLE);
                ivInto.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @OnClick(R.id.iv_intro)
    public void introClick() {
        intoComic();
    }

    @OnClick(R.id.v_intro)
    public void vIntroClicked() {
        intoComic();
    }

    public void comicIntroClick() {
        // A multi-person comic with no friends loaded opens the invite dialog first; closing that
        // dialog starts the comic.
        if (userDataBeans.isEmpty() && presenter.isMultiPerson()) {
            showInviteFriendsDialog();
        } else {
            startComic();
        }
    }

    @OnClick(R.id.v_left_side)
    public void onVLeftSideClicked() {
        // While either intro overlay is visible, the left side leaves the screen instead of
        // paging.
        if (ivIntro.getVisibility() == View.VISIBLE) {
            backForward();
            return;
        }
        if (vIntro.getVisibility() == View.VISIBLE) {
            backForward();
            return;
        }
        // On the first page the left side brings back the intro controls instead of moving to a
        // negative index.
        if (position <= 0) {
            showAll();
            return;
        }
        // Stepping back from the outro hides its controls and restores the share icon. Position
        // then drops from size to the last page, for example 3 to 2.
        if (ivOutro.getVisibility() == View.VISIBLE) {
            ivOutro.setVisibility(View.INVISIBLE);
            ivBackForward.setVisibility(View.GONE);
            tvOutroText.setVisibility(View.INVISIBLE);
            ivOutroQqShare.setVisibility(View.INVISIBLE);
            ivOutroWechatShare.setVisibility(View.INVISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        }
        position--;
        playComic(false);
    }

    @OnClick(R.id.v_right_side)
    public void onVRightSideClicked() {
        // While an intro overlay is visible, the right side starts the comic instead of paging.
        if (ivIntro.getVisibility() == View.VISIBLE) {
            introClick();
            return;
        }
        if (vIntro.getVisibility() == View.VISIBLE) {
            introClick();
            return;
        }
        playComic(true);
    }

    @OnClick(R.id.iv_guide)
    public void guideClicked() {
        ivGuide.setVisibility(View.INVISIBLE);
        ivLeftOnboarding.setVisibility(View.INVISIBLE);
        ivRightOnboarding.setVisibility(View.INVISIBLE);
        tvPrevPage.setVisibility(View.INVISIBLE);
        tvNextPage.setVisibility(View.INVISIBLE);
        ivHand.setVisibility(View.INVISIBLE);
        SPStaticUtils.put("comic_page_onboarding", false);
    }

    @OnClick(R.id.iv_outro)
    public void outroClicked() {
        // The presenter decides the next comic and answers through showNewComic, or through
        // reachLastComic when none is left.
        presenter.showNextPage();
    }

    @Override
    public void showNewComic(int id, String newName) {
        Bundle bundle = new Bundle();

        bundle.putString("comic_name", newName);
        bundle.putInt("comic_id", id);
        // Also saved to preferences, which onCreateView reads when the fragment is recreated
        // without arguments.
        SPStaticUtils.put("comic_name", newName);
        SPStaticUtils.put("comic_id", id);
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigate(R.id.action_comicPageFragment_to_prepareContentFragment, bundle);
    }

    @Override
    public void reachLastComic() {
        backForward();
    }

    @OnClick(R.id.iv_choose_friend)
    public void chooseFriend() {
        showInviteFriendsWithFriendsDialog();
    }

    private void showInviteFriendsDialog() {
        InviteFriendsDialog.show(mContext, new InviteFriendsDialog.Callback() {
            @Override
            public void onQQClick() {
                // The first argument picks the share channel: 1 from the QQ handlers and 0 from
                // the WeChat handlers.
                presenter.uploadAction(1, Constant.COVER_BITMAP, id);
            }

            @Override
            public void onWechatClick() {
                presenter.uploadAction(0, Constant.COVER_BITMAP, id);
            }

            @Override
            public void closeClick() {
                // Dismissing the invite dialog still lets the comic start, only without a friend.
                startComic();
            }
        });
    }

    private void startComic() {
        ivIntro.setVisibility(View.GONE);
        vIntro.setVisibility(View.GONE);
        ivBackForward.setVisibility(View.GONE);
        hideAll();
    }

    private void showInviteFriendsWithFriendsDialog() {
        // Multi-person comics use the co-star invitation title; single-person ones use the
        // invite-to-watch title.
        InviteFriendsWithFriendsDialog.show(presenter.isMultiPerson() ? "和朋友一起主演漫画！":"叫朋友来看你主演的漫画！", mContext, new InviteFriendsWithFriendsDialog.Callback() {
            @Override
            public void onQQClick() {
                presenter.uploadAction(1, Constant.COVER_BITMAP, id);
            }

            @Override
            public void onWechatClick() {
                presenter.uploadAction(0, Constant.COVER_BITMAP, id);
            }
        });
    }

    @Override
    public void showFollower(boolean clear, Follow resp) {
        // Single-person comics never show the friend list, whatever the response holds.
        if (!presenter.isMultiPerson()) {
            hideMultiPerson();
            return;
        }
        // 直接显示邀请按钮
        if (resp.getUserData() == null || resp.getUserData().isEmpty()) {
            ivChooseFriend.setVisibility(View.VISIBLE);
            rvFriends.setVisibility(View.INVISIBLE);
            tvComicPlayerTitle2.setVisibility(View.VISIBLE);
            tvComicPlayer.setVisibility(View.INVISIBLE);
        } else {
            // A clearing load puts an empty-nick placeholder at index 0 to match the adapter's
            // invite slot. For example, clear with 2 friends gives a list of 3, and friendPosition
            // 1 is the first friend.
            if (clear) {
                userDataBeans.clear();
                PeopleImage p = new PeopleImage();
                p.setNick("");
                userDataBeans.add(p);
            }
            userDataBeans.addAll(resp.getUserData());
            comicFriendsViewAdapter.setData(userDataBeans);
        }
    }

    @OnClick(R.id.iv_share_icon)
    public void shareCover() {
        showInviteFriendsWithFriendsDialog();
    }

    @OnClick(R.id.iv_outro_wechat_share)
    public void onIvOutroWechatShareClicked() {
        presenter.uploadAction(0, Constant.COVER_BITMAP, id);
    }

    @OnClick(R.id.iv_outro_qq_share)
    public void onIvOutroQqShareClicked() {
        presenter.uploadAction(1, Constant.COVER_BITMAP, id);
    }

    /**
     * Starts at 1, the first real friend after the invite slot; 0 would block intoComic.
     */
    private int friendPosition = 1;

    @OnClick(R.id.iv_into)
    public void intoComic() {
        if (friendPosition == 0) {
            return;
        }
        // The default roles are applied before the friend's images are requested, so the page has
        // a base set of roles either way.
        changeRole(presenter.getDefaultMap());
        // 因为friendPosition 0 是添加按钮
        presenter.getFriendImageJson(friendPosition - 1);
        comicIntroClick();
        // Page 0 is loaded only after comicIntroClick has hidden or replaced the intro overlays.
        playFrame();
        ivInto.setVisibility(View.INVISIBLE);
        ivIntoSingle.setVisibility(View.INVISIBLE);
        shareIcon.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_into_single)
    public void intoSingle() {
        intoComic();
    }
}
