/*
 * Shows a three-column grid of two-person stickers for a chosen partner. PasterEmojiModel loads
 * the pages and reports back through the listener methods here. For each page, every item's
 * archive is downloaded and unzipped, and each success builds an atlas that goes to the render
 * callback set through setRenderDoubleCallback. Partner selection arrives on the greenrobot
 * EventBus and tag filters arrive on LiveEventBus; each resets the model's parameters or tag and
 * reloads from the first page. Tapping a sticker turns its rendered result into a bitmap, which is
 * cached, posted to the sticker editor, and followed by navigating up.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterDouleManModeFragmentBinding;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.model.PasterEmojiModel;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.adapter.PasterSingleOrDoubleManModeAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterEmojiModelListener;
import com.lorrizo.buddy.uiLayer.view.BaseLazyFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureRenderCallback;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterDoubleManModeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasterDoubleManModeFragment extends BaseLazyFragment<PasterDouleManModeFragmentBinding, PasterDoubleManModeViewModel> implements PasterEmojiModelListener {

    /**
     * Built in onCreate with this fragment as its listener; it keeps the query state (type, tag,
     * partner parameter map) and drives both refresh and paging.
     */
    private PasterEmojiModel pasterEmojiModel;
    private PasterSingleOrDoubleManModeAdapter listAdapter;

    /**
     * Receives render resets and generated atlas items. It stays null until
     * setRenderDoubleCallback is called, and every use checks for null, so without it nothing is
     * rendered.
     */
    private CaptureRenderCallback callback = null;
    void setRenderDoubleCallback(CaptureRenderCallback callback) {
        this.callback = callback;
    }

    public static PasterDoubleManModeFragment newInstance() {
        return new PasterDoubleManModeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_double_man_mode;
    }

    @Override
    protected PasterDoubleManModeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PasterDoubleManModeViewModel.class);
    }

    @Override
    public void init() {
        _handleStickerRecycleview();
        _handleAdapter();
        _handleRefreshLayout();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with the same type string and tag 0 that the partner-selection and all-tags
        // handlers set again before they reload.
        pasterEmojiModel = new PasterEmojiModel("2", 0, this);

        // Paired with the unregister in onDestroy, so partner-selection events reach this fragment
        // for its whole lifetime, even while its view is destroyed.
        EventBus.getDefault().register(this);

        // Observing with this fragment as lifecycle owner lets LiveEventBus drop both observers
        // when the fragment is destroyed, so no manual removal is needed.
        LiveEventBus
                .get("filter_by_tag", Integer.class)
                .observe(this, integer -> {
                    int tagId = integer;
                    pasterEmojiModel.setTag(tagId);
                    pasterEmojiModel.getPasterEmojiList();
                });

        LiveEventBus
                .get("filter_by_all", Integer.class)
                .observe(this, integer -> {
                    pasterEmojiModel.setTag(0);
                    pasterEmojiModel.getPasterEmojiList();
                });
    }

    /**
     * Makes the LOAD_FIRST broadcast happen only on the first resume of this instance, not each
     * time the user returns to the screen.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onResume() {

        super.onResume();

        if (isFirstLoad) {
            EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.LOAD_FIRST, null));
            isFirstLoad = false;

            // The flag defaults to true and is stored as false in shared preferences after the
            // first post, so the friend picker opens automatically only once across launches.
            if (SPStaticUtils.getBoolean("firstLoadDouble", true)) {
                EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.OPEN_FRIEND_VIEW, null));
                SPStaticUtils.put("firstLoadDouble", false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stores the latest parameters on the adapter, where the item click and atlas generation read
     * the partner uid, image id and image JSON. Results are ignored until init has created the
     * adapter. A refresh replaces the list and resets renders; a load-more page is appended; both
     * start downloads for just the new items.
     */
    @Override
    public void requestPasterListSuccess(boolean isRefresh, List<Emoji.EmojiListBean> modelList,EmojiParamModel paramModel) {

        if (listAdapter != null && paramModel != null) {
            listAdapter.paramModel = paramModel;
        }

        if (listAdapter == null) { return; }

        // A null list on refresh is the empty case: the grid is cleared, the empty image is shown
        // and the refresh spinner stopped before any download starts.
        if (modelList == null && isRefresh) {
            ToastUtils.showShort("数据为空");
            listAdapter.setNewData(new ArrayList<>());
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.refreshLayout.finishRefresh();
            return;
        } else {
            dataBinding.ivEmpty.setVisibility(View.GONE);
        }

        // Old express files are removed for the incoming list before any new archive is fetched.
        ExpressManager.deleteExpressOldFiles(modelList);
        if (isRefresh) {
            listAdapter.setNewData(new ArrayList<>());
            listAdapter.addData(modelList);
            // The previous page set is gone, so rendered items already queued by the callback are
            // reset before new atlases arrive.
            if (callback != null) { callback.onRenderReset(); }
            dataBinding.refreshLayout.finishRefresh();
            downloadPDAllFiles(modelList,paramModel);
        }
        else {
            dataBinding.refreshLayout.finishLoadMore();
            // An empty extra page only stops the load-more animation; the list and downloads are
            // left alone.
            if (modelList.isEmpty()) { return; }
            listAdapter.addData(modelList);
            downloadPDAllFiles(modelList,paramModel);
        }
    }

    /**
     * Only SELECT_FRIEND_NOTI is handled; events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventBusEvent) {

        if (eventBusEvent.getCode() == EventbusUtils.SELECT_FRIEND_NOTI) {
            // 更新uid 和 imageId
            toEnd(false);
            // The payload map may carry the partner uid, image JSON and image id under
            // ExpressManager's keys. The model map is cleared first and each value is copied only
            // when present, so an absent key stays unset instead of keeping the previous partner's
            // value.
            Map input = (Map) eventBusEvent.getResult();
            pasterEmojiModel.setType("2");
            pasterEmojiModel.clearMap();

            String uidKey = ExpressManager.paramPartnerUidKey();
            if (input.containsKey(uidKey)) {
                String uid = (String) input.get(uidKey);
                pasterEmojiModel.addMap(uidKey, uid);
            }

            String imageJsonKey = ExpressManager.paramImageJsonKey();
            String imageIdKey  = ExpressManager.paramPartnerImageIDKey();
            if (input.containsKey(imageJsonKey)){
                String imageJson = (String) input.get(imageJsonKey);
                pasterEmojiModel.addMap(imageJsonKey, imageJson);
            }

            if (input.containsKey(imageIdKey)){
                String imageID = (String) input.get(imageIdKey);
                pasterEmojiModel.addMap(imageIdKey, imageID);
            }

            // Old renders are reset and the grid emptied before reloading, so stickers for the
            // previous partner never show next to the new ones.
            if (callback != null) { callback.onRenderReset(); }

            listAdapter.setNewData(new ArrayList<>());
            listAdapter.notifyDataSetChanged();
            pasterEmojiModel.getPasterEmojiList();
            return;
        }
    }

    // 到底
    @Override
    public void loadMoreEnd() {
        toEnd(true);
        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    // 出错
    @Override
    public void occurException(String message) {

        if (dataBinding.stickerRecycleview.getChildCount() == 0) {
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.ivEmpty.setImageResource(R.mipmap.no_network);
        }
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();

        ToastUtils.showLong(message);
    }

    /**
     * true shows the end text and hides the loading footer; false does the reverse. Refresh and
     * partner changes pass false to restore loading.
     */
    private void toEnd(boolean end) {
        if (end) {
            dataBinding.doubleRefreshBottom.bottomText.setText("没有库存了");
            dataBinding.doubleRefreshBottom.bottomText.setVisibility(View.VISIBLE);
            dataBinding.doubleRefreshBottom.newrefreshLayout.setVisibility(View.GONE);
        }
        else {
            dataBinding.doubleRefreshBottom.bottomText.setText("没有库存了");
            dataBinding.doubleRefreshBottom.bottomText.setVisibility(View.GONE);
            dataBinding.doubleRefreshBottom.newrefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns when the fragment is detached or has no view, because navigation needs the view. The
     * bitmap is also written as a PNG named by fileName under the cache's latelySticker folder if
     * that folder exists or can be created.
     */
    private void stickerItemCallback(Bitmap bitmap,String fileName) {

        if (getContext() == null || getView() == null) { return; }

        // 发送到stickerFragment
        boolean isCachePathExist = FileUtils.createOrExistsDir(PathUtils.getInternalAppCachePath() + "/latelySticker");
        if (isCachePathExist) { BitmapUtil.saveBitmapToMemory(PathUtils.getInternalAppCachePath() + "/latelySticker/" + fileName + ".png", bitmap); }
        PasterImageViewBean imageViewBean = new PasterImageViewBean(bitmap, PasterImageViewBean.FragmentType.STICKER);
        NavController navController = Navigation.findNavController(getView());
        navController.navigateUp();
        LiveEventBus.get("createImageSticker").post(imageViewBean);
    }

    private void _handleStickerRecycleview() {
        // Three columns with 9dp spacing, matching the span count of the grid layout manager
        // below.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        dataBinding.stickerRecycleview.addItemDecoration(itemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        dataBinding.stickerRecycleview.setLayoutManager(gridLayoutManager);
    }

    private void _handleAdapter() {
        listAdapter = new PasterSingleOrDoubleManModeAdapter(new ArrayList<>());
        listAdapter.type = 1;

        listAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Ignores a click position outside the current data, for example right after the list
            // was cleared.
            if (position >= adapter.getData().size()) {return;}

            // The user's own image id comes from the latest stored person image. Together with the
            // zip name without extension, the version and the partner's uid and image id, it
            // builds the path of that sticker's rendered result.
            RealmHelper realmHelper = new RealmHelper();
            int lastUid = realmHelper.getLastPeopleImage().getImageId();
            realmHelper.close();

            String lastImageId  = "" + lastUid;
            Emoji.EmojiListBean sticker = (Emoji.EmojiListBean) adapter.getData().get(position);
            String sourcePath = ExpressManager.makeupDoubleSaveNameWithName(FileUtils.getFileNameNoExtension(sticker.getZipName()), sticker.getVersion(), listAdapter.paramModel.friendUID,listAdapter.paramModel.friendImageID, lastImageId);

            Bitmap bitmap = ToolMethodManager.coverResultToBitmap(sourcePath);
            // No bitmap from that path means the tap does nothing.
            if (bitmap != null) {
                stickerItemCallback(bitmap,"PasterDoubleManModeFragment_" + sticker.getId());
            }
        });

        listAdapter.setHasStableIds(true);
        dataBinding.stickerRecycleview.setAdapter(listAdapter);
    }

    private void _handleRefreshLayout() {

        pasterEmojiModel.getImageId();

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            toEnd(false);
            pasterEmojiModel.getPasterEmojiList();
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> pasterEmojiModel.loadMoreEmojiList());

        // The footer starts in its loading state.
        toEnd(false);
    }

    /**------------- 生成实例 -------------*/
    private void downloadPDAllFiles(List<Emoji.EmojiListBean> modelList, EmojiParamModel paramModel) {

        // Every item downloads independently, and each success triggers its own atlas generation,
        // so results may arrive in any order.
        if (modelList == null) { return; }

        for (Emoji.EmojiListBean listBean : modelList){

            // Captured copy so each callback works on its own item.
            final Emoji.EmojiListBean coverBean = listBean;

            // 下载zip.
            final String zipStr = listBean.getSignSource();
            final String address = PathManager.getEXPRESS_RESOURCE();
            final String name = listBean.getZipName();
            ToolMethodManager.downloadAndUnZipFile(getContext(), zipStr, address, name, new DownloadUnzipCallback() {
                @Override
                public void downloadSuccess() {
                    coverListBeanToCaptureEmojiItem(coverBean, address);
                }

                @Override
                public void downloadOrUnzipFailed(String failedPath) {
                    // Failures are only shown in debug builds and only when a path is reported.
                    if (failedPath.length() > 0) { if (Constant.DEBUG) { ToastUtils.showShort(failedPath); } }
                }
            });
        }
    }

    /**
     * Stops when there is no render callback, no item or an empty bundle root. Otherwise it builds
     * the atlas from the user's own image id plus the partner data on the adapter, and forwards
     * only items whose isRight is true, tagged as PasterDouble.
     */
    private void coverListBeanToCaptureEmojiItem(Emoji.EmojiListBean bean, String bundleRoot) {

        // 创建图集
        // 生成实例
        // 渲染列表更新
        if (callback == null || bean == null || bundleRoot.length() <= 0) { return; }

        // 获取当前imageID
        RealmHelper realmHelper = new RealmHelper();
        int lastUid = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();

        String lastImageId  = "" + lastUid;
        String imageJson = listAdapter.paramModel.friendImageJson.length() > 0 ? listAdapter.paramModel.friendImageJson : "";

        ExpressManager.generateExpressAtlas(bean, lastImageId, listAdapter.paramModel.friendUID,listAdapter.paramModel.friendImageID , imageJson, bundleRoot, 3, item -> {
            if (callback != null && item.isRight()) {

                item.type = CaptureRenderType.PasterDouble;
                callback.onRenderItemBeanCallback(item);
            }
        });
    }

    /**
     * Refreshes the whole grid once a rendered item comes back, so cells can pick up the new
     * result; items whose isRight is false are ignored.
     */
    void updateByEmojiCaptureItem(SpineCaptureItem item) {
        if (!item.isRight()) { return; }
        if (listAdapter != null) { listAdapter.notifyDataSetChanged(); }
    }
}
