/*
 * Shows a three-column grid of selfie avatars that the presenter fetches page by page. For each
 * item it downloads and unzips the resource, builds an atlas and hands the result to an embedded
 * capture fragment to render. Each render result is matched back by name to a SelfieBean kept in
 * selfArrayList, and AvatarManager then writes a head profile image and the grid is redrawn.
 * Tapping a new cell moves the selection, while tapping the selected cell or the top-bar share
 * icon posts a share event carrying the head bitmap. The use button uploads the selected avatar's
 * two stored images through the presenter. On every refresh, a selfie stored in preferences is
 * placed first.
 */
package com.lorrizo.buddy.uiLayer.view.selfie;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.EmojiShare;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarCreateHeadCallback;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.logicLayer.manager.selfie.SelfieBean;
import com.lorrizo.buddy.logicLayer.presenter.SelfiePresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.BudSelfieAdapter;
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback;
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.bean.ShareEmojiType;
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;
import com.lorrizo.buddy.old.util.ImageUtil;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SelfieView so the presenter can push list pages, the saved head path and end-of-list
 * back into this screen.
 */
public class SelfieFragment extends MvpFragment<SelfiePresenter> implements SelfieView {

    @BindView(R.id.rv_avatar)
    RecyclerView rvAvatar;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.topbar_selfie)
    TopBarLayout topBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bud_nrl_top_view)
    BudNewRefreshLayout bud_nrl_top_view;
    @BindView(R.id.bud_bottom_text)
    TextView bud_bottom_text;
    @BindView(R.id.bud_newRefreshLayout)
    BudNewRefreshLayout bud_newRefreshLayout;

    /**
     * Holds the list beans shown in the grid and is told the selected index through setPostion.
     */
    private BudSelfieAdapter budSelfieAdapter;
