/*
 * Shows a comic page by page inside a libGDX view that hosts a ComicSpine, reading the comic's
 * identity, image JSON and a serialized list of comics from the fragment arguments. onCreateView
 * has the presenter parse the page metadata, sorts pages into loop, click, haptics and A/B choice
 * index lists, then embeds the GDX view. Each page turn goes through playComic, which either
 * resumes a paused click page or moves position, builds the page atlas through ComicManager,
 * assembles a role map on an io thread and hands everything to comicSpine on the main thread. On
 * A/B pages the side taps are blocked and touches go to comicSpine.down, while selectedName
 * applies a chosen option and may jump pages, recording the jump so a left tap can return.
 * EventBus messages end loading, start the comic or open share screens, and running past the last
 * page opens the next comic in the list or the no-more-pages screen.
 */
package com.lorrizo.buddy.uiLayer.view.comic;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.AbAction;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.bean.ComicMetadata;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.presenter.ComicPagePresenter;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.VirateUtil;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.ComicCallback;
import com.lorrizo.buddy.uiLayer.listener.GenerateComicAtlasCallback;
import com.lorrizo.buddy.uiLayer.listener.SwipePageCallback;
import com.lorrizo.buddy.uiLayer.spine.ComicSpine;
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity;
import com.lorrizo.buddy.uiLayer.view.share.ShareComicActivity;
import com.lorrizo.buddy.uiLayer.view.share.bean.ShareComicBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComicPageFragment extends MvpGdxFragment<ComicPagePresenter> implements ComicPageView, ComicCallback {

    /**
     * Also reached through navigateUp, so leaving because the metadata is empty fires onBackClick
     * too.
     */
    @OnClick(R.id.iv_back_forward)
    void backForward() {
        NavigationUtils.navigationUp(mContext);
        if (comicPageCallback != null) {
            comicPageCallback.onBackClick();
        }
    }

    @BindView(R.id.comic_page_view)
    FrameLayout comicPageView;
    /**
     * Per-page metadata in page order; position indexes this list, and each index list below holds
     * indices into it.
     */
    List<ComicMetadata.ContentBean> contentBeans = new ArrayList<>();
    ComicSpine comicSpine;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.v_right_side)
    View vRightSide;
    @BindView(R.id.v_left_side)
    View vLeftSide;
    /**
     * Current page index. After the last page it can stay equal to contentBeans.size(), and a
     * later left tap then steps back onto the last page.
     */
    int position = 0;
    /**
     * Set when a click page is loaded with time scale 0; the next right tap resumes that page
     * instead of advancing.
     */
    private boolean isPlayAnimation = true;
    String name = "02toybox";
    private int id = 0;
    private String coverUrl = "";
    private String title = "";
    /**
     * Updated in loadingFinish once the spine has loaded a page; while true, side clicks do
     * nothing and ACTION_DOWN touches go to comicSpine.down instead.
     */
    boolean isAB = false;
    /**
     * Filled by caclData: pages whose loop value is -1; entering one that is also in hapticsPage
     * starts vibration.
     */
    private List<Integer> loopPage = new ArrayList<>();
    /**
     * Pages loaded paused that need a tap to play, filled by two separate rules in caclData.
     */
    private List<Integer> clickPage = new ArrayList<>();
    private List<Integer> hapticsPage = new ArrayList<>();
    List<Integer> abActionPage = new ArrayList<>();

    /**
     * Page index to the option names of that page's abAction map, in the order of the map's
     * keySet; passed to comicSpine.down.
     */
    private Map<Integer, List<String>> abMap = new HashMap<>();
    List<PeopleImage> userDataBeans = new ArrayList<>();
    /**
     * Target page index mapped to the page it was jumped from. If a choice on page 3 jumps to page
     * 7, this stores 7 to 3, and a left tap on page 7 returns to 3 instead of 6.
     */
    private Map<Integer, Integer> jumpRecord = new HashMap<>();
    String iJson = "";

    private ComicPageCallback comicPageCallback;
    @BindView(R.id.iv_back_forward)
    ImageView ivBackForward;
    @BindView(R.id.iv_outro_qq_share)
    ImageView ivOutroQqShare;
    @BindView(R.id.iv_outro_wechat_share)
    ImageView ivOutroWechatShare;

    /**
     * Static, so the count of outro reaches is shared by every instance in the process.
     */
    static int comicTime = 0;
    private int isHot = 0;

    @BindView(R.id.tv_outro_text)
    TextView tvOutroText;
    private String subTitle = "";
    @BindView(R.id.view_click)
    View viewClick;

    public void setComicPageCallback(ComicPageCallback comicPageCallback) {
        this.comicPageCallback = comicPageCallback;
    }

    interface ComicPageCallback {
        void onBackClick();
    }

    @BindView(R.id.iv_share_icon)
    ImageView shareIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comic_page, container, false);
        ButterKnife.bind(ComicPageFragment.this, view);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            name = bundle.getString("comic_name");
            id = bundle.getInt("comic_id");
            coverUrl = bundle.getString("coverUrl");
            // Stores the comic name in shared preferences under default_comic_name.
            SPStaticUtils.put("default_comic_name", name);
            iJson = bundle.getString("imageJson");
            isHot = bundle.getInt("isHot", 0);
            title = bundle.getString("title");
            subTitle = bundle.getString("subTitle");
            userID = bundle.getString("userID");
            nickName = bundle.getString("nickName");
            headUrl = bundle.getString("headUrl");
            fragmentTag = bundle.getInt("fromWhichFragment");
            comicListString = bundle.getString("comicList");
            isFromPushLogic = bundle.getInt("isFromPushLogic", 0);
            checkAllData = bundle.getString("checkAllData", "");
            // A missing or empty comicList argument leaves comicList empty, so finishing the comic
            // goes straight to noMorePage.
            if (!StringUtils.isEmpty(comicListString)) {
                Type listType = new TypeToken<List<Caricature.CaricatureListBean>>() {
                }.getType();
                comicList.clear();
                comicList.addAll(GsonUtils.fromJson(comicListString, listType));
            }
        }
        contentBeans.clear();
        contentBeans.addAll(presenter.parseComicMetadata(name));
        // Loading is shown first so caclData can hide it again on its empty-metadata exit.
        showLoading();
        caclData();
        position = 0;
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Asks libGDX for 8 bits per RGBA channel and keeps immersive mode off.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;
        comicSpine = new ComicSpine();
        // Registers this fragment as the spine's ComicCallback before the spine is handed to
        // initializeForView.
        comicSpine.setComicCallback(this);
        View v = initializeForView(comicSpine, config);


        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        v.setLayoutParams(params);
        comicPageView.addView(v);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);
        // The guide overlay visibility comes from a preference, then the presenter requests comic
        // info and follow data.
        checkComicPageOnBoarding();

        presenter.getCaricatureInfo(id, isHot);
        presenter.getFollow();
        // Single-person comics get a fixed outro caption.
        if (!presenter.isMultiPerson()) {
            tvOutroText.setText("叫朋友来看你主演的漫画！");
        }

        // Touches are only consumed on A/B choice pages; otherwise the click handlers run
        vRightSide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int actionType = event.getActionMasked();
                switch (actionType) {
                    case MotionEvent.ACTION_DOWN:
                        if (isAB) {
                            // The right strip sits beside the left one, so its x is shifted by the
                            // left width into the combined area: with a 540 px left strip, a touch
                            // at x 100 here reaches the spine as 640. Returning true consumes the
                            // down event so the strip's click handler does not run.
                            comicSpine.down(vLeftSide.getWidth() + event.getX(), event.getY(), abMap.get(position));
                            return true;
                        }
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
        vLeftSide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int actionType = event.getActionMasked();
                switch (actionType) {
                    case MotionEvent.ACTION_DOWN:
                        if (isAB) {
                            // The left strip starts at the spine's origin, so its x is passed
                            // unchanged.
                            comicSpine.down(event.getX(), event.getY(), abMap.get(position));
                            return true;
                        }
                        break;

                    default:
                        break;
                }
                return false;
            }
        });


    }

    @Override
    public void hideMultiPerson() {
    }

    private void checkComicPageOnBoarding() {
        // Defaults to true, so the guide shows until guideClicked stores false.
        boolean flag = SPStaticUtils.getBoolean("comic_page_onboarding", true);
        ivGuide.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive across view recreation
        // while the fragment exists.
        EventBus.getDefault().register(this);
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

    /**
     * Rebuilds the four index lists from contentBeans. A page with loop 1, one action, autoPlay on
     * and no A/B action counts as a click page just like a two-action page; a page may be added to
     * clickPage twice, which contains checks ignore.
     */
    private void caclData() {
        loopPage.clear();
        clickPage.clear();
        hapticsPage.clear();
        abActionPage.clear();
        // With no pages there is nothing to play, so loading is hidden and the fragment leaves.
        if (contentBeans == null || contentBeans.isEmpty()) {
            hideLoading();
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
                if (contentBeans.get(i).getAction().size() == 1 && contentBeans.get(i).isAutoPlay() && contentBeans.get(i).getLoop() == 1 && !contentBeans.get(i).isAbAction()) {
                    clickPage.add(i);
                }
                if (contentBeans.get(i).isHaptics()) {
                    hapticsPage.add(i);
                }
                if (contentBeans.get(i).isAbAction()) {
                    abActionPage.add(i);
                    Map<String, AbAction> abAction = contentBeans.get(i).getAbAction();
                    // Option names are copied from the key set of the page's abAction map.
                    List<String> nameList = new ArrayList<>(abAction.keySet());
                    abMap.put(i, nameList);
                }
            }

    }

    /**
     * flag true advances one page; flag false reloads the page already at position, used for going
     * back and for jumps.
     */
    private void playComic(boolean flag) {

        // First tap on a paused click page starts its animation at normal speed and does not
        // advance.
        if (clickPage.contains(position) && isPlayAnimation) {
            comicSpine.setTimeScale(1);
            isPlayAnimation = false;
            return;
        } else if (clickPage.contains(position) && comicSpine.isPlaying() && position != 0) {
            LogUtils.d("正在播放动画，点击无效");
            return;
        }
        // A finished page that is not a click page ends the comic here instead of advancing.
        if (contentBeans.get(position).isFinished() && !clickPage.contains(position)) {
            showOutroPage();
            return;
        }
        // One specific comic and page name combination also ends the comic once finished.
        if (StringUtils.equals(contentBeans.get(position).getName(), "page16") && StringUtils.equals(name, "39chocolate") && contentBeans.get(position).isFinished()) {
            showOutroPage();
            return;
        }
        if (flag) {

            position++;
        }

        // Advancing past the last page ends the comic; position keeps the out-of-range value.
        if (position >= contentBeans.size()) {
            showOutroPage();
            return;
        }

        boolean isLoopPage = loopPage.contains(position);
        // Vibration runs only on pages that both loop and have haptics; on any other page
        // virateCancle is called, so leaving such a page stops it.
        if (loopPage.contains(position) && hapticsPage.contains(position)) {
            VirateUtil.vibrate(mContext, new long[]{50, 50, 50, 50}, 0);
        } else {
            VirateUtil.virateCancle(mContext);
        }
        float timeScale = 1f;
        if (clickPage.contains(position)) {
            // Click pages load paused, with isPlayAnimation set so the next tap reaches the first
            // branch above.
            timeScale = 0;
            isPlayAnimation = true;
        }

        ImageJson imageJson = GsonUtils.fromJson(iJson, ImageJson.class);
        String jsonPath = ComicManager.getComicJsonPath(name, contentBeans.get(position).getName());
        // timeScale is reassigned above so the lambda needs this copy; pageName is captured now
        // because position may change before the asynchronous callbacks run.
        float finalTimeScale = timeScale;
        String pageName = contentBeans.get(position).getName();
        ComicManager.generateComicAtlas(name, contentBeans.get(position).getName(), imageJson, "", new GenerateComicAtlasCallback() {
            @Override
            public void startGenerating() {

            }

            @Override
            public void finishGenerating(String filePath) {
                Observable.fromCallable(() -> {
                    // Friend mappings are used when present, otherwise the presenter's other map;
                    // comic-specific entries are added last, so they override either on equal
                    // keys.
                    Map<String, String> finalMap = new HashMap<>();
                    Map<String, String> friendsMap = presenter.getFriendsMap();
                    if (!MapUtils.isEmpty(friendsMap)) {
                        finalMap.putAll(friendsMap);
                    } else {
                        finalMap.putAll(presenter.getBlackmanMap());
                    }
                    String data = "";
                    // The image JSON is passed to getComicMap only after showFollower has added at
                    // least one entry.
                    if (!userDataBeans.isEmpty()) {
                        data = iJson;
                    }
                    Map<String, String> comicMap = MetaDataUtils.getComicMap(name, pageName, data);
                    if (!MapUtils.isEmpty(comicMap)) {
                        finalMap.putAll(comicMap);
                    }
                    return finalMap;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            e.printStackTrace();
                        }).subscribe(finalMap -> {

                    // Runs on the main thread after the map is built on an io thread.
                    comicSpine.updateSpineData(mContext, filePath, jsonPath, isLoopPage, finalTimeScale, finalMap, new SwipePageCallback() {
                        @Override
                        public void startLoading() {

                        }

                        @Override
                        public void loadingFinish() {
                            // Reads position when loading ends, so isAB reflects the page current
                            // at that moment.
                            isAB = abActionPage.contains(position);
                        }
                    });

                }, e -> e.printStackTrace());
            }

            @Override
            public void genratingFailed(String errorInfo) {
                // Failure is reported on the UI thread, ending the loading state with a toast of
                // the error text.
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtils.showShort(errorInfo);
                });
            }
        });


    }


    private void showOutroPage() {
        VirateUtil.virateCancle(mContext);
        // Counted before navigating, once per outro reach.
        comicTime++;
        navigateToNextComic();


    }

    private String comicListString = "";
    private List<Caricature.CaricatureListBean> comicList = new ArrayList<>();

    /**
     * Finds the current comic id in comicList. If it is last, noMorePage runs; otherwise
     * NextPageActivity starts with the next id, the current id and the same list string. For ids
     * 5, 8, 9 and current id 8, comic 9 opens; for current id 9, noMorePage runs.
     */
    private void navigateToNextComic() {
        if (!CollectionUtils.isEmpty(comicList)) {

            for (int i = 0; i < comicList.size(); i++) {
                if (comicList.get(i).getComicId() == id) {
                    int nextPosition = i + 1;
                    if (nextPosition > comicList.size() - 1) {
                        noMorePage();
                    } else {
                        Caricature.CaricatureListBean temInfo = comicList.get(nextPosition);
                        Bundle bundle = new Bundle();
                        bundle.putInt("comic_id", temInfo.getComicId());
                        bundle.putInt("comic_version", temInfo.getVersion());
                        bundle.putInt("current_comic_id", id);
                        bundle.putString("comicList", comicListString);
                        bundle.putString("coverZipName", temInfo.getCoverZipName());
                        bundle.putInt("isFromPushLogic", isFromPushLogic);
                        bundle.putString("checkAllData", checkAllData);

                        hideLoading();

                        Intent intent = new Intent(mContext, NextPageActivity.class);
                        intent.putExtra("bundle", bundle);

                        mContext.startActivity(intent);
                        // Notifies the host after starting the next comic's activity.
                        if (comicPageCallback != null) {
                            comicPageCallback.onBackClick();
                        }

                    }
                }
            }

        } else {
            noMorePage();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Vibration is cancelled whenever the fragment pauses so it cannot outlive the visible
        // page.
        VirateUtil.virateCancle(mContext);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (StringUtils.equals(event.getMessage(), "stopComicLoading")) {
            hideLoading();
            // Ending the loading state is also what starts the comic through intoComic.
            intoComic();
        }

        if (StringUtils.equals(event.getMessage(), "saveComicPageBitmapSuccess")) {
            hideLoading();
            // A saved page bitmap advances one page as a right tap would.
            runOnUiThread(() -> playComic(true));
        }

        if (event.getCode() == EventbusUtils.SAVE_COMIC_SUCCESS) {
            hideLoading();
            // The share screen is told to read the fixed comic bitmap path and to download it.
            Intent intent = new Intent(mContext, ShareActivity.class);
            intent.putExtra("path", Constant.COMIC_BITMAP);
            intent.putExtra("shouldDownload", true);
            startActivity(intent);
        }

        if (event.getCode() == EventbusUtils.SAVE_WHOlE_COMIC_SUCCESS) {
            hideLoading();

            // The whole-comic share screen gets the current page bitmap name.
            gotoShareComicActivity(Constant.CURRENT_COMIC_PAGE);

        }

    }

    @Override
    public void changeRole(Map<String, String> map) {
        comicSpine.changRole(map);
    }

    @Override
    public void navigateUp() {
        backForward();
    }

    @Override
    public void showFollower(boolean isFirst, Follow follow) {
        // Follower data is ignored for single-person comics.
        if(!presenter.isMultiPerson()) {
            hideMultiPerson();
            return;
        }
        if (follow.getUserData() == null || follow.getUserData().isEmpty()) {
            return;
        }
        // The first batch resets the list and puts a blank-nick placeholder at index 0; later
        // batches append after it.
        if (isFirst) {
            userDataBeans.clear();
            PeopleImage bean = new PeopleImage();
            bean.setNick("");
            userDataBeans.add(bean);
        }
        userDataBeans.addAll(follow.getUserData());

    }

    @OnClick(R.id.v_left_side)
    void onVLeftSideClicked() {
        if (isAB) {
            return;
        }
        // At the first page a left tap leaves through NavigationUtils alone, without the
        // onBackClick that backForward adds.
        if (position <= 0) {
            NavigationUtils.navigationUp(mContext);
        } else {
            // A page reached by a choice jump goes back to the page it came from; any other page
            // goes back by one.
            if (jumpRecord.containsKey(position)) {
                position = jumpRecord.get(position);
            } else {
                position--;
            }

            // Reloads the new position without advancing.
            runOnUiThread(() -> playComic(false));
        }

    }

    @OnClick({R.id.v_right_side})
    void onVRightSideClicked() {
        if (isAB) {
            return;
        }
        // Advancing is blocked on A/B pages, where only choices move on.
        runOnUiThread(() -> playComic(true));

    }


    @OnClick(R.id.iv_guide)
    void guideClicked() {
        ivGuide.setVisibility(View.INVISIBLE);
        // Persisting false keeps the guide hidden on later visits.
        SPStaticUtils.put("comic_page_onboarding", false);

    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void requestDataFailed(String message) {

    }

    @Override
    public void noMorePage() {
        // Skipped when there is no context.
        if(mContext!=null) {
            Bundle bundle = new Bundle();
            bundle.putInt("isFromPushLogic", isFromPushLogic);
            bundle.putString("checkAllData", checkAllData);
            NavigationUtils.navigation(mContext, R.id.action_comicPageFragment_to_nomorePageFragment, bundle);
        }
    }

    @OnClick({R.id.iv_share})
    public void shareCover() {
        showLoading();
        // Only flags the graphics layer and requests a frame; loading stays visible until an event
        // handler hides it.
        graphics.saveWholeComicFrame = true;
        graphics.requestRendering();

    }

    private String userID = "";
    private String nickName = "";
    private String headUrl = "";

    private int fragmentTag = 0;

    private void gotoShareComicActivity(String bitMapName) {
        Intent intent = new Intent(getActivity(), ShareComicActivity.class);
        ShareComicBean shareComicBean = new ShareComicBean();
        shareComicBean.setPath(bitMapName);
        shareComicBean.setCurrentComicId(id);
        shareComicBean.setMultiPerson(presenter.isMultiPerson());
        shareComicBean.setCoverUrl(coverUrl);
        shareComicBean.setTitle(title);
        shareComicBean.setSubTitle(subTitle);
        shareComicBean.setUserID(userID);
        shareComicBean.setNickName(nickName);
        shareComicBean.setHeadUrl(headUrl);
        shareComicBean.setFromWhichFragment(fragmentTag);
        // The bean is sent as a JSON string extra, not as a parcelable.
        intent.putExtra("shareComicBeanString", GsonUtils.toJson(shareComicBean));

        startActivity(intent);
    }

    @OnClick({R.id.iv_download})
    void download() {
        showLoading();
        // Same pattern as shareCover, with saveComicFrame as the flag.
        graphics.saveComicFrame = true;
        graphics.requestRendering();
    }

    @OnClick(R.id.iv_outro_wechat_share)
    void onIvOutroWechatShareClicked() {
        // The two outro share buttons differ only in the first argument, 0 here and 1 for the
        // other.
        presenter.uploadAction(0, Constant.COVER_BITMAP, id);

    }

    @OnClick(R.id.iv_outro_qq_share)
    void onIvOutroQqShareClicked() {
        presenter.uploadAction(1, Constant.COVER_BITMAP, id);

    }

    private int isFromPushLogic = 0;
    private String checkAllData = "";

    private void intoComic() {
        // Default roles are applied before the friend image JSON is requested, then the share icon
        // appears.
        changeRole(presenter.getDefaultMap());
        presenter.getFriendImageJson(iJson);
        comicIntroClick();
        shareIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectedName(String actionName) {
        // Out-of-range positions, empty names, pages without abAction and unknown option names are
        // all ignored.
        if (position < contentBeans.size() && !StringUtils.isEmpty(actionName)) {
            Map<String, AbAction> abAction = contentBeans.get(position).getAbAction();
            if (MapUtils.isEmpty(abAction)) {
                return;
            }
            AbAction action = abAction.get(actionName);
            if (action == null) {
                return;
            }
            // Apply the character changes that come with the chosen option
            Map<String, Map<String, String>> change = action.getChange();
            if (change != null && !change.keySet().isEmpty()) {
                // Character changes are saved and the presenter updates its people images before
                // any animation starts.
                ImageJson newComicImageJson = PeopleImageManager.getNewComicImageJson(change);
                if (newComicImageJson != null) {
                    PeopleImageManager.saveImageJson(newComicImageJson);
                    presenter.setPeopleImage();
                }
            }
            String animation = action.getAnimation();
            String nextPage = action.getNextPage();
            // Without an animation nothing more happens, even if a next page is set; the jump
            // waits for the animation callback.
            if (!StringUtils.isEmpty(animation)) {
                comicSpine.setAnimate(animation, animationName -> runOnUiThread(() -> {
                    if (StringUtils.isEmpty(nextPage)) {
                        return;
                    }
                    // Jump to the target page and remember where we came from for going back
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getName().equals(nextPage)) {
                            // A choice on index 4 leading to the page at index 8 stores 8 to 4,
                            // then loads index 8 directly with playComic(false).
                            jumpRecord.put(i, position);
                            position = i;
                            playComic(false);
                        }
                    }
                }));
            }
        }
    }

    @Override
    public void error() {
        // Treated like a right tap, so an error moves the comic on by one page.
        playComic(true);
    }

    private void comicIntroClick() {
    }


}
