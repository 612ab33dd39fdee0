/*
 * Shows a three-column grid of two-person emojis with pull-to-refresh and load-more, backed by a
 * presenter that fetches pages. Each page is stored in the adapter, then each item's zip is
 * downloaded and unzipped. An atlas is then generated from the self and partner image parameters
 * and queued on an embedded capture fragment for rendering, and a render success redraws the grid.
 * Generated results collect in expressDoubleArrayList, which a tap searches to open the share
 * dialog. EventBus events select the friend, filter by tag and signal first load, and the
 * subscription lasts from onViewCreated to onDestroyView.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPStaticUtils;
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
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.EmojiDoubleManPresenter;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiListAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the two-person emoji screen; it inflates the fragment_emoji_single_man layout and
 * implements EmojiDoubleManView to receive pages and the end-of-list signal.
 */
public class EmojiDoubleManFragment extends MvpFragment<EmojiDoubleManPresenter> implements EmojiDoubleManView {
    public static String key;
    private boolean isFirstLoad = true;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_refresh_text)
    TextView tvRefreshText;
    @BindView(R.id.rv_emoji_list)
    RecyclerView rvEmojiList;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.v_rigth)
    View vRigth;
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
    private BudEmojiListAdapter emojiListAdapter;

    @Override
    public void requestDataFailed(String e) {
        // The no-network image appears only when the grid has no child views yet, so a failure
        // over an existing list keeps the list and only shows the toast.
        if(rvEmojiList.getChildCount() == 0){
            ivEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.no_network);
        }
        ToastUtils.showLong(e);
    }

    public static EmojiDoubleManFragment newInstance() {
        return new EmojiDoubleManFragment();

    }

    @Override
    protected EmojiDoubleManPresenter createPresenter() {
        return new EmojiDoubleManPresenter(mContext, this);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_emoji_single_man;
    }

    @Override
    public void onResume() {
        super.onResume();
            // isFirstLoad is per instance, so LOAD_FIRST is posted once per fragment object on its
            // first resume. The FIRST_LOAD_DOUBLE preference defaults to true and is stored as
            // false, so OPEN_FRIEND_VIEW fires only until that stored flag exists.
            if (isFirstLoad) {
                EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.LOAD_FIRST, null));
                isFirstLoad = false;
                if (SPStaticUtils.getBoolean("FIRST_LOAD_DOUBLE", true)) {
                    EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.OPEN_FRIEND_VIEW, null));
                    SPStaticUtils.put("FIRST_LOAD_DOUBLE",false);
                }

            }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    // Pairs with the register call at the end of onViewCreated, so events arrive only while the
    // view and its bound widgets exist.
    EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the shared tag id to 0 each time the view is created.
        EmojiTag.setTagId(0);
        // Three columns with 9dp spacing, matching the GridLayoutManager span count of 3 set
        // below.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        rvEmojiList.addItemDecoration(itemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3,GridLayoutManager.VERTICAL,false);

        rvEmojiList.setLayoutManager(gridLayoutManager);

        rvEmojiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward later items; the event is posted on
                // every such scroll callback, not once per gesture.
                if (dy > 0) {
                EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.SHOW_EMOJI_SHADOW, null));
                }


            }
        });
        // The adapter starts empty; pages are added later by requestDoubleEmojiListSuccess.
        emojiListAdapter = new BudEmojiListAdapter(new ArrayList());
        emojiListAdapter.type = 1;
        emojiListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //去处理点击事件
            if (position < adapter.getData().size()) {
                // Taps are handled only for positions inside the data list. The tapped item is
                // looked up among the generated results in expressDoubleArrayList and saved for
                // sharing only when the match reports isRight.
                Emoji.EmojiListBean listBean = (Emoji.EmojiListBean) adapter.getData().get(position);
                ExpressResBean bean = ExpressManager.selectExpreBeanByListBean(listBean, expressDoubleArrayList,1);
                if (bean.isRight()) {
                    saveEmojiToLocal(bean);
                }
                // In debug builds a tap also shows the item's zip name.
                if (Constant.DEBUG) {
                    ToastUtils.showShort(listBean.getZipName());
                }
            }

        });
        // Stable ids require the adapter to return a fixed id for each item.
        emojiListAdapter.setHasStableIds(true);
        rvEmojiList.setAdapter(emojiListAdapter);
        // A pull-to-refresh first restarts the spinner and re-enables load-more, because an
        // earlier loadMoreEnd may have set no-more-data.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            toEnd(false);
            presenter.requestDoubleEmojiList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> presenter.loadMoreEmojiList());
      // Starts in the loading state, with the spinner running and the end footer hidden.
      toEnd(false);
        tvRemind.setText("每周一、三、五  7pm上新表情");
        // The capture fragment has to be looked up before any refresh result arrives, because the
        // refresh path of requestDoubleEmojiListSuccess uses captureDoubleFragment directly.
        makeupDoubleRender();
        // Registration comes after the adapter and capture fragment are set up, so event handlers
        // find them ready.
        EventBus.getDefault().register(this);
        // Only the page currently shown to the user requests the image id when its view is
        // created.
        if(isAdded() && isVisible() && getUserVisibleHint()){
            presenter.requestImageId();
        }


    }

    /**
     * With end true, the bottom footer is shown, the spinner is stopped and hidden, and
     * no-more-data is set so load-more stops triggering. With end false, the pull-more icon spins
     * 0 to 360 degrees about its center every 1000 ms without end, the footer is hidden and
     * load-more is re-enabled. Both paths finish any pending load-more, and INVISIBLE keeps each
     * view's space in the layout.
     */
    private void toEnd(boolean end) {
        if (end) {
            clBottom.setVisibility(View.VISIBLE);
            ivPullMore.clearAnimation();
            ivPullMore.setVisibility(View.INVISIBLE);
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        } else {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            ivPullMore.startAnimation(rotateAnimation);
            ivPullMore.setVisibility(View.VISIBLE);
            clBottom.setVisibility(View.INVISIBLE);
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Generated results for listed items, in the order their callbacks arrive; cleared on refresh,
     * kept across load-more pages, and searched by the item click listener.
     */
    private ArrayList<ExpressResBean> expressDoubleArrayList = new ArrayList<>();

    /**
     * 得到新的表情列表数据
     *
     * @param isRefresh
     * @param dataList
     * @param paramModel
     */
    @Override
    public void requestDoubleEmojiListSuccess(boolean isRefresh, List<Emoji.EmojiListBean> dataList, EmojiParamModel paramModel) {
        // The parameter model is stored on the adapter only when one is supplied, so a null model
        // leaves the previous one in place.
        if (emojiListAdapter != null) {
            //存储表情参数
            if (paramModel != null) {
                emojiListAdapter.paramModel = paramModel;
            }

        }
        // A refresh with no data empties the grid, shows the empty image and ends the refresh;
        // every other case hides the empty image.
        if (dataList == null && isRefresh) {
            ToastUtils.showShort("数据为空");
            emojiListAdapter.setNewData(new ArrayList());
            ivEmpty.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();

            return;
        } else {
            ivEmpty.setVisibility(View.GONE);

        }
        // Old express files for the new page are deleted before its downloads start.
        ExpressManager.deleteExpressOldFiles(dataList);
        // Refresh order is: reset the capture index, drop earlier generated results, replace the
        // list, end the refresh, then download. Clearing results before the downloads stops
        // results from the previous list from matching new taps.
        if (isRefresh) {
            captureDoubleFragment.resetIndexData();
            expressDoubleArrayList.clear();
            emojiListAdapter.setNewData(new ArrayList());
            emojiListAdapter.addData(dataList);
            refreshLayout.finishRefresh();
            downloadDoubleAllFiles(dataList,paramModel);
        } else {
            // Load-more appends the page, skipping an empty one, and keeps earlier generated
            // results so taps on earlier items still match.
            if (!dataList.isEmpty()) {
                emojiListAdapter.addData(dataList);
            }
            if(refreshLayout!=null){
                refreshLayout.finishLoadMore();
            }

            downloadDoubleAllFiles(dataList,paramModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Friend selection is handled even when this page is not visible, unlike the tag filters
        // below. The result must be a Map with String values; of the four parameter keys, only
        // those present are copied into the presenter's cleared map, then the list is emptied and
        // reloaded as type "2".
        if (messageEvent.getCode() == EventbusUtils.SELECT_FRIEND_NOTI) { //进入双人表情 带好友信息
            toEnd(false);
            Map map = (Map) messageEvent.getResult();
            presenter.setType("2");
            presenter.clearMap();
            String key1 = ExpressManager.paramImageJsonKey();
            String key2 = ExpressManager.paramPartnerUidKey();
            String key3 = ExpressManager.paramPartnerImageIDKey();
            String key4 = ExpressManager.paramPartnetGenderKey();
            if (map.containsKey(key2)) {
                String partnerUid  = (String) map.get(key2);
                    presenter.addMap(key2, partnerUid);

            }
            if (map.containsKey(key1)) {
                presenter.addMap(key1, (String) map.get(key1));
            }
            if (map.containsKey(key3)) {
                presenter.addMap(key3, (String) map.get(key3));
            }
            if(map.containsKey(key4)){
                presenter.addMap(key4,(String)map.get(key4));
            }
            emojiListAdapter.setNewData(new ArrayList());
            emojiListAdapter.notifyDataSetChanged();
            presenter.requestDoubleEmojiList();
        }
        // Tag filters act only on the page visible to the user. The result must be an Integer tag
        // id, and 0 is the value FLITER_BY_ALL sets for no filter.
        if (messageEvent.getCode() == EventbusUtils.FLITER_BY_TAG && isAdded() && isVisible() && getUserVisibleHint()) {
            int tagid = (int) messageEvent.getResult();
            presenter.setTag(tagid);
            presenter.requestDoubleEmojiList();
        }
        if (messageEvent.getCode() == EventbusUtils.FLITER_BY_ALL && isAdded() && isVisible() && getUserVisibleHint()) {
            presenter.setTag(0);
            presenter.requestDoubleEmojiList();
        }

    }

    @Override
    public void loadMoreEnd() {
        // Switches the footer to its end state and blocks further load-more.
        toEnd(true);
    }

    private void saveEmojiToLocal(SpineCaptureItem item) {
        // Does nothing unless the item reports isRight and its result file converts to a bitmap.
        if (item.isRight()) {
            Bitmap emojiBitmap = ToolMethodManager.coverResultToBitmap(item.resultName);
            if (emojiBitmap != null) {
                try {
                    EmojiShare emojiShare = new EmojiShare();
                    emojiShare.setName(item.name);
                    emojiShare.setBitmap(emojiBitmap);
                    // A missing or non-numeric id falls back to 0; for example "42" gives 42 and
                    // "abc" gives 0.
                    int id1 = 0;
                    try {
                        id1 = Integer.parseInt(item.id);
                    }
                    catch (Exception e) {

                    }
                    emojiShare.setId(id1);
                    // The share event carries the name, bitmap and id with emoji type 2, and
                    // EmojiListFragment's static type and emojiId record the same selection.
                    emojiShare.setEmojiType(2);
                    EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.OPEN_EMOJI_SHARE_DIALOG, emojiShare));
                    EmojiListFragment.type = 2;
                    EmojiListFragment.emojiId = id1;
                } catch (Exception e) {
                    // Any exception while building the share payload shows a file-read error toast
                    // instead.
                    ToastUtils.showShort("读取文件出错");
                }
            }

        }
    }

    private CaptureFragment captureDoubleFragment;

    private void makeupDoubleRender() {
        // Finds the capture fragment embedded in this layout; if it is absent, no callback is set
        // and no render is queued.
        captureDoubleFragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_emoji_fragment);
        if (captureDoubleFragment != null) {
            captureDoubleFragment.updateFramePrefix("EmojiDoubleManFragment");
            captureDoubleFragment.setCaptureSpineCallback(new CaptureSpineCallback() {
                @Override
                public void onRenderSuccessCallback(SpineCaptureItem item) {
                    // Only double-emoji renders trigger a redraw, and that redraws every item;
                    // render failures are ignored.
                    if (item.type == CaptureRenderType.EmojiDouble) {
                        emojiListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onRenderFailedCallback(SpineCaptureItem item) {

                }
            });
        }
    }

    private void downloadDoubleAllFiles(List<Emoji.EmojiListBean> dataList,EmojiParamModel paramModel) {

        if (dataList == null) {
            return;
        }
        // Starts one download into the express resource directory for each item, and each success
        // renders only its own item.
        for (Emoji.EmojiListBean listBean : dataList) {
            String zipPath = listBean.getSignSource();
            String fileDirPath = PathManager.getEXPRESS_RESOURCE();
            String zipName = listBean.getZipName();

            ToolMethodManager.downloadAndUnZipFile(mContext, zipPath, fileDirPath, zipName, new DownloadUnzipCallback() {
                @Override
                public void downloadSuccess() {
                    renderDoubleEmojiItem(listBean, fileDirPath,paramModel);



                }

                @Override
                public void downloadOrUnzipFailed(String errorMsg) {
                    // Failures are shown only in debug builds and only when the message is
                    // non-empty.
                    if (errorMsg.length() > 0 ) {
                        if( Constant.DEBUG) {
                            ToastUtils.showShort(errorMsg);
                        }

                    }
                }

            });
        }

    }

    private void renderDoubleEmojiItem(Emoji.EmojiListBean listBean, String fileDirPath, EmojiParamModel paramModel) {
        // Returns without rendering when the bean is null, the directory path is empty or no
        // parameter model was given.
        if (listBean == null || fileDirPath.length() <= 0 || paramModel == null) {
            return;
        }
        String str = "";
        // A non-empty friend image JSON is passed on; otherwise an empty string is sent.
        if (paramModel.friendImageJson.length() > 0) {
            str = paramModel.friendImageJson;
        }
        ExpressManager.generateExpressAtlas(listBean,paramModel.selfImageID,paramModel.friendUID,paramModel.friendImageID,str,fileDirPath,1, cb -> {
            // A successful result gets the partner's uid, image id and image JSON and is added to
            // the list the click handler searches. When the capture fragment exists, the result is
            // also tagged EmojiDouble and queued there, so its render callback redraws the grid.
            if (cb.isRight()) {
                cb.partnerUid = paramModel.friendUID;
                cb.partnerImageId = paramModel.friendImageID;
                cb.parterImageJson = paramModel.friendImageJson;
                expressDoubleArrayList.add(cb);
                if (captureDoubleFragment != null) {
                    cb.type = CaptureRenderType.EmojiDouble;

                    captureDoubleFragment.updateCaptureItem(cb);

                }
            }
        });
    }
}
