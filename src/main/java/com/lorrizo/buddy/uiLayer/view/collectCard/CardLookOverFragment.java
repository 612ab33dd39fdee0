/*
 * Pages through collected cards one at a time in a ViewPager2. It loads the next page when the
 * user drags past the last card, deletes the card on screen after confirmation, and shares a
 * screenshot of the card view. init reads the arguments, fills the adapter and registers a page
 * callback that tracks scroll and selection positions. CollectCardModel reports results back
 * through the CollectCardModelListener methods in this class. curCollectDataBeanList mirrors the
 * adapter's data, and lastScrolledPos serves as the index of the card on screen, both for deletion
 * and for restoring the position afterwards.
 */
package com.lorrizo.buddy.uiLayer.view.collectCard;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.CardLookOverFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.model.CollectCardModel;
import com.lorrizo.buddy.uiLayer.core.adapter.CardLookOverAdapter;
import com.lorrizo.buddy.uiLayer.core.dialog.general.GeneralAskingDialog;
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean;
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.ConvertListUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener;
import com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardModelListener;
import com.lorrizo.buddy.uiLayer.listener.share.OnShareCallBack;
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener;
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.viewmodel.CollectionCardViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as both the click handler bound to the layout and the listener CollectCardModel calls back
 * with list results, end-of-data and errors.
 */
public class CardLookOverFragment extends BaseMVVMFragment<CardLookOverFragmentBinding, CollectionCardViewModel> implements CardLookOverFragmentListener, CollectCardModelListener {


    /**
     * Holds the last position from onPageSelected, starting at -1; it is only read to detect that
     * scrolling settled on the first card.
     */
    private int lastSelectedPos = -1;

    /**
     * Holds the last position from onPageScrolled; it decides whether a drag began on the last
     * card and is the index deleted and reselected after a delete.
     */
    private int lastScrolledPos = -1;

    /**
     * Filter values taken from the arguments and passed back unchanged on every load-more and
     * refetch.
     */
    private int categoryId, isTogether, sort, isEnd;

    private int curPos;

    /**
     * Starts true only when the pager opens on card 0; each idle stop at card 0 flips it, so the
     * "first card" toast appears on every other stop there.
     */
    private boolean isMostLeft = false;

    private CollectCardModel collectCardModel;

    /**
     * Paging cursor sent with load-more requests, replaced by the value from each successful
     * response.
     */
    private String cookie = "";

    /**
     * The first list is shown in the pager; the second is never shown and is only appended to
     * curCollectDataBeanList when leaving.
     */
    private List<CollectListBean.CollectDataBean> collectDataBeanListIsNotEmpty, collectDataBeanListIsEmpty;

    /**
     * After each refill this is the same list object the adapter returned from getData, so changes
     * to it reach the adapter's data.
     */
    private ArrayList<CollectListBean.CollectDataBean> curCollectDataBeanList = new ArrayList<>();

    private CardLookOverAdapter cardLookOverAdapter;

    /**
     * Set during a forward drag that starts on the last card; it is read when scrolling goes idle
     * and cleared on each list success.
     */
    private boolean mostRightSlide = false;

    RxPermissions rxPermissions;

    public static CardLookOverFragment newInstance() {
        return new CardLookOverFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_card_look_over;
    }

