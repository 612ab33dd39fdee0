/*
 * Shows a captured picture with buttons to share it. The bitmap arrives through a sticky EventBus
 * event. Because onCreate registers before loading anything, the handler fills liveBuddyBitmap
 * first. The image is then drawn twice: blurred and center-cropped as the background, and
 * unblurred inside a box sized from the measured vMatch area. Each share button passes that bitmap
 * to the presenter (WeChat friends, WeChat moments, QQ in mode 1 or 2) or to the system share
 * sheet. Both QQ paths first request storage write permission through RxPermissions.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.presenter.share.ScreenShotShareLiveBuddyPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.lorrizo.buddy.uiLayer.view.share.bean.LiveBuddyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenShotShareLiveBuddyActivity extends MvpActivity<ScreenShotShareLiveBuddyPresenter> implements ScreenShotShareLiveBuddyView, IUiListener {


    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.vertical_out)
    ImageView verticalOut;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.horizontal)
    HorizontalScrollView horizontal;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.csl_down)
    LinearLayout cslDown;
    /**
     * Created in onCreate, bound to this activity, and used only by the two QQ click handlers.
     */
    private RxPermissions rxPermissions;

    @BindView(R.id.v_match)
    View vMatch;
    @BindView(R.id.iv_new_view)
    ImageView ivNewView;
    /**
     * Set only by onMessageEvent; it stays null until a sticky event carries a non-null bitmap.
     */
    private Bitmap liveBuddyBitmap;
    /**
     * Filled from the event's people bitmap; an event whose people bitmap is null leaves any
     * earlier one in place.
     */
    private Bitmap dynamicBitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus drops its reference when the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot_share_live_buddy);
        ButterKnife.bind(this);
        // Registering must come before the loads below. Any pending sticky event is delivered
        // during registration and fills liveBuddyBitmap; without that event, both loads receive
        // null.
        EventBus.getDefault().register(this);
        rxPermissions = new RxPermissions(this);
        // Glide refuses to start a load for a destroyed activity, so the background load runs only
        // while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            Glide.with(this)
                    .load(liveBuddyBitmap)
                    .centerCrop()
                    //禁止Glide硬盘缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    //设置禁止使用内存缓存
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(ivBackground);
        }
        placeImageIntoInnerImageView(liveBuddyBitmap);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected ScreenShotShareLiveBuddyPresenter createPresenter() {
        return new ScreenShotShareLiveBuddyPresenter(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the presenter, so QQ sharing can receive its outcome
        // through this activity.
        presenter.onQQResult(requestCode, resultCode, data);
    }

    @Override
    public void addCoinSuccess(Report report) {

    }

    /**
     * QQ friends uses mode 2; Qzone uses mode 1. Nothing happens while the bitmap is null.
     */
    private void qqShareFriends() {

        if (null != liveBuddyBitmap) {
            presenter.qqShare(liveBuddyBitmap, 2);
        }
    }

    @OnClick(R.id.iv_screenshot_share_wechat)
    public void onIvWechatShareClicked() {
        // Sharing is skipped entirely until a sticky event has supplied the bitmap.
        if (null != liveBuddyBitmap) {
            presenter.wechatShareFriends(liveBuddyBitmap);
        }
    }


    @OnClick(R.id.iv_screenshot_share_wechatmoments)
    public void momentClick() {
        presenter.wechatShareMoments(liveBuddyBitmap);
    }


    /**
     * The share runs only if WRITE_EXTERNAL_STORAGE is granted; a denial shows a short toast.
     */
    @OnClick(R.id.iv_screenshot_share_qzone)
    public void qzoneClick() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        qqShareQzone();
                    } else {
                        ToastUtils.showShort("用户拒绝权限");
                    }
                });

    }

    private void qqShareQzone() {
        presenter.qqShare(liveBuddyBitmap, 1);
    }


    /**
     * Like qzoneClick, but a denial is only written to the debug log and no toast appears.
     */
    @OnClick(R.id.iv_screenshot_share_qq)
    public void onIvQqShareClicked() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        qqShareFriends();
                    } else {
                        LogUtils.d("用户拒绝权限");
                    }
                });
    }

    @OnClick(R.id.iv_share_live_buddy_more)
    public void onMore() {
        // Hands the bitmap to ShareToolsManager for the system-wide share sheet, with no
        // permission request first.
        ShareToolsManager.shareBitmapToSystem(this, liveBuddyBitmap, false, false);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void requestDataFailed(String error) {

    }

    @Override
    public void onWarning(int i) {

    }

    @OnClick(R.id.cancel)
    public void cancel() {
        this.finish();
    }

    /**
     * Posting to vMatch defers the work until it has been laid out, so its measured size is real
     * rather than zero. The presenter returns a box, and its first two entries become the width
     * and height of both ivNewView and verticalOut, truncated to int. For example, {540.6f,
     * 960.9f} gives 540 by 960 for each.
     */
    private void placeImageIntoInnerImageView(Bitmap bitmap) {
        vMatch.post(() -> {
            float viewWidth = vMatch.getMeasuredWidth();
            float viewHeight = vMatch.getMeasuredHeight();

            float[] ints = presenter.innerRectWithAspectRatio(bitmap, viewWidth, viewHeight);

            ivNewView.getLayoutParams().width = (int) ints[0];
            ivNewView.getLayoutParams().height = (int) ints[1];
            ivNewView.requestLayout();

            verticalOut.getLayoutParams().width = (int) ints[0];
            verticalOut.getLayoutParams().height = (int) ints[1];
            verticalOut.requestLayout();

            // The posted runnable runs later, so liveness is checked again before Glide starts.
            if (ActivityUtils.isActivityAlive(this)) {
                Glide.with(this)
                        .load(bitmap)
                        //禁止Glide硬盘缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        //设置禁止使用内存缓存
                        .skipMemoryCache(true)
                        .into(ivNewView);
            }

        });
    }

    /**
     * A sticky subscription on the main thread, so an event posted before this activity registered
     * is still delivered to it. Only the live-buddy code is handled, and its result is cast to
     * LiveBuddyBean. A null bitmap in the event leaves the previously stored value in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case EventbusUtils.LIVE_BUDDY_STICKY_EVENT:
                LiveBuddyBean result = (LiveBuddyBean) event.getResult();
                Bitmap bitmap = result.getLiveBuddyBitmap();
                if (null != bitmap) {
                    this.liveBuddyBitmap = bitmap;
                }
                Bitmap dynamicBitmap = result.getLiveBuddyPeopleBitmap();
                if (null != dynamicBitmap) {
                    this.dynamicBitmap = dynamicBitmap;
                }
                break;
            default:
                break;
        }
    }

}
