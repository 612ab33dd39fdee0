/*
 * Drives the live buddy screen: a presenter supplies island content, cached data, friend counts
 * and emoji render requests, and the fragment turns them into views. Emoji renders go through
 * ExpressManager into the child CaptureFragment. Its success callback stores the result path and
 * persists it through LiveDataHelper; when the path changed, it plays a one-shot boom GIF before
 * showing the new image. That stored path is what a tap on the people image shares. The first
 * visit shows a newbie guide, and the presenter's hardware check runs once the guide is removed,
 * or at once when the guide was already shown.
 */
package com.lorrizo.buddy.uiLayer.view.live;

import android.Manifest;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.dataLayer.datahelper.live.LiveDataHelper;
import com.lorrizo.buddy.dataLayer.datahelper.live.bean.LiveCacheData;
import com.lorrizo.buddy.logicLayer.bean.live.Emoji;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.presenter.live.LiveBuddyPresenter;
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.listener.share.OnShareCallBack;
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener;
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;
import com.lorrizo.buddy.uiLayer.view.live.items.LandLocalResource;
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource;
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem;
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentCallback;
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Locale;

public class LiveBuddyFragment extends MvpFragment<LiveBuddyPresenter> implements LiveBuddyView {
    @BindView(R.id.top_live_card_layout)
    TopCardLayout topLiveCardView;
    @BindView(R.id.shareLayout)
    ShareLayout shareLayout;

    @BindView(R.id.liveBuddyContainer)
    FrameLayout buddyContainer;

    @BindView(R.id.iv_live_people)
    ImageView ivLivePeople;

    /**
     * Child CaptureFragment looked up in onActivityCreated. When it is absent, no render callback
     * is installed and captured items are not forwarded to it.
     */
    private CaptureFragment liveRenderManager;

    // 权限申请
    RxPermissions rxPermissions;

