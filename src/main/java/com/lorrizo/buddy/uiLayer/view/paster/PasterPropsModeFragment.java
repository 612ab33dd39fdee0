/*
 * Shows a paged grid of sticker images loaded through PasterEmojiModel, which reports back through
 * the PasterEmojiModelListener callbacks here. Pull-to-refresh reloads the list and pull-up loads
 * the next page, while the callbacks switch between the grid, an empty image, a no-network image
 * and a "no more" footer. Tapping an item screenshots its image, caches it as a PNG, navigates
 * back and posts the bitmap on the "createImageSticker" event bus as a sticker bean.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterPropsModeFragmentBinding;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.logicLayer.model.PasterEmojiModel;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.adapter.PasterPropsModeAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterEmojiModelListener;
import com.lorrizo.buddy.uiLayer.view.BaseLazyFragment;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterPropsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PasterPropsModeFragment extends BaseLazyFragment<PasterPropsModeFragmentBinding, PasterPropsViewModel>
        implements PasterEmojiModelListener {

    private static final String TAG = "PasterPropsFragment";

    private PasterPropsModeAdapter adapter;

    /**
     * Kept from the layout so a later empty refresh can restore it after occurException swapped in
     * the no-network icon.
     */
    private Drawable emptyDrawable;


    /**
     * Built in onCreate with this fragment as its listener; _handleRefreshLayout calls it, so it
     * has to exist before init.
     */
    private PasterEmojiModel pasterEmojiModel;

    public static PasterPropsModeFragment newInstance() {
        return new PasterPropsModeFragment();
    }

    @Override
    protected PasterPropsViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PasterPropsViewModel.class);
    }

    @Override
    public void init() {
        emptyDrawable = dataBinding.ivEmpty.getDrawable();

        // The adapter must exist before the refresh handlers are set, because their callbacks
        // write into it.
        _handleStickerRecycleview();

        _handleAdapter();

        _handleRefreshLayout();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_props_mode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pasterEmojiModel = new PasterEmojiModel("3", 0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requestPasterListSuccess(boolean isRefresh, List<Emoji.EmojiListBean> emojiListBeans, EmojiParamModel paramModel) {
        // A refresh returning null clears the grid and shows the empty image; a refresh returning
        // an empty list falls through, hides that image and leaves an empty grid.
        if (emojiListBeans == null && isRefresh) {
            adapter.setNewData(new ArrayList<>());
            dataBinding.ivEmpty.setImageDrawable(emptyDrawable);
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.refreshLayout.finishRefresh();
            return;
        }
        dataBinding.ivEmpty.setVisibility(View.GONE);
        if (isRefresh) {
            // Clearing before adding makes a refresh replace the old items instead of appending to
            // them.
            adapter.setNewData(new ArrayList<>());
            adapter.addData(emojiListBeans);
            dataBinding.refreshLayout.finishRefresh();
        } else {
            //避免出现空指针
            if (emojiListBeans != null && !emojiListBeans.isEmpty())
                adapter.addData(emojiListBeans);
            // Load-more just stops its indicator; a null or empty page adds nothing.
            if (dataBinding.refreshLayout != null) {
                dataBinding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Shows the "no more" footer text and marks the layout as having no more data to load.
     */
    @Override
    public void loadMoreEnd() {
        toEnd(true);
        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void occurException(String e) {
        // The no-network image appears only when the grid has no child views, so an error while
        // items are showing keeps them and only shows the toast.
        if (dataBinding.recycleview.getChildCount() == 0) {
            //如果没有网络则 显示没有网络的标志
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);
            dataBinding.ivEmpty.setImageResource(R.mipmap.no_network);
        }
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        ToastUtils.showLong(e);
        LogUtils.e("异常信息：" + e);
    }


    /**
     * true hides the loading footer and shows the end text; false does the reverse, and the text
     * is set in both cases so it is ready whenever it is shown.
     */
    private void toEnd(boolean b) {
        if (b) {
            dataBinding.propRefreshBottom.newrefreshLayout.setVisibility(View.GONE);
            dataBinding.propRefreshBottom.bottomText.setText("没有库存了");
            dataBinding.propRefreshBottom.bottomText.setVisibility(View.VISIBLE);
        } else {
            dataBinding.propRefreshBottom.newrefreshLayout.setVisibility(View.VISIBLE);
            dataBinding.propRefreshBottom.bottomText.setText("没有库存了");
            dataBinding.propRefreshBottom.bottomText.setVisibility(View.GONE);
        }
    }


    private void _stickerItemCallback(Bitmap bitmap, String fileName) {
        String path = PathUtils.getInternalAppCachePath() + "/latelySticker";
        // If the cache directory cannot be created, the PNG is not saved, but the sticker is still
        // sent back.
        if (FileUtils.createOrExistsDir(path)) {
            BitmapUtil.saveBitmapToMemory(path + "/" + fileName + ".png", bitmap);
        }

        PasterImageViewBean bean = new PasterImageViewBean(bitmap, PasterImageViewBean.FragmentType.STICKER);
        // Navigates up first, then posts the bean, which carries the STICKER type, for whichever
        // screen observes "createImageSticker".
        NavigationUtils.navigationUp(mContext);
        LiveEventBus.get("createImageSticker").post(bean);

    }

    private void _handleStickerRecycleview() {
        //设置item之间的间隔
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9.0f), true);
        dataBinding.recycleview.addItemDecoration(itemDecoration);
        // 创建一个3列的垂直布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3,
                GridLayoutManager.VERTICAL, false);
        // Set LayoutManager
        dataBinding.recycleview.setLayoutManager(layoutManager);
    }

    private void _handleAdapter() {
        adapter = new PasterPropsModeAdapter(new ArrayList<>());
        adapter.setHasStableIds(true);
        dataBinding.recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Captures the clicked item's iv_h5 view as a bitmap, so the sticker is what was drawn
            // on screen.
            Bitmap bitmap = BitmapUtil.screenShot(this.adapter.getViewByPosition(dataBinding.recycleview, position, R.id.iv_h5));

            // The name is the prefix plus the item id, e.g. id 42 gives
            // PasterPropsModeFragment_42.png, so the same item always maps to the same cache file.
            _stickerItemCallback(bitmap, "PasterPropsModeFragment_" + this.adapter.getData().get(position).getId());
        });
    }

    /**
     * 处理SmartRefreshLayout相关
     */
    private void _handleRefreshLayout() {
        // Sets up the handlers; their results come back through requestPasterListSuccess,
        // loadMoreEnd or occurException.
        pasterEmojiModel.getImageId();
        //下拉刷新监听
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Restores the loading footer that an earlier loadMoreEnd replaced with the end text.
            toEnd(false);
            pasterEmojiModel.getPasterEmojiList();
        });

        //上拉加载更多
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pasterEmojiModel.loadMoreEmojiList();
        });
        // The footer starts in its loading state.
        toEnd(false);
    }

}