//     默认设置选中
    private int selectPostion = 0;

    private GridLayoutManager gridLayoutManager ;

    private FragmentConnectActivityCallback fragmentConnectActivityCallback;
    private CaptureFragment captureSelfFragment;

    /**
     * SelfieBeans whose atlas generation succeeded, appended in download completion order rather
     * than grid order, cleared on refresh and searched by name.
     */
    private ArrayList<SelfieBean> selfArrayList = new ArrayList<>();

    /**
     * Id of the last used people image as text; it goes into the save names and atlas generation,
     * so stored files differ per image.
     */
    private String selfImageID = "";

    public void setFragmentConnectActivityCallback(FragmentConnectActivityCallback fragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback;
    }

    @Override
    protected SelfiePresenter createPresenter() {
        return new SelfiePresenter(mContext, this);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_selfie;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes renderAvatarItem skip the capture step for downloads that
        // finish after the view is gone.
        captureSelfFragment = null;
        //主动释放Selfie页面内存
        bud_newRefreshLayout.releaseMemory();
        bud_nrl_top_view.releaseMemory();
        //隐藏加载动画
        hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 取最近一次使用的形象ID
        RealmHelper realmHelper = new RealmHelper();
        // The id is read before the Realm helper is closed on the next line.
        int defaultImageID = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        selfImageID = defaultImageID + "";

        if (getArguments() != null) {
            getArguments().getBoolean("is_change_role", false);
        }
        // Three columns with 9dp spacing, matching the span count of the layout manager below.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        rvAvatar.addItemDecoration(gridSpacingItemDecoration);

        gridLayoutManager =  new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);

        rvAvatar.setLayoutManager(gridLayoutManager);
        budSelfieAdapter = new BudSelfieAdapter(new ArrayList<>());
        budSelfieAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<GetSelfieList.SelfieListBean> selfieListBeans = budSelfieAdapter.getData();
            // A position beyond the loaded data shows a toast instead of changing anything.
            if (position < selfieListBeans.size()) {
                GetSelfieList.SelfieListBean selfieListBean = selfieListBeans.get(position);
                SelfieBean selfieBean = AvatarManager.selectSelfieBeanWithListBean(selfieListBean, selfArrayList);
                // A second tap on the current cell shares it; a tap on another cell only moves the
                // highlight.
                if (position == selectPostion) {
                    // 点击已选中的 分享
                    shareClick(selfieBean);
                } else {
                    //Update Selectd position
                    selectPostion = position;
                    budSelfieAdapter.setPostion(position);
                    budSelfieAdapter.notifyDataSetChanged();

                    // Switches the use button to its selected background once a choice exists.
                    tvUse.setBackgroundResource(R.drawable.use_selfie_bg_sel);

                }
            } else {
                ToastUtils.showShort("\u52a0\u8f7d\u4f1a\u6709\u4e22\u4e22\u6162\u54e6><");
            }

        });
        budSelfieAdapter.setHasStableIds(true);
        rvAvatar.setAdapter(budSelfieAdapter);

        // A pull-to-refresh hides the end-of-list text and shows the loading layout again, undoing
        // what loadMoreEnd set.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            bud_bottom_text.setVisibility(View.GONE);
            bud_newRefreshLayout.setVisibility(View.VISIBLE);
            presenter.getSelfieList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMoreSelfieList());

        // First page; the result arrives in requestSelfieSuccess with isRefresh set.
        presenter.getSelfieList();

        makeupSelfSpineView();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The top bar is wired here, after the views have been bound in onViewCreated.
        initTopbar();
    }

    private void initTopbar() {
        topBarLayout.setRightIcon(R.mipmap.nav_btn_share);
        topBarLayout.setOnRightIconClickListener(() -> {
            List<GetSelfieList.SelfieListBean> selfieListBeans = budSelfieAdapter.getData();
            // Same bounds check as a grid tap, so sharing with an empty list does nothing.
            if (selectPostion < selfieListBeans.size()) {
                GetSelfieList.SelfieListBean selfieListBean = selfieListBeans.get(selectPostion);
                SelfieBean selfieBean = AvatarManager.selectSelfieBeanWithListBean(selfieListBean, selfArrayList);
                shareClick(selfieBean);
            }
         });
        topBarLayout.setOnLeftIconClickListener(()->{
            if (fragmentConnectActivityCallback != null) {
                fragmentConnectActivityCallback.onFinish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only REFRESH_SELFIE_PAGE is handled, and it just redraws the
     * grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case EventbusUtils.REFRESH_SELFIE_PAGE:
                budSelfieAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void saveSelfAvatarSuccess(String imagePath) {
        //回调时页面可能已退出，context为null
        if (mContext != null) {
            EventBus.getDefault().post(new MessageEvent<>(null,EventbusUtils.SET_HEADURL_SUCCESS,imagePath));
            fragmentConnectActivityCallback.onFinish();
        }
    }

    @Override
    public void loadMoreEnd() {
        //没有库存了
        bud_bottom_text.setText("\u6ca1\u6709\u5e93\u5b58\u4e86");
        bud_bottom_text.setVisibility(View.VISIBLE);
        bud_newRefreshLayout.setVisibility(View.GONE);

        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @OnClick(R.id.tv_use)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_use:
                List<GetSelfieList.SelfieListBean> selfieListBeans = budSelfieAdapter.getData();
                if (selectPostion < selfieListBeans.size()) {
                    GetSelfieList.SelfieListBean selfieListBean = selfieListBeans.get(selectPostion);

                    String alphaAvatarPath = AvatarManager.makeupAvatarAlphaFalsePath();
                    String profileHeadPath = AvatarManager.makeupHeadProfilePath();
                    // The same save name is used in both folders, built from the file name without
                    // extension, the item version and selfImageID.
                    String saveName = AvatarManager.makeupAvatarSaveNameWithName(FileUtils.getFileNameNoExtension(selfieListBean.getName()), selfieListBean.getVersion(), selfImageID);
                    File alphaImageFile = new File(alphaAvatarPath +"/"+ saveName);
                    File headImageFile = new File(profileHeadPath +"/"+ saveName);

                    // The upload starts only when both images exist; otherwise the click does
                    // nothing.
                    if (FileUtils.isFileExists(alphaImageFile) && FileUtils.isFileExists(headImageFile)) {
                        // 上传选中头像的两张图片
                        int avatarId = budSelfieAdapter.getData().get(budSelfieAdapter.getPostion()).getId();

                        presenter.uploadAvatarFileToAliyun(avatarId, alphaImageFile.getAbsolutePath(),headImageFile.getAbsolutePath());

                    }
                } else {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u4e00\u4e2a\u5934\u50cf");
                }
                break;
        }
    }

    /**
     * Returns without effect when the bean is not valid or its head image file is missing.
     */
    private void shareClick(SelfieBean selfieBean) {
        if (selfieBean.isRight()) {
            String profileHeadPath = AvatarManager.makeupHeadProfilePath();
            String resultImagName = selfieBean.resultName;
            File headImageFile = new File(profileHeadPath +"/"+ resultImagName);

            if (FileUtils.isFileExists(headImageFile)) {
                try (FileInputStream inputStream = new FileInputStream(headImageFile)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Narrow images are scaled up, for example a 240-pixel-wide head becomes 480
                    // by 480; wider ones keep their size.
                    if (bitmap.getWidth() < 480) {
                        bitmap = ImageUtil.zoomImg(bitmap, 480, 480);
                    }

                    if(bitmap!=null){
                        EmojiShare shareEmoji = new EmojiShare();
                        shareEmoji.setName("");
                        shareEmoji.setBitmap(bitmap);
                        // Id -1, an empty name and the SELFIE type mark this share for the dialog
                        // that receives OPEN_SELFIE_DIALOG.
                        shareEmoji.setId(-1);
                        shareEmoji.setShareEmojiType(ShareEmojiType.SELFIE);
                        EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.OPEN_SELFIE_DIALOG, shareEmoji));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
             }
        }
    }

    /**
     * Merges a page from the presenter into the grid; a refresh replaces all data, while a
     * load-more appends to it.
     */
    @Override
    public void requestSelfieSuccess(boolean isRefresh, List<GetSelfieList.SelfieListBean> selfieListBeans) {
        // 去掉与已保存Selfie相同id的项，避免重复
        String saveSelfieBeanString = SPStaticUtils.getString("saveSelfie");
        if (!StringUtils.isEmpty(saveSelfieBeanString)) {
            GetSelfieList.SelfieListBean saveSelfieListBean = GsonUtils.fromJson(saveSelfieBeanString, GetSelfieList.SelfieListBean.class);
            // Removal goes through the iterator so the list can be changed while it is being
            // walked.
            for (Iterator<GetSelfieList.SelfieListBean> it = selfieListBeans.iterator(); it.hasNext(); ) {
                GetSelfieList.SelfieListBean selfieListBean = it.next();
                if (selfieListBean.getId() == saveSelfieListBean.getId()) {
                    it.remove();
                }
            }
        }

        if (isRefresh) {
//             加入现有使用的Self
            String defaultSaveSelfiString = SPStaticUtils.getString("saveSelfie");
            if (!StringUtils.isEmpty(defaultSaveSelfiString)) {
                GetSelfieList.SelfieListBean haveSavedSelfiListBean =
                        GsonUtils.fromJson(defaultSaveSelfiString, GetSelfieList.SelfieListBean.class);
                // For example, page ids 5, 7, 9 with saved id 7 become 5, 9 above and then 7, 5, 9
                // here.
                selfieListBeans.add(0, haveSavedSelfiListBean);
            }
            // Old beans, grid data and capture indexes are cleared before the new page is added,
            // so lookups by name only see this page.
            selfArrayList.clear();
            budSelfieAdapter.setNewData(new ArrayList<>());

            if (captureSelfFragment != null) {
                captureSelfFragment.resetIndexData();
            }

            budSelfieAdapter.addData(selfieListBeans);
            refreshLayout.finishRefresh();

            // 下载并解压所有Selfie资源
            downloadSelfieAllFiles(selfieListBeans);

            // The selection returns to the first cell, which is the pinned saved selfie when one
            // is stored.
            selectPostion = 0;
            budSelfieAdapter.setPostion(0);
            budSelfieAdapter.notifyDataSetChanged();

            tvUse.setBackgroundResource(R.drawable.use_selfie_bg_sel);
            showNewbieView();

        } else {
            // An empty or null page adds nothing and starts no downloads.
            if(selfieListBeans==null||selfieListBeans.isEmpty()){
                return;
            }
            budSelfieAdapter.addData(selfieListBeans);
            refreshLayout.finishLoadMore();
            downloadSelfieAllFiles(selfieListBeans);
        }
    }

    /**
     * 更换生活照新手引导
     */
    private void showNewbieView() {
        // Posted so the grid can lay out its first cell first; if that cell has no view yet, the
        // guide is skipped.
        new Handler().post(()->{
            View view_home_home_home = gridLayoutManager.findViewByPosition(0);//获取第一个item的view
            if(view_home_home_home!=null){
                CircleImageView avatarView = view_home_home_home.findViewById(R.id.civ_avatar);
                if(avatarView!=null&&tvUse!=null){
                    try{
                        int dp170 = ConvertUtils.dp2px(170);
                        // A one-pixel anchor 170dp above the screen bottom places the guide
                        // layout; for example a 1920-pixel screen at 3x density gives y = 1920 -
                        // 510 = 1410.
                        int guide_y = Resources.getSystem().getDisplayMetrics().heightPixels - dp170;
                        RectF rectF = new RectF(0,guide_y,1,guide_y+1);

                        // The label names this guide for the guide library; errors while showing
                        // it are only logged.
                        NewbieGuide.with(this)
                                .setLabel("selfieFragment")
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(avatarView, HighLight.Shape.CIRCLE)
                                        .addHighLight(rectF, new RelativeGuide(R.layout.selfie_guide, Gravity.BOTTOM, 0)))
                                .show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs after the capture fragment renders an avatar, turning the image in the alpha-false
     * folder into a head profile image; on success the grid is redrawn, and failure is ignored.
     */
    private void renderAndSaveSuccess(SelfieBean selfieBean) {
        if (selfieBean.isRight()) {
            // 创建完头像回调
            AvatarCreateHeadCallback avatarCreateHeadCallback = new AvatarCreateHeadCallback() {
                @Override
                public void onCreateHeadSuccess(SpineCaptureItem spineCaptureItem) {
                    budSelfieAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCreateHeadFail(SpineCaptureItem spineCaptureItem) {

                }
            };

            String alphaFalseFilePath = AvatarManager.makeupAvatarAlphaFalsePath();
            String profileHeadPath = AvatarManager.makeupHeadProfilePath();
            AvatarManager.createHeadProfileImage(selfieBean, alphaFalseFilePath, profileHeadPath, avatarCreateHeadCallback);
        }
    }

    /**
     * 构建模型用的SpineView
     */
    private void makeupSelfSpineView() {
        // The capture fragment is declared in the layout; when it is absent, downloads still run
        // but nothing is rendered.
        captureSelfFragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_self_fragment);
        if (captureSelfFragment != null) {
            captureSelfFragment.updateFramePrefix("SelfieFragment");
            captureSelfFragment.setCaptureSpineCallback(new CaptureSpineCallback() {
                @Override
                public void onRenderSuccessCallback(SpineCaptureItem spineCaptureItem) {
                    // Only SelfAvatar renders are handled, the type that renderAvatarItem sets
                    // before handing a bean over.
                    if (spineCaptureItem.type == CaptureRenderType.SelfAvatar) {
                        SelfieBean selfieBean = searchSelfBeanByCaptureItem(spineCaptureItem);
                        renderAndSaveSuccess(selfieBean);
                    }
                }

                @Override
                public void onRenderFailedCallback(SpineCaptureItem spineCaptureItem) {
                }
            });
        }
    }

    /**
     * Starts one download per item, and each callback keeps its own item and root path for the
     * unzip result.
     */
    private void downloadSelfieAllFiles(List<GetSelfieList.SelfieListBean> selfieListBeans) {
        for (GetSelfieList.SelfieListBean selfieListBean : selfieListBeans) {
            String down_url = selfieListBean.getResourceUrl();
            String name = selfieListBean.getName();
            String rootPath = PathManager.getAvatar_RESOURCE();
            ToolMethodManager.downloadAndUnZipFile(mContext, down_url, rootPath, name, new DownloadUnzipCallback() {
                @Override
                public void downloadSuccess() {
                    //解压完成
                    renderAvatarItem(selfieListBean, rootPath);
                }

                @Override
                public void downloadOrUnzipFailed(String localizedMessage) {
                    // Errors are shown only in debug builds and only when the message is not
                    // empty.
                    if (localizedMessage.length() > 0&& Constant.DEBUG) {
                        ToastUtils.showShort(localizedMessage);
                    }
                }
            });
        }
    }

    private void renderAvatarItem(GetSelfieList.SelfieListBean selfieListBean, String rootPath) {
            if (selfieListBean != null && rootPath.length() > 0) {
                String name = FileUtils.getFileNameNoExtension(selfieListBean.getName());
                int id = selfieListBean.getId();
                int version = selfieListBean.getVersion();
                // A valid bean is added to selfArrayList before it is handed to the capture
                // fragment, so the render callback can find it by name.
                AvatarManager.generateAvatarAtlas(name, id, version, selfImageID, rootPath, 0, selfieBean -> {
                    if (selfieBean.isRight()) {
                        selfArrayList.add(selfieBean);

                        if (captureSelfFragment != null) {
                            selfieBean.type = CaptureRenderType.SelfAvatar;
                            captureSelfFragment.updateCaptureItem(selfieBean);
                        }
                     }
                });
            }
    }

    /**
     * Failures are not shown on this screen.
     */
    @Override
    public void requestDataFailed(String errMessage) {

    }

    /**
     * 根据Spine的CaptureItem查找SelfieBean
     */
    private SelfieBean searchSelfBeanByCaptureItem(SpineCaptureItem spineCaptureItem) {
        for (SelfieBean selfieBean : selfArrayList) {
            if (selfieBean.name.equals(spineCaptureItem.name)) {
                return selfieBean;
            }
        }
        return new SelfieBean();
    }
}
