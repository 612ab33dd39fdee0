/*
 * Presenter behind the comic page view. It reads a local comic's metadata JSON and sets the view's
 * mode. It loads the user's follow list in cookie-paged batches and gives the view the
 * costume-layer maps used to swap characters. It uploads a rendered image and shares it as a
 * WeChat or QQ mini-program card. State is shared across calls: isMultiPerson is set by
 * parseComicMetadata and read by both share builders. cookie, isEnd and followBean are set by
 * getFollow and continued by loadMore, so getFollow must succeed before loadMore. Once
 * getFriendImageJson has received a non-empty JSON, isSelected makes getBlackmanMap and
 * getDefaultMap return empty maps.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.ComicMetadata;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.ProfileManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MapUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IUiListener only so that it can be passed as the result listener to shareToQQ, and
 * all four of its callbacks are empty.
 */
public class ComicPagePresenter extends BasePresenter<ComicPageView> implements IUiListener {
    private Tencent mTencent;
    private IWXAPI api;
    /**
     * Friend layer mappings build up here across getFriendImageJson calls through putAll, so keys
     * from an earlier friend remain unless a later one overwrites them.
     */
    private Map<String, String> friendsMap = new HashMap<>();
    private Follow followBean;
    /**
     * Set by parseComicMetadata and sent as multiperson=1 or 0 in both mini-program paths, so a
     * share reflects the last comic that was parsed.
     */
    private boolean isMultiPerson = false;
    /**
     * Nothing in this class resets it, so after the first non-empty friend JSON both default-style
     * maps stay empty.
     */
    private boolean isSelected = false;//用于判断 人物 切换是否为首次

    public boolean isMultiPerson() {
        return isMultiPerson;
    }

    /**
     * Paging token: getFollow stores the one returned with the first page, and each loadMore sends
     * it and replaces it with the next one.
     */
    private String cookie = "";
    /**
     * loadMore returns right away while this is 1, and the value is refreshed from every
     * successful follow response.
     */
    private int isEnd = 0;//为1时表示没有更多关注数据

    private RealmHelper realmHelper;
    /**
     * Written by getCaricatureInfo's success handler. The method's own nextId parameter shadows
     * it, hence the qualified assignment there.
     */
    private int nextId = 0;

    /**
     * Registration happens here, so mTencent and api are ready before any share method uses them.
     */
    public ComicPagePresenter(Context context, ComicPageView view) {
        super(context, view);
        realmHelper = new RealmHelper();
        reg2QQAndWechat();
    }

    private void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    /**
     * 根据本地漫画元数据描述文件, 解析出对应的漫画元数据
     */
    public List<ComicMetadata.ContentBean> parseComicMetadata(String comicId) {
        // Each failure path returns a new empty list instead of null. The view's mode and
        // isMultiPerson change only when the JSON was found and parsed.
        if (StringUtils.isEmpty(comicId)) {
            return new ArrayList<>();
        }
        //获取对应的json地址
        String jsonPath = ComicManager.getComicMetadataJsonPath(comicId);
        if (StringUtils.isEmpty(jsonPath)) {
            return new ArrayList<>();
        }
        //json内容
        String jsonString = FileIOUtils.readFile2String(jsonPath);
        if (StringUtils.isEmpty(jsonString)) {
            return new ArrayList<>();
        }
        //用GSON将json转成相应的对象
        ComicMetadata mComicMetadata = GsonUtils.fromJson(jsonString, ComicMetadata.class);
        if (mComicMetadata == null) {
            return new ArrayList<>();
        }
        // Stored before the list is returned, so a share started after this call uses this comic's
        // person mode.
        this.isMultiPerson = mComicMetadata.isMultiperson();
        //多人漫画为模式0，单人漫画为模式1
        if (getView() != null) {
            getView().setMode(isMultiPerson ? 0 : 1);
        }
        //元数据
        return mComicMetadata.getContent();
    }

