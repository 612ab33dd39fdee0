/*
 * Shows a three-column grid of single-person emoji stickers and turns a tapped one into an image
 * sticker. PasterEmojiModel, created in onCreate with this fragment as listener, loads pages, and
 * results come back through requestPasterListSuccess, loadMoreEnd and occurException. Each
 * delivered page has its zip resources downloaded and unpacked one entry at a time, then rendered
 * into an atlas whose result is handed to the callback set by setRenderSingleCallback. The model
 * must exist before init runs, and the adapter must exist before any page arrives. LiveEventBus
 * tag filters and pull-to-refresh both reload the first page.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterSingleManModeFragmentBinding;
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
import com.lorrizo.buddy.uiLayer.listener.paster.PasterEmojiModelListener;
import com.lorrizo.buddy.uiLayer.view.BaseLazyFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureRenderCallback;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterSingleManModeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasterSingleManModeFragment extends BaseLazyFragment<PasterSingleManModeFragmentBinding, PasterSingleManModeViewModel> implements  PasterEmojiModelListener{

    private PasterSingleOrDoubleManModeAdapter adapter;
    private PasterEmojiModel  pasterEmojiModel;
    private Drawable emptyDrawable;
    /**
     * Stays null until setRenderSingleCallback is called; while null, downloaded entries are never
     * rendered.
     */
    private CaptureRenderCallback callback = null;

    void setRenderSingleCallback(CaptureRenderCallback callback) {
        this.callback = callback;
    }

    public static PasterSingleManModeFragment newInstance() {
        return new PasterSingleManModeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_single_man_mode;
    }

    @Override
    protected PasterSingleManModeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PasterSingleManModeViewModel.class);
    }

    @Override
    public void init() {
        // Keeps the layout's original empty image, because occurException swaps in the no-network
        // image and requestPasterListSuccess has to restore it.
        emptyDrawable = dataBinding.ivEmpty.getDrawable();

        _handleStickerRecycleview();
        _handleAdapter();
        _handleRefreshLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pasterEmojiModel = new PasterEmojiModel("1",0,this);
        EventBus.getDefault().register(this);

        // Both observers are bound to this fragment's lifecycle; a tag of 0 means no tag filter,
        // so "filter_by_all" reloads the unfiltered first page.
        LiveEventBus.get("filter_by_tag",Integer.class).observe(this, integer -> {
            pasterEmojiModel.setTag(integer);
            pasterEmojiModel.getPasterEmojiList();
        });

        LiveEventBus.get("filter_by_all",Integer.class).observe(this, integer -> {
            pasterEmojiModel.setTag(0);
            pasterEmojiModel.getPasterEmojiList();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the subscription lasts for the whole
        // fragment, not just its view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadMoreEnd() {
        dataBinding.newRefreshBottom.bottomText.setText("没有库存了");
        dataBinding.newRefreshBottom.bottomText.setVisibility(View.VISIBLE);

        // Hides the loading row and shows the end-of-list text; the refresh listener reverses
        // both.
        dataBinding.newRefreshBottom.newrefreshLayout.setVisibility(View.GONE);
        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void occurException(String message) {
        // The no-network image appears only when the grid has no child views, so items that are
        // already shown stay visible after a failed load-more.
        if(dataBinding.stickerRecycleview.getChildCount() == 0){
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.ivEmpty.setImageResource(R.mipmap.no_network);
        }
        // Both are finished because the failure may belong to either a refresh or a load-more.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();

        ToastUtils.showLong(message);
        LogUtils.e("异常信息："+message);
    }

    private void stickerItemCallback(Bitmap result, String tag){

        // Without an attached view, findNavController cannot resolve a controller, so a late
        // render result is dropped.
        if (getContext() != null && getView() != null){
            // 保存贴纸到最近使用缓存目录
            String saveDir = PathUtils.getInternalAppCachePath() + "/latelySticker";
            boolean status = FileUtils.createOrExistsDir(saveDir);


            if (status){
               // For example, tag "PasterSingleManModeFragment_42" gives
               // ".../latelySticker/PasterSingleManModeFragment_42.png", so tapping the same item
               // again targets the same file. If the directory can't be made, the save is skipped
               // but the sticker is still created.
               String savePath = saveDir + "/" + tag +".png";
               BitmapUtil.saveBitmapToMemory(savePath,result);
            }

            // 返回上一页并通知创建贴纸
            PasterImageViewBean pasterImageViewBean = new PasterImageViewBean(result, PasterImageViewBean.FragmentType.STICKER);
            NavController navController = Navigation.findNavController(getView());
            navController.navigateUp();

            // Posted after leaving this page, for the previous screen to build the image sticker
            // from the bitmap.
            LiveEventBus.get("createImageSticker").post(pasterImageViewBean);
        }
    }

    private void _handleStickerRecycleview() {
        // 解决九宫格间距
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        dataBinding.stickerRecycleview.addItemDecoration(itemDecoration);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        dataBinding.stickerRecycleview.setLayoutManager(gridLayoutManager);

    }

    private  void _handleAdapter() {
        adapter = new PasterSingleOrDoubleManModeAdapter(new ArrayList<>());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Ignores a position beyond the current data, for example a tap that lands while the
            // list is being replaced.
            if (position < adapter1.getData().size()){

                RealmHelper realmHelper = new RealmHelper();
                // The render result is keyed by the latest saved person image id, read fresh on
                // each tap, so it follows whichever figure is current.
                int imageId = realmHelper.getLastPeopleImage().getImageId();
                realmHelper.close();

                String imageName = imageId + "";
                Emoji.EmojiListBean originBean = (Emoji.EmojiListBean) adapter1.getData().get(position);
                // For example, zip name "smile.zip" becomes directory "smile", which is combined
                // with the version and image id to find the saved render.
                String directoryName = FileUtils.getFileNameNoExtension(originBean.getZipName());
                int version = originBean.getVersion();

                Bitmap resultImage = ToolMethodManager.coverResultToBitmap(ExpressManager.makeupSingleSaveNameWithName(directoryName, version, imageName));

                // A null bitmap means no render result exists yet for this item, and the tap does
                // nothing.
                if (resultImage != null) {
                    String adapterTag = "PasterSingleManModeFragment";
                    adapterTag += "_" + ((Emoji.EmojiListBean) adapter1.getData().get(position)).getId();
                    stickerItemCallback(resultImage,adapterTag);    // 制作表情贴纸
                }

            }

        });
        adapter.setHasStableIds(true);
        dataBinding.stickerRecycleview.setAdapter(adapter);
    }

    // 表情列表下拉刷新、上拉加载
    private void _handleRefreshLayout() {
        // Runs once init has created the model in onCreate.
        pasterEmojiModel.getImageId();
        // 刷新
        dataBinding.refreshLayout.setOnRefreshListener(layout -> {
            // 刷新时隐藏底部提示
            dataBinding.newRefreshBottom.bottomText.setVisibility(View.GONE);
            // Restores the loading row that loadMoreEnd hid, so load-more works again after a
            // refresh.
            dataBinding.newRefreshBottom.newrefreshLayout.setVisibility(View.VISIBLE);
            pasterEmojiModel.getPasterEmojiList();
        });
        // 加载更多
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> pasterEmojiModel.loadMoreEmojiList());
    }

    // 请求云端数据成功后的解析数据
    @Override
    public void requestPasterListSuccess(boolean isReModel, List<Emoji.EmojiListBean> pasterEmojiList, EmojiParamModel emojiParamModel) {
        // isReModel marks a refresh that replaces the list; otherwise the page is appended. A null
        // list on refresh clears the grid and shows the original empty image.
        if (pasterEmojiList == null && isReModel){
            ToastUtils.showShort("数据为空");
            adapter.setNewData(new ArrayList<>());
            dataBinding.ivEmpty.setImageDrawable(emptyDrawable);
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.refreshLayout.finishRefresh();
            return;
        }else {
            dataBinding.ivEmpty.setVisibility(View.GONE);
        }

        if (pasterEmojiList != null){
            // 删除本地缓存资料
            ExpressManager.deleteExpressOldFiles(pasterEmojiList);

            if (isReModel) {
                // When a refresh returns an empty list, the grid is cleared and the empty image
                // stays hidden.
                adapter.setNewData(new ArrayList<>());
                if (!pasterEmojiList.isEmpty()){
                    adapter.addData(pasterEmojiList);
                }
                if (callback != null){
                    // Tells the render receiver to drop earlier results before this page's renders
                    // start arriving.
                    callback.onRenderReset();
                }
                dataBinding.refreshLayout.finishRefresh();
                this.downloadPasterSingleAllFiles(pasterEmojiList);
            } else {
                if (!pasterEmojiList.isEmpty()){
                    adapter.addData(pasterEmojiList);
                }

                dataBinding.refreshLayout.finishLoadMore();
                this.downloadPasterSingleAllFiles(pasterEmojiList);
            }



        }

    }

    // 下载并解压当前页全部表情资源
    private void downloadPasterSingleAllFiles(List<Emoji.EmojiListBean> pasterList ){
        // Each entry starts its own download into the shared express resource directory, and each
        // success renders only that entry, so results can arrive in any order.
        for (Emoji.EmojiListBean emojiBean : pasterList) {

            String fileUrl = emojiBean.getSignSource();
            String fileName = emojiBean.getZipName();
            String destPath = PathManager.getEXPRESS_RESOURCE();
            ToolMethodManager.downloadAndUnZipFile(getActivity(), fileUrl, destPath, fileName, new DownloadUnzipCallback() {
                @Override
                public void downloadSuccess() {
                    coverListBeanToCaptureEmojiItem(emojiBean, destPath);
                }

                @Override
                public void downloadOrUnzipFailed(String message) {
                    // Failure text is shown only in debug builds and only when it is non-empty.
                    if (message.length() > 0 && Constant.DEBUG){
                        LogUtils.d(message);
                        ToastUtils.showShort(message);
                    }
                }
            });
        }

    }

    // 生成表情图集并回调渲染结果
    private void coverListBeanToCaptureEmojiItem(Emoji.EmojiListBean listBean, String destPath ){
        // Returns before any Realm read when there is no receiver for the render.
        if (callback == null || listBean == null || destPath.length() <= 0) {
            return;
        }

        RealmHelper realmHelper = new RealmHelper();
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String imageName = imageId + "";
        String userFrom = "";
        String backImgPath = "";


        // userFrom and backImgPath are passed as empty strings. The result is forwarded only if
        // the callback is still set and the result reports isRight.
        ExpressManager.generateExpressAtlas(listBean, imageName, userFrom, "", backImgPath, destPath, 2,result -> {
            if (callback != null && result.isRight()){
                // 标记为单人贴纸类型
                result.type = CaptureRenderType.PasterSingle;
                callback.onRenderItemBeanCallback(result);
            }
        });
    }

    /**
     * Redraws every bound cell once a render reports isRight. Does nothing before init has created
     * the adapter.
     */
    public void updateByEmojiCaptureItem(SpineCaptureItem spineCaptureItem) {
        if (spineCaptureItem.isRight() && adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The body is left empty. The annotation still gives the class a subscriber method, which
     * EventBus.register in onCreate requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

}
