/*
 * Lists generated avatar heads for a friend's look so the user can pick one and send it.
 * onViewCreated reads the friend's CreateBudImageBean from the arguments, sets up the grid and the
 * refresh layout, asks the presenter for the selfie list, and finds the child CaptureFragment. For
 * each list page, requestSelfieSuccess fills the adapter and downloads every item's resource. Each
 * download then builds a SelfieBean, stores it in selfArrayList and queues it for rendering, and
 * each finished render is written out as a head PNG. An item is selectable only once that PNG
 * exists. The use button uploads the files, and the presenter callbacks then carry the resulting
 * URLs and id to the send-friend screen.
 */
package com.lorrizo.buddy.uiLayer.view.friendSelf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.bean.EmojiShare;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarCreateHeadCallback;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.logicLayer.manager.selfie.SelfieBean;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.presenter.FriendSelfiePresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.FriendSelfieAdapter;
import com.lorrizo.buddy.uiLayer.core.dialog.profile.ShareFriendDialog;
import com.lorrizo.buddy.uiLayer.core.dialog.profile.bean.ShareFriendBean;
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.ShareFriendCallback;
import com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.MobSourceTag;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils;
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.core.utils.iamge.BitmapImageUtils;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赠予 形象
 */
public class FriendSelfieFragment extends MvpFragment<FriendSelfiePresenter> implements FriendSelfieView {