    @Override
    protected CollectionCardViewModel createViewModel() {
        // Scoped to the activity, so flags written here, such as deleted data or no more data,
        // persist after this fragment is popped.
        return ViewModelProviders.of(getActivity()).get(CollectionCardViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the model and permission helper exist before init registers
        // callbacks that use them.
        collectCardModel = new CollectCardModel(this);
        rxPermissions = new RxPermissions(getActivity());
    }

    @Override
    public void init() {
        dataBinding.setEvent(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Unchecked casts of serialized lists; a missing key leaves the field null, and the
            // empty checks below then skip the work.
            collectDataBeanListIsNotEmpty = (List<CollectListBean.CollectDataBean>) arguments.getSerializable("collectDataBeanListIsNotEmpty");
            collectDataBeanListIsEmpty = (List<CollectListBean.CollectDataBean>) arguments.getSerializable("collectDataBeanListIsEmpty");
            curPos = arguments.getInt("curPos", 0);
            if (curPos == 0) {
                isMostLeft = true;
            }
            cookie = arguments.getString("cookie");
            categoryId = arguments.getInt("categoryId");
            isTogether = arguments.getInt("isTogether");
            sort = arguments.getInt("sort");// 给外部传进来的参数同步数据
            isEnd = arguments.getInt("isEnd");
            // Lets the model know up front whether the server already has no further pages.
            collectCardModel.setIsEnd(isEnd);

            /**
             * 初始化适配器
             */
            cardLookOverAdapter = new CardLookOverAdapter(new ArrayList<>());
            // If the first list is empty, the adapter is never attached to the pager.
            setNewDataToViewPager(collectDataBeanListIsNotEmpty);
            /**
             * 监听翻页，滑到最后一张时加载更多
             */
            dataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Only forward or stationary callbacks update the flag; with 5 cards and
                    // lastScrolledPos 4, a drag reporting position 4 gives 4 == 5 - 1, so the flag
                    // is set, and a later callback at 3 clears it.
                    if (position >= lastScrolledPos) {
                        // 当向左滑动一般位置时
                        if (lastScrolledPos == cardLookOverAdapter.getData().size() - 1) {
                            // 证明要加载更多数据了
                            mostRightSlide = true;
                        } else {
                            mostRightSlide = false;
                        }
                    }
                    lastScrolledPos = position;
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    lastSelectedPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // State 0 is the idle scroll state, so these checks run once a drag or settle
                    // has finished.
                    if (state == 0 && lastSelectedPos == 0) {
                        if (isMostLeft) {
                            ToastUtils.showShort("已经是第一张了");
                        }
                        isMostLeft = !isMostLeft;
                    }
                    if (state == 0) {
                        // Requests the next page only after the pager comes to rest following an
                        // overscroll at the end; addDataToViewPager handles the result.
                        if (mostRightSlide) {
                            showLoading();
                            collectCardModel.loadMoreCollectiList(cookie, categoryId, isTogether, sort);
                        }
                    }
                }
            });


        }
    }


    /**
     * 首次进来设置全新数据
     */
    private void setNewDataToViewPager(List<CollectListBean.CollectDataBean> dataBeanList) {
        if (!CollectionUtils.isEmpty(dataBeanList)) {
            // curPos comes from the arguments, so the pager opens on the card the user tapped.
            int position = curPos;
            // 刷新适配器
            cardLookOverAdapter.setNewData(new ArrayList<>());
            cardLookOverAdapter.addData(dataBeanList);
            dataBinding.viewPager2.setAdapter(cardLookOverAdapter);
            // 把新的实体类赋值给本地变量
            curCollectDataBeanList = (ArrayList<CollectListBean.CollectDataBean>) cardLookOverAdapter.getData();
            // Passing false jumps straight to the card without a scroll animation.
            dataBinding.viewPager2.setCurrentItem(position, false);
        }
    }

    /**
     * 删除卡片后更新数据
     */
    private void setNewDataToViewPagerByDelay(List<CollectListBean.CollectDataBean> dataBeanList) {
        if (!CollectionUtils.isEmpty(dataBeanList)) {
            // The 500 ms delay keeps the loading indicator up until the refreshed list is in
            // place.
            dataBinding.viewPager2.postDelayed(() -> {
                hideLoading();
                // 刷新适配器
                cardLookOverAdapter.setNewData(new ArrayList<>());
                cardLookOverAdapter.addData(dataBeanList);
                // 把新的实体类赋值给本地变量
                curCollectDataBeanList = (ArrayList<CollectListBean.CollectDataBean>) cardLookOverAdapter.getData();
                // Reselects the deleted card's old index, which now holds the card that followed
                // it.
                dataBinding.viewPager2.setCurrentItem(lastScrolledPos, false);
            }, 500);
        }
    }

    /**
     * 添加下一页的数据
     */
    private void addDataToViewPager(List<CollectListBean.CollectDataBean> dataBeanList) {
        if (!CollectionUtils.isEmpty(dataBeanList)) {
            dataBinding.viewPager2.postDelayed(() -> {
                hideLoading();
                // The old size is the index of the first new card; with 10 cards and 5 added, the
                // pager jumps to 10.
                int position = cardLookOverAdapter.getData().size();
                // 刷新适配器
                cardLookOverAdapter.addData(dataBeanList);
                // 把新的实体类赋值给本地变量
                curCollectDataBeanList = (ArrayList<CollectListBean.CollectDataBean>) cardLookOverAdapter.getData();
                dataBinding.viewPager2.setCurrentItem(position, false);
            }, 500);
        }
    }

    @Override
    public void getCollectListSuccess(boolean isRefresh, CollectListBean bean, String cookie, int isEnd) {
        // Cookie and end flag come from every response, including the refetch after a delete.
        this.cookie = cookie;
        this.isEnd = isEnd;
        mostRightSlide = false;
        // A refresh happens when deletion emptied the list; either way the screen closes, and an
        // empty result also tells the shared ViewModel that no data remains.
        if (isRefresh) {
            if (!CollectionUtils.isEmpty(bean.getCollectList())) {
                hideLoading();
                onClickBack();
            } else {
                viewModel.updateNoMoreData(true);
                hideLoading();
                // 跳回之前的页面
                onClickBack();
            }
        } else {
            if (!CollectionUtils.isEmpty(bean.getCollectList())) {
                addDataToViewPager(bean.getCollectList());
            } else {
                hideLoading();
            }
        }
    }

    @Override
    public void getCollectTypeSuccess(CollectTypeBean bean, int isTogether) {

    }


    @Override
    public void onClickBack() {
        // After navigating up, the held-back cards are appended to curCollectDataBeanList, which
        // is the adapter's list if it was last set by a refill.
        NavigationUtils.navigationUp(mContext);
        if (!CollectionUtils.isEmpty(collectDataBeanListIsEmpty)) {
            for (int i = 0; i < collectDataBeanListIsEmpty.size(); i++) {
                curCollectDataBeanList.add(collectDataBeanListIsEmpty.get(i));
            }
        }
    }

    @Override
    public void onClickShare() {
        // The screenshot is taken once, before the share panel opens, and each share target
        // receives that bitmap.
        Bitmap bitmap = BitmapUtil.screenShot(dataBinding.llWhole);
        // 分享的页面
        dataBinding.shareLayout.showDialog("分享到岛外", bitmap, new OnShareCallBack() {
            @Override
            public void onDownloadClick(Bitmap bitmap) {
                // Saving to the gallery needs write permission; a denial only shows a toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe((aBoolean) -> {
                            if (aBoolean) {
                                ShareToolsManager.saveBitmapToGallery(mContext, bitmap, false, true);
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });
            }

            @Override
            public void onQQClick(Bitmap bitmap) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe((aBoolean) -> {
                            if (aBoolean) {
                                showLoading();
                                // The loader shown here is hidden by either the success or the
                                // failure callback.
                                ShareToolsManager.sharePictureToQQGoodFriend(mContext, bitmap, false, true, new QQOpenListener() {
                                    @Override
                                    public void onQQOpenSuccess() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onQQOpenFailure(String errorMsg) {
                                        hideLoading();
                                    }
                                });
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });
            }

            @Override
            public void onWeChatClick(Bitmap bitmap) {
                showLoading();
                // Loading is hidden on both outcomes, so a failed WeChat launch does not leave the
                // spinner up.
                ShareToolsManager.sharePictureToWeChatGoodFriend(mContext, bitmap, false, true, new WeChatOpenListener() {
                    @Override
                    public void onWeChatOpenSuccess() {
                        hideLoading();
                    }

                    @Override
                    public void onWeChatOpenFailure(String errorMsg) {
                        hideLoading();
                    }
                });
            }

            @Override
            public void onMoreClick(Bitmap bitmap) {
                // Hands the bitmap to the system share sheet without showing a loader.
                ShareToolsManager.shareBitmapToSystem(mContext, bitmap, false, true);
            }
        });
    }

    @Override
    public void onClickDelete() {
        GeneralAskingBean dataBean = new GeneralAskingBean("帮你丢掉这张卡片吗？", "", "不太舍得", "狠心丢掉");
        // Only the right button, the one that confirms, triggers the delete; the left button just
        // dismisses the dialog.
        GeneralAskingDialog.showGenernalAskingDialog(((MainActivity) mContext), dataBean, new GeneralAskingCallback() {
            @Override
            public void rightButtonClicked(CustomDialog dialog) {
                onDeleteSure();
            }

            @Override
            public void leftButtonClicked(CustomDialog dialog) {

            }
        });
    }

    private void onDeleteSure() {
        showLoading();
        // The card to delete is chosen by lastScrolledPos, the last position reported while
        // scrolling.
        collectCardModel.delCollect(curCollectDataBeanList.get(lastScrolledPos).getCollectId(), new CollectCardModel.DeleteCollectCallBack() {
            @Override
            public void onSuccess() {
                // 更新VM数据
                viewModel.updateHasDeleteData(true);
                // Builds a new list without the deleted card, so curCollectDataBeanList no longer
                // shares the adapter's list until it is refilled.
                LinkedList<CollectListBean.CollectDataBean> deleteList = ConvertListUtils.convertArrayListToLinkedList(curCollectDataBeanList);
                deleteList.remove(lastScrolledPos);
                curCollectDataBeanList = ConvertListUtils.convertLinkedListToArrayList(deleteList);
                // Deleting the last remaining card fetches the list again, and
                // getCollectListSuccess then closes the screen.
                if (CollectionUtils.isEmpty(curCollectDataBeanList)) {
                    collectCardModel.getCollectList(categoryId, isTogether, sort);
                } else {
                    setNewDataToViewPagerByDelay(curCollectDataBeanList);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void occurException(String err) {
        // Any model error shows its message and ends loading, whichever request started it.
        ToastUtils.showShort(err);
        hideLoading();
    }

    @Override
    public void loadMoreEnd() {
        // Marks the end locally and tells the user there is no next card.
        isEnd = 1;
        ToastUtils.showShort("已经是最后一张了");
        hideLoading();
    }
}
