/*
 * Shows the user's saved custom looks in a pull-to-refresh list and handles the actions on each
 * row. init wires the list, the refresh layout and a BudFigureModel. The model's results come back
 * through the listener methods here, which fill or extend the adapter and end the refresh or
 * load-more animation. A row tap either opens a share dialog, copies the look's id, or starts a
 * server delete that pendingDelete tracks until deleteImageSuccess or occurException settles it.
 * Sharing to QQ or WeChat downloads the head picture, renders it into a cover file, then opens a
 * mini program.
 */
package com.lorrizo.buddy.uiLayer.view.createBud;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.CreateBudFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.model.BudFigureModel;
import com.lorrizo.buddy.uiLayer.core.adapter.CreateBudFragmentAdapter;
import com.lorrizo.buddy.uiLayer.core.dialog.profile.ShareFriendDialog;
import com.lorrizo.buddy.uiLayer.core.dialog.profile.bean.ShareFriendBean;
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.ShareFriendCallback;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.MobSourceTag;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils;
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback;
import com.lorrizo.buddy.uiLayer.core.utils.iamge.BitmapImageUtils;
import com.lorrizo.buddy.uiLayer.listener.BudFigureModelListener;
import com.lorrizo.buddy.uiLayer.listener.CreateBudFragmentClickListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.view.MainActivity;

import java.util.ArrayList;

/**
 * create bud view
 */
