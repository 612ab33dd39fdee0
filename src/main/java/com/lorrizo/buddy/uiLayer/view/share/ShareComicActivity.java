/*
 * Shows a shared comic page or material and lets the user send it to WeChat, QQ, QZone, the system
 * share sheet, the gallery or the clipboard. onCreate parses a JSON extra into the comic id,
 * titles, image path and subtype, and reads the user's id and nickname from Realm. The click
 * handlers then read those fields. Some targets get a mini-program card or a captioned link.
 * Others get a bitmap taken from the root layout by screenShot. Copy-link first uploads the page
 * image and builds a link from the result. Each asynchronous share shows a loading indicator that
 * its listener hides on both success and failure.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager;
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager;
import com.lorrizo.buddy.logicLayer.manager.share.DiySoliManager;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.manager.share.bean.DiySoli;
import com.lorrizo.buddy.logicLayer.presenter.ShareComicPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MobSourceTag;
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener;
import com.lorrizo.buddy.uiLayer.listener.share.QQZoneOpenListener;
import com.lorrizo.buddy.uiLayer.listener.share.WeChatMomentOpenListener;
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.lorrizo.buddy.uiLayer.view.share.bean.MiniProgramBean;
import com.lorrizo.buddy.uiLayer.view.share.bean.ShareComicBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 分享
 */