    /**
     * Asks for caricature info with the given id and type and zeros for the last two arguments. On
     * success it stores the returned next id and at once requests that id through getNextName. A
     * failure message goes to the view.
     */
    public void getCaricatureInfo(final int nextId, int type) {
        addSubscription(apiStores.getCaricatureInfo(nextId, type, 0, 0), new ApiCallback<CaricatureInfo>() {
            @Override
            public void onSuccess(int code, String msg, CaricatureInfo bean) {
                ComicPagePresenter.this.nextId = bean.getNextId();
                getNextName(ComicPagePresenter.this.nextId, type);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }

    /**
     * Sends the same request for the id it is given. Only a failure reaches the view.
     */
    private void getNextName(final int nextId, int type) {
        addSubscription(apiStores.getCaricatureInfo(nextId, type, 0, 0), new ApiCallback<CaricatureInfo>() {
            @Override
            public void onSuccess(int code, String msg, CaricatureInfo bean) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }

    // 注册 QQ
    private void regToQQ() {
        //appid为获取的apiID
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",
                context.getApplicationContext());
    }


    /**
     * 向微信注册app
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
        // The same app id creates the API object and registers it, and openMiniProgram sends its
        // share request through this instance.
        api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);

        // 将应用的appId注册到微信
        api.registerApp(WECHAT_APP_ID);
    }

    /**
     * 打开小程序
     * 这个地方只要任何一个地方出异常，就会崩掉，打不开这个地方
     */
    private void openMiniProgram(String imageName, int comicId) {
        // Records a WeChat share (flag 0) and hides the loading indicator that uploadAction showed
        // before the upload, then builds the card.
        addUmengStatic(0);
        if (getView() != null) {
            getView().hideLoading();
        }
        // The cover is read from the file at Constant.COVER_BITMAP and later scaled to 350x350 and
        // JPEG-compressed at quality 10, which keeps thumbData small.
        Bitmap bitmap = BitmapFactory.decodeFile(Constant.COVER_BITMAP);
        //使用微信自己的小程序去做用户友好的点击图像
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://comicapp.example";
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_USERNAME";

        // Query string: uid is the show id, nick comes from the token, path is the head-url host
        // plus the uploaded image name, and multiperson, debug and comicId follow. For example, a
        // single-person comic with comicId 12 ends with
        // "&multiperson=0&debug=…&from=cartoon&comicId=12&type=comic". The QQ path repeats this
        // exactly, so change both together.
        String miniPath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + ProfileManager.getShowId() + "&nick=" + realmHelper.getLastToken().getNickName() + "&path=https://headurl.comicapp.example/" + imageName + "&multiperson=" + (isMultiPerson ? 1 : 0) + "&headUrl=" + realmHelper.getLastPeopleImage().getHeadUrl() + "&debug=" + (Constant.DEBUG ? 1 : 0) + "&from=cartoon&comicId=" + comicId + "&type=comic";
        LogUtils.d("miniPath", miniPath);
        miniProgramObj.path = miniPath;
        miniProgramObj.miniprogramType = Constant.WECHAT_MINIPROGRAM_TYPE;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = realmHelper.getLastPeopleImage().getNick() + "在BUD岛有新发现，速来！";
        msg.description = msg.title;
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 350, 350, true);
        msg.thumbData = ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 10);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends the card to a chat session rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 打开qq 小程序
     */
    private void openQQMiniProgram(String imageName, int comicId) {
        // Flag 1 records the share as a QQ share for the statistics call.
        addUmengStatic(1);
        if (getView() != null) {
            getView().hideLoading();
        }
        Bundle params = new Bundle();

        // The same title text as the WeChat card, used here as the summary.
        String description = realmHelper.getLastPeopleImage().getNick() + "在BUD岛有新发现，速来！";
        params.putString("title", "BUD");
        params.putString("summary", description);
        params.putString("targetUrl", "http://www.comicapp.example");
        // imageUrl, like the path parameter below, is the head-url host followed by the uploaded
        // image name that uploadAction passed in.
        params.putString("imageUrl", "https://headurl.comicapp.example/" + imageName);
        params.putString("mini_program_appid", "YOUR_QQ_MINI_PROGRAM_APPID");//小程序id
        params.putString("mini_program_path", "/pages/invite-friend-receive/invite-friend-receive?uid=" + ProfileManager.getShowId() + "&nick=" + realmHelper.getLastToken().getNickName() + "&path=https://headurl.comicapp.example/" + imageName + "&multiperson=" + (isMultiPerson ? 1 : 0) + "&headUrl=" + realmHelper.getLastPeopleImage().getHeadUrl() + "&debug=" + (Constant.DEBUG ? 1 : 0) + "&from=cartoon&comicId=" + comicId + "&type=comic");
        params.putString("mini_program_type", Constant.QQ_MINIPROGRAM_TYPE_2);
        params.putInt("req_type", 7);
        // The cast requires that this presenter was built with an AppCompatActivity context, or it
        // throws ClassCastException. This instance receives the share result callbacks.
        mTencent.shareToQQ((AppCompatActivity) this.context, params, this);
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int i) {
    }

    /**
     * Loads the first follow page. It returns silently when no token is stored, and only a
     * successful load makes loadMore usable.
     */
    public void getFollow() {
        Token token = realmHelper.getLastToken();
        if (token == null) {
            return;
        }
        String userId = token.getUserId();
        addSubscription(apiStores.getFollow(userId, ""), new ApiCallback<Follow>() {
            @Override
            public void onSuccess(int code, String msg, Follow bean) {
                if (getView() != null) {
                    // The view gets true for this first page, while loadMore passes false. The
                    // paging state is stored after the view is notified.
                    getView().showFollower(true, bean);
                }
                // Kept so that loadMore can append later pages to this same user list.
                followBean = bean;
                cookie = bean.getCookie();
                isEnd = bean.getIsEnd();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }

    /**
     * An empty JSON makes the view apply getBlackmanMap, which is empty once a friend has been
     * chosen. Otherwise the JSON is wrapped in a FriendImageInfo, turned into layer mappings by
     * MapUtils, merged into friendsMap, and the whole map is sent to the view.
     */
    public void getFriendImageJson(String imageJson) {
        if (StringUtils.isEmpty(imageJson)) {
            if (getView() != null) {
                getView().changeRole(getBlackmanMap());
            }
            return;
        }

        // Set before the map is built. From now on both default-style maps come back empty.
        isSelected = true;
        FriendImageInfo bean = new FriendImageInfo(2, imageJson);
        friendsMap.putAll(MapUtils.getFriendsMap(bean));
        if (getView() != null) {
            getView().changeRole(friendsMap);
        }
    }

    /**
     * Returns the live map, so a caller's changes affect what later calls merge into.
     */
    public Map<String, String> getFriendsMap() {
        return friendsMap;
    }

    /**
     * Replaces the reference, and later getFriendImageJson calls merge into the new map.
     */
    public void setFriendsMap(Map<String, String> friendsMap) {
        this.friendsMap = friendsMap;
    }

    /**
     * Builds a new map on every call. Keys are layer names ending in "2" and values are asset
     * names, mostly with a "_blackman" suffix, though "glasses2" maps to plain "glasses". Forehead
     * and back-hair layers are included here but not in getDefaultMap.
     */
    public Map<String, String> getBlackmanMap() {
        if (isSelected) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();

        map.put("forehead_base2", "forehead_base_blackman");
        map.put("forehead_highlight2", "forehead_highlight_blackman");
        map.put("forehead_line2", "forehead_line_blackman");
        map.put("forehead_shadow2", "forehead_shadow_blackman");
        map.put("backhair_base2", "backhair_base_blackman");
        map.put("backhair_highlight2", "backhair_highlight_blackman");
        map.put("backhair_line2", "backhair_line_blackman");
        map.put("backhair_shadow2", "backhair_shadow_blackman");

        map.put("R_uppants2", "R_uppants_blackman");
        map.put("R_upclothes2", "R_upclothes_blackman");
        map.put("R_lowpants2", "R_lowpants_blackman");
        map.put("R_lowclothes2", "R_lowclothes_blackman");
        map.put("M_pants2", "M_pants_blackman");
        map.put("M_clothes2", "M_clothes_blackman");
        map.put("L_uppants2", "L_uppants_blackman");
        map.put("L_upclothes2", "L_upclothes_blackman");
        map.put("L_lowpants2", "L_lowpants_blackman");
        map.put("L_lowclothes2", "L_lowclothes_blackman");
        map.put("skirt-boy2", "skirt-boy_blackman");
        map.put("bag_scraf2", "bag_scraf_blackman");
        map.put("headwear2", "headwear_blackman");
        map.put("R_shoes2", "R_shoes_blackman");
        map.put("L_shoes2", "L_shoes_blackman");
        map.put("glasses2", "glasses");
        map.put("face2", "face_blackman");
        map.put("mask2", "mask_blackman");
        return map;
    }

    /**
     * The same key style as getBlackmanMap but with plain asset names. "hair_back2",
     * "hair_forehead2" and "headwear2" all map to "headwear", and the glove layers appear only
     * here.
     */
    public Map<String, String> getDefaultMap() {
        if (isSelected) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        map.put("R_uppants2", "R_uppants");
        map.put("R_upclothes2", "R_upclothes");
        map.put("R_lowpants2", "R_lowpants");
        map.put("R_lowclothes2", "R_lowclothes");
        map.put("M_pants2", "M_pants");
        map.put("M_clothes2", "M_clothes");
        map.put("L_uppants2", "L_uppants");
        map.put("L_upclothes2", "L_upclothes");
        map.put("L_lowpants2", "L_lowpants");
        map.put("L_lowclothes2", "L_lowclothes");
        map.put("skirt-boy2", "skirt-boy");
        map.put("bag_scraf2", "bag_scraf");
        map.put("hair_back2", "headwear");
        map.put("hair_forehead2", "headwear");
        map.put("headwear2", "headwear");
        map.put("L_handglove2", "L_handglove");
        map.put("R_handglove2", "R_handglove");
        map.put("R_shoes2", "R_shoes");
        map.put("L_shoes2", "L_shoes");
        map.put("glasses2", "glasses");
        return map;
    }

    /**
     * Shows loading, then uploads the image with a ".png" extension. The string OSSUtils returns
     * on success becomes imageName in the share builders, which append it to the head-url host.
     */
    public void uploadAction(final int flag, String imagePath, final int comicId) {
        if (getView() != null) {
            getView().showLoading();
        }
        OSSUtils.uploadFileToOSS(context, imagePath, ".png", new OSSUtils.OSSCallBack() {
            @Override
            public void onSuccess(String imageUrl) {
                //flag 为 0 分享到微信小程序，否则分享到 QQ 小程序
                if (flag == 0) {
                    openMiniProgram(imageUrl, comicId);
                } else {
                    openQQMiniProgram(imageUrl, comicId);
                }
            }

            @Override
            public void onFailure(String msg) {
                // When no view is attached, the failure is dropped.
                if (getView() == null || getView() == null) {
                    return;
                }
                getView().requestDataFailed(msg);
            }
        });
    }

    /**
     * Flag 0 records a WeChat share and any other value records a QQ share, both tagged "comic".
     */
    private void addUmengStatic(int flag) {
        MobUtils.addFriendRequest(context, flag == 0 ? MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType() : MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType(), "comic");
    }

    /**
     * Fetches the next follow page with the stored cookie and hides loading in onFinish. It
     * requires a stored token because getLastToken's result is dereferenced directly.
     */
    public void loadMore() {
        if (isEnd == 1) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        String id = realmHelper.getLastToken().getUserId();
        addSubscription(apiStores.getFollow(id, cookie), new ApiCallback<Follow>() {
            @Override
            public void onSuccess(int code, String msg, Follow bean) {
                // An empty page leaves the view, cookie and isEnd unchanged.
                if (bean.getUserData() == null || bean.getUserData().isEmpty()) {
                    return;
                }
                if (getView() != null) {
                    getView().showFollower(false, bean);
                }
                cookie = bean.getCookie();
                isEnd = bean.getIsEnd();

                // Requires that followBean was set by a successful getFollow, because this appends
                // into its user list.
                followBean.getUserData().addAll(bean.getUserData());
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }

    /**
     * Sends the current role image to the server. It requires a stored token. The user id comes
     * from the token, the image data is PeopleImageManager's image JSON serialized by Gson, and
     * gender is copied only when a local people-image record exists.
     */
    public void setPeopleImage() {
        Token token = realmHelper.getLastToken();
        PeopleImage bean = new PeopleImage();
        bean.setUserId(token.getUserId());
        bean.setImageJson(GsonUtils.toJson(PeopleImageManager.getImageJson()));
        // This local record is a different class from the PeopleImage request bean built above,
        // and only its gender is copied.
        com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        if (peopleImage != null) {
            bean.setGender(peopleImage.getGender());
        }
        addSubscription(apiStores.setRoleImage(bean), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object bean) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
