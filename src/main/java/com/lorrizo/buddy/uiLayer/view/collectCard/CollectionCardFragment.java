/*
 * Shows the user's collected cards as a three-column grid under a horizontal strip of category
 * tags, with pull-to-refresh, paged loading and a toggle between aggregated and flat display. On
 * each init it first fills both lists from the LitePal database, uploads any card screenshots
 * still waiting in the cache folder, then asks CollectCardModel for categories and for the list of
 * the current tag; the model reports back through the CollectCardModelListener callbacks. Fetched
 * lists are kept in memory per sort, mode and category key, and they are written to the database
 * when the user leaves with the back button. Tapping a filled card opens a detail page, and
 * tapping an empty card offers to open the comic that contains it.
 */
package com.lorrizo.buddy.uiLayer.view.collectCard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.CollectionFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.card_collect.UnUploadBean;
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo;
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager;
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback;
import com.lorrizo.buddy.logicLayer.model.CollectCardModel;
import com.lorrizo.buddy.uiLayer.core.adapter.CollectCardListAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.CollectCardTagListAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ColorUtils;
import com.lorrizo.buddy.uiLayer.core.utils.FragmentTag;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin;
import com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener;
import com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardModelListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.viewmodel.CollectionCardViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.litepal.LitePal;

/**
 * Acts as its own click handler for the layout's data binding and as the listener that receives
 * the results of collectCardModel.
 */
public class CollectionCardFragment extends BaseMVVMFragment<CollectionFragmentBinding, CollectionCardViewModel> implements CollectCardFragmentClickListener, CollectCardModelListener {

    private CollectCardListAdapter collectCardListAdapter;

    private CollectCardTagListAdapter collectCardTagListAdapter;

    /**
     * Tag list held apart from the adapter; getCollectListSuccess writes each tag's paging cookie
     * and end flag into it by curTagPosition, so it must stay index-aligned with the tag adapter's
     * data.
     */
    private List<CollectTypeBean.CategoryDataBean> cacheCategoryDataBeanList = new ArrayList<>();


    private CollectCardModel collectCardModel;

    //按 sort_isTogether_categoryId 缓存的卡片列表
    private Map<String, List<CollectListBean.CollectDataBean>> collectDataCacheMap = new HashMap<>();

    /**
     * Only ever cleared in this class. saveCacheData writes to the database only while this map is
     * empty.
     */
    private Map<String, List<CollectListBean.CollectDataBean>> offlineCacheMap = new HashMap<>();

    //是否是初始化当前的页面
    private boolean initOneTime = true;

    //当前tag的cookie
    private String curTagCookie = "";
    //当前tag是否已加载完
    private int curTagIsEnd = 0;

    //上一次点击的tag的index
    private int lastTagPosition = 0;
    //当前tag的index
    private int curTagPosition = 0;

    /**
     * Kept in fields so onDestroy can remove exactly these observer instances from the shared
     * LiveData.
     */
    private Observer<Boolean> noMoreDataObserver;

    private Observer<Boolean> hasDeleteDataObserver;


    //是否聚合显示  1聚合 0 不聚合
    private int isTogether = 1;
    //排序方式
    private int sort = 0;
    //当前tag Id
    private int curCategoryId = -1;

    //异常提示只显示一次
    private boolean showOneTime = true;

    public static CollectionCardFragment newInstance() {
        return new CollectionCardFragment();
    }

