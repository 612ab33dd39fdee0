/*
 * Shows a carousel of comic covers, each drawn by a libGDX Spine view placed inside flComic, and
 * lets the user step through them, open one, or go to other screens. The up and down buttons move
 * position through caricatureListBeans. At the ends of the list they ask the presenter for another
 * page, and the presenter answers through addCaricature or noMoreCaricature, which both hand off
 * to lookup. The presenter's setView callback unzips the chosen item and rebuilds the Spine view
 * in reloadSpine. EventBus messages then close the loading dialog, apply role replacements read
 * from metadata.json, and, once the cover frame has been saved, navigate onward. State is shared
 * through position, topId, cacheId and comicSelectPosition, and through several SPStaticUtils
 * keys.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.Caricature;
import com.lorrizo.buddy.bean.ComicData;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.bean.Metadata;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.model.ComicCoverSpine;
import com.lorrizo.buddy.model.ComicTestCoverSpine;
import com.lorrizo.buddy.presenter.ComicMainPagePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;
import com.lorrizo.buddy.utils.FontUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view backed by ComicMainPagePresenter; the presenter is built in createPresenter with this
 * fragment as its callback target.
 */
public class ComicMainPageFragment extends MvpGdxFragment<ComicMainPagePresenter> implements ComicMainPageView {

