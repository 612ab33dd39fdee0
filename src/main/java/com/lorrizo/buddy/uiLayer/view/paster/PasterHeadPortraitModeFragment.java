/*
 * Shows a three-column grid of selfie avatar items that are paged in through PasterSelfieModel,
 * which reports back to requestPasterHeadSuccess, loadMoreEnd and occurException. After each page
 * arrives, every item's resource is downloaded and unzipped. An avatar atlas is then generated
 * from it, and successful results are forwarded to the CaptureRenderCallback set with
 * setRenderHeadCallback. When the grid stops scrolling, visible items without a selfie key are
 * posted on EventBus. Tapping an item turns its rendered avatar into a bitmap, caches it as a PNG,
 * navigates up and posts it on the "createImageSticker" LiveEventBus key. onCreate must create the
 * model before init uses it.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterHeadPortraitModeFragmentBinding;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.logicLayer.model.PasterSelfieModel;
import com.lorrizo.buddy.uiLayer.core.adapter.PasterHeadPortraitModeAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterSelfieModelListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureRenderCallback;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterHeadPortraitModeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PasterHeadPortraitModeFragment extends BaseMVVMFragment<PasterHeadPortraitModeFragmentBinding, PasterHeadPortraitModeViewModel> implements PasterSelfieModelListener {
    /**
     * Created in _handleAdapter during init, so it stays null until then; updateByCaptureItem
     * checks for that.
     */
    private PasterHeadPortraitModeAdapter adapter;
    /**
     * Built in onCreate with this fragment as its listener, so it already exists when init asks
     * for the first page.
     */
    private PasterSelfieModel pasterSelfieModel;
    /**
     * While this is null, coverListBeanToCaptureItem returns without generating atlases, and a
     * refresh sends no reset.
     */
    private CaptureRenderCallback callback = null;

    void setRenderHeadCallback(CaptureRenderCallback callback) {
        this.callback = callback;
    }

    public static PasterHeadPortraitModeFragment newInstance() {
        return new PasterHeadPortraitModeFragment();
    }

    @Override
    protected PasterHeadPortraitModeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PasterHeadPortraitModeViewModel.class);
    }


    @Override
    public void init() {
        // The first page is requested before the grid is set up, and its result arrives through
        // requestPasterHeadSuccess, which fills the adapter.
        pasterSelfieModel.getSelfieList();
        _handleRecycleView();
        _handleAdapter();
        _handleRefreshLayout();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_head_portrait_mode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pasterSelfieModel = new PasterSelfieModel(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void _handleRecycleView() {
        // The span of 3 matches the GridLayoutManager column count below, with 9dp of spacing
        // converted to pixels.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(
                3, ConvertUtils.dp2px(9), true
        );
        dataBinding.recycleview.addItemDecoration(itemDecoration);
        final GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 3);
        gridLayout.setOrientation(RecyclerView.VERTICAL);
        gridLayout.setReverseLayout(false);
        dataBinding.recycleview.setLayoutManager(gridLayout);
        dataBinding.recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checking only when scrolling settles means the visible range is scanned once per
                // scroll rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = gridLayout.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = gridLayout.findLastVisibleItemPosition();
                    if (firstVisibleItemPosition >= 0 || lastVisibleItemPosition >= 0) {
                        // Collect visible selfies that are not yet known locally and request them
                        ArrayList<GetSelfieList.SelfieListBean> list = new ArrayList<>();
                        List<GetSelfieList.SelfieListBean> data = adapter.getData();
                        // For example, if positions 3 to 8 are visible, six items are checked, and
                        // only those whose id has no selfie key are posted.
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            if (!VersionControlUtils.hasSelfieKey(data.get(i).getId())) {
                                list.add(data.get(i));
                            }
                        }
                        if (!list.isEmpty()) {
                            EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.RENDER_SELFIE_ITEM, list));
                        }
                    }
                }
            }
        });
    }

    private void _handleAdapter() {
        adapter = new PasterHeadPortraitModeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a click position that is beyond the current data.
            if (position < this.adapter.getData().size()) {
                RealmHelper realmHelper = new RealmHelper();
                // The Realm helper is closed as soon as the id of the last people image is read.
                // The avatar file name combines the selfie name without its extension, its version
                // and that image id, the same inputs coverListBeanToCaptureItem passes to
                // generateAvatarAtlas.
                int imageId = realmHelper.getLastPeopleImage().getImageId();
                realmHelper.close();
                final String imageIdStr = imageId + "";
                GetSelfieList.SelfieListBean selfieListBean = this.adapter.getData().get(position);
                String avatarSaveName = AvatarManager.makeupAvatarSaveNameWithName(
                        FileUtils.getFileNameNoExtension(selfieListBean.getName()),
                        selfieListBean.getVersion(),
                        imageIdStr
                );
                Bitmap bitmap = ToolMethodManager.coverResultToBitmap(avatarSaveName);
                // If no rendered result can be converted yet, the tap does nothing.
                if (bitmap != null) {
                    // The name is a fixed prefix plus the selfie id, so tapping the same item
                    // again writes to the same cached PNG path.
                    String fileName = "PasterHeadPortraitModeFragment_" + this.adapter.getData().get(position).getId();
                    stickerItemCallback(bitmap, fileName);
                }
            }
        });
        adapter.setHasStableIds(true);
        dataBinding.recycleview.setAdapter(adapter);
    }

    private void _handleRefreshLayout() {
        // A pull-to-refresh switches the footer back to its loading state before asking for the
        // first page again. Load-more requests the next page.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            toEnd(false);
            pasterSelfieModel.getSelfieList();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> pasterSelfieModel.loadMoreSelfieList());
    }

    /**
     * Both branches set the same text, so the flag only decides whether the text or the loading
     * view is visible.
     */
    private void toEnd(boolean isEnd) {
        if (isEnd) {
            // 没有库存了
            dataBinding.headRefreshBottom.bottomText.setText("\u6ca1\u6709\u5e93\u5b58\u4e86");
            dataBinding.headRefreshBottom.bottomText.setVisibility(View.VISIBLE);
            dataBinding.headRefreshBottom.newrefreshLayout.setVisibility(View.GONE);
        } else {
            dataBinding.headRefreshBottom.bottomText.setText("\u6ca1\u6709\u5e93\u5b58\u4e86");
            dataBinding.headRefreshBottom.bottomText.setVisibility(View.GONE);
            dataBinding.headRefreshBottom.newrefreshLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void requestPasterHeadSuccess(boolean isRefresh, List<GetSelfieList.SelfieListBean> mData) {
        // The pinned selfie is stored as JSON under "saveSelfie". Any item in the page with the
        // same id is removed, and a refresh inserts the stored one at the front. For example, page
        // ids [4, 7, 9] with saved id 7 become [4, 9], then [7, 4, 9] on refresh.
        String saveSelfie = SPStaticUtils.getString("saveSelfie");
        if (!StringUtils.isEmpty(saveSelfie)) {
            GetSelfieList.SelfieListBean saveSelfieListBean = GsonUtils.fromJson(saveSelfie, GetSelfieList.SelfieListBean.class);
            Iterator<GetSelfieList.SelfieListBean> iterator = mData.iterator();
            while (iterator.hasNext()) {
                GetSelfieList.SelfieListBean i = iterator.next();
                if (i.getId() == saveSelfieListBean.getId()) {
                    iterator.remove();
                }
            }
        }
        if (isRefresh) {
            String saveSelfieAdd = SPStaticUtils.getString("saveSelfie");
            if (!StringUtils.isEmpty(saveSelfieAdd)) {
                GetSelfieList.SelfieListBean saveSelfieListBeanAdd = GsonUtils.fromJson(saveSelfieAdd, GetSelfieList.SelfieListBean.class);
                mData.add(0, saveSelfieListBeanAdd);
            }
            // The list is cleared and refilled rather than appended to, and the render callback is
            // told to reset its earlier items.
            adapter.setNewData(new ArrayList<>());
            adapter.addData(mData);
            if (this.callback != null) {
                this.callback.onRenderReset();
            }
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.ivEmpty.setVisibility(View.GONE);
            // 加载头像
            downloadPasterHeadAllFiles(mData);
        } else {
            // The load-more indicator is finished even when the page is empty. Only a non-empty
            // page is appended and downloaded.
            dataBinding.refreshLayout.finishLoadMore();
            if (mData != null && !mData.isEmpty()) {
                adapter.addData(mData);
                // 加载头像
                downloadPasterHeadAllFiles(mData);
            }
        }
    }

    @Override
    public void loadMoreEnd() {
        // The footer is shown and the layout is marked as having no more data. The refresh
        // listener's toEnd(false) restores the loading footer.
        toEnd(true);
        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void occurException(String exceptionInfo) {
        // The no-network placeholder appears only when the grid has no child views, so a failure
        // while items are shown keeps them and only shows the toast.
        if (dataBinding.recycleview.getChildCount() == 0) {
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.ivEmpty.setImageResource(R.mipmap.no_network);
        }
        // Both finishing calls run because the failure may come from either a refresh or a
        // load-more request.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        ToastUtils.showLong(exceptionInfo);
        LogUtils.e("异常信息：" + exceptionInfo);
    }

    private void stickerItemCallback(Bitmap bitmap, String fileName) {
        // The fragment may already be detached when a click arrives, and the navigation below
        // needs a non-null view.
        if (getContext() == null || getView() == null) {
            return;
        }
        // If the latelySticker cache directory cannot be created, the bitmap is not saved, but the
        // sticker is still posted.
        boolean isCreateDirOfLately = FileUtils.createOrExistsDir(
                PathUtils.getInternalAppCachePath() + "/latelySticker"
        );
        if (isCreateDirOfLately) {
            BitmapUtil.saveBitmapToMemory(
                    PathUtils.getInternalAppCachePath() +
                            "/latelySticker/" + fileName + ".png",
                    bitmap);
        }
        PasterImageViewBean passerImageViewBean = new PasterImageViewBean(
                bitmap,
                PasterImageViewBean.FragmentType.STICKER
        );
        // Navigates up first, then posts the bean with the sticker fragment type on
        // "createImageSticker" for observers of that key.
        Navigation.findNavController(getView()).navigateUp();
        LiveEventBus.get("createImageSticker").post(passerImageViewBean);
    }


    /**
     * 下载并解压头像资源
     */
    private void downloadPasterHeadAllFiles(List<GetSelfieList.SelfieListBean> buddyListBean) {
        // Each item in the page starts its own download with its own callback. All items share the
        // avatar resource root as the save path, and each item's name is its unzip folder.
        for (GetSelfieList.SelfieListBean selfieListBean : buddyListBean) {
            String url = selfieListBean.getResourceUrl();
            String unZipDirParent = selfieListBean.getName();
            String savePath = PathManager.getAvatar_RESOURCE();
            ToolMethodManager.downloadAndUnZipFile(
                    getActivity(),
                    url,
                    savePath,
                    unZipDirParent,
                    new DownloadUnzipCallback() {
                        @Override
                        public void downloadSuccess() {
                            // An atlas is generated only after both the download and the unzip
                            // succeed.
                            coverListBeanToCaptureItem(selfieListBean, savePath);
                        }

                        @Override
                        public void downloadOrUnzipFailed(String info) {
                            // Failures are only logged and toasted in debug builds, and only when
                            // the message is non-empty. Otherwise they pass silently.
                            if (info.length() > 0) {
                                if (Constant.DEBUG) {
                                    LogUtils.d(info);
                                    ToastUtils.showShort(info);
                                }
                            }
                        }
                    }
            );
        }
    }

    private void coverListBeanToCaptureItem(GetSelfieList.SelfieListBean selfieListBean, String savePath) {
        // Without a render callback there is nowhere to send the atlas, so no work is done.
        if (callback == null || selfieListBean == null || savePath.length() <= 0) {
            return;
        }
        RealmHelper realmHelper = new RealmHelper();
        // Uses the same last-people-image id as the click handler, so the generated avatar and the
        // later bitmap lookup refer to the same image.
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String imageIdStr = imageId + "";

        AvatarManager.generateAvatarAtlas(
                FileUtils.getFileNameNoExtension(selfieListBean.getName()),
                selfieListBean.getId(),
                selfieListBean.getVersion(),
                imageIdStr,
                savePath,
                0,
                captureItem -> {
                    // The callback is checked again inside the lambda because it can be replaced
                    // with null through setRenderHeadCallback. Only items for which isRight() is
                    // true are tagged PasterAvatar and forwarded.
                    if (callback != null && captureItem.isRight()) {
                        captureItem.type = CaptureRenderType.PasterAvatar;
                        callback.onRenderItemBeanCallback(captureItem);
                    }
                }
        );
    }

    public void updateByCaptureItem(SpineCaptureItem captureItem) {
        // Only a capture item for which isRight() is true, arriving after the adapter exists,
        // triggers a full redraw of every grid cell.
        if (captureItem.isRight() && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