    @Override
    protected CollectionCardViewModel createViewModel() {
        // Scoped to the activity rather than to the fragment, so other fragments in the same
        // activity see the same noMoreData and hasDeleteData flags.
        return ViewModelProviders.of(getActivity()).get(CollectionCardViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_collection_card;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only when opened with "from" set to "profile" does the back button get a different icon;
        // any other or missing argument keeps the layout default.
        if (getArguments() != null && StringUtils.equals(getArguments().getString("from"), "profile")) {
            dataBinding.ivBack.setImageResource(R.mipmap.new_button_left);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.getNoMoreData().removeObserver(noMoreDataObserver);
        viewModel.getHasDeleteData().removeObserver(hasDeleteDataObserver);
        viewModel.updateNoMoreData(false);
        viewModel.updateHasDeleteData(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model gets this fragment as its listener, so every network result comes back through
        // the overridden callback methods below.
        collectCardModel = new CollectCardModel(this);
        // Both observers use the activity as owner, matching the activity-scoped view model. They
        // stay active while this fragment waits on the back stack, onDestroy removes them and
        // resets both flags so a later instance does not react to old values.
        noMoreDataObserver = noMoreData -> {
            // A true value puts the selected and last tag back to the first one, so the next init
            // fetches and highlights index 0.
            if (noMoreData) {
                curTagPosition = 0;
                lastTagPosition = 0;
            }
        };
        viewModel.getNoMoreData().observe(getActivity(), noMoreDataObserver);
        hasDeleteDataObserver = hasDeleteData -> {
            if (hasDeleteData) {
                // Drops the cached lists for the current tag and the all-cards tag so the next tag
                // click or refresh fetches them again instead of showing deleted cards.
                clearMapCache();
            }
        };
        viewModel.getHasDeleteData().observe(getActivity(), hasDeleteDataObserver);
    }

    @Override
    public void init() {
        // Reset on every init so one error toast can be shown again for this round of requests.
        showOneTime = true;
        dataBinding.setEvent(this);
        _handleTagRecycleView();
        _handleTagAdapter();
        _handleCardRecycleView();
        _handleCardAdapter();
        _handleRefreshLayout();
        // Database content is put on screen before any request, so the user sees the last saved
        // tags and cards while the network calls run.
        setDiskDataToAllAdapter();

        List<String> filesAllAbsolutePath = getUnUpLoadFilesAllAbsolutePath();
        // Pending screenshots are uploaded before the category request, which is then made from
        // both upload callbacks, so the lists are fetched after the upload has finished, whether
        // it succeeded or not.
        if (!CollectionUtils.isEmpty(filesAllAbsolutePath)) {
            showMessageLoading();
            List<UnUploadBean> unUploadBeanList = new ArrayList<>();
            for (int i = 0; i < filesAllAbsolutePath.size(); i++) {
                String filePath = filesAllAbsolutePath.get(i);
                // The id is the text between the first '_' and the first '-'; for a path whose
                // only separators come from a name such as "a_12-b_34-c" this gives 12. A path not
                // in this shape makes parseInt throw.
                int comicId = Integer.parseInt(filePath.substring(filePath.indexOf('_') + 1, filePath.indexOf('-')));
                // The id runs from just after the first '_' that follows the first '-' up to the
                // last '-'; for "a_12-b_34-c" that is the text "34", so cardId is 34.
                int cardId = Integer.parseInt(filePath.substring(filePath.indexOf('_', filePath.indexOf('-')) + 1, filePath.lastIndexOf('-')));
                UnUploadBean unUploadBean = new UnUploadBean();
                unUploadBean.setCardId(cardId);
                unUploadBean.setComicId(comicId);
                unUploadBean.setImageLocalUrl(filePath);
                unUploadBeanList.add(unUploadBean);
            }
            collectCardModel.collectCard(mContext, unUploadBeanList, new CollectCardModel.CardCollectCallBack() {
                @Override
                public void onSuccess() {
                    hideMessageLoading();
                    collectCardModel.getCollectType(1, curTagPosition);

                }

                @Override
                public void onFailure(String msg) {
                    hideMessageLoading();
                    collectCardModel.getCollectType(1, curTagPosition);

                }
            });
        } else {
            // With nothing to upload, categories are requested at once, passing curTagPosition as
            // the tag index.
            collectCardModel.getCollectType(1, curTagPosition);
        }
        // On every call after the first for this instance, the aggregate icon and the tag
        // highlight are restored from fields that kept their values.
        if (!initOneTime) {
            comeBackUI();

        }
        initOneTime = false;
        dataBinding.tvCollect.setOnClickListener(v -> {
            NavigationUtils.navigation(mContext, R.id.action_collectionCardFragment_to_buddyComicListFragment);

        });

    }

    private List<String> getUnUpLoadFilesAllAbsolutePath() {
        // Returns an empty list when the folder holds no files or listing gives nothing, so init
        // then skips the upload step.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppCachePath() + "/screenshots/cardCollect/unUpLoad");
        List<String> filePaths = new ArrayList<>();
        if (!CollectionUtils.isEmpty(files)) {
            for (File file : files) {
                if (FileUtils.isFileExists(file)) {
                    filePaths.add(file.getAbsolutePath());
                }
            }
        }
        return filePaths;
    }


    private void clearMapCache() {
        // Keys follow the sort_isTogether_categoryId form; with sort 0, isTogether 1 and category
        // 7 the key is "0_1_7". Putting null makes CollectionUtils.isEmpty true for it, which the
        // refresh and tag-click paths treat as not cached.
        String key = sort + "_" + isTogether + "_" + curCategoryId;
        collectDataCacheMap.put(key, null);
        // The all-cards category id stored in getCollectTypeSuccess is cleared as well, because
        // its list also holds the affected cards.
        String tagKey = sort + "_" + isTogether + "_" + SPStaticUtils.getInt("tag_all_collect_card");
        collectDataCacheMap.put(tagKey, null);


    }

    private void _handleTagRecycleView() {
        // Adds a 6 dp gap on one side of each tag with 0 dp on the other.
        RecyclerViewHorizontalMargin recyclerViewHorizontalMargin = new RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(6));
        dataBinding.tagRecyclerView.addItemDecoration(recyclerViewHorizontalMargin);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        dataBinding.tagRecyclerView.setLayoutManager(layoutManager);
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.tagRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

    }

    private void _handleTagAdapter() {
        collectCardTagListAdapter = new CollectCardTagListAdapter(new ArrayList<>());
        collectCardTagListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    // A tap on the tag that is already selected does nothing, so its list is not
                    // reloaded.
                    if (lastTagPosition == position) {
                        return;
                    }
                    // The grid is hidden during the switch; isEmptyUI or clickTagAndAggregateEvent
                    // makes it visible again once data for the new tag is set.
                    dataBinding.cardRecyclerView.setVisibility(View.INVISIBLE);
                    curTagPosition = position;
                    // curCategoryId must be set before clickTagAndAggregateEvent, which builds its
                    // cache key and request from it.
                    curCategoryId = collectCardTagListAdapter.getData().get(position).getCategoryId();
                    clickTagAndAggregateEvent(position);
                    lastTagPosition = position;
                }
        );
        collectCardTagListAdapter.setHasStableIds(true);
        dataBinding.tagRecyclerView.setAdapter(collectCardTagListAdapter);
    }