    /**
     * Name of the latest LiveBuddy capture result. It stays empty until the first one arrives, and
     * shareLiveImage returns early while it is empty.
     */
    private String novelPeopleImagePath = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        topLiveCardView.setDefault();
        // The render callback is set up before any presenter call below, so capture results
        // started from presenter work find it already installed.
        makeupRenderManager();
        makeupTopUI();
        presenter.updateFriendNum();
        showLiveNewbieView();
    }

    @Override
    public void showFriendMessageNum(int unHandleNum) {
        // Zero hides the badge with INVISIBLE, so it keeps its space in the layout. Other counts
        // are formatted with Locale.US so the digits stay ASCII; for example, 3 is shown as 3.
        if(unHandleNum == 0){
            topLiveCardView.topCardFriendNum().setVisibility(View.INVISIBLE);
        }else{
            topLiveCardView.topCardFriendNum().setVisibility(View.VISIBLE);
            topLiveCardView.topCardFriendNum().setText(String.format(Locale.US,"%d",unHandleNum));
        }
    }

    @Override
    public void checkDataFailed(ArrayList<LandLocalResource> landData) {
        // Fallback when the presenter's data check fails: local land resources are converted and
        // shown through the same view builder that remote ones use.
        ArrayList<LiveContentItem> landContentArr = LiveContentItem.Companion.convertFromLandLocalArray(landData);
        updateContentUIData(landContentArr);
    }

    /**
     * Plays the boom GIF in the people image, then swaps in the capture named resultName. The swap
     * only happens when Glide delivers a GifDrawable; any other drawable stays as loaded and
     * afterBoom is never called.
     */
    private void setupBoom(String resultName) {
        Glide.with(this).load(R.drawable.boom).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if ((resource instanceof GifDrawable)) {
                    GifDrawable drawable = (GifDrawable) resource;
                    // A single loop means isRunning eventually turns false, which lets the waiting
                    // thread below finish.
                    drawable.setLoopCount(1);
                    // do next thing which use resource
                    new Thread(() -> {
                        try {
                            // The short sleep gives the GIF time to start before polling. The loop
                            // then spins until the single play ends and hands off to afterBoom
                            // from this background thread.
                            Thread.sleep(200);
                            while (drawable.isRunning()) {

                            }
                            afterBoom(resultName);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
                // Returning false lets Glide still put the drawable into ivLivePeople as usual.
                return false;
            }
        }).into(ivLivePeople);
    }

    /**
     * Called from the waiting thread, so the work is posted to the activity's UI thread; the cast
     * requires mContext to be a MainActivity.
     */
    private void afterBoom(String resultName) {
        if (null != mContext) {
            ((MainActivity) mContext).runOnUiThread(() -> {
                if (!ThreadUtils.isMainThread()) {
                    return;
                }
                // Checked again inside the posted runnable because it runs later than the outer
                // check.
                if (null == mContext || null == ivLivePeople) {
                    return;
                }

                if (StringUtils.isEmpty(resultName)) {
                    return;
                }
                // Decodes the capture by name. A null bitmap leaves the image unchanged.
                Bitmap mCoverBitmap = ToolMethodManager.coverResultToBitmap(resultName);
                if (null != mCoverBitmap) {
                    Glide.with(mContext).load(mCoverBitmap).dontAnimate().into(ivLivePeople);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getDataFail(String msg) {
        // Only logs; msg must be non-null, and an empty message is ignored.
        if (!msg.isEmpty()) {
            LogUtils.d("getData failed");
        }
    }

    @Override
    protected LiveBuddyPresenter createPresenter() {
        return new LiveBuddyPresenter(mContext, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 权限申请
        if (getActivity() != null) {
            rxPermissions = new RxPermissions(getActivity());
        }
    }

    @OnClick({R.id.iv_live_people})
    void clicked(View view) {
        // Only the people image is bound here, so a tap shares the current capture.
        if (view.getId() == R.id.iv_live_people) {
            shareLiveImage();
        }
    }

    private void showLiveNewbieView() {
        try {
            // The flag is set when the guide first appears, so later visits go straight to the
            // hardware check.
            boolean isFirst = SPStaticUtils.getBoolean("HAD_SHOW_LIVE_GUIDE", false);
            if (!isFirst) {
                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                int live_height = ConvertUtils.dp2px(187f);
                int offset = 1;
                // Highlights a one-pixel rectangle at the left edge, 187dp above the screen
                // bottom, as an anchor for the guide layout placed below it. For example, with a
                // 2000px screen and 3x density the rect spans y 1439 to 1440.
                RectF rect = new RectF(0, screenHeight - live_height, offset, screenHeight - live_height + offset);
                NewbieGuide.with(this)
                        .setLabel("liveBuddyFragment")
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(rect, new RelativeGuide(R.layout.live_guide, Gravity.BOTTOM, 0)))
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {
                                SPStaticUtils.put("HAD_SHOW_LIVE_GUIDE", true);
                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // The hardware check waits until the guide is dismissed.
                                presenter.checkHardWareInfo();
                            }
                        })
                        .show();
            } else {
                presenter.checkHardWareInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the guide still runs the hardware check, so that step is
            // not skipped.
            presenter.checkHardWareInfo();
        }
    }

    private void shareLiveImage() {
        // These share options are captured by every callback below. Transparency defaults to off
        // and the watermark defaults to on.
        boolean isTransparent = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false);
        boolean isWaterMark = SPStaticUtils.getBoolean("WATERMARK_ENABLE", true);

        // Stops when the status file path can neither be created nor found.
        if (!FileUtils.createOrExistsFile(Constant.STATUS_PATH)) {
            return;
        }

        if (StringUtils.isEmpty(novelPeopleImagePath)) {
            return;
        }

        Bitmap coverBitmap = ToolMethodManager.coverResultToBitmap(novelPeopleImagePath);
        if (null == coverBitmap) {
            return;
        }

        // The bottom bar is hidden while the share dialog is open. It is restored through the
        // status callback, which is registered before showDialog.
        if (null != mContext && mContext.getClass() == MainActivity.class) {
            ((MainActivity) mContext).setBottomVisible(View.GONE);
        }
        // 设置dialog关闭回调
        shareLayout.setStatusCallback(() -> {
            if (null != mContext && mContext.getClass() == MainActivity.class) {
                ((MainActivity) mContext).setBottomVisible(View.VISIBLE);
            }
        });
        // 显示socialDialog
        shareLayout.showDialog(coverBitmap, new OnShareCallBack() {
            @Override
            public void onDownloadClick(Bitmap bitmap) {
                // Saving needs write storage permission; a denial only shows a toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        if (null != mContext) {
                            ShareToolsManager.saveBitmapToGallery(mContext, bitmap, isTransparent, isWaterMark);
                        }
                    } else {
                        // 未获取权限
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
            }

            @Override
            public void onQQClick(Bitmap bitmap) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The loading indicator is cleared by either QQ listener outcome, success
                        // or failure.
                        showLoading();
                        if (null != mContext) {
                            ShareToolsManager.sharePictureToQQGoodFriend(mContext, bitmap, isTransparent, isWaterMark, new QQOpenListener() {
                                @Override
                                public void onQQOpenSuccess() {
                                    hideLoading();
                                }

                                @Override
                                public void onQQOpenFailure(String errMsg) {
                                    hideLoading();
                                    LogUtils.e("分享失败：" + errMsg);
                                }
                            });
                        }
                    } else {
                        // 未获取权限
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
            }

            @Override
            public void onWeChatClick(Bitmap bitmap) {
                // WeChat and More share without a permission request, unlike download and QQ.
                showLoading();
                if (null != mContext) {
                    ShareToolsManager.shareEmojiToWeChatGoodFriend(mContext, bitmap, isTransparent, isWaterMark, new WeChatOpenListener() {
                        @Override
                        public void onWeChatOpenSuccess() {
                            hideLoading();
                        }

                        @Override
                        public void onWeChatOpenFailure(String errMsg) {
                            hideLoading();
                            LogUtils.e("分享失败：" + errMsg);
                        }
                    });
                }
            }

            @Override
            public void onMoreClick(Bitmap bitmap) {
                if (null != mContext) {
                    ShareToolsManager.shareBitmapToSystem(mContext, bitmap, isTransparent, isWaterMark);
                }
            }
        });
    }

    private void makeupRenderManager() {
        // Looks up the embedded capture fragment and tags its frames with this screen's prefix.
        liveRenderManager = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_novel_fragment);
        if (liveRenderManager != null) {
            liveRenderManager.updateFramePrefix("liveBuddyFragment");
            liveRenderManager.setCaptureSpineCallback(new CaptureSpineCallback() {
                @Override
                public void onRenderSuccessCallback(SpineCaptureItem captureItem) {
                    // Only LiveBuddy results are handled; every other render type returns here.
                    if(captureItem.type != CaptureRenderType.LiveBuddy)return;
                    String captureResultName = captureItem.resultName;
                    // update buddy
                    novelPeopleImagePath = captureResultName;
                    presenter.getLiveCacheData().setPeopleImagePath(novelPeopleImagePath);
                    // The new path is compared with the one read from LiveDataHelper before
                    // saveLiveData below writes it; saving first would make them match and the
                    // boom would never play. For example, saved a.png and new b.png plays the
                    // boom, while b.png again skips it.
                    if (!StringUtils.equals(LiveDataHelper.getLiveData().getPeopleImagePath(), captureResultName)) {
                        setupBoom(captureResultName);
                    }
                    LiveDataHelper.saveLiveData(presenter.getLiveCacheData());
                }

                @Override
                public void onRenderFailedCallback(SpineCaptureItem captureItem) {
                }
            });
        }
    }

    @Override
    public void renderLiveEmojiAutoItem(Emoji item, String renderText) {
        // Copies the emoji field by field into the older EmojiListBean type that ExpressManager
        // takes.
        if (null != item) {
            com.lorrizo.buddy.old.logicLayer.bean.Emoji.EmojiListBean itemOut = new com.lorrizo.buddy.old.logicLayer.bean.Emoji.EmojiListBean();
            itemOut.setId(item.getId());
            itemOut.setResourceUrl(item.getResourceUrl());
            itemOut.setSignSource(item.getSignSource());
            itemOut.setVersion(item.getVersion());
            itemOut.setZipName(item.getZipName());
            // The render uses the last stored people image id as a string plus renderText, with
            // the other string slots left empty.
            ExpressManager.generateExpressAtlas(itemOut, RealmManager.getRealmHelper().getLastPeopleImage().getImageId()+"", "", "", "", renderText, 0, captureItem -> {
                if (captureItem.isRight() && liveRenderManager != null) {
                    // Tagging the item LiveBuddy is what lets the capture callback in
                    // makeupRenderManager accept it. A failed item or a missing capture fragment
                    // drops the result.
                    captureItem.type = CaptureRenderType.LiveBuddy;
                    liveRenderManager.updateCaptureItem(captureItem);
                }
            });
        }
    }

    @Override
    public void renderIsland(ArrayList<LandRemoteResource> landData) {
        // Remote island data takes the same path as the local fallback.
        ArrayList<LiveContentItem> landContentArr = LiveContentItem.Companion.convertFromLandRemoteArray(landData);
        updateContentUIData(landContentArr);
    }

    private void updateContentUIData(ArrayList<LiveContentItem> data) {
        // An empty list, a missing context or a missing container adds nothing. Otherwise each
        // call adds one more full-size LiveContentView to buddyContainer.
        if (data.size() > 0 && mContext != null && buddyContainer != null) {
            LiveContentView contentView = new LiveContentView(mContext);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            contentView.setLayoutParams(lp);
            contentView.updateUIData(data, new LiveContentCallback() {
                @Override
                public void onItemClick(@NotNull ArrayList<LiveContentItem> selected) {
                    // The flags collect over the whole selection, so navigation happens at most
                    // once, after the loop.
                    boolean showSpan = false;
                    boolean showPaster = false;
                    for (LiveContentItem item : selected) {
                        // Types 0, 1 and 6 only log; type 3 shows a dialog and type 4 a toast when
                        // the message is non-empty. Types 2 and 5 set flags, and any other type
                        // reaches the toast after the chain.
                        if (item.getType() == 0 || item.getType() == 1) {
                            LogUtils.d("click type 0 or 1");
                            continue;
                        } else if (item.getType() == 2) {
                            showSpan = true;
                            continue;
                        } else if (item.getType() == 3) {
                            // show dialog simple one, type 3
                            if (item.getMsg().length() > 0 && mContext != null) {
                                MessageDialog.build((AppCompatActivity) mContext)
                                        .setTheme(DialogSettings.THEME.LIGHT)
                                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                        .setTitle("温馨提示")
                                        .setMessage(item.getMsg())
                                        .setOkButton("确定", (dialog, v) -> false)
                                        .show();
                            }
                            continue;
                        } else if (item.getType() == 4) {
                            // toast msg, type 4
                            if (item.getMsg().length() > 0) {
                                ToastUtils.showShort(item.getMsg());
                            }
                            continue;
                        } else if (item.getType() == 5) {
                            // paster camera type, camera to /pasterPhotographFragment
                            showPaster = true;
                            continue;
                        } else if (item.getType() == 6) {
                            LogUtils.d("click type 6");
                            continue;
                        }
                        // Reached only for types outside 0 to 6.
                        if (item.getMsg().length() > 0) {
                            ToastUtils.showShort(item.getMsg());
                        }
                    }

                    // Paster wins over span: selected types 2 and 5 open the paster photograph
                    // screen, while type 2 alone opens the collection card screen.
                    if (showSpan && !showPaster) {
                        if (null != mContext) { // type 2
                            NavigationUtils.navigation(mContext, R.id.action_liveBuddyFragment_to_collectionCardFragment, null);
                        }
                    } else if (showPaster) { // type 5
                        if (null != mContext) {
                            NavigationUtils.navigation(mContext, R.id.action_liveBuddyFragment_to_pasterPhotographFragment, null);
                        }
                    }
                }

                @Override
                public void updatePeopleRect(@NotNull LiveContentItem landItem, float scalePercentX, float scalePercentY) {
                    try {
                        LogUtils.d("updatePeopleRect you are here");
                        // Left, width and height are the item values times scalePercentX; top is Y
                        // times scalePercentX plus scalePercentY. For example, Y 100,
                        // scalePercentX 2 and scalePercentY 30 give top 230.
                        int left = (int) (landItem.getX() * scalePercentX);
                        int top = (int) (landItem.getY() * scalePercentX + scalePercentY);
                        int right = (int) (landItem.getW() * scalePercentX);
                        int bottom = (int) (landItem.getH() * scalePercentX);
                        ViewGroup.LayoutParams lp = ivLivePeople.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(lp);
                        mlp.setMargins(left, top, 0, 0);
                        // Rebuilt as RelativeLayout params that carry the margins, which requires
                        // the image's parent to be a RelativeLayout.
                        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(mlp);
                        rl.width = right;
                        rl.height = bottom;
                        ivLivePeople.setLayoutParams(rl);
                        ivLivePeople.requestLayout();
                    } catch (Exception e) {

                    }
                }
            });
            buddyContainer.addView(contentView);
        }
    }

    @Override
    public void setcacheData(LiveCacheData liveCacheData) {
        // Shows the cached capture right away when the cache has a path that decodes; otherwise
        // the image keeps its current content.
        if (!StringUtils.isEmpty(liveCacheData.getPeopleImagePath())) {
            Bitmap coverBitmap = ToolMethodManager.coverResultToBitmap(liveCacheData.getPeopleImagePath());
            if (null != coverBitmap && mContext != null) {
                Glide.with(mContext).load(coverBitmap).dontAnimate().into(ivLivePeople);
            }
        }
    }

    private void makeupTopUI() {
        // Color.rgb with float channels exists only from API 26, so older devices keep the icon's
        // own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            topLiveCardView.topCardFriendImage().setColorFilter(Color.rgb(1.0f, 1.0f, 1.0f));
        }
        topLiveCardView.setActionListener(new TopCarActionListener() {
            @Override
            public void onSearchBarClicked() {
                // Each top card action navigates only while a context is attached.
                if (null != mContext) {
                    NavigationUtils.navigation(mContext, R.id.emojiSearchFragment);
                }
            }

            @Override
            public void onFriendClicked() {
                if (null != mContext) {
                    NavigationUtils.navigation(mContext, R.id.action_liveBuddyFragment_to_buddyAddFriendFragment);
                }
            }

            @Override
            public void onSelfClicked() {
                if (null != mContext) {
                    NavigationUtils.navigation(mContext, R.id.action_liveBuddyFragment_to_profileFragment);
                }
            }
        });
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_live_buddy;
    }

}
