/*
 * Shows a three-column grid of single-person emoji items that the presenter loads page by page,
 * with pull-to-refresh, load-more and tag-filter events from the EventBus. Each page's beans are
 * downloaded and unzipped into the express resource folder. Each bean is then built into an atlas
 * with the user's last stored image id and handed to the embedded CaptureFragment to render.
 * Successful results collect in expressArrayList. A tapped cell is matched against them and posted
 * as a share-dialog event. makeupSingleSpine must run in onViewCreated before any list result
 * arrives, because refresh and rendering both use captureSingleFragment.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.bean.EmojiShare;
import com.lorrizo.buddy.logicLayer.bean.EmojiTag;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.EmojiSingleManPresenter;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiListAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmojiSingleManFragment extends MvpFragment<EmojiSingleManPresenter> implements EmojiSingleManView {

    @BindView(R.id.rv_emoji_list)
    RecyclerView rvEmojiList;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.iv_pull_more)
    ImageView ivPullMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Starts empty with type 0; rows are replaced on refresh and appended on load-more in
     * requestSingleEmojiListSuccess.
     */
    private BudEmojiListAdapter emojiListAdapter;

    //单个实例
    private CaptureFragment captureSingleFragment;


    /**
     * Holds only results that renderEmojiItem accepted, in completion order; cleared on each
     * refresh so taps never match results from an earlier list.
     */
    private ArrayList<ExpressResBean> expressArrayList = new ArrayList<>();

    /**
     * Decimal string of the last stored people image id, read once in onViewCreated and passed to
     * every generateExpressAtlas call.
     */
    private String selfImageID = "";

    /**
     * Static, so it is shared by all instances; overwritten from the first item of each non-empty
     * refreshed list.
     */
    public static String key;

    /**
     * Latches after the first EmojiSingle render so only that one result goes to
     * saveFirstEmojiToShare; nothing shown resets it.
     */
    private Boolean isSaveFirstEmoji = false;

    @Override
    public void requestDataFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    protected EmojiSingleManPresenter createPresenter() {
        return new EmojiSingleManPresenter(mContext, this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_emoji_single_man;
    }

    public static EmojiSingleManFragment newInstance() {
        return new EmojiSingleManFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.w("onDestroyView");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view, so onMessageEvent
        // checks visibility before requesting data.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtils.w("onDestroy");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RealmHelper realmHelper = new RealmHelper();
        int imageResultId = realmHelper.getLastPeopleImage().getImageId();
        // The helper is closed straight after the read, so only the int id outlives it.
        realmHelper.close();
        selfImageID = imageResultId + "";

        // 0 is also the tag that FLITER_BY_ALL sets on the presenter, so each new view starts
        // unfiltered.
        EmojiTag.setTagId(0);

        // Span count 3 has to match the GridLayoutManager below so the spacing lines up with the
        // columns.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        rvEmojiList.addItemDecoration(gridSpacingItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        rvEmojiList.setLayoutManager(gridLayoutManager);
        rvEmojiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls post SHOW_EMOJI_SHADOW, once per scroll callback; upward
                // or zero movement posts nothing.
                if (dy > 0) {
                    EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.SHOW_EMOJI_SHADOW, null));
                }
            }
        });

        emojiListAdapter = new BudEmojiListAdapter(new ArrayList<>());
        emojiListAdapter.type = 0;
        emojiListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (position < adapter.getData().size()) {
                Emoji.EmojiListBean emojiListBean = (Emoji.EmojiListBean) adapter.getData().get(position);
                // expressArrayList holds only results that renderEmojiItem has produced, so a tap
                // can only share an item whose render has finished.
                ExpressResBean spineCaptureItem = ExpressManager.selectExpreBeanByListBean(emojiListBean, expressArrayList, 0);
                saveEmojiToLocal(spineCaptureItem);
                if (Constant.DEBUG) {
                    ToastUtils.showShort(spineCaptureItem.name + " " + spineCaptureItem.resultName);
                }
            }
        });
        // With stable ids, the notifyDataSetChanged call after each render can keep existing item
        // views instead of rebuilding them all.
        emojiListAdapter.setHasStableIds(true);
        rvEmojiList.setAdapter(emojiListAdapter);

        presenter.setType("1");

        // Puts the spinner back before reloading, since loadMoreEnd may have switched the footer
        // to its end state.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            toEnd(false);
            presenter.requestSingleEmojiList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadSingleMoreEmojiList();
        });
        toEnd(false);

        String remindText = "每周一、三、五  7pm上新表情";
        tvRemind.setText(remindText);

        // Must come after the adapter is set, because the render callback it installs calls
        // notifyDataSetChanged on emojiListAdapter.
        makeupSingleSpine();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and capture fragment exist; the image id is
        // requested only while this page is visible to the user.
        presenter.initCacheEmojiData();
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            presenter.requestSingleImageId();
        }
    }

    /**
     * true shows the bottom bar and stops the spinner; false spins ivPullMore a full 360° every
     * 1000 ms, repeating until cleared, and hides the bar (INVISIBLE keeps its layout space).
     */
    private void toEnd(boolean isEnd) {
        if (isEnd) {
            clBottom.setVisibility(View.VISIBLE);
            ivPullMore.clearAnimation();
            ivPullMore.setVisibility(View.INVISIBLE);
        } else {
            Animation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            ivPullMore.startAnimation(rotateAnimation);
            ivPullMore.setVisibility(View.VISIBLE);
            clBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void requestSingleEmojiListSuccess(boolean isRefresh, List<Emoji.EmojiListBean> emojiList, EmojiParamModel emojiParamModel) {
        // A null list counts as empty only on refresh: the grid is cleared and the empty image
        // shown.
        if (emojiList == null && isRefresh) {
            ToastUtils.showShort("数据为空");
            emojiListAdapter.setNewData(new ArrayList<>());
            ivEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ivEmpty.setVisibility(View.GONE);
        ExpressManager.deleteExpressOldFiles(emojiList);
        if (isRefresh) {
            // Order matters: capture indexes and old results are reset before the new rows go in
            // and the downloads start, so renders from the new list go into a cleared
            // expressArrayList.
            captureSingleFragment.resetIndexData();
            expressArrayList.clear();
            emojiListAdapter.setNewData(new ArrayList<>());
            emojiListAdapter.addData(emojiList);
            refreshLayout.finishRefresh();
            EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.REFRESH_DOUBLE_PAGE, null));
            downloadSingleAllFiles(emojiList);
            if (!emojiList.isEmpty()) {
                key = VersionControlUtils.getEmojiKey(emojiList.get(0));
            }
        } else {
            if (!emojiList.isEmpty()) {
                emojiListAdapter.addData(emojiList);
            }
            // unbind nulls this field, so the check stops a late load-more reply from
            // dereferencing it once the view is gone.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            downloadSingleAllFiles(emojiList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Both filters act only while this page is added and visible, so a hidden sibling page
        // ignores them. The result must be an Integer, or the cast throws.
        if (messageEvent.getCode() == EventbusUtils.FLITER_BY_TAG && isAdded() && isVisible() && getUserVisibleHint()) {
            int resultBody = (int) messageEvent.getResult();
            presenter.setTag(resultBody);
            presenter.requestSingleEmojiList();
        }
        if (messageEvent.getCode() == EventbusUtils.FLITER_BY_ALL && isAdded() && isVisible() && getUserVisibleHint()) {
            presenter.setTag(0);
            presenter.requestSingleEmojiList();
        }
    }

    @Override
    public void loadMoreEnd() {
        toEnd(true);
        // Also stops SmartRefreshLayout from firing further load-more requests until the next
        // refresh.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void makeupSingleSpine() {
        // The CaptureFragment is declared in this fragment's layout. If it is missing,
        // captureSingleFragment stays null and no callback is installed.
        CaptureFragment fragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_emoji_fragment);
        captureSingleFragment = fragment;
        if (fragment != null) {
            captureSingleFragment.updateFramePrefix("EmojiSingleManFragment");
            captureSingleFragment.setCaptureSpineCallback(new CaptureSpineCallback() {
                @Override
                public void onRenderSuccessCallback(SpineCaptureItem spineCaptureItem) {
                    // Renders of any other type are ignored here.
                    if (spineCaptureItem.type == CaptureRenderType.EmojiSingle) {
                        if (!isSaveFirstEmoji) {
                            ExpressManager.saveFirstEmojiToShare(spineCaptureItem.resultName);
                            isSaveFirstEmoji = true;
                        }
                        // A full refresh rebinds every cell so newly rendered images appear.
                        emojiListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onRenderFailedCallback(SpineCaptureItem spineCaptureItem) {

                }
            });
        }
    }

    private void downloadSingleAllFiles(List<Emoji.EmojiListBean> beanList) {
        if (beanList == null) {
            return;
        }
        // Each bean gets its own download and callback, which may finish in any order. The loop
        // variable is captured per iteration, so each callback renders its own bean.
        for (Emoji.EmojiListBean listBean : beanList) {
            String zipUrl = listBean.getSignSource();
            String zipName = listBean.getZipName();
            String expressFolderDir = PathManager.getEXPRESS_RESOURCE();
            ToolMethodManager.downloadAndUnZipFile(mContext, zipUrl, expressFolderDir, zipName, new DownloadUnzipCallback() {
                @Override
                public void downloadSuccess() {
                    renderEmojiItem(listBean, expressFolderDir);
                }

                @Override
                public void downloadOrUnzipFailed(String errorMsg) {
                    // Failures stay silent unless there is a message and the debug flag is on.
                    if (errorMsg.length() > 0 && Constant.DEBUG) {
                        ToastUtils.showShort(errorMsg);
                    }
                }
            });
        }
    }

    private void renderEmojiItem(Emoji.EmojiListBean emojiBean, String folderDir) {
        if (emojiBean != null && folderDir.length() > 0) {
            // A result is kept only when isRight() holds and the capture fragment exists. Its type
            // is set to EmojiSingle before updateCaptureItem, so onRenderSuccessCallback accepts
            // it.
            ExpressManager.generateExpressAtlas(emojiBean, selfImageID, "", "", "", folderDir, 0, result -> {
                if (result.isRight() && captureSingleFragment != null) {
                    expressArrayList.add(result);
                    result.type = CaptureRenderType.EmojiSingle;
                    captureSingleFragment.updateCaptureItem(result);
                }
            });
        }
    }

    private void saveEmojiToLocal(SpineCaptureItem spineCaptureItem) {
        // Only rendered results are shared; a null bitmap ends the tap without a message.
        if (spineCaptureItem.isRight()) {
            Bitmap bitmap = ToolMethodManager.coverResultToBitmap(spineCaptureItem.resultName);
            if (bitmap != null) {
                try {
                    EmojiShare emojiShare = new EmojiShare();
                    emojiShare.setName(spineCaptureItem.name);
                    emojiShare.setBitmap(bitmap);
                    // Falls back to 0 when the id is not an integer: "42" gives 42, "abc" gives 0.
                    int id = 0;
                    try {
                        id = Integer.parseInt(spineCaptureItem.id);
                    } catch (Exception ignore) {
                    }
                    emojiShare.setId(id);
                    emojiShare.setEmojiType(1);
                    EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.OPEN_EMOJI_SHARE_DIALOG, emojiShare));
                    // Written after the event is posted, so these static fields hold the last
                    // tapped item's type and id.
                    EmojiListFragment.type = 1;
                    EmojiListFragment.emojiId = id;
                } catch (Exception e) {
                    // Any exception while building or posting the share shows this toast instead
                    // of propagating.
                    ToastUtils.showShort("读取文件出错");
                }
            }
        }
    }
}