    private void _handleCardRecycleView() {

        // The spacing and the layout manager both use three columns; the span count of the two
        // must match for the gaps to line up.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        dataBinding.cardRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        dataBinding.cardRecyclerView.setLayoutManager(gridLayoutManager);

    }

    private void _handleCardAdapter() {

        collectCardListAdapter = new CollectCardListAdapter(new ArrayList<>());
        collectCardListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // isEmpty 0 marks a card the user owns; isEmpty 1 marks a slot not yet collected.
                // Any other value does nothing on tap.
                if (collectCardListAdapter.getData().get(position).getIsEmpty() == 0) {
                    Bundle bundle = new Bundle();
                    // Passes the paging state of the current tag (cookie, end flag, mode, sort,
                    // category) so the detail page can continue loading from where this list
                    // stopped.
                    bundle.putInt("curPos", position);
                    bundle.putString("cookie", curTagCookie);
                    bundle.putInt("categoryId", curCategoryId);
                    bundle.putInt("isTogether", isTogether);
                    bundle.putInt("sort", sort);
                    bundle.putInt("isEnd", curTagIsEnd);
                    bundle.putInt("curTagPosition", curTagPosition);
                    // Owned and empty cards go as two separate lists; the helpers return ArrayList
                    // or null, both of which the Serializable cast accepts.
                    bundle.putSerializable("collectDataBeanListIsNotEmpty", (Serializable) selectItemIsNotEmpty(collectCardListAdapter.getData()));
                    bundle.putSerializable("collectDataBeanListIsEmpty", (Serializable) selectItemIsEmpty(collectCardListAdapter.getData()));
                    NavigationUtils.navigation(mContext, R.id.action_collectionCardFragment_to_cardLookOverFragment, bundle);


                } else if (collectCardListAdapter.getData().get(position).getIsEmpty() == 1) {
                    CustomDialog.show((AppCompatActivity) getActivity(), R.layout.layout_custom_collect_card, (dialog, customView) -> {
                        ImageView iv_close = customView.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener((view1) -> dialog.doDismiss());
                        TextView tv_try = customView.findViewById(R.id.tv_try);
                        // The try button looks up the comic that the empty card belongs to and
                        // closes the dialog once the lookup returns.
                        tv_try.setOnClickListener((view2) -> getComicInfo(dialog, position));

                    }).setCancelable(true);


                }

        });

        collectCardListAdapter.setHasStableIds(true);
        dataBinding.cardRecyclerView.setAdapter(collectCardListAdapter);

    }


    private void getComicInfo(CustomDialog dialog, int position) {
        // The item is read again when the button is tapped, so the position must still be valid in
        // the adapter's current data.
        if (collectCardListAdapter.getItem(position) != null) {
            showLoading();
            collectCardModel.getComicInfo(collectCardListAdapter.getItem(position).getBelongToComicId(), new CollectCardModel.GetComicInfoCallBack() {
                @Override
                public void onSuccess(CaricatureInfo caricatureInfo) {
                    if (dialog != null) {
                        dialog.doDismiss();
                    }

                    if (caricatureInfo != null) {
                        // Cache entries are dropped before leaving, so on return the list is
                        // fetched again and can show a card collected in that comic.
                        clearMapCache();
                        // Subtype 101 takes the Cobuddy flow, which needs the user's friend image
                        // first; every other subtype is prepared as a normal comic.
                        if (caricatureInfo.getSubType() == 101) {
                            toCobuddy(collectCardListAdapter.getItem(position).getBelongToComicId());
                        } else {
                            toComic(caricatureInfo);
                        }

                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (dialog != null) {
                        dialog.doDismiss();
                    }
                    hideLoading();
                    ToastUtils.showShort(msg);
                }
            });

        }
    }

    private void toCobuddy(int comicId) {
        // Two steps run in order: fetch the first friend image, then prepare the comic resources
        // with it. A failure in either step only hides the loading view.
        collectCardModel.getFirstFriendPeopleImage(new CollectCardModel.GetFirstFriendPeopleImageCallBack() {
            @Override
            public void onSuccess(ImageJson imageJson) {

                collectCardModel.prepareResourcesForCobuddy(mContext, comicId, imageJson, new CollectCardModel.PrepareResourcesCallback() {
                    @Override
                    public void onSuccess(int resultComicId, ImageJson imageJson, String comicJsonLocalUrl, String comicName, String title, String subTitle) {
                        // Navigation happens only when both the local comic JSON path and the
                        // comic name came back non-empty.
                        if (!StringUtils.isEmpty(comicJsonLocalUrl) && !StringUtils.isEmpty(comicName)) {

                            // The helper is opened to read the last saved person image for the
                            // nickname, user id and head URL, and closed after navigation is
                            // started.
                            RealmHelper realmHelper = new RealmHelper();

                            Bundle bundle = new Bundle();
                            bundle.putString("comic_name", comicName);
                            // The id passed into toCobuddy is sent, not resultComicId from the
                            // callback.
                            bundle.putInt("comic_id", comicId);
                            bundle.putInt("isHot", 0);
                            bundle.putInt("isCobuddy", 1);
                            bundle.putInt("isFinish", 0);
                            bundle.putString("title", title);
                            bundle.putString("subTitle", subTitle);
                            bundle.putString("nickName", realmHelper.getLastPeopleImage().getNick());
                            bundle.putString("userID", realmHelper.getLastPeopleImage().getUserId());
                            bundle.putString("path", "");
                            bundle.putString("headUrl", realmHelper.getLastPeopleImage().getHeadUrl());
                            bundle.putInt("fromWhichFragment", FragmentTag.COBUDDY_FRAGMENT.ordinal());
                            // The image object is sent as a JSON string so it fits in a Bundle.
                            bundle.putString("imageJson", GsonUtils.toJson(imageJson));
                            bundle.putBoolean("fromCollectCardFragment", true);
                            NavigationUtils.navigation(mContext, R.id.action_collectionCardFragment_to_newComicPageFragment, bundle);
                            realmHelper.close();

                            hideLoading();
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        hideLoading();
                    }
                });


            }

            @Override
            public void onFailure(String msg) {
                hideLoading();

            }
        });


    }

    private void toComic(CaricatureInfo caricatureInfo) {
        if (caricatureInfo != null) {
            // Preparation is done by the manager, which returns a ready Bundle; isNewComic picks
            // which of the two comic pages receives it.
            PrepareComicContentManager.prepareComicContent(mContext, caricatureInfo.getId(), 0, new PrepareComicContentCallback() {
                @Override
                public void preparecomicContentSuccess(Bundle bundle, boolean isNewComic) {
                    if (isNewComic) {
                        NavigationUtils.navigation(mContext, R.id.action_collectionCardFragment_to_newcomicpageFragment, bundle);
                    } else {
                        NavigationUtils.navigation(mContext, R.id.action_collectionCardFragment_to_comicpageFragment, bundle);
                    }

                    hideLoading();
                }

                @Override
                public void preparecomicContentFailed(String errorMsg) {
                    hideLoading();
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }

    private void _handleRefreshLayout() {
        // Starts with the bottom loading view shown and load-more enabled.
        toEnd(false);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            String key = sort + "_" + isTogether + "_" + curCategoryId;
            toEnd(false);

            // Pull-to-refresh sends a request only when the current key has no cached cards and
            // the device is online; otherwise it just ends the refresh animation.
            if (!CollectionUtils.isEmpty(collectDataCacheMap.get(key)) || !NetworkUtils.isConnected()) {
                dataBinding.refreshLayout.finishRefresh();

                return;

            }
            collectCardModel.getCollectList(curCategoryId, isTogether, sort);

        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            toEnd(false);
            // The end flag is read from the current tag for the current mode; when it is 1 the
            // bottom shows the no-more text instead of sending a request.
            if (isTogether == 0) {
                if (collectCardTagListAdapter.getData().get(curTagPosition).getNoTogetherIsEnd() == 1) {
                    toEnd(true);
                } else {
                    // Continues from the cookie saved by the last getCollectListSuccess for this
                    // tag.
                    collectCardModel.loadMoreCollectiList(curTagCookie, curCategoryId, isTogether, sort);
                }

            } else if (isTogether == 1) {
                if (collectCardTagListAdapter.getData().get(curTagPosition).getTogetherIsEnd() == 1) {
                    toEnd(true);
                } else {
                    collectCardModel.loadMoreCollectiList(curTagCookie, curCategoryId, isTogether, sort);

                }

            }

        });

    }

    private void comeBackUI() {
        // Shows the icon for the mode already stored in isTogether and passes the mode to the card
        // adapter, without fetching anything.
        if (isTogether == 0) {
            dataBinding.ivAggregate.setImageResource(R.mipmap.icon_card_aggregate);
        } else {
            dataBinding.ivAggregate.setImageResource(R.mipmap.icon_card_aggregate_sel);
        }
        collectCardListAdapter.setTogether(isTogether);
        setCollectCardTagAdapterItem(curTagPosition);

    }


    @Override
    public void onClickBack() {
        // The in-memory lists must be written before navigating up; the red-point id set and the
        // position flag are then reset, so the next category fetch uses the server order with no
        // category moved to the front.
        saveCacheData();
        SPStaticUtils.put("category_id_set", new HashSet<>());
        SPStaticUtils.put("update_collect_card_pos", false);

        if (mContext != null) {
            NavigationUtils.navigationUp(mContext);
        }
    }



    @Override
    public void onClickAggregate() {


        // Switches between 1 and 0, updates the icon, then reloads the current tag under the new
        // mode, which uses a different cache key and different paging fields.
        if (isTogether == 0) {
            isTogether = 1;
            dataBinding.ivAggregate.setImageResource(R.mipmap.icon_card_aggregate_sel);
        } else {
            isTogether = 0;
            dataBinding.ivAggregate.setImageResource(R.mipmap.icon_card_aggregate);
        }
        collectCardListAdapter.setTogether(isTogether);
        clickTagAndAggregateEvent(curTagPosition);


    }

    @Override
    public void loadMoreEnd() {

        // Called by the model when paging has reached the end.
        toEnd(true);
    }

    @Override
    public void getCollectTypeSuccess(CollectTypeBean collectTypeBean, int index) {
        // An empty category list leaves the tags, the cards and the database unchanged.
        if (!CollectionUtils.isEmpty(collectTypeBean.getCategoryList())) {

            // This call also sets curCategoryId, which must happen before getCollectList below
            // uses it.
            List<CollectTypeBean.CategoryDataBean> categoryDataBeanList = getCategoryDataBeanListByCompareDiskData(collectTypeBean, index);

            // The first tag after sorting is stored as the all-cards category; clearMapCache and
            // setDiskDataToAllAdapter read this id back.
            SPStaticUtils.put("tag_all_collect_card", categoryDataBeanList.get(0).getCategoryId());
            collectCardModel.getCollectList(curCategoryId, isTogether, sort);
            setNewDataToCollectCardTagListAdapter(categoryDataBeanList);
            cacheCategoryDataBeanList = categoryDataBeanList;

            //删除旧的分类数据并写入数据库
            LitePal.markAsDeleted(categoryDataBeanList);
            LitePal.deleteAll(CollectTypeBean.CategoryDataBean.class);
            LitePal.saveAll(categoryDataBeanList);
            // Scrolls the tag strip so the selected tag sits at its left edge.
            moveToPosition((LinearLayoutManager) dataBinding.tagRecyclerView.getLayoutManager(), curTagPosition);


        }

    }

    private List<CollectTypeBean.CategoryDataBean> getCategoryDataBeanListByCompareDiskData(CollectTypeBean collectTypeBean, int index) {
        // Returns null only when the response has no categories; the one caller already checks
        // that case.
        if (collectTypeBean == null || CollectionUtils.isEmpty(collectTypeBean.getCategoryList())) {
            return null;
        }

        List<CollectTypeBean.CategoryDataBean> diskCategoryDataBeanList = LitePal.findAll(CollectTypeBean.CategoryDataBean.class);
        // With no saved categories the server list is sorted, and index selects the current
        // category, so index must be inside the list.
        if (CollectionUtils.isEmpty(diskCategoryDataBeanList)) {
            //数据库中没有分类数据
            List<CollectTypeBean.CategoryDataBean> redTypeDataBean = getRedPointSortList(collectTypeBean);
            curCategoryId = redTypeDataBean.get(index).getCategoryId();
            return redTypeDataBean;

        }
        //不是首次
        boolean isUpdatePos = SPStaticUtils.getBoolean("update_collect_card_pos", false);
        // Same tag count and no pending position change: the saved order, including saved cookies
        // and end flags, is kept as it is.
        if (diskCategoryDataBeanList.size() == collectTypeBean.getCategoryList().size() && !isUpdatePos) {
            // 并且两个tag数量一样多不用排序
            curCategoryId = diskCategoryDataBeanList.get(index).getCategoryId();
            return diskCategoryDataBeanList;
        }
        // A different tag count means categories were added or removed, so the list is sorted
        // again and selection goes back to the first tag; curTagPosition is not changed here.
        if (diskCategoryDataBeanList.size() != collectTypeBean.getCategoryList().size()) {
            // tag数量不一致时重新排序
            List<CollectTypeBean.CategoryDataBean> redTypeDataBean = getRedPointSortList(collectTypeBean);
            curCategoryId = redTypeDataBean.get(0).getCategoryId();
            return redTypeDataBean;
        }
        // update_collect_card_pos set to true forces a new sort even when the counts match,
        // keeping the tag at index selected.
        if (isUpdatePos) {
            //替换位置后
            List<CollectTypeBean.CategoryDataBean> redTypeDataBean = getRedPointSortList(collectTypeBean);
            curCategoryId = redTypeDataBean.get(index).getCategoryId();
            return redTypeDataBean;
        }
        return null;
    }


    @Override
    public void getCollectListSuccess(boolean firstRequest, CollectListBean collectListBean, String cookie, int isEnd) {


        // An empty page hides the refresh layout and shows llCollect, and nothing is cached; the
        // end flag and cookie below are still stored.
        if (CollectionUtils.isEmpty(collectListBean.getCollectList())) {
            isEmptyUI(false);

        } else {
            isEmptyUI(true);

            // A first request replaces the grid and ends the refresh animation; a later page is
            // appended and ends the load-more animation.
            if (firstRequest) {
                setNewDataToCollectCardListAdapter(collectListBean.getCollectList());
                dataBinding.refreshLayout.finishRefresh();
            } else {
                addDataToCollectCardListAdapter(collectListBean.getCollectList());
                dataBinding.refreshLayout.finishLoadMore();
            }
            // Each card is given the category, mode and sort it was fetched under; saveCacheData
            // and the database query in setDiskDataToCollectListAdapter select by these three
            // fields.
            for (int i = 0; i < collectListBean.getCollectList().size(); i++) {
                collectListBean.getCollectList().get(i).setCategoryId(collectCardTagListAdapter.getData().get(curTagPosition).getCategoryId());
                collectListBean.getCollectList().get(i).setIsTogether(isTogether);
                collectListBean.getCollectList().get(i).setSort(sort);

            }
            // The key uses the category id of the tag at curTagPosition; for tag id 15 in
            // aggregate mode it is "0_1_15". The adapter's current data list is stored under it.
            String key = sort + "_" + isTogether + "_" + collectCardTagListAdapter.getData().get(curTagPosition).getCategoryId();
            collectDataCacheMap.put(key, collectCardListAdapter.getData());

            offlineCacheMap.clear();

        }
        // The paging state is written both to the adapter's tag and to cacheCategoryDataBeanList,
        // so both hold the same cookie and end flag for this tag.
        if (isTogether == 0) {
            collectCardTagListAdapter.getData().get(curTagPosition).setNoTogetherIsEnd(isEnd);
            collectCardTagListAdapter.getData().get(curTagPosition).setNoTogetherCookie(cookie);

            cacheCategoryDataBeanList.get(curTagPosition).setNoTogetherIsEnd(isEnd);
            cacheCategoryDataBeanList.get(curTagPosition).setNoTogetherCookie(cookie);

        } else if (isTogether == 1) {
            collectCardTagListAdapter.getData().get(curTagPosition).setTogetherIsEnd(isEnd);
            collectCardTagListAdapter.getData().get(curTagPosition).setTogetherCookie(cookie);

            cacheCategoryDataBeanList.get(curTagPosition).setTogetherIsEnd(isEnd);
            cacheCategoryDataBeanList.get(curTagPosition).setTogetherCookie(cookie);

        }
        // These two fields feed the next load-more call and the bundle sent to the detail page.
        this.curTagCookie = cookie;
        this.curTagIsEnd = isEnd;

        // The saved row of this category gets all four paging fields, so a later visit that reuses
        // the saved tag order can continue paging in either mode.
        List<CollectTypeBean.CategoryDataBean> categoryDataBeanList = LitePal.where("categoryId = ?", Integer.toString(cacheCategoryDataBeanList.get(curTagPosition).getCategoryId())).find(CollectTypeBean.CategoryDataBean.class);
        if (!CollectionUtils.isEmpty(categoryDataBeanList)) {
            categoryDataBeanList.get(0).setNoTogetherIsEnd(cacheCategoryDataBeanList.get(curTagPosition).getNoTogetherIsEnd());
            categoryDataBeanList.get(0).setNoTogetherCookie(cacheCategoryDataBeanList.get(curTagPosition).getNoTogetherCookie());
            categoryDataBeanList.get(0).setTogetherIsEnd(cacheCategoryDataBeanList.get(curTagPosition).getTogetherIsEnd());
            categoryDataBeanList.get(0).setTogetherCookie(cacheCategoryDataBeanList.get(curTagPosition).getTogetherCookie());
            categoryDataBeanList.get(0).update(categoryDataBeanList.get(0).getId());
        }


    }

    @Override
    public void occurException(String message) {
        // Only the first error after each init shows a toast; later errors are silent until init
        // runs again.
        if (showOneTime) {
            ToastUtils.showShort(message);
            showOneTime = false;
        }

    }

    private void setDiskDataToAllAdapter() {
        List<CollectTypeBean.CategoryDataBean> diskCategoryDataBeanList = LitePal.findAll(CollectTypeBean.CategoryDataBean.class);
        if (!CollectionUtils.isEmpty(diskCategoryDataBeanList)) {
            isEmptyUI(true);
            // The tag list from the database also becomes the paging cache, so
            // getCollectListSuccess can write into it before the server categories arrive.
            cacheCategoryDataBeanList = diskCategoryDataBeanList;
            setNewDataToCollectCardTagListAdapter(diskCategoryDataBeanList);
            if (curCategoryId == -1) {
                curCategoryId = SPStaticUtils.getInt("tag_all_collect_card", -1);
            }
            setDiskDataToCollectListAdapter(curCategoryId, isTogether, sort);
        } else {
            // With no saved categories the grid stays hidden until the server answers.
            dataBinding.cardRecyclerView.setVisibility(View.INVISIBLE);

        }

    }

    private void setDiskDataToCollectListAdapter(int categoryId, int together, int sort) {
        // The key is built from the field curCategoryId while the database query uses the
        // categoryId argument; every caller here passes curCategoryId, so both agree.
        String key = sort + "_" + together + "_" + curCategoryId;
        // The in-memory list has priority; the database is read only when that key has no cached
        // cards.
        if (!CollectionUtils.isEmpty(collectDataCacheMap.get(key))) {
            setNewDataToCollectCardListAdapter(collectDataCacheMap.get(key));
        } else {
            // Cards saved on the last back press are picked by category, mode and sort, the same
            // three values that form the cache key.
            List<CollectListBean.CollectDataBean> collectDataBeanList = LitePal.where("categoryId = ? and isTogether = ? and sort = ?", Integer.toString(categoryId), Integer.toString(together), Integer.toString(sort)).find(CollectListBean.CollectDataBean.class);
            if (!CollectionUtils.isEmpty(collectDataBeanList)) {
                isEmptyUI(true);
                setNewDataToCollectCardListAdapter(collectDataBeanList);
            } else {
                dataBinding.cardRecyclerView.setVisibility(View.INVISIBLE);
            }
        }


    }

    private void clickTagAndAggregateEvent(int tagPosition) {
        // Both positions are set here as well, because onClickAggregate calls this without going
        // through the tag click listener.
        curTagPosition = tagPosition;
        lastTagPosition = tagPosition;
        toEnd(false);
        // The end state is reset in both the model and the bottom view, so the new tag or mode can
        // page from its start.
        collectCardModel.clearIsEnd();
        setCollectCardTagAdapterItem(tagPosition);
        String key = sort + "_" + isTogether + "_" + curCategoryId;
        setDiskDataToCollectListAdapter(curCategoryId, isTogether, sort);
        // With no cached list online, the grid is hidden and a first page is requested. Offline
        // with no cache, only the database data set just above stays on screen.
        if (CollectionUtils.isEmpty(collectDataCacheMap.get(key)) && NetworkUtils.isConnected()) {
            dataBinding.cardRecyclerView.setVisibility(View.INVISIBLE);
            collectCardModel.getCollectList(curCategoryId, isTogether, sort);

        } else if (!CollectionUtils.isEmpty(collectDataCacheMap.get(key))) {
            dataBinding.cardRecyclerView.setVisibility(View.VISIBLE);
            dataBinding.llCollect.setVisibility(View.GONE);
            // A cached list is shown again even though setDiskDataToCollectListAdapter has already
            // set it, and the empty view is hidden.
            setNewDataToCollectCardListAdapter(collectDataCacheMap.get(key));

        }

    }

    private void saveCacheData() {
        // Writes only when offlineCacheMap is empty and at least one tag exists.
        if (MapUtils.isEmpty(offlineCacheMap) && !CollectionUtils.isEmpty(collectCardTagListAdapter.getData())) {
            if (collectDataCacheMap != null) {
                Set<String> keySet = collectDataCacheMap.keySet();
                for (String key : keySet) {
                    String sortStr;
                    String togetherStr;
                    String categoryIdStr;
                    // key 格式为 sort_isTogether_categoryId
                    if (key.length() >= 5) {
                        sortStr = key.substring(0, 1);
                        togetherStr = key.substring(2, 3);
                        categoryIdStr = key.substring(4);
                    } else {
                        continue;
                    }
                    // Keys set to null by clearMapCache are skipped, so their old rows stay in the
                    // database.
                    if (!CollectionUtils.isEmpty(collectDataCacheMap.get(key))) {
                        LitePal.markAsDeleted(collectDataCacheMap.get(key));
                        // The old rows for the same category, mode and sort are deleted first, so
                        // saving does not add duplicates of that list.
                        LitePal.deleteAll(CollectListBean.CollectDataBean.class, "categoryId = ? and isTogether = ? and sort = ?", categoryIdStr, togetherStr, sortStr);
                        LitePal.saveAll(collectDataCacheMap.get(key));

                    }

                }


            }
        }

    }


    private List<CollectTypeBean.CategoryDataBean> getRedPointSortList(CollectTypeBean collectTypeBean) {
        if (collectTypeBean == null || CollectionUtils.isEmpty(collectTypeBean.getCategoryList())) {

            return null;
        }
        List<CollectTypeBean.CategoryDataBean> newCategoryDataBeanList = new ArrayList<>();
        List<CollectTypeBean.CategoryDataBean> newOldCategoryDataBeanList = new ArrayList<>();
        // The ids in this set are the ones placed first; an empty or missing set keeps the server
        // order for every tag.
        Set<String> diskCategoryIdSet = SPStaticUtils.getStringSet("category_id_set");
        for (int i = 0; i < collectTypeBean.getCategoryList().size(); i++) {
            if (!CollectionUtils.isEmpty(diskCategoryIdSet)) {
                // Tags in the set keep their server order and go before the others; with server
                // order A, B, C and set {C} the result is C, A, B.
                if (diskCategoryIdSet.contains(Integer.toString(collectTypeBean.getCategoryList().get(i).getCategoryId()))) {
                    newCategoryDataBeanList.add(collectTypeBean.getCategoryList().get(i));
                } else {
                    newOldCategoryDataBeanList.add(collectTypeBean.getCategoryList().get(i));
                }
            } else {
                newCategoryDataBeanList.add(collectTypeBean.getCategoryList().get(i));
            }

        }
        if (!CollectionUtils.isEmpty(newOldCategoryDataBeanList)) {
            for (int i = 0; i < newOldCategoryDataBeanList.size(); i++) {
                newCategoryDataBeanList.add(newOldCategoryDataBeanList.get(i));
            }
        }
        for (int i = 0; i < newCategoryDataBeanList.size(); i++) {
            // Each tag with this exact name is swapped with index 0, so with C, A, B and B
            // matching the result is B, A, C; if several match, the last one ends first.
            if (StringUtils.equals(newCategoryDataBeanList.get(i).getCategoryName(), "特殊款")) {
                Collections.swap(newCategoryDataBeanList, i, 0);
            }
        }

        for (int i = 0; i < newCategoryDataBeanList.size(); i++) {
            // Every call gives each tag a new random border color, and the color is saved with the
            // tags.
            int color = ColorUtils.getRandomColor();
            newCategoryDataBeanList.get(i).setStrokeColor(color);
        }


        return newCategoryDataBeanList;

    }

    private List<CollectListBean.CollectDataBean> selectItemIsNotEmpty(List<CollectListBean.CollectDataBean> collectDataBeans) {
        // Keeps only isEmpty 0 cards, in adapter order; null or empty input gives null rather than
        // an empty list.
        if (!CollectionUtils.isEmpty(collectDataBeans)) {
            List<CollectListBean.CollectDataBean> newDataBeanList = new ArrayList<>();
            for (int i = 0; i < collectDataBeans.size(); i++) {
                if (collectDataBeans.get(i).getIsEmpty() == 0) {
                    newDataBeanList.add(collectDataBeans.get(i));
                }
            }
            return newDataBeanList;

        }
        return null;
    }

    private List<CollectListBean.CollectDataBean> selectItemIsEmpty(List<CollectListBean.CollectDataBean> collectDataBeans) {
        // Same filter for isEmpty 1 cards, also returning null for null or empty input.
        if (!CollectionUtils.isEmpty(collectDataBeans)) {
            List<CollectListBean.CollectDataBean> newDataBeanList = new ArrayList<>();
            for (int i = 0; i < collectDataBeans.size(); i++) {
                if (collectDataBeans.get(i).getIsEmpty() == 1) {
                    newDataBeanList.add(collectDataBeans.get(i));
                }
            }
            return newDataBeanList;

        }
        return null;
    }

    public static void moveToPosition(LinearLayoutManager manager, int toPosition) {
        if (manager != null) {
            // Offset 0 puts the target item at the start edge; a null manager does nothing.
            manager.scrollToPositionWithOffset(toPosition, 0);
        }

    }

    private void isEmptyUI(boolean isEmpty) {
        // true means there is data: the empty view llCollect is hidden and the refresh layout
        // shown. false hides the refresh layout and shows llCollect. The grid is made visible in
        // both cases.
        if (isEmpty) {
            dataBinding.llCollect.setVisibility(View.GONE);
            dataBinding.refreshLayout.setVisibility(View.VISIBLE);
            dataBinding.cardRecyclerView.setVisibility(View.VISIBLE);

        } else {
            dataBinding.llCollect.setVisibility(View.VISIBLE);
            dataBinding.refreshLayout.setVisibility(View.GONE);
            dataBinding.cardRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void toEnd(boolean isEnd) {
        // true swaps the bottom loading view for the end text and blocks further load-more; false
        // does the opposite. Both end any load-more animation still running.
        if (isEnd) {
            dataBinding.collectionCardBottom.newrefreshLayout.setVisibility(View.GONE);
            dataBinding.collectionCardBottom.bottomText.setText("没有库存了");
            dataBinding.collectionCardBottom.bottomText.setVisibility(View.VISIBLE);

            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.setNoMoreData(true);

        } else {
            dataBinding.collectionCardBottom.newrefreshLayout.setVisibility(View.VISIBLE);
            dataBinding.collectionCardBottom.bottomText.setText("没有库存了");
            dataBinding.collectionCardBottom.bottomText.setVisibility(View.GONE);

            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.setNoMoreData(false);
        }
    }


    private void setCollectCardTagAdapterItem(int index) {
        if (collectCardTagListAdapter != null) {
            // The whole tag strip is redrawn so the old tag loses its highlight and the new one
            // gains it.
            collectCardTagListAdapter.setCurIndex(index);
            collectCardTagListAdapter.notifyDataSetChanged();
        }
    }

    private void setNewDataToCollectCardListAdapter(List<CollectListBean.CollectDataBean> newCollectCardList) {
        // The list is cleared, then filled; a null or empty input leaves the current cards on
        // screen.
        if (!CollectionUtils.isEmpty(newCollectCardList)) {
            collectCardListAdapter.setNewData(new ArrayList<>());
            collectCardListAdapter.addData(newCollectCardList);
        }

    }

    private void addDataToCollectCardListAdapter(List<CollectListBean.CollectDataBean> newCollectCardList) {
        // Appends below the current cards; empty input is ignored.
        if (!CollectionUtils.isEmpty(newCollectCardList)) {
            collectCardListAdapter.addData(newCollectCardList);
        }

    }


    private void setNewDataToCollectCardTagListAdapter(List<CollectTypeBean.CategoryDataBean> newCollectCardTagList) {
        // Same replace pattern for tags; empty input keeps the tags already shown.
        if (!CollectionUtils.isEmpty(newCollectCardTagList)) {
            collectCardTagListAdapter.setNewData(new ArrayList<>());
            collectCardTagListAdapter.addData(newCollectCardTagList);
        }

    }

    public void showMessageLoading() {
        // Shows a rotating icon while pending screenshots are being uploaded in init.
        dataBinding.ivMessage.setVisibility(View.VISIBLE);
        AnimationUtils.rotateLoading(dataBinding.ivMessage);

    }

    public void hideMessageLoading() {
        dataBinding.ivMessage.setVisibility(View.INVISIBLE);
        // The animation is cleared as well as hidden, so the icon does not keep rotating out of
        // sight.
        dataBinding.ivMessage.clearAnimation();
    }


}