    @BindView(R.id.fl_comic)
    FrameLayout flComic;
    @BindView(R.id.iv_expression)
    Button ivExpression;
    @BindView(R.id.iv_up)
    Button ivUp;
    @BindView(R.id.iv_down)
    Button ivDown;
    @BindView(R.id.iv_ok)
    Button ivOk;
    @BindView(R.id.iv_live)
    Button ivLive;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month_and_date)
    TextView tvMonthAndDate;
    @BindView(R.id.civ_profile)
    CircleImageView civProfile;
    @BindView(R.id.cl_time_label)
    ConstraintLayout clTimeLabel;
    @BindView(R.id.iv_yellow_label)
    ImageView ivYellowLabel;
    @BindView(R.id.iv_sunshine)
    ImageView ivSunshine;
    @BindView(R.id.iv_live_tip_light)
    ImageView ivLiveTipLight;
    @BindView(R.id.iv_down_red_light)
    ImageView ivDownRedLight;
    @BindView(R.id.iv_top_red_light)
    ImageView ivTopRedLight;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.v_comic)
    View vComic;

    @BindView(R.id.iv_ik)
    Button ivIk;
    Unbinder unbinder;

    ComicCoverSpine comicCoverSpine;
    ComicTestCoverSpine comicTestCoverSpine;

    List<ComicData> comicDataList = new ArrayList<>();
    View view;
    /**
     * Index into caricatureListBeans of the cover on screen; the navigation handlers, setLabel,
     * go2ComicPage, setView and the metadata lookup all read it.
     */
    int position;
    /**
     * Id reported by the presenter in addCaricature; an up click compares the current item's id
     * against it.
     */
    int topId;
    /**
     * Id of the last item in the list, recorded after requestCariSuccess and notFirstIn.
     */
    int maxId;
    /**
     * Id remembered when an up click reaches topId, so lookup can find that item again after the
     * list is replaced; 0 means nothing is remembered.
     */
    private int cacheId;
    /**
     * Position saved at the last OK click; notFirstIn restores it when the view is built again.
     */
    private int comicSelectPosition = 0;

    List<Caricature.CaricatureListBean> caricatureListBeans = new ArrayList<>();
    List<File> comicFiles;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // position is reset on every view creation; onViewCreated may then replace it through
        // notFirstIn.
        View rootView = inflater.inflate(R.layout.fragment_comic_main_page, container, false);
        position = 0;
        unbinder = ButterKnife.bind(this, rootView);

        // Stores a default cover name under the same key that reloadSpine later overwrites with
        // the model name being loaded.
        SPStaticUtils.put("comic_cover_name", "02toybox");

        comicFiles = presenter.getAllComicCover();

        // The dialog stays up until hideLoading runs, from a stop-loading message or from setView.
        LoadingProgressDialog.show(mContext);

        //初始化libgdx 配置
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Requests 8 bits for each of the alpha, blue, green and red channels of the GL surface.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;
        comicTestCoverSpine = new ComicTestCoverSpine();

        // The returned view is kept in the field view so that reloadSpine can remove exactly this
        // view before adding a new one.
        View gameView = initializeForView(comicTestCoverSpine, config);

        FrameLayout.LayoutParams slayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        slayoutParams.gravity = Gravity.CENTER;
        gameView.setLayoutParams(slayoutParams);
        view = gameView;
        flComic.addView(gameView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //加载作品集的太阳效果
        ObjectAnimator translationX = ObjectAnimator.ofFloat(ivSunshine, "translationX", 0, -ConvertUtils.dp2px(17));
        ObjectAnimator translationX2 = ObjectAnimator.ofFloat(ivYellowLabel, "translationX", 0, -ConvertUtils.dp2px(17));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX, translationX2);
        animatorSet.setDuration(0);
        animatorSet.start();

        // Linear interpolation and infinite repeats keep the sunshine turning at a constant speed
        // of one turn every 5000 ms.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivSunshine, "rotation", 0, 359);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(5000);
        rotation.start();

        tvYear.setTypeface(FontUtils.getTypeface(mContext));
        tvMonthAndDate.setTypeface(FontUtils.getTypeface(mContext));

        checkComicNewest();
        checkComicHand();

        // Cover data is loaded only on the first view creation of this fragment instance, or when
        // should_refresh_comic is set; go2ComicPage clears that flag.
        boolean refresh = SPStaticUtils.getBoolean("should_refresh_comic", false);
        if (!isCreated || refresh) {
            // onCreate sets first_in_app to true, so the first view fetches from the presenter and
            // clears the flag. Later views reuse the list already held in memory through
            // notFirstIn.
            boolean isFirstInCariature = SPStaticUtils.getBoolean("first_in_app");

            if (isFirstInCariature) {
                presenter.getCaricature();
                SPStaticUtils.put("first_in_app", false);
            } else {
                notFirstIn(caricatureListBeans);
            }
        }

        isCreated = true;

        presenter.getPeopleAvatar();

        //如果超过十分钟没打开主页面，那么直播图标应该亮起来
        long liveTime = SPStaticUtils.getLong("live_time");
        if (System.currentTimeMillis() - liveTime
                > 600000L) {
            ivLiveTipLight.setImageResource(R.mipmap.livetiplightonicon);
            startAlphaAnimation();
        }
        presenter.recordPushToken();

        // Each button's listener only swaps the red-light images and returns false, so the touch
        // is not consumed and the @OnClick handler still runs. The same pattern repeats for the
        // up, down, expression, live and iv_ik buttons below.
        ivOk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showRedLight(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        showRedLight(false);
                        break;
                }
                return false;
            }
        });

        ivUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showRedLight(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        showRedLight(false);
                        break;
                }
                return false;
            }
        });

        ivDown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showRedLight(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        showRedLight(false);
                        break;
                }
                return false;
            }
        });

        ivExpression.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showRedLight(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        showRedLight(false);
                        break;
                }
                return false;
            }
        });

        ivLive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showRedLight(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        showRedLight(false);
                        break;
                }
                return false;
            }
        });

        ivIk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showRedLight(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        showRedLight(false);
                        break;
                }
                return false;
            }
        });

    }

    private void checkComicNewest() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void checkComicHand() {
        // Defaults to true, so the finger animation and shadow show until go2ComicPage stores
        // false; in the other branch only the hand is hidden and vShadow keeps its layout state.
        boolean hand = SPStaticUtils.getBoolean("comic_hand_onboarding", true);
        if (hand) {
            Glide.with(mContext).load(R.drawable.finger_move).into(ivHand);
            ivHand.setVisibility(View.VISIBLE);
            vShadow.setVisibility(View.VISIBLE);
        } else {
            ivHand.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance rather than once per view, which is what makes
        // onViewCreated fetch fresh data after the fragment is recreated.
        SPStaticUtils.put("first_in_app", true);
        // Registration lasts as long as the fragment and is undone in onDestroy, so messages are
        // handled even between view recreations.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Dispatches on three message strings; any other message is ignored.
        if (StringUtils.equals(messageEvent.getMessage(), "stopComicCoverLoading")) {
            hideLoading();
        }
        if (StringUtils.equals(messageEvent.getMessage(), "stopComicTestCoverLoading")) {
            hideLoading();
            // Reads metadata.json from the folder named after the current item's zip file without
            // its extension. This is the same name setView passed to reloadSpine, and the map
            // built from it is applied to the Spine through changeRole. A missing file, a bad
            // index or unparsable JSON ends up as a short toast with the exception message.
            try {
                String zipName = caricatureListBeans.get(position).getZipName();
                String fileNameNoExtension1 = FileUtils.getFileNameNoExtension(zipName);
                String json = FileIOUtils.readFile2String(
                        Constant.COMIC_COVER_PATH + "/" + fileNameNoExtension1 + "/metadata.json");
                Metadata metadata = GsonUtils.fromJson(json, Metadata.class);

                Map<String, String> replaceMap = MetaDataUtils.getReplaceMap(metadata);

                changeRole(replaceMap);
            } catch (Exception e) {
                CustomToastUtils.showShort(e.getMessage());
            }
        }

        // Navigation to the comic page waits for this message, which follows the cover-frame
        // request made in onIvOkClicked.
        if (StringUtils.equals(messageEvent.getMessage(), "saveComicCoverBitmapSuccess")) {
            go2ComicPage();
        }
    }

    @Override
    public void getDataFail(String message) {
        CustomToastUtils.showShort(message);
    }

    @Override
    protected ComicMainPagePresenter createPresenter() {
        return new ComicMainPagePresenter(mContext, this);
    }

    @OnClick(R.id.iv_up)
    public void onIvUpClicked() {

        // At the first item, page 1 is requested. The presenter's reply reaches lookup, which
        // moves back one step or wraps to the last item.
        if (position <= 0) {
            //在请求第一个之前，要接着上面请求
            presenter.addCaricature(1);
        } else {
            LogUtils.d(caricatureListBeans.get(position).getId(), topId, presenter.getIsFinish());
            // When the current item is the one with topId and the presenter does not report 1 from
            // getIsFinish, its id is cached before requesting page 1 so that lookup can position
            // relative to it in the new list.
            if (caricatureListBeans.get(position).getId() == topId
                    && presenter.getIsFinish() != 1) {
                LogUtils.d("到达顶部id了");
                cacheId = caricatureListBeans.get(position).getId();
                presenter.addCaricature(1);
            } else {
                // Otherwise it simply steps back one item, starts its download, and refreshes the
                // date label.
                position--;
                presenter.downloadFile(caricatureListBeans.get(position));
                setLabel();
            }
        }
    }

    @OnClick(R.id.iv_down)
    public void onIvDownClicked() {
        // At the last item, page 0 is requested; lookup then steps forward, or wraps to 0 if the
        // list did not grow.
        if (position >= caricatureListBeans.size() - 1) {
            presenter.addCaricature(0);
        } else {
            position++;
            presenter.downloadFile(caricatureListBeans.get(position));
            setLabel();
        }
    }

    private void setLabel() {
        // An empty list leaves the labels untouched.
        if (caricatureListBeans.size() == 0) {
            return;
        }
        String fileNameNoExtension = FileUtils.getFileNameNoExtension(caricatureListBeans.get(position).getName());
        boolean exist = presenter.hasWatchedComic(fileNameNoExtension);
        // Comics already marked as watched show the date label; others show the yellow label with
        // the sunshine.
        if (exist) {
            ivYellowLabel.setVisibility(View.INVISIBLE);
            ivSunshine.setVisibility(View.INVISIBLE);
            clTimeLabel.setVisibility(View.VISIBLE);
        } else {
            ivYellowLabel.setVisibility(View.VISIBLE);
            ivSunshine.setVisibility(View.VISIBLE);
            clTimeLabel.setVisibility(View.INVISIBLE);
        }
        // showTime is treated as seconds and multiplied by 1000 to get milliseconds.
        Date date = TimeUtils.millis2Date(caricatureListBeans.get(position).getShowTime() * 1000L);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        LogUtils.d("date", year + "-" + month + "-" + day);
        tvYear.setText(String.valueOf(year));
        // Only the month is zero-padded. For example, 7 March becomes "03.7", and 12 November
        // becomes "11.12".
        String monthString = month < 10 ? "0" + month : month + "";
        tvMonthAndDate.setText(monthString + "." + day);
    }

    @OnClick(R.id.iv_ok)
    public void onIvOkClicked() {
        //跳转到准备drawer
        //点击OK之前必须保存当前封面的截图到本地
        graphics.saveComicCoverFrame = true;
        graphics.requestRendering();
        // Remembered so that notFirstIn can return to this cover when the fragment's view is
        // created again.
        comicSelectPosition = position;
    }

    private void go2ComicPage() {
        // Clearing the refresh flag means that coming back later reuses the in-memory list instead
        // of reloading it.
        SPStaticUtils.put("should_refresh_comic", false);
        String fileNameNoExtension = FileUtils.getFileNameNoExtension(caricatureListBeans.get(position).getName());
        presenter.addUmengStatic(fileNameNoExtension);
        SPStaticUtils.put("comic_new", false);

        // The comic name and id go both into the navigation arguments and into SPStaticUtils under
        // the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("comic_name", fileNameNoExtension);
        bundle.putInt("comic_id", caricatureListBeans.get(position).getId());

        SPStaticUtils.put("comic_name", fileNameNoExtension);
        SPStaticUtils.put("comic_id", caricatureListBeans.get(position).getId());

        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_comicMainPageFragment_to_prepareContent, bundle);
        // Opening a comic ends the finger onboarding that checkComicHand shows.
        SPStaticUtils.put("comic_hand_onboarding", false);
        presenter.saveToDatabase(fileNameNoExtension);
    }

    /**
     * Lives on the fragment rather than the view, so it stays true across view recreations until
     * the fragment itself is recreated.
     */
    boolean isCreated;

    @Override
    public void reloadSpine(String modelName) {
        // Without skeleton.json a toast is shown and the current Spine view stays in place.
        String s = Constant.COMIC_COVER_PATH + "/" + modelName + "/skeleton.json";
        boolean fileExists = FileUtils.isFileExists(s);
        if (!fileExists) {
            ToastUtils.showShort(s + "不存在 ");
            return;
        }
        // Loading stays visible until a stop-loading message arrives; the
        // stopComicTestCoverLoading message also applies the role map.
        showLoading();
        if (comicTestCoverSpine != null) {
            // The old Spine objects are disposed and the old GL view is removed before a new
            // ComicTestCoverSpine and view are built with the same configuration as in
            // onCreateView.
            comicTestCoverSpine.dispose();
        }
        if (comicCoverSpine != null) {
            comicCoverSpine.dispose();
        }
        SPStaticUtils.put("comic_cover_name", modelName);
        flComic.removeView(view);

        //初始化libgdx 配置
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;

        comicTestCoverSpine = new ComicTestCoverSpine();
        view = initializeForView(comicTestCoverSpine, config);

        FrameLayout.LayoutParams slayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        slayoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(slayoutParams);
        flComic.addView(view);
    }

    @Override
    public void setPeopleAvatar(PeopleImage peopleImage) {
        Object data;
        // A non-empty head URL is loaded and saved; otherwise gender 1 picks the male placeholder
        // and any other value picks the female one.
        if (!StringUtils.isEmpty(peopleImage.getHeadUrl())) {
            data = peopleImage.getHeadUrl();
            SPStaticUtils.put("headUrl", peopleImage.getHeadUrl());
        } else {
            data = peopleImage.getGender() == 1 ? R.drawable.placeholder_male : R.drawable.placeholder_female;
        }
        Glide.with(mContext).load(data).into(civProfile);
    }

    @Override
    public void addCaricature(List<Caricature.CaricatureListBean> caricatureListBeans, int currentPage, int topId) {
        // Replaces the whole list with the received page, then lets lookup move position within
        // it. topId is stored only after lookup runs.
        this.caricatureListBeans.clear();
        this.caricatureListBeans.addAll(caricatureListBeans);

        lookup(currentPage);

        LogUtils.json("addCaricature", this.caricatureListBeans);
        this.topId = topId;
    }

    @Override
    public void noMoreCaricature(int currentPage) {
        // The list is unchanged, so lookup wraps. For example, with 5 items and position 4, page 0
        // sends position to 0.
        lookup(currentPage);
    }

    @Override
    public void changeRole(Map<String, String> map) {
        // Passes the replacement map to the current ComicTestCoverSpine.
        comicTestCoverSpine.changRole(map);
    }

    @Override
    public void showNewComic(int comicId, String comicName) {
        // Opens the comic given by the presenter directly, storing its name and id the same way
        // go2ComicPage does.
        Bundle bundle = new Bundle();
        bundle.putString("comic_name", comicName);
        bundle.putInt("comic_id", comicId);
        SPStaticUtils.put("comic_name", comicName);
        SPStaticUtils.put("comic_id", comicId);
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_comicMainPageFragment_to_prepareContent, bundle);
    }



    /**
     * 实现无限循环逻辑
     *
     * @param current_page
     */
    private void lookup(int current_page) {
        // Page 1 means moving backward: from 0 it wraps to the last index, otherwise it steps back
        // one.
        if (current_page == 1) {
            if (position <= 0) {
                position = caricatureListBeans.size() - 1;
            } else {
                position--;
            }
            // With a cached id, position becomes the index of the matching item minus one. For ids
            // [10, 11, 12] and cacheId 12, position ends at 1. The cache is then cleared.
            if (cacheId != 0) {
                int index = 0;
                for (Caricature.CaricatureListBean caricatureListBean : caricatureListBeans) {

                    if (caricatureListBean.getId() == cacheId) {
                        position = index;
                        position--;
                    }
                    index++;
                }
                cacheId = 0;
            }
            presenter.downloadFile(caricatureListBeans.get(position));
            setLabel();
        } else {
            // Any other page means moving forward: from the last index it wraps to 0, otherwise it
            // steps forward. With 4 items, 3 goes to 0.
            if (position >= caricatureListBeans.size() - 1) {
                position = 0;
            } else {
                position++;
            }
            presenter.downloadFile(caricatureListBeans.get(position));
            setLabel();
        }
    }

    @OnClick(R.id.v_comic)
    public void comicClick() {
        // Tapping the comic area has the same effect as pressing OK.
        onIvOkClicked();
    }

    @Override
    public void requestCariSuccess(boolean isRefresh, List<Caricature.CaricatureListBean> caricatureListBeans) {
        // A refresh replaces the list; otherwise the new items are appended after those already
        // held.
        if (isRefresh) {
            this.caricatureListBeans.clear();
        }
        this.caricatureListBeans.addAll(caricatureListBeans);
        setLabel();
        presenter.downloadFile(caricatureListBeans.get(position));
        maxId = this.caricatureListBeans.get(this.caricatureListBeans.size() - 1).getId();
    }

    public void notFirstIn(List<Caricature.CaricatureListBean> caricatureListBeans) {
        // Returns to the cover confirmed by the last OK click, or 0 if OK was never pressed.
        position = comicSelectPosition;
        setLabel();
        presenter.downloadFile(caricatureListBeans.get(position));
        maxId = this.caricatureListBeans.get(this.caricatureListBeans.size() - 1).getId();
    }

    @Override
    public void setView() {
        hideLoading();
        // Derives the cover and content folder names from the zip names without extensions, unzips
        // them, then rebuilds the Spine view from the content zip's folder.
        String name1 = FileUtils.getFileNameNoExtension(caricatureListBeans.get(position).getCoverZipName());
        String name2 = FileUtils.getFileNameNoExtension(caricatureListBeans.get(position).getZipName());
        String name3 = caricatureListBeans.get(position).getName();
        presenter.unZipFile(name3, name1, name2);
        reloadSpine(name2);
    }

    @OnClick(R.id.iv_live)
    public void onIvLiveClicked() {
        // Recording the tap time restarts the ten-minute check that lights up the live icon in
        // onViewCreated.
        SPStaticUtils.put("live_time", System.currentTimeMillis());
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_comicMainPageFragment_to_mainPageFragment);
    }

    @OnClick(R.id.iv_expression)
    public void onIvExpressionClicked() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_comicMainPageFragment_to_emojiFragment);
    }

    @OnClick(R.id.civ_profile)
    public void civProfile() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_comicMainPageFragment_to_profileFragment);
    }

    public void startAlphaAnimation() {
        // Fades from 0 to 1 over 500 ms and back again without end, so one full blink takes one
        // second.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        ivLiveTipLight.startAnimation(alphaAnimation);
    }


    @OnClick(R.id.iv_ik)
    public void ikClicked() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_comicMainPageFragment_to_spineRuntimeFragment);
    }

    @OnClick(R.id.back_forward)
    void backForward() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigateUp();
    }

    private void showRedLight(boolean isDown) {
        // Pressed uses the lit image on both the upper and lower lights; released restores the
        // unlit image on both.
        if (isDown) {
            ivDownRedLight.setImageResource(R.mipmap.ontiplight);
            ivTopRedLight.setImageResource(R.mipmap.ontiplight);
        } else {
            ivDownRedLight.setImageResource(R.mipmap.downtiplight);
            ivTopRedLight.setImageResource(R.mipmap.downtiplight);
        }
    }
}