    @BindView(R.id.rv_avatar)
    RecyclerView rvAvatar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.v_guide)
    View vGuide;

    @BindView(R.id.cbil_create_bud_image)
    CreateBudImageLayout createBudImageLayout;

    /**
     * Index into the adapter's data of the highlighted item. It starts at 0, is reset to 0 on each
     * refresh, and is checked against the data size before every use.
     */
    private int selectPostion = 0;

    private FriendSelfieAdapter friendSelfieAdapter;

    private NavController navController;

    /**
     * Comes from the arguments. Its image JSON drives every avatar render, and it collects the
     * head URL, ID photo URL and custom image id before it is passed on.
     */
    private CreateBudImageListBean.CreateBudImageBean createBudImageBean;

    /**
     * SelfieBeans in the order their downloads finished, not in list order. Items are looked up by
     * name or matched to list items through AvatarManager. The list is cleared on every refresh.
     */
    private ArrayList<SelfieBean> selfArrayList = new ArrayList<>();
    /**
     * Tag fed into save-name building both when beans are generated and when the use button
     * rebuilds a file name. Both sides must use the same value, or the files will not be found.
     */
    private String selfImageID = "";

    /**
     * Child fragment that renders queued SelfieBeans and reports back through
     * CaptureSpineCallback. It is assigned in makeupSelfSpineView, and refresh results call
     * resetIndexData on it.
     */
    private CaptureFragment captureSelfFragment;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_friend_selfie;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Runs before any list request or render for this screen.
        AvatarManager.cleanSendFriendResource();
        selfImageID = "SendFriendAvatar";
        if (getArguments() != null) {
            // The bean's image JSON is read later in makeupSelfSpineView and renderAvatarItem.
            createBudImageBean = (CreateBudImageListBean.CreateBudImageBean) getArguments().getSerializable("createBudImageBean");
            boolean isChange = getArguments().getBoolean("is_change_role", false);
            LogUtils.e("createBudImageBean.getImageJson()=" + createBudImageBean.getImageJson());
        }
        //avatar
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
        rvAvatar.addItemDecoration(itemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        rvAvatar.setLayoutManager(gridLayoutManager);
        friendSelfieAdapter = new FriendSelfieAdapter(new ArrayList<>());
        // A tap counts only if the item has a valid SelfieBean and its head PNG exists in the
        // friend head directory. Tapping the already selected item shares it, and tapping another
        // item selects it. Every other case falls through to the toast. Example: selectPostion is
        // 0, position 2 is tapped and its PNG exists, so selectPostion becomes 2, the grid redraws
        // and the use button takes the selected background.
        friendSelfieAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<GetSelfieList.SelfieListBean> selfieListBeans = friendSelfieAdapter.getData();
            if (position < selfieListBeans.size()) {
                GetSelfieList.SelfieListBean selfieListBean = selfieListBeans.get(position);
                SelfieBean selfieBean = AvatarManager.selectSelfieBeanWithListBean(selfieListBean, selfArrayList);
                if (selfieBean.isRight()) {
                    String saveHeadDirectory = AvatarManager.makeupFriendHeadProfilePath();
                    String saveHeadName = selfieBean.resultName;
                    File file = new File(saveHeadDirectory, "/" + saveHeadName);
                    if (file.exists()) {
                        if (position == selectPostion) {
                            shareClick(selfieBean);
                        } else {
                            selectPostion = position;
                            friendSelfieAdapter.setPosition(selectPostion);
                            friendSelfieAdapter.notifyDataSetChanged();
                            tvUse.setBackgroundResource(R.drawable.use_selfie_bg_sel);
                        }
                        // Returning here skips the loading toast below, which is shown only when
                        // the item is not ready yet.
                        return;
                    }
                }
            }
            ToastUtils.showShort("加载会有丢丢慢哦><");
        });
        // Stable ids let the adapter keep item views across the full notifyDataSetChanged redraws
        // used here.
        friendSelfieAdapter.setHasStableIds(true);
        rvAvatar.setAdapter(friendSelfieAdapter);
        // Pull-to-refresh reloads the list; the presenter answers through requestSelfieSuccess
        // with isRefresh true.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.getSelfieList();
        });
        // Load-more asks for the next page. The answer arrives through requestSelfieSuccess with
        // isRefresh false, or through loadMoreEnd when nothing is left.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadMoreSelfieList();
        });
        // The cast requires this fragment to be hosted in MainActivity.
        navController = Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
        presenter.getSelfieList();

        // Looks up the capture fragment and loads the friend's look into it, so that downloaded
        // items render with that look.
        makeupSelfSpineView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole lifetime rather than its view's, and it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Redraws the grid so that heads saved elsewhere show up.
        if (event.getCode() == EventbusUtils.REFRESH_SELFIE_PAGE) {
            friendSelfieAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected FriendSelfiePresenter createPresenter() {
        return new FriendSelfiePresenter(mContext, this);
    }


    @Override
    public void friendFinishCreated(String headUrl, String idPhotoUrl) {
        if (mContext != null && createBudImageBean != null) {
            createBudImageBean.setHeadUrl(headUrl);
            createBudImageBean.setIDPhotoUrl(idPhotoUrl);
            presenter.createImage(createBudImageBean);
        }
    }

    @Override
    public void requestDataFailed(String msg) {

    }

    @Override
    public void loadMoreEnd() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override
    public void createFriendImageSuccess(String customImageId, String headUrl, String idPhotoUrl) {
        if (createBudImageBean != null) {
            createBudImageBean.setCustomImageId(customImageId);
            if (headUrl.length() > 0) {
                createBudImageBean.setHeadUrl(headUrl);
            }
            if (idPhotoUrl.length() > 0) {
                createBudImageBean.setIDPhotoUrl(idPhotoUrl);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("createBudImageBean", createBudImageBean);
            NavigationUtils.navigation(mContext, R.id.action_friendSelfieFragment_to_sendFriendFragment, bundle);
        }
    }

    //显示自定义样式的分享面板
    private void showSendDialog(CreateBudImageListBean.CreateBudImageBean createBudImageBean) {

        // Builds the card shown in the share dialog from the bean's nickname, custom image id and
        // head URL.
        ShareFriendBean shareFriendBean = new ShareFriendBean(
                createBudImageBean.getNick(),
                "造型编号：" + createBudImageBean.getCustomImageId(),
                createBudImageBean.getHeadUrl(),
                "赠送造型给BUD友仔"
        );

        ShareFriendDialog.show((MainActivity) mContext, shareFriendBean, new ShareFriendCallback() {
            @Override
            public void wechatClick() {
                // Loading stays visible until the mini program reports open or failure, or until
                // the head download fails.
                showLoading();
                BitmapDownloadUtils.getBitmapFromUrl(mContext, createBudImageBean.getHeadUrl(), new GetBitmapCallback() {
                    @Override
                    public void getBitmapSuccess(Bitmap bitmap) {
                        // The downloaded head is drawn into the hidden layout, which is
                        // snapshotted into a cover PNG. The save has to finish before the open
                        // call, because that call is given the cover's path.
                        createBudImageLayout.setBitmap(bitmap);
                        Bitmap idPhotoIconBitmap = ImageUtils.view2Bitmap(createBudImageLayout);
                        BitmapImageUtils.savePngBitmapToUrl(idPhotoIconBitmap, Constant.SEND_FRIEND_COVER);
                        ShareToolsManager.openWeChatMiniProgramToPinchFaceToFriend(mContext,
                                MobSourceTag.PINCHFACE, Constant.SEND_FRIEND_COVER,
                                "请收下我为你量身设计的造型吧",
                                createBudImageBean.getCustomImageId(),
                                createBudImageBean.getNick(),
                                createBudImageBean.getHeadUrl(),
                                new WeChatMiniProgramOpenListener() {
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
            public void qqClick() {
                // Same flow as the WeChat branch: the cover PNG is saved first, then handed to the
                // QQ opener.
                showLoading();
                BitmapDownloadUtils.getBitmapFromUrl(mContext, createBudImageBean.getHeadUrl(), new GetBitmapCallback() {
                    @Override
                    public void getBitmapSuccess(Bitmap bitmap) {
                        createBudImageLayout.setBitmap(bitmap);
                        Bitmap idPhotoIconBitmap = ImageUtils.view2Bitmap(createBudImageLayout);
                        BitmapImageUtils.savePngBitmapToUrl(idPhotoIconBitmap, Constant.SEND_FRIEND_COVER);
                        ShareToolsManager.openQQMiniProgramToPinchFaceToFriend(mContext,
                                MobSourceTag.PINCHFACE, Constant.SEND_FRIEND_COVER,
                                "请收下我为你量身设计的造型吧",
                                createBudImageBean.getCustomImageId(),
                                createBudImageBean.getNick(),
                                createBudImageBean.getHeadUrl(),
                                new QQMiniProgramOpenListener() {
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
            public void copyClick() {
                // Copies the custom image id under the clip label shown.
                ClipboardUtils.copyToClipboard(mContext, "bud_show_id", createBudImageBean.getCustomImageId());
                ToastUtils.showShort("复制到剪贴板成功");

            }

            @Override
            public void closeClick() {

            }

        });

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // One handler serves the back, share and use views.
            case R.id.iv_back:
                navController.navigateUp();
                break;
            case R.id.iv_share:
                List<GetSelfieList.SelfieListBean> selfieListBeans = friendSelfieAdapter.getData();
                // The bounds check also covers an empty list, in which case nothing is shared.
                if (selectPostion < selfieListBeans.size()) {
                    GetSelfieList.SelfieListBean selfieListBean = selfieListBeans.get(selectPostion);
                    SelfieBean selfieBean = AvatarManager.selectSelfieBeanWithListBean(selfieListBean, selfArrayList);
                    shareClick(selfieBean);
                }
                break;
            case R.id.tv_use:
                selfieListBeans = friendSelfieAdapter.getData();
                if (selectPostion < selfieListBeans.size()) {
                    GetSelfieList.SelfieListBean selfieListBean = selfieListBeans.get(selectPostion);
                    String sendFriendPath = AvatarManager.makeupSendFriendPath();
                    // Rebuilds the save name used at generation time from the item's name without
                    // extension, its version and selfImageID. For example, a name of a.zip gives
                    // the base a.
                    String saveName = AvatarManager.makeupAvatarSaveNameWithName(FileUtils.getFileNameNoExtension(selfieListBean.getName()), selfieListBean.getVersion(), selfImageID);
                    File avatarFile = new File(sendFriendPath + "/" + saveName);
                    String friendPath = AvatarManager.makeupFriendHeadProfilePath();
                    File headFile = new File(friendPath + "/" + saveName);
                    // Upload starts only when both the rendered avatar file and the head PNG
                    // exist; otherwise the click does nothing.
                    if (FileUtils.isFileExists(avatarFile) && FileUtils.isFileExists(headFile)) {
                        presenter.uploadFriendFileToAliyun(avatarFile.getAbsolutePath(), headFile.getAbsolutePath());
                    }
                } else {
                    // Shown only when selectPostion is past the end of the data, such as on an
                    // empty list.
                    ToastUtils.showShort("请选择一个头像");
                }
                break;
        }
    }

    private void shareClick(SelfieBean selfieBean) {
        // Decodes the selected head PNG from disk and posts it as an EmojiShare with id -1 and an
        // empty name for the share dialog. A missing file or an undecodable image posts nothing.
        if (selfieBean.isRight()) {
            String friendPath = AvatarManager.makeupFriendHeadProfilePath();
            String headName = selfieBean.resultName;
            File bitMapFile = new File(friendPath + "/" + headName);
            if (FileUtils.isFileExists(bitMapFile)) {
                // The try-with-resources block closes the stream even when decoding throws.
                try (InputStream is = new FileInputStream(bitMapFile)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap != null) {
                        EmojiShare emojiShare = new EmojiShare();
                        emojiShare.setName("");
                        emojiShare.setBitmap(bitmap);
                        emojiShare.setId(-1);
                        EventBus.getDefault().post(new MessageEvent<EmojiShare>(null, EventbusUtils.OPEN_EMOJI_SHARE_DIALOG, emojiShare));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void requestSelfieSuccess(boolean isRefresh, List<GetSelfieList.SelfieListBean> selfieListBeanList) {
        // The selfie saved in preferences under saveSelfie is removed from each page by id, and on
        // refresh it is put back at the front. Example: the server returns ids [5,7,9] and the
        // saved id is 7, so the page becomes [5,9]; a refresh then shows [7,5,9], while load-more
        // appends only [5,9].
        String saveHeadJsonBean = SPStaticUtils.getString("saveSelfie");
        if (!StringUtils.isEmpty(saveHeadJsonBean)) {
            GetSelfieList.SelfieListBean saveSelfieBean = GsonUtils.fromJson(saveHeadJsonBean, GetSelfieList.SelfieListBean.class);
            Iterator<GetSelfieList.SelfieListBean> it = selfieListBeanList.iterator();
            while (it.hasNext()) {
                GetSelfieList.SelfieListBean selfieListBean = it.next();
                if (selfieListBean.getId() == saveSelfieBean.getId()) {
                    it.remove();
                }
            }

        }
        if (isRefresh) {
            String saveHeadJsonBean2 = SPStaticUtils.getString("saveSelfie");
            if (!StringUtils.isEmpty(saveHeadJsonBean2)) {
                GetSelfieList.SelfieListBean itemBean = GsonUtils.fromJson(saveHeadJsonBean2, GetSelfieList.SelfieListBean.class);
                selfieListBeanList.add(0, itemBean);
            }
            // Rendered beans, adapter data and the capture index are all cleared before
            // repopulating, so renders from the old list cannot attach to the new one.
            selfArrayList.clear();
            friendSelfieAdapter.setNewData(new ArrayList<>());
            captureSelfFragment.resetIndexData();
            friendSelfieAdapter.addData(selfieListBeanList);
            refreshLayout.finishRefresh();
            // Downloads start only after the items are in the adapter. Each item turns selectable
            // when its render is saved.
            downloadSelfieAllFiles(selfieListBeanList);
            selectPostion = 0;
            friendSelfieAdapter.setPosition(selectPostion);
            friendSelfieAdapter.notifyDataSetChanged();
            tvUse.setBackgroundResource(R.drawable.use_selfie_bg_sel);
        } else {
            // A load-more page adds its items and starts their downloads.
            if (selfieListBeanList != null && !selfieListBeanList.isEmpty()) {
                friendSelfieAdapter.addData(selfieListBeanList);
                refreshLayout.finishLoadMore();
                downloadSelfieAllFiles(selfieListBeanList);
            }
        }
    }

    private void renderAndSaveSuccess(SelfieBean curBean) {
        // Writes the rendered capture as a head profile PNG into the friend head directory. On
        // success the grid redraws, which makes the item tappable.
        if (curBean.isRight()) {
            String saveDirectory = AvatarManager.makeupSendFriendPath();
            String savePngDirectory = AvatarManager.makeupFriendHeadProfilePath();
            AvatarManager.createHeadProfileImage(curBean, saveDirectory, savePngDirectory, new AvatarCreateHeadCallback() {
                @Override
                public void onCreateHeadSuccess(SpineCaptureItem captureItem) {
                    friendSelfieAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCreateHeadFail(SpineCaptureItem captureItem) {
                }
            });
        }

    }

    private void downloadSelfieAllFiles(List<GetSelfieList.SelfieListBean> selfieListBeans) {
        // Downloads and unzips each item's resource into the shared avatar resource directory
        // under the item's name. Each success renders only that item, so items become ready
        // independently.
        for (GetSelfieList.SelfieListBean itemBean : selfieListBeans) {
            String jsonFileUrl = itemBean.getResourceUrl();
            String stateFileName = itemBean.getName();
            String saveDirectory = PathManager.getAvatar_RESOURCE();
            ToolMethodManager.downloadAndUnZipFile(mContext, jsonFileUrl, saveDirectory, stateFileName, new DownloadUnzipCallback() {
                @Override
                public void downloadSuccess() {
                    renderAvatarItem(itemBean, saveDirectory);
                }

                @Override
                public void downloadOrUnzipFailed(String error) {
                    // Error text is shown only in debug builds and only when it is not empty.
                    if (error.length() > 0 && Constant.DEBUG) {
                        ToastUtils.showShort(error);
                    }
                }
            });
        }
    }

    private void makeupSelfSpineView() {

        // The capture fragment is found by id among the child fragments; if it is absent, no
        // renders are ever reported.
        captureSelfFragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_send_friend_fragment);
        if (captureSelfFragment != null) {
            captureSelfFragment.updateFramePrefix("FriendSelfie");
            // Renders use the friend's look from the bean, converted to a map, rather than the
            // user's own.
            ImageJson imageJson = GsonUtils.fromJson(createBudImageBean.getImageJson(), ImageJson.class);
            captureSelfFragment.updateMyJsonMap(PeopleImageManager.imageJson2Map(imageJson));
            captureSelfFragment.setCaptureSpineCallback(new CaptureSpineCallback() {
                @Override
                public void onRenderSuccessCallback(SpineCaptureItem captureItem) {
                    // Only FriendAvatar renders are handled, and renderAvatarItem tags each queued
                    // bean with that type.
                    if (captureItem.type == CaptureRenderType.FriendAvatar) {
                        SelfieBean curBean = searchSelfBeanByCaptureItem(captureItem);
                        renderAndSaveSuccess(curBean);
                    }
                }

                @Override
                public void onRenderFailedCallback(SpineCaptureItem captureItem) {

                }
            });
        }
    }

    private void renderAvatarItem(GetSelfieList.SelfieListBean itemBean, String saveDirectory) {
        // Builds a SelfieBean from the file name without extension, the version, selfImageID and
        // the friend's image JSON. A valid bean is stored and queued for capture. An empty
        // directory string skips the item.
        if (itemBean != null && saveDirectory.length() > 0) {
            String fileName = FileUtils.getFileNameNoExtension(itemBean.getName());
            ImageJson imageJson = GsonUtils.fromJson(createBudImageBean.getImageJson(), ImageJson.class);
            AvatarManager.generateSendFriendBean(fileName, itemBean.getVersion(), selfImageID, imageJson, saveDirectory, selfieBean -> {
                if (selfieBean.isRight()) {
                    selfArrayList.add(selfieBean);
                    if (captureSelfFragment != null) {
                        selfieBean.type = CaptureRenderType.FriendAvatar;
                        captureSelfFragment.updateCaptureItem(selfieBean);
                    }
                }
            });
        }
    }

    /**
     * Linear search by name in which the first match wins. If nothing matches, a fresh SelfieBean
     * is returned, and isRight in renderAndSaveSuccess decides whether it is used.
     */
    private SelfieBean searchSelfBeanByCaptureItem(SpineCaptureItem captureItem) {
        for (SelfieBean selfieBean : selfArrayList) {
            if (selfieBean.name.equals(captureItem.name)) {
                return selfieBean;
            }
        }
        return new SelfieBean();
    }


}
