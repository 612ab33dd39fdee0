/*
 * Screen shown before a comic is read. It reads the comic's arguments, picks single or
 * multi-person mode, lists followed friends so the user can pick a co-star, and offers sharing.
 * Entering the comic first downloads the chosen friend's DIY parts and then asks the presenter for
 * comic info. gotoContent, part of the page view interface, builds the navigation bundle and
 * starts the delete-then-generate atlas chain in DeleteAtlasCallback and GenerateAtlasCallback,
 * which ends in comicnavigation. A child CaptureFragment renders a cobuddy send cover that is
 * saved to disk and later used as the share image and as cover_filepath.
 */
package com.lorrizo.buddy.uiLayer.view.prepareComic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData;
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyBean;
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyManager;
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager;
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.DiyImageManager;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.friend.DownloadFriendDiyDataCallback;
import com.lorrizo.buddy.logicLayer.presenter.PrepareComicContentPresenter;
import com.lorrizo.buddy.uiLayer.core.adapter.ComicFriendsViewAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.ComicNotAvaibleDialog;
import com.lorrizo.buddy.uiLayer.core.utils.ComicShareDialog;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.EndlessRecyclerOnScrollListener;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin;
import com.lorrizo.buddy.uiLayer.listener.ComicNotAvaibleCallback;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrepareComicContentFragment extends
    MvpFragment<PrepareComicContentPresenter> implements
    PrepareComicContentPageView {

  @BindView(R.id.iv_intro)
  ImageView ivIntro;
  @BindView(R.id.rv_friends)
  RecyclerView rvFriends;
  @BindView(R.id.tv_comic_player)
  TextView tvComicPlayer;
  @BindView(R.id.tv_into_comic)
  TextView tvIntoComic;
  @BindView(R.id.tv_into_single)
  TextView tvIntoSingle;
  @BindView(R.id.mock_black_guy)
  ImageView ivMockBlackGuy;
  private ComicFriendsViewAdapter comicFriendsViewAdapter;
  /**
   * Selected index in userDataBeans. It starts at 1 because after a reset index 0 holds the invite
   * placeholder, and the item click never stores 0.
   */
  private int friendPostion = 1;

  private int id;
  /**
   * 0 means unknown and triggers a comic-info request; 2 means multi-person; any other value gives
   * single mode.
   */
  private int type;
  private int isHot = 0;
  private int isCobuddy = 0;
  private String cobuddyJson;
  private int edition;
  private int subType = 0;
  private String fromUid;
  private String cobuddyId;
  private String cobuddyCoverUrl;
  private int isFinish;
  private String imageJson;
  private String coverUrl;
  private String title;
  private String subTitle;
  private String userID;
  private String nickName;
  private String path;
  private String headUrl;
  private int fragmentTag;
  private boolean fromCollectCardFragment = false;
  private CustomDialog loadingDialog;
  private CustomDialog comicNotAvaibleDialog;
  /**
   * Mirrored into the adapter by refreshFriendsAdapter; gotoContent and the entry click index it
   * with friendPostion.
   */
  private List<PeopleImage> userDataBeans = new ArrayList<>();
  private CaptureFragment sendCobuddyFragment;
  /**
   * Last rendered cobuddy send cover; set back to null if writing it to disk throws.
   */
  private SpineCaptureItem currentRendResult = null;
  /**
   * Stays empty until the share dialog first opens; once set, it is not cleared in this class.
   */
  private String shareImagePath = "";

  @Override
  public void requestDataFailed(String content) {
    ToastUtils.showShort(content);
  }

  @Override
  protected int setLayoutResouceId() {
    return R.layout.fragment_prepare_comic_content;
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initRecyclerview();

    // The capture child fragment can be absent; then no cover is rendered and sharing falls back
    // to Constant.COVER_BITMAP.
    sendCobuddyFragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_cobuddy_send_fragment);

    if (sendCobuddyFragment != null) {
      sendCobuddyFragment.updateFramePrefix("PrepareComicContentFragment");
      sendCobuddyFragment.setCaptureSpineCallback(new CaptureSpineCallback() {
        @Override
        public void onRenderSuccessCallback(final SpineCaptureItem spineCaptureItem) {
          // Only cobuddy send covers are kept; results of other render types are ignored.
          if (spineCaptureItem.type == CaptureRenderType.CobuddySendCover) {
            currentRendResult = spineCaptureItem;
            Bitmap btp = ToolMethodManager.coverResultToBitmap(spineCaptureItem.resultName);
            if (btp != null) {
              try {
                // This path matches the one gotoContent and the share dialog rebuild from
                // makeupCobuddySavePath and resultName.
                String path = CobuddyManager.makeupCobuddySavePath() + "/" + spineCaptureItem.resultName;
                File imgFile = new File(path);
                imgFile.getParentFile().mkdirs();
                imgFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(imgFile);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                btp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
              } catch (Exception e) {
                // With the result cleared, gotoContent sends an empty cover_filepath, and the
                // share dialog keeps any earlier path or uses the default cover.
                currentRendResult = null;
              }
            }
          }
        }

        @Override
        public void onRenderFailedCallback(final SpineCaptureItem spineCaptureItem) {
        }
      });
    }

    // Casts the context, so the host is expected to be MainActivity.
    loadingDialog = NormalProgressDialog
        .getNormalDialog((MainActivity) mContext);
    // Missing int arguments read as 0 or the given default, so a missing type is treated as
    // unknown.
    if (getArguments() != null) {
      id = getArguments().getInt("comic_id");
      type = getArguments().getInt("type");
      isHot = getArguments().getInt("isHot", 0);
      isCobuddy = getArguments().getInt("isCobuddy", 0);
      cobuddyJson = getArguments().getString("cobuddy_json", "");
      edition = getArguments().getInt("edition", 0);
      fromUid = getArguments().getString("fromUid");
      cobuddyId = getArguments().getString("cobuddyId");
      cobuddyCoverUrl = getArguments().getString("cobuddyCoverUrl");
      isFinish = getArguments().getInt("isFinish");
      imageJson = getArguments().getString("imageJson");
      coverUrl = getArguments().getString("coverUrl");
      title = getArguments().getString("title");
      subTitle = getArguments().getString("subTitle");

      userID = getArguments().getString("userID");
      nickName = getArguments().getString("nickName");
      path = getArguments().getString("path");
      headUrl = getArguments().getString("headUrl");
      fragmentTag = getArguments().getInt("fromWhichFragment");
      subType = getArguments().getInt("subtype", 0);
      fromCollectCardFragment = getArguments().getBoolean("fromCollectCardFragment", false);
    }

    if (type == 0) {
      // type 未知时先请求漫画信息
      presenter.getComicInfoNow(id, edition);
    } else {
      // 合作漫画且带 imageJson 时按单人处理
      boolean isSingleFriend = isCobuddy == 1 && !StringUtils.isEmpty(imageJson);
      // A single-friend cobuddy skips getFollow, so the friend list stays empty and entering the
      // comic calls getComicInfo directly.
      if (isSingleFriend) {
        presenter.setMultiPerson(false);
      } else {
        presenter.setMultiPerson(type == 2);
        presenter.getFollow();
      }
    }
    // When type is 0, showComicInfo calls setMode later, once the real type has arrived.
    if (type != 0) {
      setMode(type != 2);
    }
    // Requested in every case, whatever the type branch above did.
    presenter.requestCobuddyComicInfo(id, edition);
  }


  /**
   * Shows a guide around the mock placeholder figure; the label "prepare" with alwaysShow(false)
   * lets the guide library skip it after it has been shown once.
   */
  private void setPrepareComicPageNewbie() {
    if(ivMockBlackGuy == null){
      return;
    }

    // Guide errors are swallowed so the page keeps working without the guide.
    try {
      //高亮布局
      GuidePage guidePage = GuidePage.newInstance()
          .addHighLight(ivMockBlackGuy, HighLight.Shape.CIRCLE, 0, new RelativeGuide(
              R.layout.popup_guide, Gravity.TOP, 0));

      NewbieGuide.with(this)
          .setLabel("prepare")//设置引导层标示区分不同引导层
          .addGuidePage(guidePage)
          .alwaysShow(false)
          .show();
    } catch (Exception e) {
      // 添加新手引导失败，不做任何操作
    }
  }

  /**
   * Single mode shows only the single-entry button; multi mode shows the comic-entry and player
   * buttons. INVISIBLE keeps the layout space, so the buttons do not shift.
   */
  public void setMode(boolean single) {
    if (single) {
      tvIntoSingle.setVisibility(View.VISIBLE);
      tvIntoComic.setVisibility(View.INVISIBLE);
      tvComicPlayer.setVisibility(View.INVISIBLE);
    } else {
      tvIntoComic.setVisibility(View.VISIBLE);
      tvComicPlayer.setVisibility(View.VISIBLE);
      tvIntoSingle.setVisibility(View.INVISIBLE);
    }
  }

  private void initRecyclerview() {
    // Horizontal friend strip with 0 dp and 17 dp spacing, an overscroll bounce, and paging
    // through presenter.loadMore when scrolled near the end.
    RecyclerViewHorizontalMargin dividerHorizontal = new RecyclerViewHorizontalMargin(
        ConvertUtils.dp2px(0), ConvertUtils.dp2px(17));
    rvFriends.addItemDecoration(dividerHorizontal);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
        mContext.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
    rvFriends.setLayoutManager(linearLayoutManager);
    comicFriendsViewAdapter = new ComicFriendsViewAdapter(new ArrayList<>());
    rvFriends.setAdapter(comicFriendsViewAdapter);
    OverScrollDecoratorHelper.setUpOverScroll(rvFriends, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

    comicFriendsViewAdapter.setOnItemClickListener((adapter, view, position) -> {
      //条目点击事件回调
      if (position == 0) {
        //邀请好友
        showInviteFriendsWithFriendsDialog();
      } else {
        // Stores the pick that gotoContent and onViewClicked later read; the adapter highlights
        // it.
        friendPostion = position;
        comicFriendsViewAdapter.setPosition(position);
      }
    });
    rvFriends.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override
      public void onLoadMore() {
        presenter.loadMore();
      }
    });
  }

  private void showInviteFriendsWithFriendsDialog() {

    // Uses the rendered cover only if isRight accepts it; otherwise any earlier path is kept, and
    // with none the default cover bitmap is used.
    if (currentRendResult != null && currentRendResult.isRight()) {
      shareImagePath = CobuddyManager.makeupCobuddySavePath() + "/" + currentRendResult.resultName;
    }
    if (shareImagePath.length() <= 0) {
      shareImagePath = Constant.COVER_BITMAP;
    }

    // In multi mode the text invites a friend to co-star; otherwise it invites a friend to watch
    // the user's comic.
    String desString =
        presenter.isMultiPerson() ? "邀请朋友一起主演漫画" : "叫朋友来看你主演的漫画！";

    ComicShareDialog.show(desString, mContext, new ComicShareDialog.Callback() {
      @Override
      public void onQQClick() {
        MobUtils.comicShare(mContext, MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType());
        // The two share buttons pass 1 and 0 to uploadAction, together with the chosen image path.
        presenter.uploadAction(1, shareImagePath);
      }

      @Override
      public void onWechatClick() {
        MobUtils.comicShare(mContext, MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
        presenter.uploadAction(0, shareImagePath);
      }
    });
  }

  /**
   * Used in single mode; the single-entry button stays as setMode left it.
   */
  private void hideMultiPerson() {
    rvFriends.setVisibility(View.INVISIBLE);
    tvComicPlayer.setVisibility(View.INVISIBLE);
  }

  @Override
  protected PrepareComicContentPresenter createPresenter() {
    return new PrepareComicContentPresenter(mContext,
        this);
  }

  @Override
  public void gotoContent(String imageJson, String contentName) {
    // Both values are required; if either is empty, nothing happens and the loading dialog is not
    // touched here.
    if (StringUtils.isEmpty(imageJson) || StringUtils.isEmpty(contentName)) {
      return;
    }

    // Copies every argument this fragment received so the comic page gets them too; imageJson is
    // overwritten below when a friend's json is used.
    Bundle bundle = new Bundle();
    bundle.putString("comic_name", contentName);
    bundle.putInt("comic_id", id);
    bundle.putInt("isHot", isHot);
    bundle.putInt("isCobuddy", isCobuddy);
    bundle.putString("cobuddy_json", cobuddyJson);
    bundle.putInt("edition", edition);
    bundle.putString("fromUid", fromUid);
    bundle.putString("cobuddyId", cobuddyId);
    bundle.putString("cobuddyCoverUrl", cobuddyCoverUrl);
    bundle.putInt("isFinish", isFinish);
    bundle.putString("imageJson", this.imageJson);
    // An empty cover_filepath tells the next page that no rendered cover exists.
    if(currentRendResult != null){
      bundle.putString("cover_filepath", CobuddyManager.makeupCobuddySavePath() + "/" + currentRendResult.resultName);
    }else{
      bundle.putString("cover_filepath", "");
    }
    bundle.putString("coverUrl", coverUrl);
    bundle.putString("title", title);
    bundle.putString("subTitle", subTitle);

    bundle.putString("userID", userID);
    bundle.putString("nickName", nickName);
    bundle.putString("path", path);
    bundle.putString("headUrl", headUrl);
    bundle.putInt("fromWhichFragment", fragmentTag);
    bundle.putInt("subtype", subType);
    bundle.putBoolean("fromCollectCardFragment", fromCollectCardFragment);
    // Computed before the background work and passed to DeleteAtlasCallback to choose the new or
    // old route.
    boolean isNew = NewComicManager.isNewComic(contentName);

    // Runs on an IO thread; it always returns true, the result is ignored and errors are only
    // printed.
    Observable.fromCallable(() -> {
      String friendImageJson = "";
      if (presenter.isMultiPerson()) {
        // 多人物漫画
        if (!CollectionUtils.isEmpty(userDataBeans) && friendPostion < userDataBeans.size()) {
          friendImageJson = userDataBeans.get(friendPostion).getImageJson();
          if (!StringUtils.isEmpty(userDataBeans.get(friendPostion).getUid())) {
            presenter.recordChose(userDataBeans.get(friendPostion).getUid());
          }
        }
      } else {
        NewComicManager.isMultiBones(contentName);
      }
      // 设置imageJson, 单人时，有可能是空的
      ImageJson friendJsonObject = null;
      // With a friend, multi-bone data is built only for new comics; without one it is always
      // attempted, and setUpMultiBonesData itself returns early when the metadata has no roles.
      if (!StringUtils.isEmpty(friendImageJson)) {
        friendJsonObject = GsonUtils.fromJson(friendImageJson,
            ImageJson.class);
        // Same friendPostion as above, so the DIY parts come from the entry whose imageJson was
        // parsed.
        List<DiyData> diyDataList = userDataBeans.get(friendPostion)
            .getDiyParts();
        if(diyDataList != null){
          friendJsonObject.setDiyDataList(diyDataList);
        }

        // 新漫画才构造多骨骼数据
        if(isNew){
          setUpMultiBonesData(bundle, contentName,friendJsonObject);
        }
        bundle.putString("imageJson", GsonUtils.toJson(friendJsonObject));
      } else {
        setUpMultiBonesData(bundle, contentName,null);
      }

      // Stays empty when no role map was written, e.g. an old comic with a friend or metadata
      // without roles.
      String mapData = bundle.getString("roleMapString","");

      // Chain: delete all atlases, build the first-page atlas, start the rest, then navigate with
      // this bundle; a failure at either step only hides the loading dialog.
      ComicManager.deleteAllComicAtlas(
          new DeleteAtlasCallback(this, contentName, friendJsonObject, mapData, bundle, isNew));
      return true;
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(throwable -> {
        }).subscribe(
        success -> {
        },
        Throwable::printStackTrace);
  }


  /**
   * Writes roleMapString and newLogic into the bundle only when the comic metadata has a role map.
   */
  private void setUpMultiBonesData(Bundle bundle, String contentName,ImageJson multiJson) {
    if (bundle == null || StringUtils.isEmpty(contentName)) {
      return;
    }
    // 新multiBones骨骼,构造数据，阅读时使用
    NewComicMetadata newComicMetadata = NewComicManager
        .getNewComicMetadata(contentName);
    if(newComicMetadata.getRole() != null){
      Map<String, String> roleMap = newComicMetadata.getRole();
      // getFriendChangeMap receives a separate list holding the same entries as userDataBeans,
      // with the same friendPostion index.
      List<PeopleImage> allUsers = new ArrayList<>();
      allUsers.addAll(userDataBeans);
      Map<String, String> propMap = NewComicManager.getFriendChangeMap(roleMap, allUsers, friendPostion,null);
      // DIY entries built from the friend's json under key "2" replace any entries with equal keys
      // from the friend change map.
      Map<String, String> diyPropMap = DiyImageManager.imageJsonObjectTOchangeroleMap("2", multiJson);
      if(!MapUtils.isEmpty(diyPropMap)){
        propMap.putAll(diyPropMap);
      }
      String mapDataString = GsonUtils.toJson(propMap);
      bundle.putString("roleMapString", mapDataString);
      bundle.putBoolean("newLogic",true);
    }
  }

  /**
   * Package-visible so GenerateAtlasCallback can call it; navigation exceptions are swallowed and
   * the page stays put.
   */
  final void comicnavigation(Bundle bundle, boolean isNew) {
    try {
      if(isNew){
        NavigationUtils.navigation(mContext,
            R.id.action_prepareContentFragment_to_newComicPageFragment, bundle);
      }else{
        NavigationUtils.navigation(mContext,
            R.id.action_prepareContentFragment_to_ComicPageFragment, bundle);
      }
    } catch (Exception e) {
      //whatever catch nothing
    }
  }

  @Override
  public void showFollower(boolean reset, Follow response) {
    if (!presenter.isMultiPerson()) {
      // 设置为单人模式
      hideMultiPerson();
    } else {
      // On reset, slot 0 is seeded again with a blank entry that serves as the invite button.
      if (reset) {
        userDataBeans.clear();
        PeopleImage peopleImage = new PeopleImage();
        peopleImage.setNick("");
        userDataBeans.add(peopleImage);
      }
      // With no friends, a default figure is appended and the guide shown; after a reset the list
      // is [invite, default], so friendPostion 1 points at the default figure.
      if (response.getUserData() == null || response.getUserData().isEmpty()) {
        // 没有好友时添加默认人物并显示新手引导
        PeopleImage peopleImageSingle = new PeopleImage();
        peopleImageSingle.setNick("小黑");
        userDataBeans.add(peopleImageSingle);
        refreshFriendsAdapter();
        setPrepareComicPageNewbie();
      } else {
        // Without a reset, later pages are appended after the existing entries.
        userDataBeans.addAll(response.getUserData());
        refreshFriendsAdapter();
      }
    }

  }

  /**
   * The adapter's list is replaced with userDataBeans so its positions match friendPostion.
   */
  private void refreshFriendsAdapter() {
    comicFriendsViewAdapter.getData().clear();
    comicFriendsViewAdapter.getData().addAll(userDataBeans);
    comicFriendsViewAdapter.notifyDataSetChanged();
  }

  /**
   * Resolves the type that onViewCreated left unknown, then loads friends and sets the buttons the
   * same way onViewCreated does for a known type.
   */
  @Override
  public void showComicInfo(CaricatureInfo caricatureInfo) {
    type = caricatureInfo.getType();
    presenter.setMultiPerson(type == 2);
    presenter.getFollow();
    setMode(type != 2);
  }


  @Override
  public void showComicNotAvaibleDialog() {
    // Both buttons only dismiss the dialog.
    comicNotAvaibleDialog = ComicNotAvaibleDialog
        .getComicNotAvaibleDialog((MainActivity) mContext, new ComicNotAvaibleCallback() {
          @Override
          public void onCloseClicked() {
            if (comicNotAvaibleDialog != null) {
              comicNotAvaibleDialog.doDismiss();
            }
          }

          @Override
          public void onOkClicked() {
            if (comicNotAvaibleDialog != null) {
              comicNotAvaibleDialog.doDismiss();
            }
          }
        });
    comicNotAvaibleDialog.show();
  }

  @Override
  public void showLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.doDismiss();
    }
  }

  @OnClick({R.id.tv_into_comic, R.id.iv_back, R.id.tv_into_single, 2131231496})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The back button navigates up; both entry buttons share one path below.
      case R.id.iv_back:
        NavigationUtils.navigationUp(mContext);
        break;
      case R.id.tv_into_single:
      case R.id.tv_into_comic: {
        // 进入漫画
        if (!CollectionUtils.isEmpty(userDataBeans)) {
          if (friendPostion <= userDataBeans.size() - 1) {
            PeopleImage user = userDataBeans.get(friendPostion);
            if (user != null) {
              List<DiyData> diyDataList = user.getDiyParts();
              if (diyDataList != null) {
                FriendDiyManager.downloadFriendDiyResource(diyDataList,
                    new DownloadFriendDiyDataCallback() {
                      @Override
                      public void downloadDiyFriendDiyDatasuccess() {
                        ((MainActivity) mContext)
                            .runOnUiThread(() -> {
                              presenter.getComicInfo(id, edition);
                            });
                      }

                      @Override
                      public void downloadDiyFriendDiyDataFailed(String msg) {

                      }
                    });
              } else {
                presenter.getComicInfo(id, edition);
              }
            } else {
              presenter.getComicInfo(id, edition);
            }
          } else {
            presenter.getComicInfo(id, edition);
          }
        } else {
          presenter.getComicInfo(id, edition);
        }
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void downloadSendCobuddyCover(final CaricatureInfo caricatureInfo) {
    // Downloads the cover zip into the cobuddy resource directory, then builds a capture item from
    // it.
    String zipFileName = caricatureInfo.getCoverZipName();
    String dstFilePath = PathManager.getCOBUDDY_RESOURCE();
    String zipUrl = caricatureInfo.getCover();
    ToolMethodManager
        .downloadAndUnZipFile(mContext, zipUrl, dstFilePath, zipFileName, new DownloadUnzipCallback() {
          @Override
          public void downloadSuccess() {
            coverSendListBeanToCaptureItem(caricatureInfo, dstFilePath);
          }

          @Override
          public void downloadOrUnzipFailed(String message) {
            // The message is shown only in debug builds and only when it is not empty.
            if (message.length() > 0 && Constant.DEBUG) {
              ToastUtils.showShort(message);
            }
          }
        });
  }

  private void coverSendListBeanToCaptureItem(final CaricatureInfo caricatureInfo, String atlasDir) {
    // Stops when there is no info or the target directory path is empty.
    if (caricatureInfo == null || atlasDir.length() <= 0) {
      return;
    }

    // Reads the id of the last stored people image through a short-lived RealmHelper that is
    // closed right away.
    RealmHelper realmHelper = new RealmHelper();
    int imageId = realmHelper.getLastPeopleImage().getImageId();
    realmHelper.close();

    // The atlas is named after the zip file without its extension. A valid result is tagged
    // CobuddySendCover and handed to the capture fragment, whose render callback in onViewCreated
    // saves it to disk.
    CobuddyManager
        .generateCobuddyAtlas(FileUtils.getFileNameNoExtension(caricatureInfo.getCoverZipName()),
            caricatureInfo.getVersion(), imageId + "", "", "", atlasDir,
            (CobuddyBean cobuddyBean) -> {
                  if(sendCobuddyFragment != null){
                    if(cobuddyBean.isRight()){
                      cobuddyBean.type = CaptureRenderType.CobuddySendCover;
                      sendCobuddyFragment.updateCaptureItem(cobuddyBean);
                    }
                  }
            });
  }
}