public class ShareComicActivity extends MvpActivity<ShareComicPresenter> implements ShareView {
    /**
     * Gets a cropped copy of the page in relocateFirstCover, and onIvCreateShare later replaces it
     * with the full image.
     */
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(2131298691)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.csl_down)
    ConstraintLayout cslDown;
    @BindView(R.id.csl_root)
    ConstraintLayout cslRoot;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_new_view)
    ImageView ivNewView;
    @BindView(R.id.csl_new_joint)
    ConstraintLayout cslNewJoint;
    /**
     * Created in onCreate. Every handler that writes or shares through storage requests
     * WRITE_EXTERNAL_STORAGE through it before acting.
     */
    RxPermissions rxPermissions;
    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.csl_down2)
    ConstraintLayout cslDown2;

    /**
     * File path of the page image taken from the incoming bean. It is the source for the blurred
     * background, the fitted preview, the cover and the size calculation.
     */
    private String path = "";
    /**
     * Comic id sent in the mini-program beans, the Moments and QZone shares, and the copied link.
     */
    private int id = 0;
    /**
     * Joined with subTitle into the share caption "BudX" + subTitle + ": " + title. For example,
     * subTitle "S1" and title "Rain" give "BudXS1: Rain".
     */
    private String title = "";
    private String subTitle = "";
    @BindView(R.id.vertical_out)
    ImageView verticalOut;
    @BindView(R.id.tv_comic_title)
    TextView tvComicTitle;
    @BindView(R.id.tv_load_bud)
    TextView tvLoadBud;
    @BindView(R.id.v_match)
    View vMatch;

    /**
     * 用户id
     */
    private String userID = "";
    /**
     * 用户昵称
     */
    private String nickName = "";
    /**
     * 6是素材，其他是漫画
     */
    private int subtype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_comic);
        // Views must be bound after setContentView, because the binding looks them up in the
        // inflated layout.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);

        Intent intent = getIntent();
        if (intent != null) {
            String shareComicBeanString = intent.getStringExtra("shareComicBeanString");
            if (!StringUtils.isEmpty(shareComicBeanString)) {
                // A null result leaves every field at its initial value and only shows a toast.
                ShareComicBean shareComicBean = GsonUtils.fromJson(shareComicBeanString, ShareComicBean.class);
                if (shareComicBean != null) {
                    id = shareComicBean.getCurrentComicId();
                    title = shareComicBean.getTitle();
                    subTitle = shareComicBean.getSubTitle();
                    path = shareComicBean.getPath();
                    subtype = shareComicBean.getSubtype();
                    // Keeps the show id and nickname for onIvCreateShare. The helper is closed as
                    // soon as both values are read.
                    RealmHelper realmHelper = new RealmHelper();
                    userID = realmHelper.getLastPeopleImage().getShowId();
                    nickName = realmHelper.getLastToken().getNickName();
                    realmHelper.close();
                    //显示高斯模糊背景图
                    Glide.with(this)
                            .load(path)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                            .into(ivBackground);

                } else {
                    ToastUtils.showShort("shareComicBean解析错误");
                }
            } else {
                ToastUtils.showShort("上个页面传过来数据为空");
            }
        } else {
            ToastUtils.showShort("intent为空");
        }

        // Runs whether or not the extra was parsed, so the preview is sized from whatever path
        // holds.
        relocateFirstCover();
    }

    @Override
    protected ShareComicPresenter createPresenter() {
        return new ShareComicPresenter(this, this);
    }

    /**
     * 微信好友
     */
    @OnClick(R.id.iv_wechat_share)
    public void onIvWeChatShareClicked() {
        // Hidden again in both listener callbacks, so a failed launch does not leave the indicator
        // on screen.
        showLoading();
        RealmHelper realmHelper = new RealmHelper();
        MiniProgramBean miniProgramBean = new MiniProgramBean();
        miniProgramBean.setComicId(id);
        // The flag is sent as 1 when Constant.DEBUG is set, otherwise 0.
        miniProgramBean.setDebug(Constant.DEBUG ? 1 : 0);
        miniProgramBean.setFrom("cartoon");
        miniProgramBean.setHeadUrl(realmHelper.getLastPeopleImage().getHeadUrl());
        miniProgramBean.setNick(realmHelper.getLastPeopleImage().getNick());
        miniProgramBean.setType(subtype == 6 ? "material" : "comic");
        miniProgramBean.setUid(realmHelper.getLastPeopleImage().getShowId());
        // Every profile value is read from the helper before this close.
        realmHelper.close();

        ShareToolsManager.openWeChatMiniProgramToAddFriend(this, MobSourceTag.COMIC,
                Constant.CURRENT_COMIC_PAGE, true, miniProgramBean, new WeChatMiniProgramOpenListener() {
                    @Override
                    public void onWeChatMiniProgramOpen() {
                        hideLoading();
                    }

                    @Override
                    public void onWeaChatMiniProgramOpenFailure(String error) {
                        hideLoading();
                    }
                });
    }

    /**
     * 微信朋友圈
     */
    @OnClick(R.id.iv_wechat_moments)
    public void onIvWeChatMomentsClicked() {
        showLoading();
        // Shares by comic id with a text caption, rather than as a mini-program card.
        ShareToolsManager.shareTalkTalkToWeChatMoment(this, MobSourceTag.COMIC, Constant.CURRENT_COMIC_PAGE, true, id,
                "BudX" + subTitle + ": " + title, new WeChatMomentOpenListener() {
                    @Override
                    public void onWeChatMomentOpenSuccess() {
                        hideLoading();
                    }

                    @Override
                    public void onWeChatMomentOpenFailure(String error) {
                        hideLoading();
                    }
                });
    }

    /**
     * QQ好友
     */
    @OnClick(R.id.iv_qq_share)
    public void onIvQQShareClicked() {
        showLoading();
        RealmHelper realmHelper = new RealmHelper();
        MiniProgramBean miniProgramBean = new MiniProgramBean();
        miniProgramBean.setComicId(id);
        miniProgramBean.setDebug(Constant.DEBUG ? 1 : 0);
        miniProgramBean.setFrom("cartoon");
        miniProgramBean.setHeadUrl(realmHelper.getLastPeopleImage().getHeadUrl());
        miniProgramBean.setNick(realmHelper.getLastPeopleImage().getNick());
        miniProgramBean.setType(subtype == 6 ? "material" : "comic");
        miniProgramBean.setUid(realmHelper.getLastPeopleImage().getShowId());
        realmHelper.close();

        ShareToolsManager.openQQMiniProgramToAddFriend(this, MobSourceTag.COMIC, Constant.CURRENT_COMIC_PAGE,
                miniProgramBean, new QQMiniProgramOpenListener() {
                    @Override
                    public void onQQMiniProgramOpen() {
                        hideLoading();
                    }

                    @Override
                    public void onQQMiniProgramOpenFailure(String error) {
                        hideLoading();
                    }
                });
    }

    /**
     * 分享到QQ空间
     */
    @OnClick(R.id.iv_qq_zone)
    public void onIvQQZoneClicked() {
        // The permission result arrives asynchronously, and the share starts only when it is
        // granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                ShareToolsManager.shareTalkTalkToQQZone(this, MobSourceTag.COMIC, Constant.CURRENT_COMIC_PAGE, true,
                        id, "BudX" + subTitle + ": " + title, new QQZoneOpenListener() {
                            @Override
                            public void onQQZoneOpenSuccess() {
                                hideLoading();
                            }

                            @Override
                            public void onQQZoneOpenFailure(String error) {
                                hideLoading();
                            }
                        });
            } else {
                ToastUtils.showShort("权限被拒绝");
            }
        });
    }

    /**
     * 更多
     */
    @OnClick(R.id.iv_more)
    public void onMore() {
        // Decodes the current page file at click time and hands the bitmap to the system share
        // sheet, with no loading indicator or listener.
        ShareToolsManager.shareBitmapToSystem(this, BitmapFactory.decodeFile(Constant.CURRENT_COMIC_PAGE),
                false, false);
    }

    /**
     * 下载
     */
    @OnClick(R.id.iv_download)
    public void onIvDownload() {
        saveScreenTexture();
    }

    /**
     * 微信好友图片
     */
    @OnClick(R.id.iv_wechat_share_pic)
    public void onIvWeChatSharePicClicked() {
        // Writes a fresh screenshot to the cover file first. The decode below then reads that
        // file, so the shared image matches the layout at the moment of the click.
        saveInternalShareComicCoverPng();
        showLoading();
        ShareToolsManager.sharePictureToWeChatGoodFriend(this,
                BitmapFactory.decodeFile(Constant.INTERNAL_SHARE_COMIC_COVER_PNG),
                false, false, new WeChatOpenListener() {
                    @Override
                    public void onWeChatOpenSuccess() {
                        hideLoading();
                    }

                    @Override
                    public void onWeChatOpenFailure(String error) {
                        hideLoading();
                    }
                });
    }

    /**
     * 微信朋友圈图片
     */
    @OnClick(R.id.iv_wechat_moments_share_pic)
    public void onIvWeChatMomentsSharePicClicked() {
        // Same save-then-decode order as the WeChat friend image share.
        saveInternalShareComicCoverPng();
        showLoading();
        ShareToolsManager.sharePictureToWeChatMoment(this,
                BitmapFactory.decodeFile(Constant.INTERNAL_SHARE_COMIC_COVER_PNG),
                false, false, new WeChatOpenListener() {
                    @Override
                    public void onWeChatOpenSuccess() {
                        hideLoading();
                    }

                    @Override
                    public void onWeChatOpenFailure(String error) {
                        hideLoading();
                    }
                });
    }

    /**
     * QQ好友图片
     */
    @OnClick(R.id.iv_qq_share_to_pic)
    public void onIvQQShareToPicClicked() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                // Passes the screenshot bitmap directly without writing it to the cover file.
                ShareToolsManager.sharePictureToQQGoodFriend(this, screenShot(), false, false,
                        new QQOpenListener() {
                            @Override
                            public void onQQOpenSuccess() {
                                hideLoading();
                            }

                            @Override
                            public void onQQOpenFailure(String error) {
                                hideLoading();
                                LogUtils.e("分享失败：" + error);
                            }
                        });
            } else {
                ToastUtils.showShort("用户拒绝权限");
            }
        });
    }

    /**
     * 分享QQ空间图片
     */
    @OnClick(R.id.iv_qq_zone_share_to_pic)
    public void onIvQQZoneShareToPicClicked() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                // Like the QQ friend image share, the bitmap comes straight from screenShot.
                // Failures are also logged with the error text.
                ShareToolsManager.sharePictureToQQZone(this, screenShot(), false, false,
                        new QQOpenListener() {
                            @Override
                            public void onQQOpenSuccess() {
                                hideLoading();
                            }

                            @Override
                            public void onQQOpenFailure(String error) {
                                hideLoading();
                                LogUtils.e("分享失败：" + error);
                            }
                        });
            } else {
                ToastUtils.showShort("用户拒绝权限");
            }
        });

    }

    /**
     * 创建分享
     */
    @OnClick(R.id.iv_create_share)
    public void onIvCreateShare() {
        // Swaps the first panel for the composed card. Screenshots taken after this point capture
        // the card with cover, avatar, nickname and id.
        group1.setVisibility(View.GONE);
        cslDown2.setVisibility(View.VISIBLE);
        cslNewJoint.setVisibility(View.VISIBLE);

        //设置封面
        Glide.with(this)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivCover);

        // The default avatar is shown while the head image loads.
        String url = RealmManager.getHeadUrl();
        //设置头像
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.default_avatar)
                .into(ivHead);

        //设置用户昵称
        tvName.setText(nickName);

        //设置用户id
        tvId.setText(userID);

        // An empty title leaves tvComicTitle with its layout text.
        if (!StringUtils.isEmpty(title)) {
            tvComicTitle.setText("前往BUD岛探索：" + title);
        }

    }

    /**
     * 复制链接
     */
    @OnClick(R.id.iv_copy_link)
    public void onIvCopyLink() {
        showLoading();
        //上传图片
        OSSUtils.uploadFileToOSS(this, Constant.CURRENT_COMIC_PAGE, ".png", new OSSUtils.OSSCallBack() {
            @Override
            public void onSuccess(String requestUrl) {
                RealmHelper realmHelper = new RealmHelper();
                String userNick = realmHelper.getLastPeopleImage().getNick();
                DiySoli diySoli = new DiySoli();
                // The card background colour comes from the presenter for each copied link.
                diySoli.setColor(presenter.getRandomBackgroundColor());
                diySoli.setComicId(id);
                diySoli.setDebug(Constant.DEBUG ? 1 : 0);
                diySoli.setFrom("cartoon");
                diySoli.setHeadUrl(realmHelper.getLastPeopleImage().getHeadUrl());
                diySoli.setNick(userNick);
                diySoli.setUid(realmHelper.getLastPeopleImage().getShowId());
                // Joins a base taken from the buddy.headurl.base system property (or the default
                // given here) with the upload result. For example, base B and requestUrl x.png
                // give B/x.png.
                diySoli.setPath(System.getProperty("buddy.headurl.base", "https://headurl.example") + "/" + requestUrl);
                diySoli.setType("comic");
                diySoli.setVersion("release");
                realmHelper.close();
                // The generated link is placed on the clipboard under the label "share_comic_url".
                String link = DiySoliManager.getDiySoliLink(diySoli);
                ClipboardUtils.copyToClipboard(getApplicationContext(), "share_comic_url", link);
                ToastUtils.showShort("复制成功");
                hideLoading();
            }

            @Override
            public void onFailure(String error) {
                // Upload failure only clears the indicator, and no toast is shown.
                hideLoading();
            }
        });
    }

    /**
     * 取消
     */
    @OnClick({2131296628, 2131296629})
    public void cancel() {
        // Both bound ids close the screen the same way.
        finish();
    }

    /**
     * 封面适配图片尺寸
     */
    private void relocateFirstCover() {
        // Posted so it runs after layout, when vMatch has measured sizes. Before the first layout
        // pass both sizes would be zero.
        vMatch.post(() -> {
            float matchW = vMatch.getMeasuredWidth();
            float matchH = vMatch.getMeasuredHeight();
            // vMatch acts as the bounding box. The result is the largest size with the image's
            // aspect ratio that fits inside it.
            float[] inner = innerRectWithAspectRatio(path, matchW, matchH);
            LogUtils.json(inner);
            // ivNewView and verticalOut are given the same fitted size, so the two stay aligned.
            ivNewView.getLayoutParams().width = (int) inner[0];
            ivNewView.getLayoutParams().height = (int) inner[1];
            ivNewView.requestLayout();

            verticalOut.getLayoutParams().width = (int) inner[0];
            verticalOut.getLayoutParams().height = (int) inner[1];
            verticalOut.requestLayout();

            Glide.with(this)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivNewView);

            // The file is decoded again here for the crop. If decoding fails, ivCover keeps its
            // current content.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                Bitmap bitmap1 = BitmapUtil.imageWithCropRectangle(bitmap);
                Glide.with(this)
                        .load(bitmap1)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(ivCover);
            }
        });
    }

    /**
     * 按图片比例计算在布局内能显示的最大尺寸
     *
     * @param path       图片地址
     * @param containerW 布局的宽
     * @param containerH 布局的高
     * @return 适配后的宽和高，图片无法解码时为0
     */
    public float[] innerRectWithAspectRatio(String path, float containerW, float containerH) {
        // Returns {0, 0} when the file cannot be decoded, and callers then size their views to
        // zero.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            // Only the ratio of the scaled bitmap is used. The returned size is derived from the
            // container, not from the bitmap's pixel dimensions.
            Bitmap rotateBitmap = BitmapUtil.scaleBitmap(bitmap, (int) containerW, (int) containerH);
            float imageWidth = rotateBitmap.getWidth();
            float imageHeight = rotateBitmap.getHeight();
            float containerAR = containerW / containerH;
            float imageAR = imageWidth / imageHeight;
            float innerW, innerH;
            // A wider image fills the width. For example, a 1000x800 container (ratio 1.25) and an
            // image with ratio 2 give 1000x500.
            if (imageAR > containerAR) {
                innerW = containerW;
                innerH = containerW / imageAR;
            } else {
                // A taller or equal-ratio image fills the height. For example, ratio 0.5 in the
                // same 1000x800 container gives 400x800.
                innerH = containerH;
                innerW = containerH * imageAR;
            }
            return new float[]{innerW, innerH};
        } else {
            return new float[]{0f, 0f};
        }
    }

    /**
     * 保存屏幕截屏
     */
    private void saveScreenTexture() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                // The current time in milliseconds is used as the file name, so repeated saves get
                // different names.
                NewImageSaverManager.saveImage(screenShot(), System.currentTimeMillis() + "", this,
                        new NewImageSaveCallback() {
                            @Override
                            public void onImageSaveSuccess(String message, Uri uri) {
                                // The save manager's message is appended to the confirmation text.
                                ToastUtils.showShort("已保存到相册:" + message);
                            }

                            @Override
                            public void onImageSaveFailed(String message) {
                                ToastUtils.showShort(message);
                            }
                        });
            } else {
                ToastUtils.showShort("用户拒绝权限");
            }
        });
    }

    /**
     * 截屏后保存到INTERNAL_SHARE_COMIC_COVER_PNG
     */
    private void saveInternalShareComicCoverPng() {
        // The capture happens before the file is prepared. The bitmap is written only when
        // createOrExistsFile reports that the file exists or was created.
        Bitmap bitmap = screenShot();
        if (FileUtils.createOrExistsFile(Constant.INTERNAL_SHARE_COMIC_COVER_PNG)) {
            BitmapUtil.saveBitmapToMemory(Constant.INTERNAL_SHARE_COMIC_COVER_PNG, bitmap);
        }
    }

    /**
     * 截屏，截屏时隐藏底部操作栏
     *
     * @return 截屏图片
     */
    private Bitmap screenShot() {
        // The action bar is hidden and the loading label shown while cslRoot is drawn, so the
        // bitmap contains the label and not the buttons.
        cslDown2.setVisibility(View.INVISIBLE);
        tvLoadBud.setVisibility(View.VISIBLE);

        Bitmap bitmap = BitmapUtil.screenShot(cslRoot);

        // Both views are restored before returning, so callers never see the capture state on
        // screen.
        cslDown2.setVisibility(View.VISIBLE);
        tvLoadBud.setVisibility(View.INVISIBLE);
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty. It is required by ShareView, and nothing here reacts to coin reports.
     */
    @Override
    public void addCoinSuccess(Report report) {

    }

    /**
     * Left empty, so presenter failures produce no visible response on this screen.
     */
    @Override
    public void requestDataFailed(String errorMsg) {

    }
}