public class CreateBudFragment extends BaseMVVMFragment<CreateBudFragmentBinding, CreateBudViewModel>
        implements CreateBudFragmentClickListener, BudFigureModelListener {

    /**
     * Created in init with this fragment as its listener; every list load and delete goes through
     * it.
     */
    private BudFigureModel budFigureModel;
    private CreateBudFragmentAdapter adapter;
    /**
     * Position of the most recent delete tap. deleteImageSuccess looks the pending image up again
     * when the server confirms and removes the row it now sits at.
     */
    private int removePos = 0;
    /**
     * Row whose delete request is in flight. While it is non-null, further delete taps are
     * ignored, so at most one delete runs at a time; a successful delete or any reported error
     * clears it.
     */
    private CreateBudImageListBean.CreateBudImageBean pendingDelete;

    public static CreateBudFragment newInstance() {
        return new CreateBudFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_create_bud;
    }

    @Override
    protected CreateBudViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CreateBudViewModel.class);
    }

    @Override
    public void init() {
        dataBinding.setEvent(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(mLayoutManager);
        dataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 25, false));
        // Must exist before _handleRefreshLayout, which issues the first getImageList call.
        budFigureModel = new BudFigureModel(this);

        // Built before the refresh layout is wired, because that step starts the first load and
        // the load callbacks write into this adapter.
        _handleAdapter();

        _handleRefreshLayout();

        //初始化title bar
        dataBinding.topBarCreateBud.setTitleText("造型集");
        dataBinding.topBarCreateBud.setOnLeftIconClickListener(new TitleBarLeftIconClickListener() {
            @Override
            public void onLeftIconClicked() {
                NavigationUtils.navigationUp(mContext);
            }
        });

    }

    @Override
    public void onClickCreate() {
        // getActivity is null once the fragment is detached; the tap is then ignored instead of
        // looking up a nav controller.
        if (getActivity() != null) {
            Navigation.findNavController(getActivity(), R.id.host_fragment).navigate(R.id.action_createBudFragment_to_budFigureSexualSelectFragment);
        }

    }

    private void _handleRefreshLayout() {
        // Loads the first page at once. Pull-to-refresh repeats that first-page load, while
        // load-more asks for the next page, which requestImageListSuccess appends.
        budFigureModel.getImageList();
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            budFigureModel.getImageList();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            budFigureModel.loadMoreImageList();
        });
    }

    private void _handleAdapter() {
        adapter = new CreateBudFragmentAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CreateBudImageListBean.CreateBudImageBean budInfoItem = (CreateBudImageListBean.CreateBudImageBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_send_friend:
                    showSendDialog(budInfoItem);
                    break;
                case R.id.iv_copy:
                    ToastUtils.showShort("已复制");
                    ClipboardUtils.copyToClipboard(getActivity(), "create_bud_fragment_adapter_item_customImageId", ((CreateBudImageListBean.CreateBudImageBean) adapter.getData().get(position)).getCustomImageId());
                    break;
                case R.id.iv_del:
                    // A delete is already waiting for the server, so this tap is dropped instead
                    // of starting a second request.
                    if (pendingDelete != null) {
                        break;
                    }
                    removePos = position;
                    // The bean is what deleteImageSuccess relies on, not the position, since the
                    // list can be refreshed before the reply arrives.
                    pendingDelete = (CreateBudImageListBean.CreateBudImageBean) adapter.getData().get(position);
                    budFigureModel.delImage(pendingDelete.getCustomImageId());
                    break;
            }

        });
        adapter.setHasStableIds(true);
        dataBinding.recyclerView.setAdapter(adapter);
    }

    private void showSendDialog(CreateBudImageListBean.CreateBudImageBean createBudImageBean) {
        // Dialog content: the owner's nick, a label carrying the look's id, the head picture and a
        // fixed title.
        ShareFriendBean shareFriendBean = new ShareFriendBean(
                createBudImageBean.getNick(),
                "造型编号：" + createBudImageBean.getCustomImageId(),
                createBudImageBean.getHeadUrl(),
                "赠送造型给BUD友仔");
        ShareFriendDialog.show((MainActivity) mContext, shareFriendBean, new ShareFriendCallback() {
            @Override
            public void qqClick() {
                // Loading is hidden from the mini-program listener's open and failure callbacks, or
                // when the picture download fails.
                showLoading();
                BitmapDownloadUtils.getBitmapFromUrl(mContext, createBudImageBean.getHeadUrl(), new GetBitmapCallback() {
                    @Override
                    public void getBitmapSuccess(Bitmap bitmap) {
                        // The picture goes into the cbilCreateBudImage view, which is then
                        // rendered to a bitmap and saved as PNG at SEND_FRIEND_COVER. The save
                        // comes before the mini program opens because that same path is passed to
                        // it as the cover.
                        dataBinding.cbilCreateBudImage.setBitmap(bitmap);
                        BitmapImageUtils.savePngBitmapToUrl(ImageUtils.view2Bitmap(dataBinding.cbilCreateBudImage), com.lorrizo.buddy.uiLayer.core.utils.Constant.SEND_FRIEND_COVER);
                        ShareToolsManager.openQQMiniProgramToPinchFaceToFriend(
                                mContext,
                                MobSourceTag.PINCHFACE,
                                com.lorrizo.buddy.uiLayer.core.utils.Constant.SEND_FRIEND_COVER,
                                "请收下我为你量身设计的造型吧",
                                createBudImageBean.getCustomImageId(),
                                createBudImageBean.getNick(),
                                createBudImageBean.getHeadUrl(), new QQMiniProgramOpenListener() {
                                    @Override
                                    public void onQQMiniProgramOpen() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onQQMiniProgramOpenFailure(String msg) {
                                        hideLoading();
                                    }
                                });
                    }

                    @Override
                    public void getBitmapFailed() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void wechatClick() {
                showLoading();
                BitmapDownloadUtils.getBitmapFromUrl(mContext, createBudImageBean.getHeadUrl(), new GetBitmapCallback() {
                    @Override
                    public void getBitmapSuccess(Bitmap bitmap) {
                        // Same steps as the QQ path: fill the image view, save its rendering to
                        // SEND_FRIEND_COVER, then open the WeChat mini program with that file.
                        dataBinding.cbilCreateBudImage.setBitmap(bitmap);
                        BitmapImageUtils.savePngBitmapToUrl(ImageUtils.view2Bitmap(dataBinding.cbilCreateBudImage), com.lorrizo.buddy.uiLayer.core.utils.Constant.SEND_FRIEND_COVER);
                        ShareToolsManager.openWeChatMiniProgramToPinchFaceToFriend(
                                mContext,
                                MobSourceTag.PINCHFACE,
                                com.lorrizo.buddy.uiLayer.core.utils.Constant.SEND_FRIEND_COVER,
                                "请收下我为你量身设计的造型吧",
                                createBudImageBean.getCustomImageId(),
                                createBudImageBean.getNick(),
                                createBudImageBean.getHeadUrl(), new WeChatMiniProgramOpenListener() {
                                    @Override
                                    public void onWeChatMiniProgramOpen() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onWeaChatMiniProgramOpenFailure(String msg) {
                                        hideLoading();
                                    }
                                });
                    }

                    @Override
                    public void getBitmapFailed() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void copyClick() {
                ClipboardUtils.copyToClipboard(mContext, "bud_show_id", createBudImageBean.getCustomImageId());
                ToastUtils.showShort("复制到剪贴板成功");
            }

            @Override
            public void closeClick() {

            }
        });
    }

    @Override
    public void occurException(String message) {
        // Any model error clears pendingDelete so a later delete tap is accepted again. It also
        // ends both refresh and load-more in the no-more-data state.
        ToastUtils.showLong(message);
        pendingDelete = null;
        dataBinding.refreshLayout.finishRefreshWithNoMoreData();
        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void loadMoreEnd() {
        // The model has no further page, so load-more is finished and shown as exhausted.
        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void requestImageListSuccess(boolean isRefresh, CreateBudImageListBean createBudImageListBean) {
        // A null bean or a null list counts as empty and shows the placeholder. A refresh also
        // clears the rows, while a load-more keeps the existing rows and only ends its animation.
        if (createBudImageListBean == null || createBudImageListBean.getImageList() == null) {
            dataBinding.llCreateBudNothing.setVisibility(View.VISIBLE);
            if (isRefresh) {
                adapter.setNewData(new ArrayList<>());
                dataBinding.refreshLayout.finishRefresh();
            } else {
                dataBinding.refreshLayout.finishLoadMore();
            }
            return;
        }
        dataBinding.llCreateBudNothing.setVisibility(View.GONE);
        // Refresh replaces the rows with the new page and load-more appends to them, so 10 rows
        // plus a 5-row page gives 15.
        if (isRefresh) {
            adapter.setNewData(new ArrayList<>());
            adapter.addData(createBudImageListBean.getImageList());
            dataBinding.refreshLayout.finishRefresh();
        } else {
            adapter.addData(createBudImageListBean.getImageList());
            dataBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getCustomImageSuccess(CreateBudImageListBean.CreateBudImageBean createBudImageBean) {

    }

    @Override
    public void deleteImageSuccess() {
        // Position is found again by id instead of trusting the tapped position, because a refresh
        // may have moved the row while the request was pending. Example: delete tapped at row 3,
        // then a refresh puts that look at row 1; indexOfImage returns 1 and row 1 is removed.
        removePos = indexOfImage(pendingDelete);
        pendingDelete = null;
        // The look is no longer listed, or nothing was pending, so only the refresh animation is
        // ended.
        if (removePos < 0) {
            dataBinding.refreshLayout.finishRefresh();
            return;
        }
        adapter.getData().remove(removePos);
        adapter.notifyItemRemoved(removePos);
        // Rows after the removed one each move up by one; rebinding them from removePos onward
        // keeps their views in step with their new positions.
        adapter.notifyItemRangeChanged(removePos, adapter.getItemCount());
        dataBinding.refreshLayout.finishRefresh();
    }

    private int indexOfImage(CreateBudImageListBean.CreateBudImageBean bean) {
        if (bean == null) {
            return -1;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Rows match on customImageId, compared null-safely. The first match wins, and -1
            // means the look is not in the list.
            if (java.util.Objects.equals(adapter.getData().get(i).getCustomImageId(), bean.getCustomImageId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void useImageSuccess(int currentPos) {

    }
}
